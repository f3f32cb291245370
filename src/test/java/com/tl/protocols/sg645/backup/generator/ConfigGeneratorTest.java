/*
 * Checks the type map from DataTypeLoad and the static DATA_ITEM_CACHE of ConfigGenerator. It also
 * drives the private expandRuleJoinDataType by reflection to check how composite parts are named.
 */
package com.tl.protocols.sg645.backup.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tl.protocols.sg645.backup.db.DataTypeLoad;
import com.tl.protocols.sg645.base.dataitem.DataItemParseCfg;
import com.tl.protocols.sg645.base.dataitem.ItemCfg;
import com.tl.protocols.sg645.base.datarule.ItemCfgRule;
import com.tl.protocols.sg645.base.datatype.SG645DataType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ConfigGeneratorTest {

	@Test
	public void dataTypeLoadReadsTheShippedTypes() {
		Map<String, List<SG645DataType>> map = DataTypeLoad.load();
		// Types 1 and 2 must be present in the shipped data, and type 2 must have two rows, the
		// second being the time part.
		assertEquals("XXXXXX.XX", map.get("1").get(0).getFormat());
		assertEquals(2, map.get("2").size());
		assertEquals("发生时间", map.get("2").get(1).getDataitemName());
	}

	@Test
	public void plainRuleGivesAnAtomicItem() {
		// The cache is read with no setup call, so it must already hold this identifier.
		DataItemParseCfg cfg = ConfigGenerator.DATA_ITEM_CACHE.get("02020100");
		assertEquals("A相电流", cfg.getName());
		assertFalse(cfg.isCompose());
		assertNull(cfg.getComplexItemCfgList());
		assertEquals("A", cfg.getAtomoItemCfg().getUnit());
		assertEquals(3, cfg.getAtomoItemCfg().getDataType().getXs());
	}

	@Test
	public void expandedRulesAreJoined() {
		// Id 00010201 carries rate 2 in byte 1 and settlement day 1 in byte 0, and the name puts
		// the settlement day first.
		assertEquals("上1结算日费率2正向有功电能", ConfigGenerator.DATA_ITEM_CACHE.get("00010201").getName());
		DataItemParseCfg cfg = ConfigGenerator.DATA_ITEM_CACHE.get("01010002");
		assertTrue(cfg.isCompose());
		assertNull(cfg.getAtomoItemCfg());
		assertEquals("上2结算日正向有功最大需量及发生时间", cfg.getName());
		List<ItemCfg> parts = cfg.getComplexItemCfgList();
		assertEquals(2, parts.size());
		assertEquals("上2结算日正向有功最大需量", parts.get(0).getName());
		assertEquals("kW", parts.get(0).getUnit());
		assertEquals("上2结算日正向有功发生时间", parts.get(1).getName());
		assertNull(parts.get(1).getUnit());
		// The time part keeps its date pattern as its format instead of "D".
		assertEquals("YYMMDDhhmm", parts.get(1).getDataType().getFormat());
	}

	@Test
	public void compoundPartsAreNamedByRulePrefix() throws Exception {
		String[][] cases = { { "03300101", "上1次A相过流", "上1次A相过流发生时间" }, { "04040101", "循环显示第1屏显示数据项", "循环显示第1屏显示发生时间" },
				{ "05060101", "上1次日冻结需量", "上1次结算日发生时间" }, { "10000101", "失压总次数", "发生时间" }, { "07000101", "剩余金额", "发生时间" } };
		List<ItemCfgRule> rules = new ArrayList<ItemCfgRule>();
		for (String[] c : cases) {
			// Every case uses type 2, so each composite gets two parts, and the second one is the
			// time part checked below.
			ItemCfgRule rule = DataItemGeneratorTest.rule(c[0], c[1], "02", 0, 0, 0);
			rule.setDatatypeId(2);
			rule.setIsCompose(1);
			rules.add(rule);
		}
		// Looked up by parameter types because the method is private; it is static, so it is
		// invoked with a null target.
		Method join = ConfigGenerator.class.getDeclaredMethod("expandRuleJoinDataType", List.class, Map.class);
		join.setAccessible(true);
		join.invoke(null, rules, DataTypeLoad.load());
		for (String[] c : cases) {
			// remove reads the entry and drops it in one step, so these synthetic identifiers do
			// not stay in the shared cache.
			ItemCfg part = ConfigGenerator.DATA_ITEM_CACHE.remove(c[0]).getComplexItemCfgList().get(1);
			assertEquals(c[2], part.getName());
			// Only the "07" case is expected to set divide.
			assertEquals(c[0].startsWith("07"), part.isDivide());
		}
	}
}
