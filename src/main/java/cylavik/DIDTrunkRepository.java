/*
 * Caches trunk rows from the database in memory, reachable by ID through a map and as one list,
 * both holding the same DTO objects. The single instance registers itself with RepositoryManager
 * when built. reload refreshes the cache either fully or only for rows changed since
 * RepositoryManager.lastModifyTime. Reads and reload synchronize on the instance.
 */
package cylavik;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.Database;
import util.DatabaseUtil;

public class DIDTrunkRepository implements Repository {
    private static final Logger logger = LoggerFactory.getLogger(DIDTrunkRepository.class);
    private static DIDTrunkRepository didTrunkRepository;

    /**
     * reload only ever adds to the list, so entries are not removed even when their map key
     * changes.
     */
    private final HashMap<Long, DIDTrunkDTO> didTrunkByID = new HashMap();
    private final ArrayList<DIDTrunkDTO> allDIDTrunk = new ArrayList();


    public DIDTrunkRepository() {
        RepositoryManager.getInstance().addRepository(this);
    }

    /**
     * The unlocked null test avoids locking on later calls; createDIDTrunkRepository checks again
     * under the class lock so concurrent first calls build one instance.
     */
    public static DIDTrunkRepository getInstance() {
        if (didTrunkRepository == null) {
            createDIDTrunkRepository();
        }
        return didTrunkRepository;
    }

    private static synchronized void createDIDTrunkRepository() {
        if (didTrunkRepository == null) {
            didTrunkRepository = new DIDTrunkRepository();
        }
    }

    @Override
    public synchronized void reload(boolean reloadAll) {
        Connection connection = null;
        PreparedStatement ps = null;
        try {
            connection = DatabaseManager.getInstance().getConnection();
            String sql = "SELECT dtID, dtTrunkName, dtUsername, dtTrunkType, dtAccountID, dtLastModificationTime FROM cylaVik ";

            // An incremental reload fetches rows modified at or after lastModifyTime; a full one
            // reads every row in ID order.
            if (!reloadAll) {
                sql += " WHERE dtLastModificationTime >= " + RepositoryManager.lastModifyTime;
            } else {
                sql += " ORDER BY dtID";
            }

            ps = connection.prepareStatement(sql);
            ResultSet resultSet = ps.executeQuery();
            while (resultSet.next()) {
                long id = resultSet.getLong("dtID");
                DIDTrunkDTO row;
                // a negative ID takes over the entry stored under its positive ID
                if (id < 0) {
                    // Example: dtID -5 finds the DTO cached under 5, moves it to key -5 and
                    // overwrites it, adding no list entry; if 5 is absent, a DTO under -5 is
                    // reused.
                    row = didTrunkByID.get(-id);
                    if (row != null) {
                        didTrunkByID.remove(-id);
                    } else {
                        row = didTrunkByID.get(id);
                    }
                } else {
                    row = didTrunkByID.get(id);
                }
                // Only keys with no cached DTO create one, so each new key adds one list entry.
                if (row == null) {
                    row = new DIDTrunkDTO();
                    allDIDTrunk.add(row);
                }
                didTrunkByID.put(id, row);
                row.setId(id);
                row.setTrunkName(resultSet.getString("dtTrunkName"));
                row.setUsername(resultSet.getString("dtUsername"));
                row.setTrunkType(resultSet.getInt("dtTrunkType"));
                row.setAccountID(resultSet.getLong("dtAccountID"));
                row.setLastModificationTime(resultSet.getLong("dtLastModificationTime"));

            }
            resultSet.close();
        } catch (Exception ex) {
            logger.error("Exception while reloading DID trunk.", ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, ps);
        }
    }

    @Override
    public String getTableName() {
        return Database.DID_TRUNK.tableName;
    }

    public synchronized DIDTrunkDTO getDIDTrunkByID(long id) {
        return didTrunkByID.get(id);
    }

    public synchronized ArrayList<DIDTrunkDTO> getDIDTrunksByAccountIDOrPrefixOrType(long accountID, String namePrefix,
                                                                                     int type) {
        // Filters a copy, leaving the cache untouched; accountID or type of zero or less, or an
        // empty prefix, disables that filter. namePrefix must not be null.
        ArrayList<DIDTrunkDTO> trunkDTOs = new ArrayList<>(allDIDTrunk);
        if (accountID > 0) {
            trunkDTOs.removeIf(trunkDTO -> trunkDTO.getAccountID() != accountID);
        }
        if (!namePrefix.isEmpty()) {
            trunkDTOs.removeIf(trunkDTO -> !trunkDTO.getTrunkName().startsWith(namePrefix));
        }
        if (type > 0) {
            trunkDTOs.removeIf(trunkDTO -> trunkDTO.getTrunkType() != type);
        }
        return trunkDTOs;
    }

    /**
     * Returns the cached list itself, so callers see later reloads.
     */
    public synchronized ArrayList<DIDTrunkDTO> getAllDIDTrunk() {
        return allDIDTrunk;
    }

}
