/*
 * Caches per-account, per-module alert settings from systemAlertClientConfig in two maps, one
 * keyed by row id and one by the string accountID;moduleID, both holding the same DTO objects. The
 * singleton registers with RepositoryManager when built and stays empty until reload runs. reload
 * reads every row, or, when reloadAll is false, only rows changed since
 * RepositoryManager.lastModifyTime. Each row is either dropped from both maps or replaced in both
 * with a fresh DTO. A row is kept only if ClientInfoRepository already returns a client for its
 * account, so that repository must be loaded first for rows to appear.
 */
package systemalert;

import clientinfo.ClientInfoDTO;
import clientinfo.ClientInfoRepository;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.DatabaseUtil;

public class SystemAlertClientConfigRepository implements Repository{
    /**
     * Joins account and module ids into one map key; for example, account 42 and module 3 give
     * "42;3".
     */
    private final String SEPARATOR = ";";
    private final Logger logger = LoggerFactory.getLogger(SystemAlertClientConfigRepository.class);
    private final String tableName = "systemAlertClientConfig";

    private static SystemAlertClientConfigRepository systemAlertClientConfigRepo = null;
    private HashMap<Long, SystemAlertClientConfigDTO> alertClientConfigByID = new HashMap<>();
    private HashMap<String, SystemAlertClientConfigDTO> alertClientByAccountAndModuleID = new HashMap<>();

    private SystemAlertClientConfigRepository(){
        RepositoryManager.getInstance().addRepository(this);
    }

    /**
     * The null check here runs without the lock; the synchronized create method checks again
     * before building the instance.
     */
    public static SystemAlertClientConfigRepository getInstance(){
        if(systemAlertClientConfigRepo == null){
            createSystemAlertClientConfigRepository();
        }

        return systemAlertClientConfigRepo;
    }

    private static synchronized void createSystemAlertClientConfigRepository(){
        if(systemAlertClientConfigRepo == null){
            systemAlertClientConfigRepo = new SystemAlertClientConfigRepository();
        }
    }

    @Override
    public synchronized void reload(boolean reloadAll) {
        String sql = "SELECT sacID, sacAccountID, sacModuleID, sacIsEnabled, sacEmailID " +
                "FROM " + tableName + " ";
        if(!reloadAll){
            sql += " WHERE sacLastModificationTime >= " + RepositoryManager.lastModifyTime;
        }
        logger.debug("SQL : {}", sql);

        Connection connection = null;
        Statement stmt = null;
        ResultSet resultSet = null;

        try{
            connection = DatabaseManager.getInstance().getConnection();
            stmt = connection.createStatement();
            resultSet = stmt.executeQuery(sql);
            while (resultSet.next()){
                // Only the value 1 counts as enabled; 0 or any other number disables the row.
                boolean alertEnabled = resultSet.getInt("sacIsEnabled") == 1;
                long accountID = resultSet.getLong("sacAccountID");
                int moduleID = resultSet.getInt("sacModuleID");
                long id = resultSet.getLong("sacID");
                String key = accountID + SEPARATOR + moduleID;
                final ClientInfoDTO clientInfoDTO = ClientInfoRepository.getInstance().getClientInfoByAccountID(accountID);
                // A disabled row, or one whose account has no client info, clears both entries, so
                // a later reload can withdraw an alert that was active.
                if(clientInfoDTO == null || !alertEnabled){
                    alertClientByAccountAndModuleID.remove(key);
                    SystemAlertClientConfigDTO alertClientConfigDTO = alertClientConfigByID.get(id);
                    if(alertClientConfigDTO != null){
                        alertClientConfigByID.remove(id);
                    }
                    continue;
                }
                // A new DTO replaces any old one instead of updating it, so DTOs already handed
                // out keep their former values.
                SystemAlertClientConfigDTO alertClientConfigDTO = new SystemAlertClientConfigDTO();
                alertClientConfigDTO.setId(id);
                alertClientConfigDTO.setAccountID(accountID);
                alertClientConfigDTO.setModuleID(moduleID);
                alertClientConfigDTO.setEnabled(true);
                alertClientConfigDTO.setEmails(resultSet.getString("sacEmailID"));
                alertClientConfigByID.put(id, alertClientConfigDTO);
                // Uses the same key built above, so the id map and the key map point at one shared
                // object.
                alertClientByAccountAndModuleID.put(accountID + SEPARATOR + moduleID, alertClientConfigDTO);
            }
            resultSet.close();
        }catch (Exception ex){
            logger.error("Exception ", ex);
        }finally {
            DatabaseUtil.closeDbRelatedConnection(connection, stmt);
        }
    }

    @Override
    public String getTableName() {
        return tableName;
    }

    public synchronized SystemAlertClientConfigDTO getAlertClientConfigByID(long id){
        return alertClientConfigByID.get(id);
    }

    /**
     * Builds the same accountID;moduleID key as reload; returns null unless an enabled config with
     * known client info was loaded for the pair.
     */
    public synchronized SystemAlertClientConfigDTO getAlertClientConfigByAccountAndModuleID(long accountID, int moduleID){
        return alertClientByAccountAndModuleID.get(accountID + SEPARATOR + moduleID);
    }
}
