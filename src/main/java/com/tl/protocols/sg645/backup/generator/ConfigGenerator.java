/*
 * Fills the static DATA_ITEM_CACHE with DataItemParseCfg entries, keyed by data-item id, when the
 * class is first initialized. init expands the raw rules from ItemRuleLoad into concrete ids
 * through DataItemGenerator and loads the data types through DataTypeLoad. It then joins each rule
 * to the type list under its datatype id. A non-composite rule becomes one atomic ItemCfg, and a
 * composite rule becomes one ItemCfg per type. Exceptions are printed and swallowed, so the cache
 * can be left partly filled or empty.
 */
package com.tl.protocols.sg645.backup.generator;

import com.mysql.jdbc.StringUtils;
import com.tl.protocols.sg645.backup.db.DataTypeLoad;
import com.tl.protocols.sg645.backup.db.ItemRuleLoad;
import com.tl.protocols.sg645.base.dataitem.DataItemParseCfg;
import com.tl.protocols.sg645.base.dataitem.ItemCfg;
import com.tl.protocols.sg645.base.datarule.ItemCfgRule;
import com.tl.protocols.sg645.base.datatype.DataType;
import com.tl.protocols.sg645.base.datatype.SG645DataType;
import com.tl.protocols.sg645.base.datatype.TypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigGenerator {
    
   /**
    * Shared mutable map; a later rule with the same id replaces the earlier entry.
    */
   public static Map<String,DataItemParseCfg> DATA_ITEM_CACHE=new HashMap<>();
   
    static{   	
   	 try {
   		 init();
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    public static void init() {
       try {
       	 List<ItemCfgRule> ruleList=DataItemGenerator.genDataItemConfigByRule(ItemRuleLoad.load());
  			Map<String, List<SG645DataType>> map = DataTypeLoad.load();
  			// Any exception thrown while joining stops processing of the remaining rules and lands
  			// in the catch below.
  			expandRuleJoinDataType(ruleList, map);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		
	private static void expandRuleJoinDataType(List<ItemCfgRule> ruleList, Map<String, List<SG645DataType>> map) {
		for (int i = 0; i < ruleList.size(); i++) {
			DataItemParseCfg itemCfg=new DataItemParseCfg();
			ItemCfgRule itemCfgRule = ruleList.get(i);
			itemCfg.setDi(itemCfgRule.getDtRuleId());
			// Only 1 sets the compose flag, but any value other than 0 is routed to oneMapMore.
			if (itemCfgRule.getIsCompose()==1) {
				itemCfg.setCompose(true);
			}
			if (itemCfgRule.getIsCompose()==0) {
				oneMapOne(map, itemCfg, itemCfgRule);
			} else {
				oneMapMore(map, itemCfg, itemCfgRule);
			}
		}
	}
	
	
	private static void oneMapMore(Map<String, List<SG645DataType>> map, 
				DataItemParseCfg itemCfg,ItemCfgRule itemCfgRule ) {
			// The lookup uses the datatype id as a string. When no list exists for that id,
			// dataTypeList is null and the next use throws, which aborts init.
			List<SG645DataType> dataTypeList = map.get(itemCfgRule.getDatatypeId()+"");
			//组合体名称
				if (itemCfgRule.getDtRuleId().startsWith("01")) {
					itemCfg.setName(itemCfgRule.getDtBaseName() + dataTypeList.get(0).getDatatypeName());
				}else {
					itemCfg.setName(itemCfgRule.getDtBaseName() );
				}
				List<ItemCfg> cfglist = new ArrayList<ItemCfg>();
				for (int j = 0; j < dataTypeList.size(); j++) {
					ItemCfg cfg = new	ItemCfg();
					String unit = dataTypeList.get(j).getUnit();
					if (!StringUtils.isNullOrEmpty(unit)) {
						cfg.setUnit(dataTypeList.get(j).getUnit());
					}
					String dataitemName = dataTypeList.get(j).getDataitemName();
					// Component naming by id prefix: "01" uses the base name plus the item name,
					// and "03" uses the composite name plus the item name. "040401"/"040402" keep
					// the first 9 characters of the composite name, "05" keeps the first 3 plus
					// the change-type description, and other prefixes use the item name alone. The
					// substring calls throw if the composite name is shorter than the length
					// taken.
					if (itemCfgRule.getDtRuleId().startsWith("01")) {
						cfg.setName(itemCfgRule.getDtBaseName() + dataitemName);
					}else if (itemCfgRule.getDtRuleId().startsWith("03")) {
						cfg.setName(itemCfg.getName() +dataitemName);
					}
					else if (itemCfgRule.getDtRuleId().startsWith("040401") || itemCfgRule.getDtRuleId().startsWith("040402")){
						cfg.setName(itemCfg.getName().substring(0,9)+dataitemName);
					}
					else if (itemCfgRule.getDtRuleId().startsWith("05")){
						
						String typeName = TypeEnum.getDesc(itemCfgRule.getChangeType());
						cfg.setName(itemCfg.getName().substring(0,3)+typeName+dataitemName);
					}
					
					else {
						cfg.setName(dataitemName);
					}
					
					// The divide flag is set only when the base name contains "金额" and the id
					// starts with "07".
					if ((itemCfgRule.getDtBaseName()!=null && itemCfgRule.getDtBaseName().contains("金额")) 
							&& itemCfgRule.getDtRuleId()!=null && itemCfgRule.getDtRuleId().startsWith("07")) {
						cfg.setDivide(true);
					}
					
					DataType dataType = DataTypeGenerator.getdataType(dataTypeList.get(j));
					cfg.setDataType(dataType);
					cfglist.add(cfg);
				}
			itemCfg.setComplexItemCfgList(cfglist);
			DATA_ITEM_CACHE.put(itemCfg.getDi(),itemCfg);
	}
	private static void oneMapOne(Map<String, List<SG645DataType>> map,
					DataItemParseCfg itemCfg,ItemCfgRule item ) {
			ItemCfg cfg = new	ItemCfg();
			List<SG645DataType> list = map.get(item.getDatatypeId()+"");
			itemCfg.setName(item.getDtBaseName());
			if(item.getDtBaseName()!=null) {
				if((item.getDtBaseName().contains("金额"))  && item.getDtRuleId() != null && item.getDtRuleId().startsWith("07")) {
					cfg.setDivide(true);
				}
			}else {
				System.out.println("oneMapOne--DtRuleId:"+item.getDtRuleId());
			}
			
			// 每一个数据项一个数据类型
			List<DataType> dataTypeMap = DataTypeGenerator.dataTypeMap(list);
			// The whole list is converted, but only its first element is used; an empty list
			// throws here.
			cfg.setUnit(list.get(0).getUnit());
			// A fresh DataType is filled field by field from the first converted type rather than
			// storing that object itself.
			DataType dataType = new DataType();
			dataType.setByteLen(dataTypeMap.get(0).getByteLen());
			dataType.setFormat(dataTypeMap.get(0).getFormat());
			dataType.setZs(dataTypeMap.get(0).getZs());
			dataType.setXs(dataTypeMap.get(0).getXs());
			dataType.setRtnType(dataTypeMap.get(0).getRtnType());
			dataType.setFu(dataTypeMap.get(0).isFu());
			cfg.setDataType(dataType);
			itemCfg.setAtomoItemCfg(cfg);
			DATA_ITEM_CACHE.put(itemCfg.getDi(),itemCfg);
	}

	public static void main(String[] args) {
		
		// Referencing the cache triggers the static initializer, then prints the entry for one id.
		System.out.println(DATA_ITEM_CACHE.get("02020100"));
		
	}
}
