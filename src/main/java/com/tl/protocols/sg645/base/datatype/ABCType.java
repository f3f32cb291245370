/*
 * Maps two-digit phase codes to phase labels.
 */
package com.tl.protocols.sg645.base.datatype;

/**
 * 相别
 */
public enum ABCType {

	A("01", "A相"), B("02", "B相"), C("03", "C相");

	private String code;
	private String desc;

	private ABCType(String code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	/**
	 * Returns the phase label of a code, or "" for an unknown code.
	 */
	public static String getDesc(String code) {
		// Scans linearly and compares each stored code with the argument, so a null or unknown
		// code falls through to "".
		for (ABCType type : values()) {
			if (type.code.equals(code)) {
				return type.desc;
			}
		}
		return "";
	}
}
