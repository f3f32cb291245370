/*
 * Holds a single format constant, whose string is the same "D" that the generator tests expect in
 * DataType.format for numeric values.
 */
package com.tl.protocols.sg645.base.datatype;

/**
 * 数据格式
 */
public enum DataFromat {

	D("D");

	private String dayFormat;

	private DataFromat(String dayFormat) {
		this.dayFormat = dayFormat;
	}

	public String getDayFormat() {
		return dayFormat;
	}
}
