/*
 * Holds client profile DTOs keyed by account ID. They are loaded from the profile table by
 * reloads, and the constructor registers the repository with RepositoryManager. Each row takes its
 * DTO from its own ID or from the opposite-signed ID. A deletion or a restore therefore moves the
 * same object, which stays shared with the other clientinfo repositories that fill more of its
 * fields. Reload also copies the phone number onto the matching ClientDTO. Every access takes the
 * instance lock.
 */
package clientinfo;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;

import client.ClientDTO;
import client.ClientRepository;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.Database;
import util.DatabaseUtil;

/**
 * Caches the client profile rows by account ID. A deleted client's row carries the negated ID, and
 * its DTO moves to that key. The DTOs are reused across reloads, because the other clientinfo
 * repositories fill their company, contact, invoice and alert fields in place; the company name
 * map is filled by ClientCompanyRepository.
 */
public class ClientInfoRepository implements Repository {
    static Logger logger = LoggerFactory.getLogger(ClientInfoRepository.class);

    static ClientInfoRepository clientInfoRepository = null;

    /**
     * The key is the account ID exactly as the row stores it, so a deleted client sits under its
     * negative ID.
     */
    private final HashMap<Long, ClientInfoDTO> clientInfoByAccountID = new HashMap<>();
    private final HashMap<String, ClientInfoDTO> clientInfoByCompanyName = new HashMap<>();

    private ClientInfoRepository() {
        RepositoryManager.getInstance().addRepository(this);
    }

    public static ClientInfoRepository getInstance() {
        if (clientInfoRepository == null) {
            createClientInfoRepository();
        }
        return clientInfoRepository;
    }

    private static synchronized void createClientInfoRepository() {
        if (clientInfoRepository == null) {
            clientInfoRepository = new ClientInfoRepository();
        }
    }

    @Override
    public String getTableName() {
        return Database.CLIENT_PROFILE.tableName;
    }

    @Override
    public synchronized void reload(boolean reloadAll) {
        String sql = "select cpAccountID, cpEmailID, cpFirstName, cpLastName, cpPhoneNumber, cpOTPGenerationType,"
                + " cpExtInfo1, cpLastModificationTime from " + getTableName() + " where cpLastModificationTime >= ?";
        Connection connection = null;
        PreparedStatement ps = null;
        ResultSet resultSet = null;
        try {
            connection = DatabaseManager.getInstance().getConnection();
            ps = connection.prepareStatement(sql);
            // A full reload binds 0, so it reads every row whose modification time is zero or
            // more. Otherwise it reads only rows changed at or after
            // RepositoryManager.lastModifyTime.
            ps.setLong(1, reloadAll ? 0 : RepositoryManager.lastModifyTime);
            resultSet = ps.executeQuery();
            while (resultSet.next()) {
                long accountID = resultSet.getLong("cpAccountID");
                // For example, a row with ID -42 takes the DTO stored under 42, and the put below
                // re-keys it to -42. A later row with 42 moves it back the same way.
                ClientInfoDTO dto = clientInfoByAccountID.remove(-accountID);
                // With no opposite-signed entry, the DTO already under this ID is updated in
                // place. Only an ID seen for the first time gets a new DTO.
                if (dto == null) {
                    dto = clientInfoByAccountID.get(accountID);
                }
                if (dto == null) {
                    dto = new ClientInfoDTO();
                }
                clientInfoByAccountID.put(accountID, dto);
                dto.setAccountID(accountID);
                dto.setCustomerEmailID(resultSet.getString("cpEmailID"));
                dto.setFirstName(resultSet.getString("cpFirstName"));
                dto.setLastName(resultSet.getString("cpLastName"));
                dto.setPhoneNumber(resultSet.getString("cpPhoneNumber"));
                // ReveSecure knows a client by this number (ReveSecureAPIUtil reads it as the mobile number).
                ClientDTO client = ClientRepository.getInstance().getClient(accountID);
                // The mobile number is set only when ClientRepository already holds this account,
                // so that repository must be loaded first for the copy to happen.
                if (client != null) {
                    client.setMobileNo(dto.getPhoneNumber());
                }
                dto.setOtpGenerationType(resultSet.getInt("cpOTPGenerationType"));
                dto.setExtInfo1(resultSet.getString("cpExtInfo1"));
                dto.setLastModificationTime(resultSet.getLong("cpLastModificationTime"));
            }
        } catch (Exception ex) {
            // A failure is logged and not rethrown. Rows read before it keep their updates.
            logger.error("Exception at reloading client profile Repository ", ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, ps, resultSet);
        }
    }

    public synchronized ClientInfoDTO getClientInfoByAccountID(long accountID) {
        return clientInfoByAccountID.get(accountID);
    }

    /** The live map: the other clientinfo repositories change its DTOs in place. */
    public synchronized HashMap<Long, ClientInfoDTO> getClientInfoByAccountIDMap() {
        return clientInfoByAccountID;
    }

    /**
     * Returns the map itself, not a copy, so changes a caller makes show in the cache. The lock
     * covers only the call, not later use of the map.
     */
    public synchronized HashMap<String, ClientInfoDTO> getClientInfoByCompanyNameMap() {
        return clientInfoByCompanyName;
    }

    /**
     * The list is a new snapshot of the values, but its elements are the cached DTOs themselves,
     * so later reloads change them in place.
     */
    public synchronized ArrayList<ClientInfoDTO> getAllClientInfo() {
        return new ArrayList<>(clientInfoByAccountID.values());
    }
}
