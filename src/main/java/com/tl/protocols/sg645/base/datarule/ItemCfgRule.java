/*
 * One expansion rule read from itemrule.json. The generators combine rules that share a dtRuleId,
 * and each rule varies one byte of the identifier over a range.
 */
package com.tl.protocols.sg645.base.datarule;

/**
 * 数据标识生成规则：changePos 是变化的字节，changeStart..changeEnd 是它的取值
 */
public class ItemCfgRule {

	/**
	 * Eight hex digits, such as "00010000"; the byte at changePos is replaced during expansion.
	 */
	private String dtRuleId;
	private String dtBaseName;
	/**
	 * Used, as a string, as the key into the map returned by DataTypeLoad.load.
	 */
	private int datatypeId;
	private String optMode;
	/**
	 * A value of 1 marks a composite identifier whose parts come from several type rows.
	 */
	private int isCompose;
	private String format;
	private int length;
	private String changeType;
	/**
	 * The tests set this exactly when changeType is non-null. A group whose first rule has it
	 * false expands to nothing.
	 */
	private boolean change;
	/**
	 * Bounds are inclusive: 0..2 yields the values 00, 01 and 02 for the changed byte.
	 */
	private int changeStart;
	private int changeEnd;
	/**
	 * Counted from the right, so 0 is the last two hex digits of the identifier.
	 */
	private int changePos;

	public String getDtRuleId() {
		return dtRuleId;
	}

	public void setDtRuleId(String dtRuleId) {
		this.dtRuleId = dtRuleId;
	}

	public String getDtBaseName() {
		return dtBaseName;
	}

	public void setDtBaseName(String dtBaseName) {
		this.dtBaseName = dtBaseName;
	}

	public int getDatatypeId() {
		return datatypeId;
	}

	public void setDatatypeId(int datatypeId) {
		this.datatypeId = datatypeId;
	}

	public String getOptMode() {
		return optMode;
	}

	public void setOptMode(String optMode) {
		this.optMode = optMode;
	}

	public int getIsCompose() {
		return isCompose;
	}

	public void setIsCompose(int isCompose) {
		this.isCompose = isCompose;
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

	public String getChangeType() {
		return changeType;
	}

	public void setChangeType(String changeType) {
		this.changeType = changeType;
	}

	public boolean isChange() {
		return change;
	}

	public void setChange(boolean change) {
		this.change = change;
	}

	public int getChangeStart() {
		return changeStart;
	}

	public void setChangeStart(int changeStart) {
		this.changeStart = changeStart;
	}

	public int getChangeEnd() {
		return changeEnd;
	}

	public void setChangeEnd(int changeEnd) {
		this.changeEnd = changeEnd;
	}

	public int getChangePos() {
		return changePos;
	}

	public void setChangePos(int changePos) {
		this.changePos = changePos;
	}

}
