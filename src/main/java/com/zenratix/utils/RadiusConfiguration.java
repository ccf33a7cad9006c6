/*
 * Lazily created singleton that caches id-to-text settings read from the vbRadiusConfiguration
 * table. Constructing it registers it with RepositoryManager. reload fills the map, and the getter
 * and setter read or overwrite single entries under the same instance lock that reload holds.
 */
package com.zenratix.utils;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.DatabaseUtil;

public class RadiusConfiguration implements Repository {
	static Logger logger = LoggerFactory.getLogger(RadiusConfiguration.class);
	private static RadiusConfiguration m_instance = null;
	public static final long REFRESH_INTERVAL = (60 * 1000);
	public HashMap<Long, String> map;
	String tableName = "vbRadiusConfiguration";

	private RadiusConfiguration() {
		map = new HashMap<Long, String>();
		RepositoryManager.getInstance().addRepository(this);
	}
	/**
	 * Checks without a lock first, then again inside the synchronized creator, so racing threads
	 * still build only one instance.
	 */
	public static RadiusConfiguration getInstance() {
		if (m_instance == null) {
			createConfigurationInstance();
		}
		return m_instance;
	}
	private synchronized static void createConfigurationInstance() {
		if (m_instance == null) {
			m_instance = new RadiusConfiguration();
		}
	}
	public synchronized String getConfigurationValue(long ID) {
		 return map.get(ID);
	 }
	 public synchronized void setConfigurationValue(long ID, String value) {
		 map.put(ID, value);
	 }
	/**
	 * Only puts rows, so ids that are gone from the table keep their last value. If a failure
	 * happens midway, rows read so far stay updated and the others keep their old values. The
	 * finally block closes the connection, statement and result set either way.
	 */
	public synchronized void reload(boolean reloadAll) {
		Connection connection = null;
		Statement stmt = null;
		ResultSet rs = null;
		try {
			connection = DatabaseManager.getInstance().getConnection();
			stmt = connection.createStatement();
			String sql = "select configurationID, configurationValue from vbRadiusConfiguration where configurationID>0";
			rs = stmt.executeQuery(sql);
			while (rs.next()) {
				long id = rs.getLong("configurationID");
				String value = rs.getString("configurationValue");
				map.put(id, value);
			}
		} catch (Exception e) {
			logger.error("Failed to load configuration", e);
			return;
		} finally {
			DatabaseUtil.closeDbRelatedConnection(connection, stmt, rs);
		}
	}
	@Override
	public String getTableName() {
		return tableName;
	}
}
