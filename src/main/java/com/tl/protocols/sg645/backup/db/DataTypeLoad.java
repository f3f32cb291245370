/*
 * Reads the classpath resource jsonData/datatype.json, whose top-level keys map to arrays of
 * data-type records, into a map of SG645DataType lists under the same keys. ConfigGenerator.init
 * looks types up in this map by the string form of a rule's datatype id.
 */
package com.tl.protocols.sg645.backup.db;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tl.protocols.sg645.backup.generator.DataTypeGenerator;
import com.tl.protocols.sg645.base.datatype.DataType;
import com.tl.protocols.sg645.base.datatype.SG645DataType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataTypeLoad {

	public static Map<String,List<SG645DataType>> load() {
		
		Map<String,List<SG645DataType>> map=new HashMap<>();

		String jsonStr = "";
		String path="jsonData/datatype.json";
		InputStream is = ItemRuleLoad.class.getClassLoader().getResourceAsStream(path);

		StringBuffer buffer=new StringBuffer();
		String line="";
		try (BufferedReader in = new BufferedReader(
				new InputStreamReader(is,Charset.forName("UTF-8")))) {
			// Lines are appended without separators; JSON needs no line breaks between tokens, so
			// parsing is unaffected.
			while ((line=in.readLine())!=null){ 
				buffer.append(line); 
			}
		} catch (IOException e) {
			// I/O errors are rethrown unchecked, so load() declares no checked exception and
			// callers see a RuntimeException.
			throw new UncheckedIOException(e);
		}
		jsonStr=buffer.toString();
		
		JSONObject jobj=JSON.parseObject(jsonStr);
		
		for (Map.Entry<String, Object> entry : jobj.entrySet()) {
			// Each value is turned back into JSON text and parsed as an array of SG645DataType. A
			// value that is not an array makes parsing fail.
			String items=jobj.getString(entry.getKey());
			List<SG645DataType> arr=JSON.parseArray(items,SG645DataType.class);
			map.put(entry.getKey(), arr);
		}
		
		return map;
	}
	
	/**
	 * Loads the map, then converts the list under key "1" into DataType objects and prints both.
	 */
	public static void main(String[] args) {
		
		Map<String,List<SG645DataType>> map=load();
		System.out.println(map);
		List<SG645DataType> sg645DataType=map.get("1");
		System.err.println(sg645DataType);
		List<DataType> dataTypeMap = DataTypeGenerator.dataTypeMap(sg645DataType);
		System.err.println(dataTypeMap);

		
	}

}
