/*
 * Loads per-service connection settings and routes each row by its service type to the client
 * objects held by several repositories. The settings are origination and termination interconnect
 * limits, a merged NOP id and an oracle id. reload takes the live maps from ClientInfoRepository,
 * ClientRepository, SMSClientRepository and DIDClientRepository once. It then reads all rows, or
 * only the rows modified since RepositoryManager.lastModifyTime. Each row first updates the
 * ClientInfoDTO found by account id or its negation. It then updates the voice, SMS or DID client
 * matched the same way and indexes that client under its oracle id. Rows with any other service
 * type update nothing.
 */
package clientinfo;

import client.ClientDTO;
import client.ClientRepository;
import client.enums.ServiceType;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import valvador.DIDClientDTO;
import valvador.DIDClientRepository;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sms.smsClient.SMSClientDTO;
import sms.smsClient.SMSClientRepository;

import util.Database;
import util.DatabaseUtil;

public class ClientConnectInfoRepository implements Repository {
    static Logger logger = LoggerFactory.getLogger(ClientConnectInfoRepository.class);

    static ClientConnectInfoRepository clientConnectInfoRepository = null;

    private ClientConnectInfoRepository() {
        RepositoryManager.getInstance().addRepository(this);
    }

    public static ClientConnectInfoRepository getInstance() {
        if (clientConnectInfoRepository == null) {
            createClientConnectInfoRepository();
        }
        return clientConnectInfoRepository;
    }

    private static synchronized void createClientConnectInfoRepository() {
        if (clientConnectInfoRepository == null) {
            clientConnectInfoRepository = new ClientConnectInfoRepository();
        }
    }


    @Override
    public String getTableName() {
        return Database.CLIENT_CONNECT_INFO.tableName;
    }

    @Override
    public synchronized void reload(boolean reloadAll) {
        HashMap<Long, ClientInfoDTO> clientInfoAccountIDMap = ClientInfoRepository.getInstance().getClientInfoByAccountIDMap();
        HashMap<Long, ClientDTO> voiceClientAccountIDMap = ClientRepository.getInstance().getAccountIDMap();
        // The oracle id maps are written in the loop; a HashMap put replaces any client already
        // stored under the same oracle id.
        HashMap<String, ClientDTO> voiceClientOracleIDMap = ClientRepository.getInstance().getOracleIDClientMap();

        // Fetched regardless of whether the SMS or DID service is enabled, unlike
        // ClientCompanyRepository, which checks ServiceInfoRepository first.
        HashMap<Long, SMSClientDTO> smsClientAccountIDMap = SMSClientRepository.getInstance().getSMSClientAccountIDMap();
        HashMap<String, SMSClientDTO> smsClientOracleIDMap = SMSClientRepository.getInstance().getSMSClientOracleIDMap();

        HashMap<String, DIDClientDTO> didClientOracleIDMap = DIDClientRepository.getInstance().getDIDClientOracleIDMap();

        Statement stmt = null;
        ResultSet resultSet = null;
        Connection connection = null;
        try {
            connection = DatabaseManager.getInstance().getConnection();
            String sql = "select * from " + getTableName();
            // The >= 0 filter takes every row with a non-negative modification time; the
            // incremental branch concatenates RepositoryManager.lastModifyTime into the SQL text.
            if (reloadAll) sql += " where cciLastModificationTime >= 0";
            else sql += " where cciLastModificationTime >= " + RepositoryManager.lastModifyTime;
            logger.debug("SQL : {}", sql);
            stmt = connection.createStatement();
            resultSet = stmt.executeQuery(sql);
            while (resultSet.next()) {
                long accountID = resultSet.getLong("cciAccountID");
                int serviceTypeID = resultSet.getInt("cciServiceTypeID");

                ClientInfoDTO dto = clientInfoAccountIDMap.get(accountID);
                // Falls back to the negated id, so a row for account 42 reaches a DTO stored under
                // -42.
                if (dto == null) {
                    dto = clientInfoAccountIDMap.get(-accountID);
                }

                if (dto != null) {
                    // The Integer value is unboxed, so this compares numbers: 1 is voice, 2 SMS
                    // and 3 DID, following ServiceType.
                    if (serviceTypeID == ServiceType.Voice.value) {
                        dto.setVoiceOrgIntConnLimit(resultSet.getInt("cciOrgInterconnLimit"));
                        dto.setVoiceTerIntConnLimit(resultSet.getInt("cciTerInterconnLimit"));
                        // Only voice rows carry the merged NOP id; DID rows set nothing but the
                        // oracle id.
                        dto.setVoiceMergedNOPID(resultSet.getString("cciMergedNOPID"));
                        dto.setVoiceOracleID(resultSet.getString("cciOracleID"));
                    } else if (serviceTypeID == ServiceType.SMS.value) {
                        dto.setSmsOrgIntConnLimit(resultSet.getInt("cciOrgInterconnLimit"));
                        dto.setSmsTerIntConnLimit(resultSet.getInt("cciTerInterconnLimit"));
                        dto.setSmsOracleID(resultSet.getString("cciOracleID"));
                    } else if (serviceTypeID == ServiceType.DID.value) {
                        dto.setDidOracleID(resultSet.getString("cciOracleID"));
                    }
                }
                // The per-service client update runs whether or not a ClientInfoDTO matched, so a
                // voice client still receives its limits when the info map has no entry for the
                // account.
                if (serviceTypeID == ServiceType.Voice.value) {
                    ClientDTO voiceClientDto = voiceClientAccountIDMap.get(accountID);
                    if (voiceClientDto == null) {
                        voiceClientDto = voiceClientAccountIDMap.get(-accountID);
                    }

                    if (voiceClientDto != null) {
                        String oracleID = resultSet.getString("cciOracleID");
                        voiceClientDto.setOrgInterconnLimit(resultSet.getInt("cciOrgInterconnLimit"));
                        voiceClientDto.setTerInterconnLimit(resultSet.getInt("cciTerInterconnLimit"));
                        voiceClientDto.setMergedNOPID(resultSet.getString("cciMergedNOPID"));
                        voiceClientDto.setOracleID(oracleID);
                        // A null or empty oracle id is stored on the client but not indexed, so
                        // that client cannot be found by oracle id.
                        if (oracleID != null && !oracleID.isEmpty()) {
                            voiceClientOracleIDMap.put(oracleID, voiceClientDto);
                        }
                    }
                } else if (serviceTypeID == ServiceType.SMS.value) {
                    SMSClientDTO smsClientDto = smsClientAccountIDMap.get(accountID);
                    if (smsClientDto == null) {
                        smsClientDto = smsClientAccountIDMap.get(-accountID);
                    }
                    if (smsClientDto != null) {
                        String oracleID = resultSet.getString("cciOracleID");
                        smsClientDto.setOrgInterconnLimit(resultSet.getInt("cciOrgInterconnLimit"));
                        smsClientDto.setTerInterconnLimit(resultSet.getInt("cciTerInterconnLimit"));
                        smsClientDto.setOracleID(oracleID);
                        if (oracleID != null && !oracleID.isEmpty()) {
                            smsClientOracleIDMap.put(oracleID, smsClientDto);
                        }
                    }
                } else if (serviceTypeID == ServiceType.DID.value) {
                    // DID clients are looked up through getDIDClient instead of a map taken before
                    // the loop, trying the positive id first and then the negated one.
                    DIDClientDTO didClientDTO = DIDClientRepository.getInstance().getDIDClient(accountID);
                    if (didClientDTO == null) {
                        didClientDTO = DIDClientRepository.getInstance().getDIDClient(-accountID);
                    }
                    if (didClientDTO != null) {
                        String oracleID = resultSet.getString("cciOracleID");
                        didClientDTO.setOracleID(oracleID);
                        if (oracleID != null && !oracleID.isEmpty()) {
                            didClientOracleIDMap.put(oracleID, didClientDTO);
                        }
                    }
                }
            }
            resultSet.close();
        } catch (Exception ex) {
            // Any failure stops the loop; updates and oracle id entries made for earlier rows
            // remain, and the finally block still releases the database resources.
            logger.error("Exception at reloading clientConnectInfo repo ", ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, stmt, resultSet);
        }
    }

}
