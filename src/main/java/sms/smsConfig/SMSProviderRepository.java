/*
 * Keeps an in-memory cache of rows from the vbSMSProviderCredentials table and answers lookups by
 * provider ID, by associated account, and, separately for originating and terminating providers,
 * by user name or API key pair. A single lazily created instance registers itself with
 * RepositoryManager. reload fills or updates three maps, either from all positive-ID rows or only
 * from rows changed since RepositoryManager.lastModifyTime. reload and the lookup methods are
 * synchronized on the instance, so a lookup waits while a reload runs.
 */
package sms.smsConfig;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collections;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.DatabaseUtil;

public class SMSProviderRepository implements Repository {

    static Logger logger = LoggerFactory.getLogger(SMSProviderRepository.class);
    String tableName = "vbSMSProviderCredentials";

    static SMSProviderRepository instance = null;

    /**
     * Primary cache keyed by provider ID; the two maps below hold the same DTO objects keyed by
     * user name or by apikey;secretkey.
     */
    HashMap<Long, SMSProviderDTO> providerDTOByID;
    HashMap<String, SMSProviderDTO> systemIDToOrgProviderMap;
    HashMap<String, SMSProviderDTO> systemIDToTerProviderMap;

    private SMSProviderRepository() {
        providerDTOByID = new HashMap<>();
        systemIDToOrgProviderMap = new HashMap<>();
        systemIDToTerProviderMap = new HashMap<>();
        // Registering does not load data; the maps stay empty until reload is called.
        RepositoryManager.getInstance().addRepository(this);
    }

    /**
     * The unsynchronized null check skips locking once the instance exists; the synchronized
     * helper checks again, so two first callers still create only one instance.
     */
    public static SMSProviderRepository getInstance() {
        if (instance == null) {
            createSMSRouteRepository();
        }
        return instance;
    }

    private static synchronized void createSMSRouteRepository() {
        if (instance == null) {
            instance = new SMSProviderRepository();
        }
    }

    @Override
    public synchronized void reload(boolean realoadAll) {
        Connection cn = null;
        Statement stmt = null;
        try {
            cn = DatabaseManager.getInstance().getConnection();
            stmt = cn.createStatement();
            String sql = "select spcProviderID, spcProviderType, spcProviderName, " +
                    "spcAssociatedClient,  spcProviderUserName, spcProviderPassword, spcProviderAPIKey," +
                    "spcProviderSecretKey, spcProviderIP, spcProviderPort,  spcOrgTON, " +
                    "spcOrgNPI, spcDestTON, spcDestNPI, spcRatePlanID, spcIsUnicodeEncoding, " +
                    "spcDeliveryURLOrg, spcDeliveryURL, spcRequestURL, spcQueryURL, spcIsEnable, spcResponseText " +
                    "from " + tableName;
            if (realoadAll) {
                sql += " where spcProviderID>0";
            } else {
                // Incremental pass: rows changed at or after the manager's last modify time,
                // including rows whose negative ID marks a deletion.
                sql += " where spcLastModificationTime>=" + RepositoryManager.lastModifyTime;
            }

            ResultSet rs = stmt.executeQuery(sql);
            while (rs.next()) {
                // Columns are read by position, so the reads below must keep the exact order of
                // the select list.
                int col = 1;

                long providerID = rs.getLong(col++);

                // A negative ID marks a deleted provider and its absolute value finds the cached
                // entry; e.g. a row with -7 removes provider 7, and is skipped if 7 is not cached.
                boolean isDeleted = (providerID < 0);
                SMSProviderDTO dto = providerDTOByID.get(Math.abs(providerID));
                if (dto == null) {
                    if (isDeleted) {
                        continue;
                    }
                    dto = new SMSProviderDTO();
                    // Not deleted here, so providerID is non-negative and is the key
                    // getSMSProviderDTOByID uses.
                    providerDTOByID.put(providerID, dto);
                } else {
                    if (isDeleted) {
                        // The deleted provider leaves the ID map and both system-ID maps.
                        providerDTOByID.remove(dto.providerID);
                        // removeAll on the values view drops every entry equal to dto under
                        // Lombok's field-by-field equals, whatever its key.
                        systemIDToOrgProviderMap.values().removeAll(Collections.singleton(dto));
                        systemIDToTerProviderMap.values().removeAll(Collections.singleton(dto));
                        continue;
                    }
                }

                // The existing DTO is updated in place, so objects already handed to callers see
                // the new values.
                dto.providerID = providerID;
                dto.providerType = rs.getInt(col++);
                dto.providerName = rs.getString(col++);
                dto.associatedAccountID = rs.getLong(col++);
                dto.userName = rs.getString(col++);
                dto.password = rs.getString(col++);
                dto.apikey = rs.getString(col++);
                dto.secretkey = rs.getString(col++);
                dto.ipAddress = rs.getString(col++);
                dto.portNumber = rs.getInt(col++);
                dto.originatorTON = rs.getInt(col++);
                dto.originatorNPI = rs.getInt(col++);
                dto.destinationTON = rs.getInt(col++);
                dto.destinationNPI = rs.getInt(col++);
                dto.smsProviderRatePlanID = rs.getLong(col++);
                dto.encodingType = rs.getBoolean(col++);
                dto.deliveryURLOrg = rs.getString(col++);
                dto.deliveryURL = rs.getString(col++);
                dto.requestURL = rs.getString(col++);
                dto.queryURL = rs.getString(col++);
                dto.activationStatus = rs.getBoolean(col++);
                dto.httpResponseText = rs.getString(col++);

                // Each provider is reachable by its user name and by its API key pair. A later row
                // with the same key overwrites the earlier entry, and this provider's previous
                // entries are dropped before its current keys are added.
                systemIDToOrgProviderMap.values().removeAll(Collections.singleton(dto));
                systemIDToTerProviderMap.values().removeAll(Collections.singleton(dto));
                if (dto.providerType == SMSProviderDTO.PROVIDER_TYPE_ORIGINATING) {
                    if (dto.userName != null && !dto.userName.isEmpty()) {
                        systemIDToOrgProviderMap.put(dto.userName, dto);
                    }
                    if (dto.apikey != null && !dto.apikey.isEmpty()) {
                        // The pair key joins both strings with a semicolon, e.g. apikey k1 and
                        // secretkey s1 give k1;s1, and a null secretkey gives k1;null.
                        systemIDToOrgProviderMap.put(dto.apikey + ";" + dto.secretkey, dto);
                    }

                }
                if (dto.providerType == SMSProviderDTO.PROVIDER_TYPE_TERMINATING) {
                    if (dto.userName != null && !dto.userName.isEmpty()) {
                        systemIDToTerProviderMap.put(dto.userName, dto);
                    }
                    if (dto.apikey != null && !dto.apikey.isEmpty()) {
                        systemIDToTerProviderMap.put(dto.apikey + ";" + dto.secretkey, dto);
                    }
                }
            }
            rs.close();
        } catch (Exception ee) {
            logger.error("Exception at loading SMS provider Repository:", ee);
        } finally {
            // The connection and statement go to DatabaseUtil whether or not the query succeeded.
            DatabaseUtil.closeDbRelatedConnection(cn, stmt);
        }
    }

    /**
     * Linear scan of all cached providers; if several share the account, the one returned depends
     * on HashMap iteration order, and null means none matches.
     */
    public synchronized SMSProviderDTO getSMSProviderDTOByAssClient(long accountID) {
        for (SMSProviderDTO providerDTO : providerDTOByID.values()) {
            if (providerDTO.associatedAccountID == accountID) {
                return providerDTO;
            }
        }
        return null;
    }


    public synchronized SMSProviderDTO getSMSProviderDTOByID(long providerID) {
        return providerDTOByID.get(providerID);
    }

    /**
     * systemID is either a user name or an apikey;secretkey string; only type 1 providers are
     * indexed here, and null means no match.
     */
    public synchronized SMSProviderDTO getOrgSMSProviderDTObySystemId(String systemID) {
        return systemIDToOrgProviderMap.get(systemID);
    }

    public synchronized SMSProviderDTO getTerSMSProviderDTObySystemId(String systemID) {
        return systemIDToTerProviderMap.get(systemID);
    }

    @Override
    public String getTableName() {
        return tableName;
    }
}
