/*
 * Carries one row of dt_sg645_datatype. Rows that share a datatypeId form one type, and their
 * rows, in order, become the parts of a composite item. DataTypeGenerator turns each row's format
 * and length into a DataType.
 */
package com.tl.protocols.sg645.base.datatype;

/**
 * 表 dt_sg645_datatype 的一行：数据类型的一个数据项
 */
public class SG645DataType {

	private int id;
	/**
	 * The grouping key. The export tests expect rows keyed by it as a string, with insertion order
	 * kept within each group.
	 */
	private int datatypeId;
	private String datatypeName;
	private String dataitemName;
	/**
	 * Either a digit pattern such as XXX.XXX or a date pattern such as YYMMDDhhmm; it decides
	 * which DataType branch is taken.
	 */
	private String format;
	/**
	 * Becomes DataType.byteLen.
	 */
	private int length;
	private String unit;

	public SG645DataType() {
	}

	public SG645DataType(int id, int datatypeId, String datatypeName, String dataitemName, String format, int length, String unit) {
		this.id = id;
		this.datatypeId = datatypeId;
		this.datatypeName = datatypeName;
		this.dataitemName = dataitemName;
		this.format = format;
		this.length = length;
		this.unit = unit;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getDatatypeId() {
		return datatypeId;
	}

	public void setDatatypeId(int datatypeId) {
		this.datatypeId = datatypeId;
	}

	public String getDatatypeName() {
		return datatypeName;
	}

	public void setDatatypeName(String datatypeName) {
		this.datatypeName = datatypeName;
	}

	public String getDataitemName() {
		return dataitemName;
	}

	public void setDataitemName(String dataitemName) {
		this.dataitemName = dataitemName;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	@Override
	public String toString() {
		return "SG645DataType [id=" + id + ", datatypeId=" + datatypeId + ", datatypeName=" + datatypeName + ", dataitemName=" + dataitemName + ", format=" + format + ", length=" + length + ", unit=" + unit + "]";
	}

}
