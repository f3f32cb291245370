/*
 * Checks the names NameGenerator builds for single-rule and two-rule identifiers. The result
 * depends on the rule's prefix, its change type and the changed value.
 */
package com.tl.protocols.sg645.backup.generator;

import static com.tl.protocols.sg645.backup.generator.DataItemGeneratorTest.rule;
import static org.junit.Assert.assertEquals;

import com.tl.protocols.sg645.base.datarule.ItemCfgRule;

import org.junit.Test;

public class NameGeneratorTest {

	@Test
	public void oneNameSchemesByRulePrefix() {
		// getOneName takes the rule, the expanded identifier and the changed value. With the
		// settlement-day type, value 0 gives the 当前 form and value 2 the 上2 form.
		assertEquals("当前正向有功总", NameGenerator.getOneName(rule("01010000", "正向有功", "02", 0, 0, 2), "01010000", 0));
		assertEquals("当前费率2正向有功", NameGenerator.getOneName(rule("01010000", "正向有功", "00", 1, 0, 2), "01010200", 2));
		assertEquals("上2结算日正向有功", NameGenerator.getOneName(rule("01010000", "正向有功", "02", 0, 0, 2), "01010002", 2));
		assertEquals("当前组合有功电能费率3", NameGenerator.getOneName(rule("00000000", "组合有功电能", "00", 1, 0, 4), "00000300", 3));
		assertEquals("组合有功电能", NameGenerator.getOneName(rule("00000000", "组合有功电能", null, 0, 0, 0), "00000000", 0));
		// When the base name already holds the first occurrence, the 1 in it is replaced by the
		// value.
		assertEquals("上3次失压时间", NameGenerator.getOneName(rule("02000001", "上1次失压时间", "02", 0, 1, 3), "02000003", 3));
		assertEquals("第2公共假日日期", NameGenerator.getOneName(rule("04000301", "第1公共假日日期", "02", 0, 1, 9), "04000302", 2));
		// Change type "99" still numbers the occurrences, adding the 上N次 prefix.
		assertEquals("上2次日冻结时间", NameGenerator.getOneName(rule("05060001", "日冻结时间", "99", 0, 1, 9), "05060002", 2));
		assertEquals("身份认证秘钥2", NameGenerator.getOneName(rule("07000001", "身份认证秘钥1", "02", 0, 1, 9), "07000002", 2));
		// Type "04" inserts the phase from byte 1 of the identifier; here that byte is 02, giving
		// B相.
		assertEquals("上1次B相失压", NameGenerator.getOneName(rule("03010201", "失压", "04", 0, 1, 9), "03010201", 1));
		// Type "06" gives 本月 for value 0 and 上N月 for other values.
		assertEquals("本月电压合格率", NameGenerator.getOneName(rule("03100000", "电压合格率", "06", 0, 0, 9), "03100000", 0));
		assertEquals("上2月电压合格率", NameGenerator.getOneName(rule("03100000", "电压合格率", "06", 0, 0, 9), "03100002", 2));
		// An unhandled pairing of prefix and type yields "" rather than an exception.
		assertEquals("", NameGenerator.getOneName(rule("03010201", "失压", "02", 0, 1, 9), "03010201", 1));
	}

	@Test
	public void twoNameSchemesByRulePrefix() {
		ItemCfgRule rate = rule("00010000", "", "00", 1, 0, 4);
		// getTwoName takes both rules, their two changed values and the identifier.
		assertEquals("本结算日正向有功电能总", NameGenerator.getTwoName(rule("00010000", "正向有功电能", "02", 3, 0, 1), rate, 0, 0, "00010001"));
		// Here the phase comes from byte 1 (01 gives A相). For the 19 prefix below it comes from
		// byte 2 instead (19020001 gives B相).
		assertEquals("上1月A相电压合格率", NameGenerator.getTwoName(rule("03100000", "电压合格率", "06", 0, 0, 9), rate, 1, 0, "03100101"));
		assertEquals("本月C相电压合格率", NameGenerator.getTwoName(rule("03100000", "电压合格率", "06", 0, 0, 9), rate, 0, 0, "03100300"));
		assertEquals("上2次A相过流", NameGenerator.getTwoName(rule("03300000", "过流", "06", 0, 0, 9), rate, 2, 0, "03300102"));
		assertEquals("上1次B相断流", NameGenerator.getTwoName(rule("19000000", "断流", "06", 0, 0, 9), rate, 1, 0, "19020001"));
	}
}
