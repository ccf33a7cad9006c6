/*
 * Stand-in for the maker's database manager (no registry serves it), written from its callers:
 * a small pool of real JDBC connections to MariaDB, set by DatabaseConnection.properties (each key
 * may be overridden by a system property of the same name), and the table sequences kept in
 * vbSequencer.
 */
package com.reve.db.manager;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Properties;

public class DatabaseManager {

    private static final String SETTINGS_FILE = "DatabaseConnection.properties";
    private static DatabaseManager instance;

    private final Deque<Connection> idle = new ArrayDeque<>();
    private final String url;
    private final String user;
    private final String password;

    protected DatabaseManager(String prefix) {
        Properties settings = new Properties();
        try (InputStream in = DatabaseManager.class.getClassLoader().getResourceAsStream(SETTINGS_FILE)) {
            if (in != null) {
                settings.load(in);
            }
        } catch (Exception ex) {
            throw new IllegalStateException("cannot read " + SETTINGS_FILE, ex);
        }
        url = "jdbc:mariadb://" + setting(settings, prefix, "host") + ":" + setting(settings, prefix, "port")
                + "/" + setting(settings, prefix, "name");
        user = setting(settings, prefix, "user");
        password = setting(settings, prefix, "password");
    }

    /** prefix.key, falling back to db.key; a system property of either name wins over the file. */
    private static String setting(Properties settings, String prefix, String key) {
        String value = System.getProperty(prefix + "." + key, settings.getProperty(prefix + "." + key));
        return value != null ? value : System.getProperty("db." + key, settings.getProperty("db." + key));
    }

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager("db");
        }
        return instance;
    }

    public Connection getConnection() throws SQLException {
        synchronized (idle) {
            while (!idle.isEmpty()) {
                Connection connection = idle.pop();
                if (!connection.isClosed()) {
                    return connection;
                }
            }
        }
        return DriverManager.getConnection(url, user, password);
    }

    /** Takes the connection back for reuse; a connection the caller closed is dropped. */
    public void freeConnection(Connection connection) {
        try {
            if (connection == null || connection.isClosed()) {
                return;
            }
            if (!connection.getAutoCommit()) {
                connection.rollback();
                connection.setAutoCommit(true);
            }
            synchronized (idle) {
                // A connection freed twice is held once, so no two callers get it at the same time.
                if (!idle.contains(connection)) {
                    idle.push(connection);
                }
            }
        } catch (SQLException ex) {
            try {
                connection.close();
            } catch (SQLException ignored) {
            }
        }
    }

    /** The next ID of a table, from its row in vbSequencer (created at 1 on first use). */
    public long getNextSequenceId(String tableName) throws SQLException {
        Connection connection = getConnection();
        try {
            try (PreparedStatement insert = connection.prepareStatement(
                    "insert ignore into vbSequencer(table_name, next_ID, table_LastModificationTime) values(?, 1, 0)")) {
                insert.setString(1, tableName);
                insert.executeUpdate();
            }
            try (PreparedStatement update = connection.prepareStatement(
                    "update vbSequencer set next_ID = LAST_INSERT_ID(next_ID + 1) where table_name = ?")) {
                update.setString(1, tableName);
                update.executeUpdate();
            }
            try (PreparedStatement select = connection.prepareStatement("select LAST_INSERT_ID() - 1");
                 ResultSet rs = select.executeQuery()) {
                rs.next();
                return rs.getLong(1);
            }
        } finally {
            freeConnection(connection);
        }
    }
}
