/*
 * Integration tests against a live database. connect builds a QueryRunner on DBUtil's data source.
 * export reseeds dt_sg645_datatype and captures what Test.main prints to standard error. A third
 * test writes an ApolloItem and reads the row back.
 */
package com.tl.protocols.sg645.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tl.protocols.sg645.backup.db.WriteItem;
import com.tl.protocols.sg645.backup.util.DBUtil;
import com.tl.protocols.sg645.base.apollo.ApolloItem;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.handlers.MapHandler;
import org.junit.BeforeClass;

/**
 * Runs against the MariaDB that sql/setup.sh starts, with the settings of db.properties.
 */
public class DatabaseTest {

	/**
	 * Shared by all the tests and set once in connect.
	 */
	private static QueryRunner qr;

	@BeforeClass
	public static void connect() throws Exception {
		Properties props = new Properties();
		props.load(DatabaseTest.class.getClassLoader().getResourceAsStream("db.properties"));
		// Each entry is also published as a system property with a "db." prefix before the data
		// source is created.
		for (String name : props.stringPropertyNames()) {
			System.setProperty("db." + name, props.getProperty(name));
		}
		qr = new QueryRunner(DBUtil.getInstace().getDataSource());
	}

	private static JSONObject export(String... datatypeIds) throws Exception {
		// Clears the table first, so each call sees only its own rows.
		qr.update("delete from dt_sg645_datatype");
		for (int i = 0; i < datatypeIds.length; i++) {
			// Row i gets id i+1 and the item name 电流 followed by i. So export("3","5","3") puts
			// ids 1 and 3 under type 3 and id 2 under type 5.
			qr.update("insert into dt_sg645_datatype values (?, ?, 3, '电流', ?, 'XXX.XXX', 'A')", i + 1, datatypeIds[i], "电流" + i);
		}
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Standard error is swapped for a buffer because the grouped map is read from there. The
		// finally block restores it even if main throws.
		System.setErr(new PrintStream(out, true, "UTF-8"));
		try {
			com.tl.protocols.sg645.backup.Test.main(new String[0]);
		} finally {
			System.setErr(err);
		}
		// Only the last printed line is parsed, so the JSON map must be the last thing main
		// prints.
		String[] lines = out.toString("UTF-8").trim().split("\n");
		return JSON.parseObject(lines[lines.length - 1]);
	}

	@org.junit.Test
	public void exportGroupsTheRowsByDatatypeId() throws Exception {
		JSONObject map = export("3", "5", "3");
		assertEquals(2, map.size());
		// Index 1 of type 3 is the third inserted row, the one with i=2.
		assertEquals("电流2", map.getJSONArray("3").getJSONObject(1).getString("dataitemName"));
		assertEquals(2, map.getJSONArray("5").getJSONObject(0).getIntValue("id"));
	}

	@org.junit.Test
	public void exportStopsAtANonNumericDatatypeId() throws Exception {
		// Grouping is expected to stop at the non-numeric id, so type 5 after it is absent and
		// type 3 holds one row.
		JSONObject map = export("3", "x", "5");
		assertEquals(1, map.size());
		assertEquals(1, map.getJSONArray("3").size());
	}

	@org.junit.Test
	public void wirteDBInsertsOneItemRow() throws Exception {
		ApolloItem item = new ApolloItem();
		item.setNameSpaceId(7);
		// nanoTime keeps the key unique across runs, because these rows are never deleted.
		item.setKey("sg645.00010000." + System.nanoTime());
		item.setValue("{\"di\":\"00010000\"}");
		item.setComment("当前正向有功电能总");
		item.setLineNum(3);
		item.setDataChangeCreatedBy("tester");
		item.setDataChangeLastModifiedBy("tester");
		WriteItem.wirteDB(item);
		Map<String, Object> row = qr.query("select * from item where `Key` = ?", new MapHandler(), item.getKey());
		assertEquals(7L, row.get("NamespaceId"));
		assertEquals("{\"di\":\"00010000\"}", row.get("Value"));
		assertEquals("当前正向有功电能总", row.get("Comment"));
		assertEquals(3, row.get("LineNum"));
		assertEquals(false, row.get("IsDeleted"));
		assertEquals("tester", row.get("DataChange_LastModifiedBy"));
		assertNotNull(row.get("DataChange_CreatedTime"));
		assertNotNull(row.get("DataChange_LastTime"));
	}
}
