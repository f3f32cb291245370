/*
 * Inserts one ApolloItem as a row of the item table, using a commons-dbutils QueryRunner built on
 * DBUtil's data source.
 */
package com.tl.protocols.sg645.backup.db;

import com.tl.protocols.sg645.backup.util.DBUtil;
import com.tl.protocols.sg645.base.apollo.ApolloItem;

import org.apache.commons.dbutils.QueryRunner;

public class WriteItem {

	public static void wirteDB(ApolloItem apolloItem) throws Exception{
		 QueryRunner qr=new QueryRunner(DBUtil.getInstace().getDataSource());
		 // Id is given as null and both timestamps come from the database's now(), so the eight
		 // placeholders are bound from the item in column order.
		 String sql ="insert into item(Id,NamespaceId,`Key`,`Value`,`Comment`,LineNum,IsDeleted,DataChange_CreatedBy,DataChange_CreatedTime,DataChange_LastModifiedBy,DataChange_LastTime)"
	    		+ "values(null,?,?,?,?,?,?,?,now(),?,now())";
		 Object[] params = {apolloItem.getNameSpaceId(),apolloItem.getKey(),apolloItem.getValue(),apolloItem.getComment(),apolloItem.getLineNum(),apolloItem.isDeleted(),apolloItem.getDataChangeCreatedBy(),apolloItem.getDataChangeLastModifiedBy()};
		 qr.update(sql,params);
    }

  
}
