package util;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Set;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Small helpers shared by the repositories. */
public class RepoUtils {

    private static final Logger logger = LoggerFactory.getLogger(RepoUtils.class);

    /**
     * Creates the rolled table tableName_extension with the layout of the template table tableName,
     * unless it exists already.
     */
    public static void createTableIfDontExists(String tableName, String extension, Statement statement)
            throws SQLException {
        // Both names are joined into the statement text, so they must be plain table names; table
        // t with extension x becomes t_x.
        statement.executeUpdate("CREATE TABLE IF NOT EXISTS " + tableName + "_" + extension + " LIKE " + tableName);
    }

    /**
     * Parses a comma-separated list of integer values and adds each one's constant to the set;
     * blank items are skipped, and an item that is not a number is logged with errorMessage.
     */
    public static <T> void parseAndAddToSet(String commaSeparated, Function<Integer, T> fromValue, Set<T> target,
                                            String errorMessage) {
        if (commaSeparated == null) {
            return;
        }
        // For " 1, 2 ,,x" the constants for 1 and 2 are added, the empty item is skipped and x is
        // logged.
        for (String item : commaSeparated.split(",")) {
            if (item.trim().isEmpty()) {
                continue;
            }
            try {
                // Only parse failures, including values beyond int range, are caught; an exception
                // thrown by fromValue reaches the caller.
                target.add(fromValue.apply(Integer.parseInt(item.trim())));
            } catch (NumberFormatException ex) {
                logger.error("{}: {}", errorMessage, item);
            }
        }
    }
}
