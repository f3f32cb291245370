/*
 * Builds display names for generated data items from a rule's base name, its id prefix and the
 * loop indices k and n. The varying part is filled from TypeEnum and ABCType descriptions.
 * DataItemGenerator.processList calls getTwoName for two-position rules and getOneName for
 * single-position rules, once per generated id.
 */
package com.tl.protocols.sg645.backup.generator;

import com.tl.protocols.sg645.base.datarule.ItemCfgRule;
import com.tl.protocols.sg645.base.datatype.ABCType;
import com.tl.protocols.sg645.base.datatype.TypeEnum;

/**
 * 名称生成器
 *
 */
public class NameGenerator {

	public static String getTwoName(ItemCfgRule itemRule1, ItemCfgRule itemRule2, int k, int n,String newrule) {
		String name = "";
		String rule = itemRule1.getDtRuleId();
		// Prefixes "00"/"01" are tested on the original rule id, while later branches test the
		// generated id.
		if (rule.startsWith("00")||rule.startsWith("01")) {
			String settlementDayName = TypeEnum.getDesc("02");
			String rateName = TypeEnum.getDesc("00");

			// With a generated id ending "00", n=0 gives "当前"+base+"总". With another ending and
			// k=2, n=3, the name is "上2", then the "02" and "00" descriptions, then "3" and the
			// base name.
			if (newrule.endsWith("00")) {
				if (n==0) {
					name = "当前" +itemRule1.getDtBaseName()+"总";
				}else {
					name = "当前" +rateName+n+itemRule1.getDtBaseName();
				}
				
			}else {
				if (k!=0 && n!=0) {
					name = "上"+k+settlementDayName+rateName+n+itemRule1.getDtBaseName();
				}else if (k!=0) {
					name = "上"+k+settlementDayName+itemRule1.getDtBaseName()+"总";
				}else {
					name = "本"+settlementDayName+itemRule1.getDtBaseName()+"总";
				}

			}
			
		} else if (newrule.startsWith("03")) {
			// Characters at indices 4–5 of the generated id select the ABCType description, so the
			// id must have at least 6 characters.
			String abc = ABCType.getDesc(newrule.substring(4,6));
			
			if (newrule.startsWith("0310")) {
				if (k!=0) {
					name = "上"+k+"月"+abc+itemRule1.getDtBaseName();
				}else {
					name = "本月"+abc+itemRule1.getDtBaseName();
				}
			} else {
				name="上"+k+"次"+abc+itemRule1.getDtBaseName();
			}
		} else {
			// Other prefixes take the ABCType code from indices 2–3 and always use the "上k次" form.
			String abc = ABCType.getDesc(newrule.substring(2,4));
			name="上"+k+"次"+abc+itemRule1.getDtBaseName();
		}
		return name;
	}

	public static String getOneName(ItemCfgRule itemRule1,String newrule,int k) {
		String name = "";
		String rule = itemRule1.getDtRuleId();
		if (rule.startsWith("00")) {
			// Composite and changing "00" rules get identical naming. k=0 on an id ending "00"
			// gives the total name, and other ids give "上"+k+description+base.
			if (itemRule1.getIsCompose() == 1) {
				String type=itemRule1.getChangeType();
				String typeName = TypeEnum.getDesc(type);
				if (newrule.endsWith("00")) {
					//当前总
					if (k==0) {
						name = "当前" +itemRule1.getDtBaseName()+"总";
					}else {
						name = "当前" +itemRule1.getDtBaseName()+typeName+k;
					}
				}else {
					name = "上"+k+typeName+itemRule1.getDtBaseName();
				}

			} else if(itemRule1.isChange()) {
				String type=itemRule1.getChangeType();
				String typeName = TypeEnum.getDesc(type);
				if (newrule.endsWith("00")) {
					//当前总
					if (k==0) {
						name = "当前" +itemRule1.getDtBaseName()+"总";
					}else {
						name = "当前" +itemRule1.getDtBaseName()+typeName+k;
					}
				}else {
					name = "上"+k+typeName+itemRule1.getDtBaseName();
				}
			}
			else {
				name = itemRule1.getDtBaseName();
			}
		}else if(rule.startsWith("01")) {
			String type=itemRule1.getChangeType();
			String typeName = TypeEnum.getDesc(type);
			if (newrule.endsWith("00")) {
				//当前总
				if (k==0) {
					name = "当前" +itemRule1.getDtBaseName()+"总";
				}else {
					// Unlike the "00" branch, the type description and index come before the base
					// name here.
					name = "当前" +typeName+k+itemRule1.getDtBaseName();
				}
			}else {
				name = "上"+k+typeName+itemRule1.getDtBaseName();
			}
		} 
		else if (rule.startsWith("02")) {
			if (itemRule1.isChange()) {
				// String replace substitutes every literal "1次"; with k=3 it becomes "3次". A base
				// name without "1次" passes through unchanged.
				name = itemRule1.getDtBaseName().replace("1次",k + "次");
			}else {
				name = itemRule1.getDtBaseName();
			}
		}
		else if (rule.startsWith("04") || rule.startsWith("06")) {
			if (itemRule1.isChange()) {
				// The same literal substitution, for "第1" → "第"+k.
				name = itemRule1.getDtBaseName().replace("第1","第"+k);
			}else {
				name = itemRule1.getDtBaseName();
			}
		}
		else if (rule.startsWith("05")) {
			String type=itemRule1.getChangeType();
			String typeName = TypeEnum.getDesc(type);
			name= "上"+k+"次"+typeName+itemRule1.getDtBaseName();
		}
		else if (rule.startsWith("07")) {
			if (itemRule1.isChange()) {
				// The same literal substitution, for "秘钥1" → "秘钥"+k.
				name = itemRule1.getDtBaseName().replace("秘钥1","秘钥" + k);
			}else {
				name = itemRule1.getDtBaseName();
			}
		}
		else {
			if(!itemRule1.isChange()) {
				name = itemRule1.getDtBaseName();
			}else {
				// For remaining prefixes, change type "04" uses the ABCType code at indices 4–5
				// and "06" uses month or count wording. Any other change type leaves the name as
				// the empty string.
				if("04".equals(itemRule1.getChangeType())) {
					//ABC
					String abc = ABCType.getDesc(newrule.substring(4,6));
					name="上"+k+"次"+abc+itemRule1.getDtBaseName();
				}else if("06".equals(itemRule1.getChangeType())) {
					if (newrule.startsWith("0310")) {
						// Within "0310", an id ending "00" is named "本月" whatever k is, so k=0
						// never produces "上0月".
						if (newrule.endsWith("00")) {
							name = "本月"+itemRule1.getDtBaseName();
						}else {
							name = "上"+k+"月"+itemRule1.getDtBaseName();
						}
						
					}else {
						name = "上"+k+"次"+itemRule1.getDtBaseName();
					}
				}
			}
		}

		return name;
	}

}
