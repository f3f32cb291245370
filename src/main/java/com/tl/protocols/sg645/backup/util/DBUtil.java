/*
 * Lazily builds one shared MySQL data source from db.properties. The first getInstace call runs
 * the private constructor, which loads url, user and password into it, and every later call
 * returns that same object.
 */
package com.tl.protocols.sg645.backup.util;

import com.mysql.jdbc.jdbc2.optional.MysqlDataSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.sql.DataSource;

/**
 * Holds one data source, set from url, user and password in db.properties on the classpath.
 */
public class DBUtil {

	/**
	 * Stays null until a getInstace call succeeds. If the constructor throws, it is left null and
	 * the next call tries again.
	 */
	private static DBUtil instance;

	private MysqlDataSource dataSource = new MysqlDataSource();

	private DBUtil() throws IOException {
		Properties props = new Properties();
		try (InputStream is = DBUtil.class.getClassLoader().getResourceAsStream("db.properties")) {
			props.load(is);
		}
		dataSource.setURL(props.getProperty("url"));
		dataSource.setUser(props.getProperty("user"));
		dataSource.setPassword(props.getProperty("password"));
	}

	/**
	 * Synchronized so that two threads making the first call cannot each build an instance.
	 */
	public static synchronized DBUtil getInstace() throws IOException {
		if (instance == null) {
			instance = new DBUtil();
		}
		return instance;
	}

	public DataSource getDataSource() {
		return dataSource;
	}

}
