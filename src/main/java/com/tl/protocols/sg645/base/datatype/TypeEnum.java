/*
 * Maps the two-digit change-type codes to their names.
 */
package com.tl.protocols.sg645.base.datatype;

/**
 * 数据标识变化类型
 */
public enum TypeEnum {

	RATE("00", "费率"), SETTLEMENT_DAY("02", "结算日");

	private String code;
	private String desc;

	private TypeEnum(String code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	/**
	 * Returns the name of a change-type code, or "" for an unknown code.
	 */
	public static String getDesc(String code) {
		// Scans linearly against the stored codes. A null code, or any code not listed, returns
		// "", including codes the naming tests use such as "06".
		for (TypeEnum type : values()) {
			if (type.code.equals(code)) {
				return type.desc;
			}
		}
		return "";
	}
}
