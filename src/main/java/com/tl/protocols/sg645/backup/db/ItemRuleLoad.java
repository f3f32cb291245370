/*
 * Loads the item rules that drive identifier expansion from a JSON resource on the classpath and
 * returns them as a list of ItemCfgRule beans.
 */
package com.tl.protocols.sg645.backup.db;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tl.protocols.sg645.base.datarule.ItemCfgRule;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;

public class ItemRuleLoad {

	/**
	 * Reads jsonData/itemrule.json from the classpath as one JSON array of item rules.
	 */
	public static List<ItemCfgRule> load() throws IOException {
		String path="jsonData/itemrule.json";
		try (InputStream is = ItemRuleLoad.class.getClassLoader().getResourceAsStream(path)) {
			// The anonymous TypeReference keeps the generic element type, so fastjson builds
			// ItemCfgRule objects rather than plain JSON objects.
			return JSON.parseObject(is, Charset.forName("UTF-8"), new TypeReference<List<ItemCfgRule>>(){}.getType());
		}
	}

}
