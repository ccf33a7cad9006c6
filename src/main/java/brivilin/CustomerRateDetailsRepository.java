/*
 * Keeps an in-memory copy of every row of vbBriviLin as CustomerRateDetailsDTO objects, both as a
 * list in query order and as a map by crpdID. A single lazily created instance registers itself
 * with RepositoryManager when it is constructed. It stays empty until reload is called, which
 * rebuilds both collections from one full query. Reads and reload are synchronized on that
 * instance.
 */
package brivilin;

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

public class CustomerRateDetailsRepository implements Repository {

    /**
     * Holds the single instance; it is assigned only inside createCustomerRateDetailsRepository.
     */
    static CustomerRateDetailsRepository customerRateDetailsRepository;

    private static Logger logger = LoggerFactory.getLogger(CustomerRateDetailsRepository.class);

    private ArrayList<CustomerRateDetailsDTO> customerRateDetailsList;
    private HashMap<Long, CustomerRateDetailsDTO> customerRateDetailsByID;

    private CustomerRateDetailsRepository() {
        customerRateDetailsList = new ArrayList<>();
        customerRateDetailsByID = new HashMap<>();
        RepositoryManager.getInstance().addRepository(this);
    }

    /**
     * The first check runs without the lock; the synchronized helper checks again, so two first
     * callers racing here still construct and register only one repository.
     */
    public static CustomerRateDetailsRepository getInstance() {
        if (customerRateDetailsRepository == null) {
            createCustomerRateDetailsRepository();
        }
        return customerRateDetailsRepository;
    }

    private static synchronized void createCustomerRateDetailsRepository() {
        if (customerRateDetailsRepository == null) {
            customerRateDetailsRepository = new CustomerRateDetailsRepository();
        }
    }

    /**
     * Returns the live list, not a copy; reload refills this same object in place, so a held
     * reference shows later reloads, and the lock covers only the return, not a caller's
     * iteration.
     */
    public synchronized ArrayList<CustomerRateDetailsDTO> getCustomerRateDetailsList() {
        return customerRateDetailsList;
    }

    /**
     * Returns null when no row with that crpdID was loaded.
     */
    public synchronized CustomerRateDetailsDTO getCustomerRateDetails(long id) {
        return customerRateDetailsByID.get(id);
    }

    @Override
    public synchronized void reload(boolean realoadAll) {
        Connection connection = null;
        Statement stmt = null;
        ResultSet rs = null;
        try {
            // Rows are read into new collections first; the caches are replaced only after the
            // query succeeds, so a failed reload keeps the previous contents.
            ArrayList<CustomerRateDetailsDTO> newList = new ArrayList<>();
            HashMap<Long, CustomerRateDetailsDTO> newByID = new HashMap<>();
            CustomerRateDetailsDTO dto = null;
            // The query has no filter, so each call replaces the caches with every row of the
            // table.
            String sql = "SELECT crpdID, crpdCRID, crpdDestCode, crpdDestName, crpdRate, crpdEffectiveDate, crpdStatus, crpdLastModificationTime from vbBriviLin ";
            connection = DatabaseManager.getInstance().getConnection();
            stmt = connection.createStatement();
            rs = stmt.executeQuery(sql);
            while (rs.next()) {
                dto = new CustomerRateDetailsDTO();
                dto.setCrpdID(rs.getLong("crpdID"));
                dto.setCrpdCRID(rs.getLong("crpdCRID"));
                dto.setCrpdDestCode(rs.getString("crpdDestCode"));
                dto.setCrpdDestName(rs.getString("crpdDestName"));
                dto.setCrpdRate(rs.getDouble("crpdRate"));
                dto.setCrpdEffectiveDate(rs.getLong("crpdEffectiveDate"));
                dto.setCrpdStatus(rs.getString("crpdStatus"));
                dto.setCrpdLastModificationTime(rs.getLong("crpdLastModificationTime"));
                newList.add(dto);
                // If two rows share a crpdID, the map keeps the later one while the list keeps
                // both.
                newByID.put(dto.getCrpdID(), dto);
            }
            customerRateDetailsList.clear();
            customerRateDetailsList.addAll(newList);
            customerRateDetailsByID.clear();
            customerRateDetailsByID.putAll(newByID);
        } catch (Exception e) {
            // Any failure, including failing to get the connection, is only logged; callers are
            // not told that the reload did not happen.
            logger.error("Exception at vbBriviLin repository:", e);
        } finally {
            // Runs on success and failure alike, releasing the connection, statement and result
            // set.
            DatabaseUtil.closeDbRelatedConnection(connection, stmt, rs);
        }
    }

    @Override
    public String getTableName() {
        return Database.CUSTOMER_RATE_DETAILS.tableName;
    }
}
