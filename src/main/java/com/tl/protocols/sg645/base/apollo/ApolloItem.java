/*
 * Carries one row of the item table as a mutable bean. DatabaseTest fills it, hands it to
 * WriteItem.wirteDB, then reads back the NamespaceId, Key, Value, Comment, LineNum, IsDeleted and
 * DataChange_LastModifiedBy columns.
 */
package com.tl.protocols.sg645.base.apollo;

/**
 * 表 item 的一行
 */
public class ApolloItem {

	private long nameSpaceId;
	private String key;
	private String value;
	private String comment;
	private int lineNum;
	/**
	 * Defaults to false, so an item written without a call to setDeleted lands as not deleted.
	 */
	private boolean deleted;
	/**
	 * The bean holds no timestamps; the created and last-change times checked after a write are
	 * filled in outside it.
	 */
	private String dataChangeCreatedBy;
	private String dataChangeLastModifiedBy;

	public long getNameSpaceId() {
		return nameSpaceId;
	}

	public void setNameSpaceId(long nameSpaceId) {
		this.nameSpaceId = nameSpaceId;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public int getLineNum() {
		return lineNum;
	}

	public void setLineNum(int lineNum) {
		this.lineNum = lineNum;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	public String getDataChangeCreatedBy() {
		return dataChangeCreatedBy;
	}

	public void setDataChangeCreatedBy(String dataChangeCreatedBy) {
		this.dataChangeCreatedBy = dataChangeCreatedBy;
	}

	public String getDataChangeLastModifiedBy() {
		return dataChangeLastModifiedBy;
	}

	public void setDataChangeLastModifiedBy(String dataChangeLastModifiedBy) {
		this.dataChangeLastModifiedBy = dataChangeLastModifiedBy;
	}

}
