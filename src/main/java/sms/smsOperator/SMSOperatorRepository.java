/*
 * Keeps an in-memory cache of SMS operator rows from the smsOperator table and maintains four
 * views of the same DTO objects: a list, a map by ID, a map by country, and a map by country plus
 * lowercased name. reload reads either all rows or only the rows changed since
 * RepositoryManager.lastModifyTime. It skips rows whose country SMSAllowedCountryRepository does
 * not return, treats a negative ID as the deletion of the matching positive ID, and otherwise adds
 * a new DTO or updates the existing one in place. The singleton registers itself with
 * RepositoryManager when it is built. Reload and the lookups are synchronized on the instance, but
 * the getters hand out the live collections rather than copies.
 */
package sms.smsOperator;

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

import sms.smsAllowedCountry.SMSAllowedCountryDTO;
import sms.smsAllowedCountry.SMSAllowedCountryRepository;

import util.Database;
import util.DatabaseUtil;

public class SMSOperatorRepository implements Repository {

	private static final Logger logger = LoggerFactory.getLogger(SMSOperatorRepository.class);
	/**
	 * Lazily created singleton; getInstance reads it without holding a lock.
	 */
	private static SMSOperatorRepository smsOperatorRepository = null;
	private final String SEPARATOR = ";";

	private final ArrayList<SMSOperatorDTO> allSmsOperator = new ArrayList<>();
	private final HashMap<Integer, SMSOperatorDTO> smsOperatorByID = new HashMap<>();
	private final HashMap<Integer, ArrayList<SMSOperatorDTO>> smsOperatorByCountryID = new HashMap<>();
	/**
	 * Keys have the form countryID;lowercased name, so country 880 with operator "Robi" is stored
	 * as "880;robi".
	 */
	private final HashMap<String, SMSOperatorDTO> smsOperatorByCountryIDOperatorName = new HashMap<>();

	private SMSOperatorRepository() {
		RepositoryManager.getInstance().addRepository(this);
	}

	/**
	 * The unlocked null check skips the lock once the instance exists, and
	 * createSmsOperatorRepository checks again under the lock so that only one instance is built
	 * and registered.
	 */
	public static SMSOperatorRepository getInstance() {
		if (smsOperatorRepository == null) {
			createSmsOperatorRepository();
		}
		return smsOperatorRepository;
	}

	private static synchronized void createSmsOperatorRepository() {
		if (smsOperatorRepository == null) {
			smsOperatorRepository = new SMSOperatorRepository();
		}
	}

	@Override
	public synchronized void reload(boolean reloadAll) {
		Connection connection = null;
		PreparedStatement ps = null;
		ResultSet resultSet = null;
		try {
			logger.info("reloading sms operator Repository. ReloadAll: " + reloadAll);
			String sql = "SELECT * FROM smsOperator ";
			if (!reloadAll) {
				// In an incremental load, the cutoff time is concatenated into the SQL text and
				// selects rows modified at or after it.
				sql += " WHERE soLastModificationTime>=" + RepositoryManager.lastModifyTime;
			}
			connection = DatabaseManager.getInstance().getConnection();
			ps = connection.prepareStatement(sql);
			resultSet = ps.executeQuery();
			while (resultSet.next()) {
				int operatorID = resultSet.getInt("soID");
				int countryID = resultSet.getInt("soCountryID");
				String operatorName = resultSet.getString("soOperatorName");
				// A negative soID marks a deleted row for the positive ID, so soID -42 removes
				// cached operator 42.
				boolean isDeleted = operatorID < 0;
				SMSAllowedCountryDTO country = SMSAllowedCountryRepository.getInstance().getCountryDTO(countryID);
				// A row whose country is not found is dropped entirely, and this includes deletion
				// rows.
				if (country == null) {
					continue;
				}
				String key = countryID + SEPARATOR + operatorName.toLowerCase();
				if (isDeleted) {
					// A deletion for an ID that was never cached is ignored.
					SMSOperatorDTO dto = smsOperatorByID.get(-operatorID);
					if (dto == null) {
						continue;
					}
					smsOperatorByID.remove(-operatorID);
					// The country list and the name key are located using the country and name on
					// the deletion row, not the ones held by the cached DTO.
					smsOperatorByCountryID.get(countryID).remove(dto);
					smsOperatorByCountryIDOperatorName.remove(key);
					allSmsOperator.remove(dto);
				} else {
					SMSOperatorDTO dto = smsOperatorByID.get(operatorID);
					// Only a new ID is added to the views; an existing DTO is updated in place, so
					// every view sees the change. Its name key is replaced on every reload of it.
					if (dto == null) {
						dto = new SMSOperatorDTO();
						smsOperatorByID.put(operatorID, dto);
						ArrayList<SMSOperatorDTO> smsOperatorList = smsOperatorByCountryID.computeIfAbsent(countryID, k -> new ArrayList<>());
						smsOperatorList.add(dto);
						allSmsOperator.add(dto);
					} else {
						// The old key is removed only while it still maps to this DTO, so another
						// operator now holding that key is kept. This must run before the setters
						// below overwrite the country and name.
						smsOperatorByCountryIDOperatorName.remove(dto.getCountryID() + SEPARATOR + dto.getOperatorName().toLowerCase(), dto);
					}
					smsOperatorByCountryIDOperatorName.put(key, dto);

					dto.setId(operatorID);
					dto.setCountryID(countryID);
					dto.setOperatorName(operatorName);
					dto.setCountryName(country.getCountryName());
					dto.setCountryCode(country.getCountryCode());
				}
			}
		} catch (Exception ex) {
			// Any failure is logged and swallowed, and rows applied before it stay applied, so the
			// views can reflect a partial reload.
			logger.error("Exception in sms operator repo ", ex);
		} finally {
			DatabaseUtil.closeDbRelatedConnection(connection, ps, resultSet);
		}
	}

	/**
	 * Returns the live list, which later reloads keep changing.
	 */
	public synchronized ArrayList<SMSOperatorDTO> getAllSmsOperator() {
		return allSmsOperator;
	}

	public synchronized SMSOperatorDTO getSMSOperatorByID(int operatorID) {
		return smsOperatorByID.get(operatorID);
	}

	public synchronized ArrayList<SMSOperatorDTO> getSMSOperatorByCountryID(int countryID) {
		// Returns null when no operator of that country has been loaded.
		return smsOperatorByCountryID.get(countryID);
	}

	public synchronized SMSOperatorDTO getSMSOperatorByCountryIDOperatorName(int countryID, String operatorName) {
		// Lowercasing makes the lookup case-insensitive and matches how reload builds the keys; a
		// null name throws.
		String key = countryID + SEPARATOR + operatorName.toLowerCase();
		return smsOperatorByCountryIDOperatorName.get(key);
	}

	public synchronized ArrayList<SMSOperatorDTO> getOperatorsByPrefix(String prefix) {
		ArrayList<SMSOperatorDTO> prefixMatchedDTOs = new ArrayList<>();
		prefix = prefix.toLowerCase();
		for (SMSOperatorDTO smsOperatorDTO : allSmsOperator) {
			// Only positive IDs pass, so an operator stored with ID 0 never matches. An empty
			// prefix matches every other operator, and "gr" matches "Grameen".
			if (smsOperatorDTO.getId() > 0 && smsOperatorDTO.getOperatorName().toLowerCase().startsWith(prefix)) {
				prefixMatchedDTOs.add(smsOperatorDTO);
			}
		}
		return prefixMatchedDTOs;
	}

	@Override
	public String getTableName() {
		return Database.SMS_OPERATOR.tableName;
	}
}
