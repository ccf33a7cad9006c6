/*
 * Keeps an in-memory cache of SMS clients, filled from the smsClient table by reload and read
 * through the synchronized getters. Each client is one SMSClientDTO that is updated in place and
 * shared by three views: a list in first-seen order, a map by account ID, and lists grouped by
 * account manager ID. A reload reads either every row or only the rows changed since
 * RepositoryManager.lastModifyTime, so existing objects are found and patched rather than rebuilt.
 * The getters hand out the live collections, which later reloads keep changing.
 */
package sms.smsClient;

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

public class SMSClientRepository implements Repository {
    static SMSClientRepository smsClientRepository = null;
    Logger logger = LoggerFactory.getLogger(SMSClientRepository.class);
    HashMap<Long, SMSClientDTO> accountIDMap = new HashMap<>();
    /**
     * Maps an account manager ID to its clients; reload keeps each client only in the list of the
     * latest manager it read.
     */
    HashMap<Integer,ArrayList<SMSClientDTO>> clientByAccountManagerIDMap ;
    ArrayList<SMSClientDTO> smsClientList = new ArrayList<>();
    HashMap<String, SMSClientDTO> oracleIDClientMap ;

    /**
     * Registers the new instance with RepositoryManager as soon as it is built.
     */
    private SMSClientRepository() {
        clientByAccountManagerIDMap = new HashMap<>();
        oracleIDClientMap = new HashMap<>();
        RepositoryManager.getInstance().addRepository(this);
    }

    /**
     * The unsynchronized null check skips locking once the instance exists. The synchronized
     * helper checks again, so two first callers cannot build two instances.
     */
    public static SMSClientRepository getInstance() {
        if (smsClientRepository == null) {
            createClientRepository();
        }
        return smsClientRepository;
    }

    private synchronized static void createClientRepository() {
        if (smsClientRepository == null) {
            smsClientRepository = new SMSClientRepository();
        }
    }

    @Override
    public synchronized void reload(boolean reloadAll) {
        String sql = "SELECT scAccountID, scAccountManagerID, scClientType, scStatus, scWalletStatus, scLastModificationTime\n" +
                "FROM smsClient";

        // A full load reads the newest rows first. An incremental load filters on modification
        // time, which is concatenated into the SQL as a number.
        if (reloadAll) {
            sql += "   order by scLastModificationTime desc";
        } else {
            sql += " where scLastModificationTime >= " + RepositoryManager.lastModifyTime;
        }

        Connection connection = null;
        PreparedStatement ps = null;
        ResultSet resultSet = null;

        try {
            connection = DatabaseManager.getInstance().getConnection();
            ps = connection.prepareStatement(sql);
            resultSet = ps.executeQuery();
            while (resultSet.next()) {

                long accountID = resultSet.getLong("scAccountID");
                int accManagerID = resultSet.getInt("scAccountManagerID");
                // a negative account ID marks a deleted client
                boolean isDeleted = accountID < 0;
                SMSClientDTO dto;
                // A deleted row carries the negated ID, so the existing entry is looked up under
                // the positive ID, then under the negated ID if it has already been re-keyed.
                if (accountID < 0) {
                    dto = accountIDMap.get(-accountID);
                    if (dto == null) {
                        dto = accountIDMap.get(accountID);
                    }
                } else {
                    dto = accountIDMap.get(accountID);
                }

                if (dto == null) {

                    dto = new SMSClientDTO();
                    smsClientList.add(dto);

                    // Keyed by the ID as read, so a client first seen already deleted is stored
                    // under its negative ID.
                    accountIDMap.put(accountID, dto);

                    ArrayList<SMSClientDTO> clList = clientByAccountManagerIDMap.computeIfAbsent(accManagerID, k -> new ArrayList<>());
                    clList.add(dto);
                } else {
                    // Moves the entry to the negative key. For example, row -42 removes key 42 and
                    // puts -42; a later row -42 finds the entry under -42, and the remove does
                    // nothing.
                    if (isDeleted) {
                        accountIDMap.remove(-accountID);
                        accountIDMap.put(accountID, dto);
                    }
                    // When the manager has changed, the client moves from the old manager's list
                    // to the new one.
                    if (accManagerID != dto.getAccManager()) {
                        ArrayList<SMSClientDTO> cDtoList = clientByAccountManagerIDMap.get(dto.getAccManager());
                        if(cDtoList != null) {
                            // ArrayList.remove matches using the Lombok equals, which compares all
                            // fields.
                            cDtoList.remove(dto);
                        }

                        cDtoList = clientByAccountManagerIDMap.computeIfAbsent(accManagerID, k -> new ArrayList<>());
                        cDtoList.add(dto);
                    }
                }

                // New and existing entries are both overwritten, so anyone holding this DTO sees
                // the update.
                dto.setAccountID(accountID);
                dto.setAccManager(accManagerID);
                dto.setClientType(resultSet.getInt("scClientType"));
                // For example, scClientType 3 gives "Both"; any code other than 1, 2 or 3 gives
                // "Unknown".
                if(dto.getClientType() == SMSClientDTO.CLIENT_TYPE_BUYER){
                    dto.setStrClientType("Buyer");
                } else if(dto.getClientType() == SMSClientDTO.CLIENT_TYPE_SELLER){
                    dto.setStrClientType("Seller");
                } else if(dto.getClientType() == SMSClientDTO.CLIENT_TYPE_BOTH){
                    dto.setStrClientType("Both");
                } else {
                    dto.setStrClientType("Unknown");
                }
                dto.setStatus(resultSet.getInt("scStatus"));
                dto.setWalletStatus(resultSet.getInt("scWalletStatus"));
            }
        } catch (Exception ex) {
            logger.error("Exception while getting sms client information", ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, ps, resultSet);
        }
    }

    /**
     * Returns null, not an empty list, for a manager with no clients.
     */
    public synchronized ArrayList<SMSClientDTO> getClientByAccountManagerID(int accManagerID){
        return clientByAccountManagerIDMap.get(accManagerID);
    }

    /**
     * Returns the live list, which also holds deleted clients with their negative IDs.
     */
    public synchronized ArrayList<SMSClientDTO> getClientList(){
        return smsClientList;
    }

    public synchronized SMSClientDTO getClient(long accountID) {
        return accountIDMap.get(accountID);
    }

    public synchronized SMSClientDTO getClientByOracleID(String oracleID){
        return oracleIDClientMap.get(oracleID);
    }

    @Override
    public String getTableName() {
        return Database.SMS_CLIENT.tableName;
    }

    public synchronized HashMap<Long, SMSClientDTO> getSMSClientAccountIDMap() {
        return accountIDMap;
    }

    public synchronized HashMap<String, SMSClientDTO> getSMSClientOracleIDMap() {
        return oracleIDClientMap;
    }
}
