/*
 * Caches smppConfig rows as SMPPConfigDTOs keyed by spID in a lazily created singleton that
 * registers itself with RepositoryManager. reload reads all rows or only those changed since
 * RepositoryManager.lastModifyTime, and copies every column into a DTO that is created once per
 * key and then updated in place. A negative spID marks a deleted row: its DTO moves from the
 * positive key to the negative key before being overwritten, so a lookup by the positive ID
 * afterwards returns null. Reload and lookup are synchronized on the instance.
 */
package sms.smsinterconnection;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.DatabaseUtil;

public class SMPPConfigRepository implements Repository {
    static Logger logger = LoggerFactory.getLogger(SMPPConfigRepository.class);

    private static SMPPConfigRepository smppConfigRepository = null;
    /**
     * Keys are spID values; a negative key holds the data of a deleted row.
     */
    HashMap<Long, SMPPConfigDTO> smppConfigByInterconnectionIDMap;
    String tableName;
    String keySeparator = ";";

    private SMPPConfigRepository() {
        tableName = "smppConfig";
        smppConfigByInterconnectionIDMap = new HashMap<>();
        RepositoryManager.getInstance().addRepository(this);
    }

    /**
     * Same double-checked creation as the other repositories: the unlocked check is rechecked
     * under the lock.
     */
    public static SMPPConfigRepository getInstance() {
        if (smppConfigRepository == null) {
            createSmppConfigRepository();
        }
        return smppConfigRepository;
    }

    private static synchronized void createSmppConfigRepository() {
        if (smppConfigRepository == null) {
            smppConfigRepository = new SMPPConfigRepository();
        }
    }

    @Override
    public synchronized void reload(boolean reloadAll) {
        Connection connection = null;
        PreparedStatement ps = null;
        ResultSet resultSet = null;
        try {
            logger.info("reloading sms smppConfig Repository. ReloadAll: " + reloadAll);
            String sql = "SELECT * FROM  " + tableName;
            if (!reloadAll) {
                // An incremental load selects rows modified at or after the cutoff, and the cutoff
                // is concatenated into the SQL.
                sql += " WHERE spLastModificationTime>=" + RepositoryManager.lastModifyTime;
            }
            logger.debug("SQL : {}", sql);

            connection = DatabaseManager.getInstance().getConnection();
            ps = connection.prepareStatement(sql);
            resultSet = ps.executeQuery();
            while (resultSet.next()) {
                long interconnectionID = resultSet.getLong("spID");

                boolean isDeleted = interconnectionID < 0;

                // For spID -7, the DTO cached under 7 is re-keyed to -7 and is then overwritten
                // below from this row.
                if (isDeleted) {
                    SMPPConfigDTO dto = smppConfigByInterconnectionIDMap.get(-interconnectionID);
                    if (dto != null) {
                        smppConfigByInterconnectionIDMap.remove(-interconnectionID);
                        smppConfigByInterconnectionIDMap.put(interconnectionID, dto);
                    }
                }
                // For a deletion with no cached positive entry, this creates a fresh DTO stored
                // only under the negative key.
                SMPPConfigDTO dto = smppConfigByInterconnectionIDMap.get(interconnectionID);
                if (dto == null) {
                    dto = new SMPPConfigDTO();
                    smppConfigByInterconnectionIDMap.put(interconnectionID, dto);
                }
                // Each listed column is overwritten on every reload of the row, so a NULL string
                // column clears the earlier value.
                dto.setID(resultSet.getInt("spID"));
                dto.setSrcIP(resultSet.getString("spSrcIP"));
                dto.setSrvType(resultSet.getString("spSrvType"));
                dto.setSrcPort(resultSet.getInt("spSrcPort"));
                dto.setDestIP(resultSet.getString("spDestIP"));
                dto.setSecondaryDestIP(resultSet.getString("spSecondaryDestIP"));
                dto.setSecondaryDestPort(resultSet.getInt("spSecondaryDestPort"));
                dto.setSSLRequired(resultSet.getInt("spSSLRequired"));
                dto.setEnqTime(resultSet.getInt("spEnqTime"));
                dto.setSysID(resultSet.getString("spSysID"));
                dto.setPass(resultSet.getString("spPass"));
                dto.setMaxSess(resultSet.getInt("spMaxSess"));
                dto.setMsgIDType(resultSet.getInt("spMsgIDType"));
                dto.setNoOfBind(resultSet.getInt("spNoOfBind"));
                dto.setAccountType(resultSet.getInt("spAccountType"));
                dto.setGSMFlag(resultSet.getInt("spGSMFlag"));
                dto.setIsIndiaTerminate(resultSet.getInt("spIsIndiaTerminate"));
                dto.setSrcAddrType(resultSet.getInt("spSrcAddrType"));
                dto.setTotalShortCodes(resultSet.getInt("spTotalShortCodes"));
                dto.setRequestedShortCodes(resultSet.getInt("spRequestedShortCodes"));
                // getObject keeps SQL NULL as null. A column whose Java type is not Integer throws
                // ClassCastException, which the catch below logs.
                dto.setShortCodeStatus((Integer) resultSet.getObject("spShortCodeStatus"));
                dto.setShortCodes(resultSet.getString("spShortCodes"));
            }
        } catch (Exception ex) {
            // Errors are logged and swallowed, and rows already applied stay in the map.
            logger.error("Exception while getting all sms operator Info", ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, ps, resultSet);
        }
    }

    @Override
    public String getTableName() {
        return tableName;
    }

    /**
     * A negative id returns a deleted row's config, and an unknown id returns null.
     */
    public synchronized SMPPConfigDTO getSmppConfigByInterconnectionID(long id) {
        return smppConfigByInterconnectionIDMap.get(id);
    }
}
