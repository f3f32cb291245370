/*
 * Expands data-item rules into concrete rules, one per generated id. Rules are grouped by
 * dtRuleId. A single-rule group is swept over its change range, and a larger group over the cross
 * product of its first two rules' ranges. New ids come from DataItemUitl.genDataItem and names
 * from NameGenerator. ConfigGenerator consumes genDataItemConfigByRule, and trans also wraps each
 * result in an ItemCfg.
 */
package com.tl.protocols.sg645.backup.generator;

import com.tl.protocols.sg645.backup.util.DataItemUitl;
import com.tl.protocols.sg645.base.dataitem.ItemCfg;
import com.tl.protocols.sg645.base.datarule.ItemCfgRule;
import com.tl.protocols.sg645.base.datatype.SG645DataType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DataItemGenerator {

	/**
	 * The temporary SG645DataType carries only format and length, which are the two fields
	 * getdataType reads.
	 */
	public static List<ItemCfg> trans(List<ItemCfgRule> list) {
		List<ItemCfgRule> genDataItemConfigByRule = genDataItemConfigByRule(list);
		
		
		List<ItemCfg> reslist = new ArrayList<ItemCfg>();
		for (ItemCfgRule itemCfgRule : genDataItemConfigByRule) {
			SG645DataType dt = new SG645DataType();
			dt.setFormat(itemCfgRule.getFormat());
			dt.setLength(itemCfgRule.getLength());
			ItemCfg cfg = new ItemCfg();
			cfg.setName(itemCfgRule.getDtBaseName());
			cfg.setDataType(DataTypeGenerator.getdataType(dt));
			reslist.add(cfg);
		}
		return reslist;
	}

	public static List<ItemCfgRule> genDataItemConfigByRule(List<ItemCfgRule> list) {
		// Output order follows HashMap key iteration, not the order of the input list.
		Map<String, List<ItemCfgRule>> group = group(list);
		return processList(group);
	}

	/**
	 * 把规则编号相同的数据项分为一组
	 */
	private static Map<String, List<ItemCfgRule>> group(List<ItemCfgRule> list) {
		Map<String, List<ItemCfgRule>> map = new HashMap<String, List<ItemCfgRule>>();
		for (int i = 0; i < list.size(); i++) {
			// Within a group, rules keep their input order, so list.get(0) below is the first rule
			// listed for that id.
			ItemCfgRule item = list.get(i);
			if (map.get(item.getDtRuleId()) != null) {
				map.get(item.getDtRuleId()).add(item);
			} else {
				List<ItemCfgRule> inlist = new ArrayList<ItemCfgRule>();
				inlist.add(item);
				map.put(item.getDtRuleId(), inlist);
			}
		}
		return map;
	}

	private static List<ItemCfgRule> processList(Map<String, List<ItemCfgRule>> ruleMap) {
		List<ItemCfgRule> res = new ArrayList<ItemCfgRule>();
		Iterator<String> it = ruleMap.keySet().iterator();
		while (it.hasNext()) {
			String dataItem = it.next();
			List<ItemCfgRule> list = ruleMap.get(dataItem);
			// Only the first two rules of a group are read. If the first is not marked as
			// changing, the group produces no rules.
			if (list.size() > 1) {
				// 两个规则变化
				ItemCfgRule itemRule1 = list.get(0);
				ItemCfgRule itemRule2 = list.get(1);
				if (itemRule1.isChange()) {
					// Both ranges are inclusive, so ranges 0..2 and 0..3 give 3 × 4 = 12 generated
					// rules.
					for (int k = itemRule1.getChangeStart(); k <= itemRule1.getChangeEnd(); k++) {
						for (int n = itemRule2.getChangeStart(); n <= itemRule2.getChangeEnd(); n++) {
							ItemCfgRule itemCfgRule = new ItemCfgRule();
							String newDataItemId=DataItemUitl.genDataItem(itemRule1.getDtRuleId(),itemRule1.getChangePos(), k,itemRule2.getChangePos(), n);
							String name=NameGenerator.getTwoName(itemRule1, itemRule2, k, n,newDataItemId);
							itemCfgRule.setDtBaseName(name);
							// All copied fields come from the first rule; the second contributes
							// only its change position and range.
							itemCfgRule.setDatatypeId(itemRule1.getDatatypeId());
							itemCfgRule.setDtRuleId(newDataItemId);
							itemCfgRule.setOptMode(itemRule1.getOptMode());
							itemCfgRule.setIsCompose(itemRule1.getIsCompose());
							itemCfgRule.setFormat(itemRule1.getFormat());
							itemCfgRule.setLength(itemRule1.getLength());
							itemCfgRule.setChangeType(itemRule1.getChangeType());
							res.add(itemCfgRule);
						}
					}
				}
			} else {
				ItemCfgRule itemRule1 = list.get(0);
				// 1个规则变化
				for (int k = itemRule1.getChangeStart(); k <= itemRule1.getChangeEnd(); k++) {
					ItemCfgRule itemCfgRule = new ItemCfgRule();
					String newDataItemId;
					if (!itemRule1.isChange()) {
						newDataItemId=itemRule1.getDtRuleId();
					}else {
						newDataItemId=DataItemUitl.genDataItem(itemRule1.getDtRuleId(),itemRule1.getChangePos(), k);
					}
					
					String name=NameGenerator.getOneName(itemRule1, newDataItemId,k);
					itemCfgRule.setDtBaseName(name);
					itemCfgRule.setDatatypeId(itemRule1.getDatatypeId());
					itemCfgRule.setOptMode(itemRule1.getOptMode());
					itemCfgRule.setIsCompose(itemRule1.getIsCompose());
					itemCfgRule.setDtRuleId(newDataItemId);
					itemCfgRule.setFormat(itemRule1.getFormat());
					itemCfgRule.setLength(itemRule1.getLength());
					itemCfgRule.setChangeType(itemRule1.getChangeType());
					res.add(itemCfgRule);
				}
			}

		}
		return res;
	}

	
}
