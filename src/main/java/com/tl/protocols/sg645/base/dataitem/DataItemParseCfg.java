/*
 * Describes how to parse the value of one data identifier. The compose flag decides which of the
 * two item fields is filled, and the generator tests expect the other one to be null.
 */
package com.tl.protocols.sg645.base.dataitem;

import java.util.List;

/**
 * 数据标识的解析配置：单一数据项或组合数据项
 */
public class DataItemParseCfg {

	private String di;
	private String name;
	/**
	 * When true, the value splits into the parts of complexItemCfgList, in order; when false,
	 * atomoItemCfg alone describes it.
	 */
	private boolean compose;
	private ItemCfg atomoItemCfg;
	private List<ItemCfg> complexItemCfgList;

	public String getDi() {
		return di;
	}

	public void setDi(String di) {
		this.di = di;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isCompose() {
		return compose;
	}

	public void setCompose(boolean compose) {
		this.compose = compose;
	}

	public ItemCfg getAtomoItemCfg() {
		return atomoItemCfg;
	}

	public void setAtomoItemCfg(ItemCfg atomoItemCfg) {
		this.atomoItemCfg = atomoItemCfg;
	}

	public List<ItemCfg> getComplexItemCfgList() {
		return complexItemCfgList;
	}

	public void setComplexItemCfgList(List<ItemCfg> complexItemCfgList) {
		this.complexItemCfgList = complexItemCfgList;
	}

	@Override
	public String toString() {
		return "DataItemParseCfg [di=" + di + ", name=" + name + ", compose=" + compose + ", atomoItemCfg=" + atomoItemCfg + ", complexItemCfgList=" + complexItemCfgList + "]";
	}

}
