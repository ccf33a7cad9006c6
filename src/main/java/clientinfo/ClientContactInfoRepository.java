/*
 * Loads rows from the client-contact table and copies each row's technical and settlement contact
 * fields onto client objects already held by the voice, SMS and DID client repositories. One
 * lazily created instance registers itself with the RepositoryManager when built. reload selects
 * either every row or only rows changed since RepositoryManager.lastModifyTime, routes each row by
 * its service type to the matching account-ID map, and decrypts most fields before setting them.
 * Those client maps must already be filled, because a row whose client is absent from its map
 * changes nothing.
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
import util.EncryptionDecryptionMapper;

public class ClientContactInfoRepository implements Repository {
	static Logger logger = LoggerFactory.getLogger(ClientContactInfoRepository.class);
	/**
	 * Set once by createClientContactInfoRepository and returned by getInstance afterwards.
	 */
	static ClientContactInfoRepository clientContactInfoRepository = null;
	/**
	 * Private so instances come only from getInstance, and each new instance is added to the
	 * RepositoryManager at once.
	 */
	private ClientContactInfoRepository() {
		RepositoryManager.getInstance().addRepository(this);
	}

	/**
	 * The unsynchronized null check skips locking once the instance exists; creation itself is
	 * guarded below.
	 */
	public static ClientContactInfoRepository getInstance() {
		if (clientContactInfoRepository == null) {
			createClientContactInfoRepository();
		}
		return clientContactInfoRepository;
	}

	/**
	 * Checks null again under the class lock so two racing first callers still build just one
	 * instance.
	 */
	private static synchronized void createClientContactInfoRepository() {
		if (clientContactInfoRepository == null) {
			clientContactInfoRepository = new ClientContactInfoRepository();
		}
	}

	@Override
	public String getTableName() {
		return Database.CLIENT_CONTACT.tableName;
	}

	@Override
	public synchronized void reload(boolean reloadAll) {
		// The maps are read before the query runs, so a row can only reach clients already loaded
		// into them.
		HashMap<Long, ClientDTO> voiceClientAccountIDMap = ClientRepository.getInstance().getAccountIDMap();
		HashMap<Long, SMSClientDTO> smsClientAccountIDMap = SMSClientRepository.getInstance().getSMSClientAccountIDMap();
		HashMap<Long, DIDClientDTO> didClientAccountIDMap = DIDClientRepository.getInstance().getDIDClientAccountIDMap();

		Statement stmt = null;
		ResultSet resultSet = null;
		Connection connection = null;

		try {
			connection = DatabaseManager.getInstance().getConnection();
			String sql = "select * from " + getTableName();

			// A full reload uses a threshold of 0, which matches every row with a non-negative
			// modification time.
			if (reloadAll) {
				sql += " where cciLastModificationTime >= " + 0;
			} else {
				// An incremental reload picks up only rows modified at or after the manager's last
				// recorded time.
				sql += " where cciLastModificationTime >= " + RepositoryManager.lastModifyTime;
			}
			logger.debug("SQL : {}", sql);
			stmt = connection.createStatement();

			resultSet = stmt.executeQuery(sql);
			// Rows with a service type other than Voice, SMS or DID fall through every branch and
			// are skipped.
			while (resultSet.next()) {
				long accountID = resultSet.getLong("cciAccountID");
				int serviceTypeID = resultSet.getInt("cciServiceTypeID");
				// Clients may be stored under the negated account ID, so fall back to that key
				if (serviceTypeID == ServiceType.Voice.value) {
					ClientDTO voiceClientDto = voiceClientAccountIDMap.get(accountID);
					// For a row with cciAccountID 42 and no entry under 42, the client stored
					// under -42 is used.
					if (voiceClientDto == null) {
						voiceClientDto = voiceClientAccountIDMap.get(-accountID);
					}
					// If neither key matches, the row is dropped without any log entry.
					if (voiceClientDto != null) {
						voiceClientDto.setTechFirstName(EncryptionDecryptionMapper.decrypt(resultSet.getString("cciTechFirstName")));
						voiceClientDto.setTechLastName(EncryptionDecryptionMapper.decrypt(resultSet.getString("cciTechLastName")));
						// Designation columns are set as read, while names, phone numbers and
						// emails go through decrypt.
						voiceClientDto.setTechDesignation(resultSet.getString("cciTechDesignation"));
						voiceClientDto.setTechPhoneNo(EncryptionDecryptionMapper.decrypt(resultSet.getString("cciTechPhoneNo")));
						voiceClientDto.setTechEmail(EncryptionDecryptionMapper.decrypt(resultSet.getString("cciTechEmail")));
						voiceClientDto.setSettleFirstName(EncryptionDecryptionMapper.decrypt(resultSet.getString("cciSettleFirstName")));
						voiceClientDto.setSettleLastName(EncryptionDecryptionMapper.decrypt(resultSet.getString("cciSettleLastName")));
						voiceClientDto.setSettleDesignation(resultSet.getString("cciSettleDesignation"));
						voiceClientDto.setSettlePhoneNo(EncryptionDecryptionMapper.decrypt(resultSet.getString("cciSettlePhoneNo")));
						voiceClientDto.setSettleEmail(EncryptionDecryptionMapper.decrypt(resultSet.getString("cciSettleEmail")));
					}

				} else if (serviceTypeID == ServiceType.SMS.value) {
					SMSClientDTO smsClientDto = smsClientAccountIDMap.get(accountID);
					if (smsClientDto == null) {
						smsClientDto = smsClientAccountIDMap.get(-accountID);
					}
					if (smsClientDto != null) {
						smsClientDto.setTechFirstName(EncryptionDecryptionMapper.decrypt(resultSet.getString("cciTechFirstName")));
						smsClientDto.setTechLastName(EncryptionDecryptionMapper.decrypt(resultSet.getString("cciTechLastName")));
						smsClientDto.setTechDesignation(resultSet.getString("cciTechDesignation"));
						smsClientDto.setTechPhoneNo(EncryptionDecryptionMapper.decrypt(resultSet.getString("cciTechPhoneNo")));
						smsClientDto.setTechEmail(EncryptionDecryptionMapper.decrypt(resultSet.getString("cciTechEmail")));
						smsClientDto.setSettleFirstName(EncryptionDecryptionMapper.decrypt(resultSet.getString("cciSettleFirstName")));
						smsClientDto.setSettleLastName(EncryptionDecryptionMapper.decrypt(resultSet.getString("cciSettleLastName")));
						smsClientDto.setSettleDesignation(resultSet.getString("cciSettleDesignation"));
						smsClientDto.setSettlePhoneNo(EncryptionDecryptionMapper.decrypt(resultSet.getString("cciSettlePhoneNo")));
						smsClientDto.setSettleEmail(EncryptionDecryptionMapper.decrypt(resultSet.getString("cciSettleEmail")));
					}

				} else if (serviceTypeID == ServiceType.DID.value) {
					DIDClientDTO didClientDTO = didClientAccountIDMap.get(accountID);
					if (didClientDTO == null) {
						didClientDTO = didClientAccountIDMap.get(-accountID);
					}
					if (didClientDTO != null) {
						didClientDTO.setTechFirstName(EncryptionDecryptionMapper.decrypt(resultSet.getString("cciTechFirstName")));
						didClientDTO.setTechLastName(EncryptionDecryptionMapper.decrypt(resultSet.getString("cciTechLastName")));
						didClientDTO.setTechDesignation(resultSet.getString("cciTechDesignation"));
						didClientDTO.setTechPhoneNo(EncryptionDecryptionMapper.decrypt(resultSet.getString("cciTechPhoneNo")));
						didClientDTO.setTechEmail(EncryptionDecryptionMapper.decrypt(resultSet.getString("cciTechEmail")));
						didClientDTO.setSettleFirstName(EncryptionDecryptionMapper.decrypt(resultSet.getString("cciSettleFirstName")));
						didClientDTO.setSettleLastName(EncryptionDecryptionMapper.decrypt(resultSet.getString("cciSettleLastName")));
						didClientDTO.setSettleDesignation(resultSet.getString("cciSettleDesignation"));
						didClientDTO.setSettlePhoneNo(EncryptionDecryptionMapper.decrypt(resultSet.getString("cciSettlePhoneNo")));
						didClientDTO.setSettleEmail(EncryptionDecryptionMapper.decrypt(resultSet.getString("cciSettleEmail")));
					}
				}
			}
			// Closing here as well as in finally is harmless, because the shared helper also
			// receives resultSet.
			resultSet.close();
		} catch (Exception ex) {
			// Any failure, including one in a decrypt call, is logged and not rethrown, so clients
			// updated before it keep their new values.
			logger.error("Exception at reloading clientContactInfo repo ", ex);
		} finally {
			// Runs on success and on failure alike.
			DatabaseUtil.closeDbRelatedConnection(connection, stmt, resultSet);
		}
	}
}
