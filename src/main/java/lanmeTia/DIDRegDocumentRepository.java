/*
 * Caches registration document requirements in memory, keyed by row ID and by number type, country
 * and coverage. When reloadAll is true, reload reads the whole table; when it is false, reload
 * reads only rows modified at or after RepositoryManager.lastModifyTime. Either way, it merges the
 * rows into both maps and reuses the DTO already held for each ID. setDataToDTO fills each DTO
 * from its row and resolves names through the number type, country and coverage repositories and
 * the document enums. Reload and both lookups are synchronized on the instance.
 */
package lanmeTia;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import country.CountryDTO;
import country.CountryRepository;

import braleTo.DIDCoverageDTO;
import braleTo.DIDCoverageRepository;

import galbeNo.DIDNumberTypeRepository;

import pelnozo.enums.AddressAreaLevel;
import pelnozo.enums.BusinessAreaLevel;
import pelnozo.enums.BusinessMandatoryField;
import pelnozo.enums.DocumentType;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.CommaSeparatedConverter;
import util.Database;
import util.DatabaseUtil;
import util.RepoUtils;

public class DIDRegDocumentRepository implements Repository {
	/**
	 * Volatile, so the unlocked first null check in getInstance sees a fully built instance.
	 */
	static volatile DIDRegDocumentRepository instance = null;
	static Logger logger = LoggerFactory.getLogger(DIDRegDocumentRepository.class);
	final static String KEY_SEPARATOR = ";";

	private DIDRegDocumentRepository() {
		RepositoryManager.getInstance().addRepository(this);
	}

	private synchronized static void createDIDRegDocumentRepository() {
		if (instance == null) {
			instance = new DIDRegDocumentRepository();
		}
	}

	/**
	 * Double-checked locking: the synchronized block and createDIDRegDocumentRepository take the
	 * same class monitor, which is reentrant, so the nested acquire does not block.
	 */
	public static DIDRegDocumentRepository getInstance() {
		if (instance == null) {
			synchronized (DIDRegDocumentRepository.class) {
				if (instance == null) {
					createDIDRegDocumentRepository();
				}
			}
		}
		return instance;
	}

	/**
	 * The composite key is numberType;countryId;coverageId, e.g. 3, 50 and 12 give "3;50;12"; it
	 * holds one DTO per key, and a later row with the same triple overwrites an earlier one.
	 */
	HashMap<String, DIDRegDocumentDTO> didRegReqDTOByNumberType_CountryID_CoverageID = new HashMap<>();
	HashMap<Long, DIDRegDocumentDTO> didRegReqDTOByID = new HashMap<>();

	@Override
	public synchronized void reload(boolean reloadAll) {
		Connection connection = null;
		PreparedStatement ps = null;
		try {
			logger.info("Reloading DIDRegDocumentRepository. ReloadAll: {}", reloadAll);
			StringBuilder sql = new StringBuilder();
			sql.append("SELECT * FROM didRegDocument");
			// Incremental reload: only rows modified at or after the last recorded time are read,
			// and no entry is removed.
			if (!reloadAll) {
				sql.append(" WHERE drdLastModificationTime >= ?");
			}
			connection = DatabaseManager.getInstance().getConnection();
			ps = connection.prepareStatement(sql.toString());
			if (!reloadAll) {
				ps.setLong(1, RepositoryManager.lastModifyTime);
			}
			ResultSet resultSet = ps.executeQuery();
			// Track the IDs and keys seen in this pass; only a full reload uses them, to drop
			// everything else.
			HashSet<String> existingKeys = new HashSet<String>();
			HashSet<Long> existingIds = new HashSet<Long>();
			while (resultSet.next()) {
				long id = resultSet.getLong("drdID");
				DIDRegDocumentDTO dto;
				// A negative drdID takes over the DTO stored under its positive ID: for -7, the
				// DTO at 7 is removed from the ID map and, after being refilled below, stored
				// under -7.
				if (id < 0) {
					dto = didRegReqDTOByID.get(-id);
					if (dto != null) {
						didRegReqDTOByID.remove(-id);
					}
				} else {
					dto = didRegReqDTOByID.get(id);
				}
				if (dto == null) {
					dto = new DIDRegDocumentDTO();
				} else {
					// The two-argument remove drops the key only while it still maps to this DTO,
					// so a different DTO now holding the same triple stays.
					didRegReqDTOByNumberType_CountryID_CoverageID.remove(dto.getNumberType() + KEY_SEPARATOR
							+ dto.getCountryId() + KEY_SEPARATOR + dto.getCoverageId(), dto);
				}
				// A reused DTO is first removed from its old composite key, in case its number type,
				// country or coverage changed.
				setDataToDTO(dto, resultSet);
				didRegReqDTOByID.put(id, dto);
				existingIds.add(id);
				String key = dto.getNumberType() + KEY_SEPARATOR + dto.getCountryId() + KEY_SEPARATOR
						+ dto.getCoverageId();
				existingKeys.add(key);
				didRegReqDTOByNumberType_CountryID_CoverageID.put(key, dto);
			}
			resultSet.close();
			// A full reload drops every composite key not seen in this query.
			if (reloadAll) {
				didRegReqDTOByNumberType_CountryID_CoverageID.keySet().removeIf(key -> !existingKeys.contains(key));
				// The ID map is pruned the same way, so a row no longer returned by the table
				// disappears from both maps.
				didRegReqDTOByID.keySet().removeIf(existingId -> !existingIds.contains(existingId));
			}
		} catch (SQLException ex) {
			logger.error("Exception while reloading DIDRegDocument data", ex);
		} finally {
			DatabaseUtil.closeDbRelatedConnection(connection, ps);
		}
	}

	/**
	 * Country and coverage names are set only when the lookup finds an entry, so otherwise a
	 * reused DTO keeps its previous names. The coverage label is the area name followed by its
	 * complete prefix in brackets, e.g. North with prefix 1204 gives North(1204).
	 */
	public static void setDataToDTO(DIDRegDocumentDTO dto, ResultSet resultSet) throws SQLException {
		int numberType =resultSet.getInt("drdNumberType");
		dto.setId(resultSet.getLong("drdID"));
		dto.setNumberType(numberType);
		dto.setNumberTypeName(DIDNumberTypeRepository.getInstance().getNameById(numberType));
		dto.setCountryId(resultSet.getLong("drdCountryID"));
		CountryDTO countryDTO=CountryRepository.getInstance().getCountryDTO(dto.getCountryId());
		if(countryDTO!=null) {
			dto.setCountryName(countryDTO.getM_countryName());
		}
		dto.setCoverageId(resultSet.getLong("drdCoverageID"));
		DIDCoverageDTO coverageDTO=DIDCoverageRepository.getInstance().getDIDCoverage(dto.getCoverageId());
		if(coverageDTO!=null) {
			dto.setCoverageCountyStateAreaName(coverageDTO.getCountryStateAreaName()+"("+coverageDTO.getCompletePrefix()+")");
		}
		dto.setBusinessAreaLevel(resultSet.getInt("drdBusinessAreaLevel"));
		dto.setBusinessAreaLevelStr(BusinessAreaLevel.fromValue(dto.getBusinessAreaLevel()).getDisplayStr());
		dto.setAddressAreaLevel(resultSet.getInt("drdAddressAreaLevel"));
		dto.setAddressAreaLevelStr(AddressAreaLevel.fromValue(dto.getAddressAreaLevel()).getDisplayStr());
		dto.setMinimumBusinessProof(resultSet.getInt("drdMinBusinessProof"));		
		dto.setBusinessProofTypes(resultSet.getString("drdBusinessProofTypes"));
		dto.setMinimumAddressProof(resultSet.getInt("drdMinAddressProof"));
		dto.setAddressProofTypes(resultSet.getString("drdAddressProofTypes"));
		dto.setBusinessMandatoryFields(resultSet.getString("drdBusinessMandatoryFields"));
		// Each comma separated code list feeds three fields: a set of values parsed by RepoUtils
		// through the enum's fromValue, a comma-joined string of that set, and an integer set from
		// CommaSeparatedConverter.
		RepoUtils.parseAndAddToSet(dto.getBusinessProofTypes(), DocumentType::fromValue, dto.getBusinessProofTypesSet(), "Invalid businessProofType");
		dto.setBusinessProofTypesName(StringUtils.join(dto.getBusinessProofTypesSet(), ","));
		dto.setBusinessProofTypesSetInt(new HashSet<>(CommaSeparatedConverter.convertCommaSeparatedInput(dto.getBusinessProofTypes(), HashSet.class)));
		RepoUtils.parseAndAddToSet(dto.getAddressProofTypes(), DocumentType::fromValue, dto.getAddressProofTypesSet(), "Invalid addressProofType");
		dto.setAddressProofTypesName(StringUtils.join(dto.getAddressProofTypesSet(), ","));
		dto.setAddressProofTypesSetInt(new HashSet<>(CommaSeparatedConverter.convertCommaSeparatedInput(dto.getAddressProofTypes(), HashSet.class)));
		RepoUtils.parseAndAddToSet(dto.getBusinessMandatoryFields(), BusinessMandatoryField::fromValue, dto.getBusinessMandatoryFieldsSet(), "Invalid BusinessMandatoryField");
		dto.setBusinessMandatoryFieldsName(StringUtils.join(dto.getBusinessMandatoryFieldsSet(), ","));
		// Only a stored 1 counts as having supporting documents; any other number reads as No.
		dto.setHasSupportiveDocuments(resultSet.getInt("drdHasSupportingDocuments") == 1);
		dto.setHasSupportiveDocumentsStr(dto.isHasSupportiveDocuments() ? "Yes" : "No");
		dto.setRegistrationMessage(resultSet.getString("drdRegistrationMessage"));
		dto.setLastModificationTime(resultSet.getLong("drdLastModificationTime"));
	}

	@Override
	public String getTableName() {
		return Database.DID_REG_DOCUMENT.tableName;
	}

	/**
	 * Builds the same semicolon key as reload and returns null when no row has this triple.
	 */
	public synchronized DIDRegDocumentDTO getDIDRegDocumentByNumberTypeCountryIDCoverageID( int numberType, long countryID,
			long coverageID) {
		String key = numberType + KEY_SEPARATOR + countryID + KEY_SEPARATOR + coverageID;
		return didRegReqDTOByNumberType_CountryID_CoverageID.get(key);
	}

	public synchronized DIDRegDocumentDTO getDIDRegReqDTOByID(long id) {
		return didRegReqDTOByID.get(id);
	}
}
