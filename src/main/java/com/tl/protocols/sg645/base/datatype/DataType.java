/*
 * Describes how one value is decoded: byteLen raw bytes, shown with zs integer digits and xs
 * fraction digits, in the form that format names.
 */
package com.tl.protocols.sg645.base.datatype;

/**
 * 数据项的解析类型：zs 整数位数，xs 小数位数
 */
public class DataType {

	/**
	 * Taken from the row's length; for example, XXXXXX.XX with length 4 gives 4.
	 */
	private int byteLen;
	/**
	 * Set to "D" for digit patterns, "Bin" for bin:N and "N" for ASCII. Date patterns such as
	 * YYMMDDhhmm are kept as written.
	 */
	private String format;
	/**
	 * XXXXXX.XX gives 6 here and 2 for xs. A leading S is not counted, so SNNN.NN gives 3 and 2.
	 */
	private int zs;
	private int xs;
	private String rtnType;
	private boolean fu;

	public int getByteLen() {
		return byteLen;
	}

	public void setByteLen(int byteLen) {
		this.byteLen = byteLen;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public int getZs() {
		return zs;
	}

	public void setZs(int zs) {
		this.zs = zs;
	}

	public int getXs() {
		return xs;
	}

	public void setXs(int xs) {
		this.xs = xs;
	}

	public String getRtnType() {
		return rtnType;
	}

	public void setRtnType(String rtnType) {
		this.rtnType = rtnType;
	}

	public boolean isFu() {
		return fu;
	}

	public void setFu(boolean fu) {
		this.fu = fu;
	}

	@Override
	public String toString() {
		return "DataType [byteLen=" + byteLen + ", format=" + format + ", zs=" + zs + ", xs=" + xs + ", rtnType=" + rtnType + ", fu=" + fu + "]";
	}

}
