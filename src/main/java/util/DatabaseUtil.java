/*
 * Releases JDBC resources and stamps last-modification times in vbSequencer. Each close helper
 * checks for null and swallows exceptions. The closeDbRelated* overloads chain these helpers so
 * that result sets close before statements and statements before the connection is handed back.
 * The method-name suffix picks whose freeConnection receives the connection: DatabaseManager,
 * DBManagerSuccessful, DBManagerFailed or DBManagerSMS. updateSequencer borrows its own connection
 * from DatabaseManager only when the caller passes none.
 */
package util;

import com.reve.db.manager.DBManagerFailed;
import com.reve.db.manager.DBManagerSMS;
import com.reve.db.manager.DBManagerSuccessful;
import com.reve.db.manager.DatabaseManager;
import com.reve.db.util.TableRollingStrategy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import systemSettings.SystemSettingsRepository;

public class DatabaseUtil {
    static Logger logger = LoggerFactory.getLogger(DatabaseUtil.class);

    /**
     * Closes the result set, then the plain statement, then the prepared statement, then the
     * connection. Any argument may be null and is skipped. Each helper swallows its own exception,
     * so a failing close never stops the later ones.
     */
    public static void closeDbRelatedConnection(Connection connection, Statement statement, ResultSet resultSet, PreparedStatement preparedStatement) {
        closeResultSet(resultSet);
        closeStatement(statement);
        closeStatement(preparedStatement);
        closeConnection(connection);
    }

    /**
     * A null connection is a no-op. Any exception, including one from getInstance, is discarded,
     * so this can sit in a finally block without throwing.
     */
    public static void closeConnection(Connection connection) {
        if (connection != null) {

            try {
                DatabaseManager.getInstance().freeConnection(connection);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same contract as closeConnection, but frees through DBManagerSuccessful. The Failed and SMS
     * variants below differ only in the manager they use.
     */
    public static void closeSuccessfulConnection(Connection connection) {
        if (connection != null) {

            try {
                DBManagerSuccessful.getInstance().freeConnection(connection);
            } catch (Exception ignored) {
            }
        }
    }

    public static void closeFailedConnection(Connection connection) {
        if (connection != null) {

            try {
                DBManagerFailed.getInstance().freeConnection(connection);
            } catch (Exception ignored) {
            }
        }
    }

    public static void closeSmsConnection(Connection connection) {
        if (connection != null) {

            try {
                DBManagerSMS.getInstance().freeConnection(connection);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Takes any Statement, so it also closes PreparedStatement instances. Exceptions from close
     * are dropped.
     */
    public static void closeStatement(Statement statement) {
        if (statement != null) {
            try {
                statement.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static void closeResultSet(ResultSet resultSet) {
        if (resultSet != null) {
            try {
                resultSet.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static void closeDbRelatedConnection(Connection connection, Statement statement, Statement preparedStatement) {
        closeStatement(statement);
        closeStatement(preparedStatement);
        closeConnection(connection);
    }

    public static void closeDbRelatedConnection(Connection connection, Statement statement) {
        closeStatement(statement);
        closeConnection(connection);
    }

    /**
     * Chosen over the (Connection, Statement) overload when the argument's static type is
     * PreparedStatement. Both overloads close the statement and then free the connection in the
     * same way.
     */
    public static void closeDbRelatedConnection(Connection connection, PreparedStatement preparedStatement) {
        closeStatement(preparedStatement);

        closeConnection(connection);
    }

    /**
     * The result set goes first because under JDBC it belongs to its statement, which in turn
     * belongs to the connection.
     */
    public static void closeDbRelatedConnection(Connection connection, Statement statement, ResultSet resultSet) {
        closeResultSet(resultSet);
        closeStatement(statement);
        closeConnection(connection);
    }

    /**
     * Mirrors the closeDbRelatedConnection overloads, but the connection goes back through
     * DBManagerSuccessful.
     */
    public static void closeDbRelatedSuccessfulConnection(Connection connection, Statement statement, Statement preparedStatement) {
        closeStatement(statement);
        closeStatement(preparedStatement);
        closeSuccessfulConnection(connection);
    }

    public static void closeDbRelatedSuccessfulConnection(Connection connection, Statement statement) {
        closeStatement(statement);
        closeSuccessfulConnection(connection);
    }

    public static void closeDbRelatedSuccessfulConnection(Connection connection, PreparedStatement preparedStatement) {
        closeStatement(preparedStatement);

        closeSuccessfulConnection(connection);
    }

    public static void closeDbRelatedSuccessfulConnection(Connection connection, Statement statement, ResultSet resultSet) {
        closeResultSet(resultSet);
        closeStatement(statement);
        closeSuccessfulConnection(connection);
    }

    /**
     * Same pattern, with the connection returned through DBManagerFailed.
     */
    public static void closeDbRelatedFailedConnection(Connection connection, Statement statement, Statement preparedStatement) {
        closeStatement(statement);
        closeStatement(preparedStatement);
        closeFailedConnection(connection);
    }

    public static void closeDbRelatedFailedConnection(Connection connection, Statement statement) {
        closeStatement(statement);
        closeFailedConnection(connection);
    }

    public static void closeDbRelatedFailedConnection(Connection connection, PreparedStatement preparedStatement) {
        closeStatement(preparedStatement);

        closeFailedConnection(connection);
    }

    public static void closeDbRelatedFailedConnection(Connection connection, Statement statement, ResultSet resultSet) {
        closeResultSet(resultSet);
        closeStatement(statement);
        closeFailedConnection(connection);
    }

    /**
     * Same pattern, with the connection returned through DBManagerSMS.
     */
    public static void closeDbRelatedSmsConnection(Connection connection, Statement statement, Statement preparedStatement) {
        closeStatement(statement);
        closeStatement(preparedStatement);
        closeSmsConnection(connection);
    }

    public static void closeDbRelatedSmsConnection(Connection connection, Statement statement) {
        closeStatement(statement);
        closeSmsConnection(connection);
    }

    public static void closeDbRelatedSmsConnection(Connection connection, PreparedStatement preparedStatement) {
        closeStatement(preparedStatement);

        closeSmsConnection(connection);
    }

    public static void closeDbRelatedSmsConnection(Connection connection, Statement statement, ResultSet resultSet) {
        closeResultSet(resultSet);
        closeStatement(statement);
        closeSmsConnection(connection);
    }

    /**
     * Failures are logged and not rethrown, so the caller gets no signal that the row was left
     * unchanged.
     */
    public static void updateSequencer(String tableName, long updatedTime, Connection connection) {
        PreparedStatement ps = null;

        // True means the caller supplied the connection and stays responsible for it. False means
        // this method borrows one and must free it.
        boolean isConnectionSent = connection != null;

        try {

            if (!isConnectionSent) {
                connection = DatabaseManager.getInstance().getConnection();
            }
            String sql = "update vbSequencer set table_LastModificationTime=? where table_name= ?";

            ps = connection.prepareStatement(sql);
            ps.setLong(1, updatedTime);
            ps.setString(2, tableName);

            logger.info("SQL: {}", ps);
            ps.execute();
        } catch (Exception ex) {
            logger.error("Exception in updating Sequencer for table: {}", tableName, ex);
        } finally {
            // Only a connection borrowed here is released. A caller-supplied connection is left
            // open for the caller.
            if (!isConnectionSent) {
                DatabaseUtil.closeDbRelatedConnection(connection, ps);
            }
        }
    }

    /**
     * A null or empty list returns before any connection is taken. This also avoids building an
     * "in ()" clause with no parameters.
     */
    public static void updateSequencer(List<String> tableNameList, long updatedTime, Connection connection) {
        if (tableNameList == null || tableNameList.isEmpty()) {
            logger.info("table list null or empty");
            return;
        }

        PreparedStatement ps = null;

        boolean isConnectionSent = connection != null;

        try {

            if (!isConnectionSent) {
                connection = DatabaseManager.getInstance().getConnection();
            }
            StringBuilder sql = new StringBuilder("update vbSequencer set table_LastModificationTime=? where table_name in (");

            // Adds one placeholder per table, separated by commas. For three tables the clause
            // becomes "in (?,?,?)".
            for (int i = 0; i < tableNameList.size(); i++) {
                sql.append("?");
                if (i != tableNameList.size() - 1) {
                    sql.append(",");
                }
            }
            sql.append(")");

            ps = connection.prepareStatement(sql.toString());
            // Parameter 1 is the time, and the tables fill indexes 2 onward in list order. With
            // ["a","b","c"] they bind to 2, 3 and 4.
            int index = 0;
            ps.setLong(++index, updatedTime);
            for (String table : tableNameList) {
                ps.setString(++index, table);
            }

            logger.info("SQL: {}", ps);
            ps.execute();
        } catch (Exception ex) {
            logger.error("Exception in updating Sequencer for table: {}", String.join(",", tableNameList), ex);
        } finally {
            if (!isConnectionSent) {
                DatabaseUtil.closeDbRelatedConnection(connection, ps);
            }
        }
    }

    /**
     * A setting value of 0 yields TableRollingStrategy(0, 1). Every other value yields
     * TableRollingStrategy(2, 1).
     */
    public static TableRollingStrategy getVoiceCdrTableRollingStrategy() {
      // setting 1 holds the voice CDR table rolling type; 0 means monthly
      int rollingType = getIntSettingOrDefault(1, 2);
        // A missing, blank or non-integer setting falls back to 2 and so takes the second branch,
        // as does any other number such as 5.
        return rollingType == 0 ? new TableRollingStrategy(0, 1) :
                new TableRollingStrategy(2, 1);
    }


    /**
     * Reads the same key and default as getVoiceCdrTableRollingStrategy. So 0 gives "MONTHLY" and
     * every other value, including the fallback 2, gives "DAILY"; the two methods must change
     * together to stay consistent.
     */
    public static String getVoiceCdrTableRollingStrategyStr() {
        String TABLE_ROLLING_STRATEGY_DAILY = "DAILY";
        String TABLE_ROLLING_STRATEGY_MONTHLY = "MONTHLY";

      int rollingType = getIntSettingOrDefault(1, 2);
        return rollingType == 0 ? TABLE_ROLLING_STRATEGY_MONTHLY :
                TABLE_ROLLING_STRATEGY_DAILY;
    }

  /**
   * Trims before parsing, so " 0 " reads as 0. A null or blank value, or text such as "abc", logs
   * a warning and returns defaultValue instead of throwing.
   */
  private static int getIntSettingOrDefault(int key, int defaultValue) {
    String value = SystemSettingsRepository.getInstance().getConfigurationValue(key);
    if (value == null || value.trim().isEmpty()) {
      logger.warn("Missing/empty system setting '{}', using default={}", key, defaultValue);
      return defaultValue;
    }
    try {
      return Integer.parseInt(value.trim());
    } catch (NumberFormatException ex) {
      logger.warn("Invalid integer for system setting '{}': '{}', using default={}", key, value, defaultValue);
      return defaultValue;
    }
  }
}
