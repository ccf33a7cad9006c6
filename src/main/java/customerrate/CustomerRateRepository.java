/*
 * Keeps one shared, lazily created repository that caches customer rate plans as a list in query
 * order and as a map keyed by crpID. reload builds a fresh list and map, then swaps both
 * references in at the end. Lookups never see a half-built set, and a failed reload keeps the
 * previous data. Every public method is synchronized on the instance.
 */
package customerrate;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.Database;
import util.DatabaseUtil;

public class CustomerRateRepository implements Repository {
    static CustomerRateRepository customerRateRepository;

    private static Logger logger = LoggerFactory.getLogger( CustomerRateRepository.class );
    private ArrayList<CustomerRateDTO> customerRateList = new ArrayList<>();
    private HashMap<Long, CustomerRateDTO> customerRateByID = new HashMap<>();

    private CustomerRateRepository() {
        RepositoryManager.getInstance().addRepository(this);
    }

    public static CustomerRateRepository getInstance() {
        // The unlocked check avoids the lock after creation; the synchronized creator checks again
        // so only one instance is built and registered.
        if (customerRateRepository == null) {
            createCustomerRateRepository();
        }

        return customerRateRepository;
    }

    private static synchronized void createCustomerRateRepository() {
        if (customerRateRepository == null) {
            customerRateRepository = new CustomerRateRepository();
        }
    }

    /**
     * Returns the current list object rather than a copy; changes a caller makes to it show up for
     * other callers until the next successful reload replaces it.
     */
    public synchronized ArrayList<CustomerRateDTO> getCustomerRateList()
    {
        return this.customerRateList;
    }
    /**
     * Returns null for an unknown id or before the first successful reload.
     */
    public synchronized CustomerRateDTO getCustomerRate(long id)
    {
        return this.customerRateByID.get(id);
    }

    public synchronized void reload(boolean realoadAll) {
        Connection connection = null;
        Statement stmt = null;
        ResultSet rs = null;
        try {
            // Building into local collections means any exception before the swap leaves the
            // fields pointing at the old list and map.
            ArrayList<CustomerRateDTO> tempCustomerRateList = new ArrayList<>();
            HashMap<Long, CustomerRateDTO> tempCustomerRateByID = new HashMap<>();

            CustomerRateDTO dto = null;
            // There is no WHERE clause, so rows with any crpIsDeleted value are loaded.
            String sql = "SELECT crpID, crpName, crpLCRID, crpLCRRank, crpIncreaseBy, crpGenerationDate, crpIsDeleted, crpLastModificationTime from vbCustomerRatePlan ";

            connection = DatabaseManager.getInstance().getConnection();
            stmt = connection.createStatement();
            rs = stmt.executeQuery(sql);
            while (rs.next()) {
                dto = new CustomerRateDTO();
                dto.setCrpID(rs.getLong("crpID"));
                dto.setCrpName(rs.getString("crpName"));
                dto.setCrpLCRID(rs.getLong("crpLCRID"));
                dto.setCrpLCRRank(rs.getInt("crpLCRRank"));
                dto.setCrpIncreaseBy(rs.getDouble("crpIncreaseBy"));
                dto.setCrpGenerationDate(rs.getLong("crpGenerationDate"));
                dto.setCrpIsDeleted(rs.getInt("crpIsDeleted"));
                dto.setCrpLastModificationTime(rs.getLong("crpLastModificationTime"));

                tempCustomerRateList.add(dto);
                // If two rows share a crpID, the list keeps both, but the map keeps only the later
                // one.
                tempCustomerRateByID.put(dto.getCrpID(), dto);


            }
            rs.close();
            // A caller still holding a list from getCustomerRateList keeps the old rows.
            customerRateList = tempCustomerRateList;
            customerRateByID = tempCustomerRateByID;

        } catch (Exception e) {
            // Only a fixed message is logged, and the exception is not passed to the logger.
            logger.error(" repository exception!");
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, stmt, rs);
        }
    }

    @Override
    public String getTableName() {
        return Database.CUSTOMER_RATE_PLAN.tableName;
    }
}
