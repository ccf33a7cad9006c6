/*
 * Maps DID billing type IDs to their names, read once from the zenraNia table when the single
 * instance is built. getInstance creates that instance on first call, the constructor fills the
 * map through loadBillingTypes, and getNameById answers from the map afterwards. The class never
 * registers with the RepositoryManager, and loadBillingTypes is called only from the constructor,
 * so rows changed after startup are not seen.
 */
package zenraNia;

import com.reve.db.manager.DatabaseManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.DatabaseUtil;

/**
 * Read-only cache of the DID billing type names (table zenraNia), loaded once when the singleton
 * is created.
 */
public class DIDBillingTypeRepository {

    static Logger logger = LoggerFactory.getLogger(DIDBillingTypeRepository.class);
    static DIDBillingTypeRepository didBillingTypeRepository = null;

    private final Map<Integer, String> billingTypeNames = new HashMap<>();

    private DIDBillingTypeRepository() {
        loadBillingTypes();
    }

    public static DIDBillingTypeRepository getInstance() {
        if (didBillingTypeRepository == null) {
            createDIDBillingTypeRepository();
        }
        return didBillingTypeRepository;
    }

    /**
     * The second null check under the lock keeps two first callers from both building an instance
     * and querying the table.
     */
    private static synchronized void createDIDBillingTypeRepository() {
        if (didBillingTypeRepository == null) {
            didBillingTypeRepository = new DIDBillingTypeRepository();
        }
    }

    private void loadBillingTypes() {
        Connection connection = null;
        Statement statement = null;
        try {
            connection = DatabaseManager.getInstance().getConnection();
            statement = connection.createStatement();
            ResultSet resultSet = statement.executeQuery("SELECT dbtID, dbtName FROM zenraNia");
            while (resultSet.next()) {
                billingTypeNames.put(resultSet.getInt("dbtID"), resultSet.getString("dbtName"));
            }
        } catch (Exception ex) {
            // A failed query is only logged, and rows read before the failure stay in the map;
            // lookups for the rest then fall back to Unknown.
            logger.error("Exception while getting all DID billing types", ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, statement);
        }
    }

    public String getNameById(int id) {
        // An ID with no row, or one lost to a failed load, gives the text Unknown rather than
        // null.
        return billingTypeNames.getOrDefault(id, "Unknown");
    }
}
