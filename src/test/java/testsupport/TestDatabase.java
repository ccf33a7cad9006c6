package testsupport;

import com.reve.db.manager.DatabaseManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import startup.BillingApplication;

/** Writes fixture rows to the test database, then starts the program, which loads every repository. */
public final class TestDatabase {

    private TestDatabase() {
    }

    /** Runs each statement (fixtures: use REPLACE INTO so a rerun finds the same rows), then starts the program. */
    public static void startWith(String... statements) throws SQLException {
        // Statements run in order, all before the program starts.
        for (String sql : statements) {
            execute(sql);
        }
        BillingApplication.start();
    }

    public static int execute(String sql, Object... params) throws SQLException {
        Connection connection = DatabaseManager.getInstance().getConnection();
        // The statement closes before finally returns the connection, and the connection goes back
        // even when the statement fails.
        try (PreparedStatement ps = connection.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                // JDBC parameters are numbered from 1.
                ps.setObject(i + 1, params[i]);
            }
            // Returns the number of rows changed.
            return ps.executeUpdate();
        } finally {
            DatabaseManager.getInstance().freeConnection(connection);
        }
    }

    /** The first column of the first row, or null. */
    public static Object queryValue(String sql, Object... params) throws SQLException {
        Connection connection = DatabaseManager.getInstance().getConnection();
        try (PreparedStatement ps = connection.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                // Only the first row is read. SQL NULL and "no rows" both give null.
                return rs.next() ? rs.getObject(1) : null;
            }
        } finally {
            DatabaseManager.getInstance().freeConnection(connection);
        }
    }
}
