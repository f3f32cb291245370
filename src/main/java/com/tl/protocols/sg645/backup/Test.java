/*
 * Reads every row of the dt_sg645_datatype table over JDBC into SG645DataType objects. It then
 * groups them by datatype id and prints the grouping as JSON to standard error. The connection
 * settings come from the db.url, db.user and db.password system properties, with built-in defaults
 * when a property is unset.
 */
package com.tl.protocols.sg645.backup;

import com.alibaba.fastjson.JSON;
import com.mysql.jdbc.Connection;
import com.mysql.jdbc.Statement;
import com.tl.protocols.sg645.base.datatype.SG645DataType;

import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Test {

	public static void main(String[] args) {
		
		// Keyed by datatype id; each list keeps its rows in result-set order, because rows are
		// appended as they are read.
		Map<Integer,List<SG645DataType>>  map=new HashMap<>();
		List<SG645DataType> list = new ArrayList<SG645DataType>();
		
		try {
			Class.forName("com.mysql.jdbc.Driver");
			String url=System.getProperty("db.url", "jdbc:mysql://203.0.113.10:3306/bootdo?useUnicode=true&characterEncoding=utf8&amp;useSSL=false");
			String user=System.getProperty("db.user", "root");
			String password=System.getProperty("db.password", "<password>");
			Connection conn=(Connection) DriverManager.getConnection(url,user,password);
			String sql="select  * from dt_sg645_datatype";
			Statement stmt= (Statement) conn.createStatement();
			ResultSet rs=stmt.executeQuery(sql);
			System.out.println(rs);
			while (rs.next()) {
				int id=rs.getInt("id");	
				// datatype_id is read as a string and parsed, so a non-numeric value throws into
				// the catch below and ends reading early.
				int datatypeId=Integer.valueOf(rs.getString("datatype_id"));				
				int length=rs.getInt("length");
				String datatypeName=rs.getString("datatype_name");
				String dataitemName=rs.getString("dataitem_name");
				String format=rs.getString("format");
				String unit=rs.getString("unit");
				SG645DataType dataType=new SG645DataType(id, datatypeId, datatypeName, dataitemName, format, length, unit);
				list.add(dataType);
			}    
		} catch (Exception e) {
			// Any failure, from loading the driver to reading a row, is printed and swallowed.
			// Grouping then runs on whatever rows were already collected, and prints "{}" when
			// there are none.
			e.printStackTrace();
		}
		
		for (SG645DataType sg645DataType : list) {
			// computeIfAbsent creates the list the first time an id is seen, so rows with equal
			// ids share one list.
			map.computeIfAbsent(sg645DataType.getDatatypeId(), k -> new ArrayList<SG645DataType>()).add(sg645DataType);
		}
		
		String str=JSON.toJSONString(map);
		System.err.println( str);
		
	}
	
}
