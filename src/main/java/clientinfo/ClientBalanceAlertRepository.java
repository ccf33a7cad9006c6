/*
 * Applies balance-alert settings to ClientInfoDTOs and keeps a set of the account ids whose alert
 * is enabled. reload reads clientBalanceAlert rows, either all with cbaID > 0 or only those
 * modified since RepositoryManager.lastModifyTime, and matches each row to a client by account id.
 * On a match it records the alert type, and for enabled alerts also the three limits, then adds or
 * removes the id in allAccountIDs. The set survives across reloads, so an incremental reload
 * changes only ids present in the fetched rows. Both reload and the getter lock on the singleton.
 */
package clientinfo;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.HashSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.Database;
import util.DatabaseUtil;

public class ClientBalanceAlertRepository implements Repository {

    private static final Logger logger = LoggerFactory.getLogger(ClientBalanceAlertRepository.class);

    private static ClientBalanceAlertRepository instance = null;

    /**
     * Accumulated over successive reloads: an id enters when its alert is enabled and leaves when
     * the alert is disabled or when the client is found only under the negated id.
     */
    private final HashSet<Long> allAccountIDs = new HashSet<>();

    private ClientBalanceAlertRepository() {
        RepositoryManager.getInstance().addRepository(this);
    }

    /**
     * Synchronized as a whole, so the nested create call's own lock is taken while this one is
     * already held.
     */
    public static synchronized ClientBalanceAlertRepository getInstance() {
        if (instance == null) {
            createClientBalanceAlertRepository();
        }
        return instance;
    }

    private static synchronized void createClientBalanceAlertRepository() {
        if (instance == null) {
            instance = new ClientBalanceAlertRepository();
        }
    }

    @Override
    public synchronized void reload(boolean reloadAll) {
        HashMap<Long, ClientInfoDTO> clientInfoAccountIDMap = ClientInfoRepository.getInstance().getClientInfoByAccountIDMap();

        Statement stmt = null;
        ResultSet resultSet = null;
        Connection connection = null;
        try {
            connection = DatabaseManager.getInstance().getConnection();
            // The cbaID > 0 condition gives a WHERE clause that the incremental filter can be
            // appended to with AND.
            String sql = "SELECT * FROM clientBalanceAlert WHERE cbaID > 0 ";

            if (!reloadAll) {
                sql += " AND cbaLastModificationTime >= " + RepositoryManager.lastModifyTime;
            }

            stmt = connection.createStatement();
            resultSet = stmt.executeQuery(sql);

            while (resultSet.next()) {
                long accountID = resultSet.getLong("cbaAccountID");
                int balanceAlertType = resultSet.getInt("cbaBalanceAlertType");

                ClientInfoDTO dto = clientInfoAccountIDMap.get(accountID);

                if (dto == null) {
                    dto = clientInfoAccountIDMap.get(-accountID);
                    // A client found only under -accountID is dropped from the alert set and its
                    // row skipped, so neither the type nor the limits are written; for example a
                    // row for 42 matching key -42 removes 42.
                    if (dto != null) {
                        allAccountIDs.remove(accountID);
                        continue;
                    }
                }
                if (dto == null) continue;

                dto.setBalanceAlertType(balanceAlertType);

                // The disabled type is still recorded on the DTO, but the limits keep their
                // previous values and the id leaves the set.
                if (balanceAlertType == ClientInfoDTO.DISABLE_BALANCE_ALERT) {
                    allAccountIDs.remove(accountID);
                    continue;
                }
                dto.setFirstLimit(resultSet.getDouble("cbaFirstLimit"));
                dto.setSecondLimit(resultSet.getDouble("cbaSecondLimit"));
                dto.setThirdLimit(resultSet.getDouble("cbaThirdLimit"));

                // A HashSet, so the same account appearing in several rows is held only once.
                allAccountIDs.add(accountID);
            }

            resultSet.close();

        } catch (Exception ex) {
            // Logged at debug level; rows handled before the failure keep their updates, and the
            // set reflects that partial pass.
            logger.debug("Exception at reloading Client balance alert Repository ", ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, stmt, resultSet);
        }
    }

    @Override
    public String getTableName() {
        return Database.CLIENT_BALANCE_ALERT.tableName;
    }

    public synchronized HashSet<Long> getAllAccountIDsWithBalanceAlert() {
        // Returns the field itself, not a copy, so later reloads show through to callers and any
        // change a caller makes alters this repository's state.
        return allAccountIDs;
    }
}
