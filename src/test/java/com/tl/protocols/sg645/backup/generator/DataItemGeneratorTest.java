/*
 * Checks that rules sharing an identifier expand to every combination of their changing bytes. It
 * also checks that trans turns each expanded rule into an ItemCfg with a DataType.
 */
package com.tl.protocols.sg645.backup.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tl.protocols.sg645.base.dataitem.ItemCfg;
import com.tl.protocols.sg645.base.datarule.ItemCfgRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DataItemGeneratorTest {

	/**
	 * Builds a rule of type 1 with format XXXXXX.XX and length 4; change is true exactly when
	 * changeType is given.
	 */
	static ItemCfgRule rule(String id, String base, String changeType, int pos, int start, int end) {
		ItemCfgRule rule = new ItemCfgRule();
		rule.setDtRuleId(id);
		rule.setDtBaseName(base);
		rule.setDatatypeId(1);
		rule.setFormat("XXXXXX.XX");
		rule.setLength(4);
		rule.setChangeType(changeType);
		rule.setChange(changeType != null);
		rule.setChangePos(pos);
		rule.setChangeStart(start);
		rule.setChangeEnd(end);
		return rule;
	}

	private static List<String> idsAndNames(List<ItemCfgRule> rules) {
		List<String> res = new ArrayList<String>();
		for (ItemCfgRule rule : rules) {
			res.add(rule.getDtRuleId() + " " + rule.getDtBaseName());
		}
		return res;
	}

	@Test
	public void twoRuleGroupExpandsToTheCrossProduct() {
		// Settlement day in byte 0 over 0..1 and rate in byte 1 over 0..2 give 2 × 3 = 6 rules,
		// with the first rule's values in the outer loop.
		List<ItemCfgRule> rules = DataItemGenerator.genDataItemConfigByRule(Arrays.asList(
				rule("00010000", "正向有功电能", "02", 0, 0, 1), rule("00010000", "正向有功电能", "00", 1, 0, 2)));
		assertEquals(Arrays.asList("00010000 当前正向有功电能总", "00010100 当前费率1正向有功电能", "00010200 当前费率2正向有功电能",
				"00010001 上1结算日正向有功电能总", "00010101 上1结算日费率1正向有功电能", "00010201 上1结算日费率2正向有功电能"),
				idsAndNames(rules));
		// Format and length are copied to every expanded rule.
		assertEquals("XXXXXX.XX", rules.get(5).getFormat());
		assertEquals(4, rules.get(5).getLength());
	}

	@Test
	public void groupsWithOneOrUnchangingRules() {
		// A single rule with no change passes through unchanged.
		assertEquals(Arrays.asList("02010100 A相电压"),
				idsAndNames(DataItemGenerator.genDataItemConfigByRule(Arrays.asList(rule("02010100", "A相电压", null, 0, 0, 0)))));
		// When the first rule of a group has no change, the group yields no rules at all.
		assertTrue(DataItemGenerator.genDataItemConfigByRule(Arrays.asList(
				rule("00010000", "正向有功电能", null, 0, 0, 1), rule("00010000", "正向有功电能", "00", 1, 0, 2))).isEmpty());
	}

	@Test
	public void transGivesAnItemCfgPerExpandedRule() {
		// The range 1..2 yields two items, and the second is renamed from 上1次 to 上2次.
		List<ItemCfg> cfgs = DataItemGenerator.trans(Arrays.asList(rule("02800001", "上1次零线电流", "02", 0, 1, 2)));
		assertEquals(2, cfgs.size());
		assertEquals("上2次零线电流", cfgs.get(1).getName());
		// XXXXXX.XX with 4 bytes becomes format D with 6 integer digits and 2 fraction digits.
		assertEquals("D", cfgs.get(1).getDataType().getFormat());
		assertEquals(4, cfgs.get(1).getDataType().getByteLen());
		assertEquals(6, cfgs.get(1).getDataType().getZs());
		assertEquals(2, cfgs.get(1).getDataType().getXs());
	}
}
