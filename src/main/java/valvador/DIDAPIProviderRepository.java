/*
 * Keeps an in-memory cache of the API provider table as one shared instance registered with
 * RepositoryManager. reload reads either every row or only the recently changed ones, and merges
 * them into a list and two lookup maps. Existing DTO objects are updated in place rather than
 * replaced, so references already handed out see new values. Every accessor is synchronized on the
 * same instance as reload, and all of them return empty results until a reload has run.
 */
package valvador;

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

public class DIDAPIProviderRepository implements Repository {

    static Logger logger = LoggerFactory.getLogger(DIDAPIProviderRepository.class);
    /**
     * Created lazily by getInstance and null before the first call.
     */
    static DIDAPIProviderRepository didApiProviderRepository = null;
    ArrayList<DIDAPIProviderDTO> allDIDApiProvider = new ArrayList<DIDAPIProviderDTO>();
    HashMap<Integer, DIDAPIProviderDTO> didApiProviderByID = new HashMap<>();
    /**
     * If two rows share a providerType, the one read last wins. An entry under a type a row no
     * longer has is not removed.
     */
    HashMap<Integer, DIDAPIProviderDTO> didApiProviderByProviderType = new HashMap<>();

    /**
     * Registering here ties the single instance into RepositoryManager at construction.
     */
    private DIDAPIProviderRepository() {
        RepositoryManager.getInstance().addRepository(this);
    }

    public static DIDAPIProviderRepository getInstance() {
        // The unsynchronized check skips locking once the instance exists. The synchronized
        // creator checks again, so only one instance is ever made.
        if (didApiProviderRepository == null) {
            createDidApiProviderRepository();
        }
        return didApiProviderRepository;
    }

    private static synchronized void createDidApiProviderRepository() {
        if (didApiProviderRepository == null) {
            didApiProviderRepository = new DIDAPIProviderRepository();
        }
    }

    @Override
    public synchronized void reload(boolean reloadAll) {
        Connection connection = null;
        Statement stmt = null;
        try {

            logger.info("reloading didApiProviderRepository. ReloadAll: " + reloadAll);
            String sql = "SELECT dapID, dapProviderType, dapProviderName, dapIsLiveAccount, dapAPIURL, dapAPIUser, dapAPIKey, dapAPIVersion, dapLastModificationTime FROM didAPIProvider ";

            // An incremental reload takes only rows with a modification time at or after
            // RepositoryManager.lastModifyTime. The >= rereads rows stamped exactly at that time.
            if (reloadAll == false) {
                sql += " where dapLastModificationTime >=" + RepositoryManager.lastModifyTime;
            }
            connection = DatabaseManager.getInstance().getConnection();
            stmt = connection.createStatement();
            ResultSet resultSet = stmt.executeQuery(sql);

            while (resultSet.next()) {
                int id = resultSet.getInt("dapID");
                int providerType = resultSet.getInt("dapProviderType");
                DIDAPIProviderDTO row;
                // a negative ID looks up the entry kept under its positive ID
                if (id < 0) {
                    row = didApiProviderByID.get(-id);
                    if (row == null) {
                        row = didApiProviderByID.get(id);
                    }
                } else {
                    row = didApiProviderByID.get(id);
                }
                // Only unseen IDs are appended, so the list never holds the same object twice.
                // Rows are never removed.
                if (row == null) {
                    row = new DIDAPIProviderDTO();
                    allDIDApiProvider.add(row);
                }

                didApiProviderByID.put(id, row);
                didApiProviderByProviderType.put(providerType, row);
                row.setId(id);
                row.setProviderType(providerType);
                row.setProviderName(resultSet.getString("dapProviderName"));
                // The flag is true only when the column equals 1.
                row.setLiveAccount(resultSet.getInt("dapIsLiveAccount") == 1);
                row.setApiUser(resultSet.getString("dapAPIUser"));
                row.setApiURL(resultSet.getString("dapAPIURL"));
                row.setApiKey(resultSet.getString("dapAPIKey"));
                row.setApiVersion(resultSet.getString("dapAPIVersion"));
                row.setLastModificationTime(resultSet.getLong("dapLastModificationTime"));

            }
            resultSet.close();

        } catch (Exception ex) {
            logger.error("Exception while getting all DID API Provider", ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, stmt);
        }
    }


    public synchronized DIDAPIProviderDTO getDIDApiProviderByID(int id) {
        return didApiProviderByID.get(id);
    }

    public synchronized DIDAPIProviderDTO getDIDApiProviderByProviderType(int type) {
        return didApiProviderByProviderType.get(type);
    }

    /**
     * Returns the internal list itself rather than a copy, so later reloads show through it.
     */
    public synchronized ArrayList<DIDAPIProviderDTO> getAllDIDApiProvider() {

        return allDIDApiProvider;
    }

    @Override
    public String getTableName() {
        return Database.DID_API_PROVIDER.tableName;
    }
}
