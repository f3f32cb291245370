/*
 * Holds the parse settings of one value inside a data identifier: its display name, its unit, and
 * the DataType that gives its byte length and digit counts.
 */
package com.tl.protocols.sg645.base.dataitem;

import com.tl.protocols.sg645.base.datatype.DataType;

/**
 * 数据项解析配置
 */
public class ItemCfg {

	private String name;
	/**
	 * Null for parts that have no unit, as the tests expect for a time part.
	 */
	private String unit;
	/**
	 * The generator tests expect this to be true only for parts of identifiers that start with
	 * "07".
	 */
	private boolean divide;
	private DataType dataType;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public boolean isDivide() {
		return divide;
	}

	public void setDivide(boolean divide) {
		this.divide = divide;
	}

	public DataType getDataType() {
		return dataType;
	}

	public void setDataType(DataType dataType) {
		this.dataType = dataType;
	}

	@Override
	public String toString() {
		return "ItemCfg [name=" + name + ", unit=" + unit + ", divide=" + divide + ", dataType=" + dataType + "]";
	}

}
