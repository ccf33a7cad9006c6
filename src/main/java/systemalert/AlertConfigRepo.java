/*
 * Caches alert threshold configurations from the systemAlertConfig table, keyed by config id, in a
 * lazily created singleton that registers itself with RepositoryManager when it is built. The map
 * starts empty and is filled only by reload. reload reads every row, or, when reloadAll is false,
 * only rows modified since RepositoryManager.lastModifyTime. A negative sacAlertID marks the
 * deletion of the config with the matching positive id. reload and getAlertConfigByID share the
 * instance lock, so a lookup never reads the map while a reload is changing it.
 */
package systemalert;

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

public class AlertConfigRepo implements Repository {
    private static AlertConfigRepo alertConfigRepo = null;
    private final Logger logger = LoggerFactory.getLogger(AlertConfigRepo.class);
    private final String tableName = "systemAlertConfig";
    private HashMap<Long, AlertConfigDTO> alertConfigByID = new HashMap<>();

    /**
     * Registration happens before any data is read, so lookups return null until reload has run.
     */
    private AlertConfigRepo(){
        RepositoryManager.getInstance().addRepository(this);
    }

    public static synchronized AlertConfigRepo getInstance(){
        if(alertConfigRepo == null){
            createAlertConfigRepo();
        }

        return alertConfigRepo;
    }

    private static synchronized void createAlertConfigRepo(){
        if(alertConfigRepo == null){
            alertConfigRepo = new AlertConfigRepo();
        }
    }

    @Override
    public synchronized void reload(boolean reloadAll) {
        String sql = "SELECT * FROM " + tableName + " ";
        if(!reloadAll){
            // Incremental mode concatenates the timestamp straight into the SQL and re-reads rows
            // changed at or after it.
            sql += " WHERE sacLastModificationTime >= " + RepositoryManager.lastModifyTime;
        }

        Connection cn=null;
        Statement stmt=null;
        ResultSet rs=null;
        try {
            cn = DatabaseManager.getInstance().getConnection();
            stmt = cn.createStatement();
            rs = stmt.executeQuery(sql);
            while (rs.next()) {
                long configID = rs.getLong("sacAlertID");
                // Example: a row with sacAlertID -12 removes config 12 if it is cached and is
                // otherwise ignored.
                boolean isDeleted = configID < 0;
                AlertConfigDTO alertConfigDTO = null;
                if(isDeleted){
                    alertConfigDTO = alertConfigByID.get(-configID);
                    if(alertConfigDTO != null){
                        alertConfigByID.remove(-configID);
                    }
                    continue;
                }
                // An existing DTO is updated in place, so callers already holding it see the new
                // values appear field by field, outside any lock.
                alertConfigDTO = alertConfigByID.get(configID);
                if(alertConfigDTO == null){
                    alertConfigDTO = new AlertConfigDTO();
                    alertConfigByID.put(configID, alertConfigDTO);
                }
                alertConfigDTO.setAlertConfigID(configID);
                alertConfigDTO.setAsr(rs.getDouble("sacASRBelow"));
                alertConfigDTO.setAcd(rs.getDouble("sacACDBelow"));
                alertConfigDTO.setNer(rs.getDouble("sacNER"));
                alertConfigDTO.setPdd(rs.getDouble("sacPDD"));
                alertConfigDTO.setMaxConcurCall(rs.getInt("sacMaxConcurCall"));
                alertConfigDTO.setIncByPrevWeekDay(rs.getDouble("sacIncByLastWeekday"));
                alertConfigDTO.setDecByPrevWeekDay(rs.getDouble("sacDecByLastWeekday"));
                alertConfigDTO.setIncByLastDay(rs.getDouble("sacIncByLastDay"));
                alertConfigDTO.setDecByLastDay(rs.getDouble("sacDecByLastDay"));
                alertConfigDTO.setExtValue1(rs.getDouble("sacExtConfigValue1"));
                alertConfigDTO.setExtValue2(rs.getDouble("sacExtConfigValue2"));
            }
            rs.close();
        }catch (Exception ee){
            logger.error("Exception at loading alert configuration repo",ee);
        }
        finally {
            DatabaseUtil.closeDbRelatedConnection(cn,stmt,rs);
        }
    }

    @Override
    public String getTableName() {
        return tableName;
    }

    /**
     * Synchronized with reload, so it does not read the map while a reload is writing to it.
     */
    public synchronized AlertConfigDTO getAlertConfigByID(long configID){
        return alertConfigByID.get(configID);
    }
}
