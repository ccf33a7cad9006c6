/*
 * Reads active rows from the DID inbound plan details table and turns each into a
 * DIDInboundPlanDetailsDTO, filled in with the plan name, the billing type name, coverage
 * geography and porting data, feature ids and names, the inbound rate DTO and display strings for
 * date and statuses. Every query method filters on active status and dipdID > 0, binds its
 * parameters in the order the placeholders were appended, and sorts by activation date descending.
 * Except for the single-row lookup, each then keeps only the first row per key, so the most
 * recently activating matching row wins. On any exception the methods log it and return whatever
 * had been collected up to that point.
 */
package dralaren;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import zenraNia.DIDBillingTypeRepository;

import braleTo.DIDCoverageDTO;
import braleTo.DIDCoverageRepository;

import dorvoRa.enums.DIDFeature;

import drabetec.DIDInboundPlanDTO;
import drabetec.DIDInboundPlanRepository;

import dralaren.enums.DIDRateOfferStatus;
import dralaren.enums.DIDRateStatus;

import didinboundrate.DIDInboundRateDTO;
import didinboundrate.DIDInboundRateRepository;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.Database;
import util.DatabaseUtil;
import util.TimeConverter;
import util.queryUtil.PreparedStatementUtil;

/**
 * Holds no cached data of its own; each call opens a connection, queries, and builds fresh DTOs
 * through setDataToDTO.
 */
public class DIDInboundPlanDetailsRepository implements Repository {
	private static final Logger logger = LoggerFactory.getLogger(DIDInboundPlanDetailsRepository.class);
	/**
	 * Shared instance, created on the first getInstance call.
	 */
	private static DIDInboundPlanDetailsRepository didInboundPlanDetailsRepository;
	/**
	 * Joins the parts of composite keys, e.g. coverage 42 and mask 3 give "42;3".
	 */
	private final static String SEPARATOR = ";";

	/**
	 * Each construction registers with RepositoryManager, so calling this directly rather than
	 * through getInstance registers an additional instance.
	 */
	public DIDInboundPlanDetailsRepository() {
		RepositoryManager.getInstance().addRepository(this);
	}

	/**
	 * The unsynchronized null check keeps later calls cheap; creation happens in the synchronized
	 * helper, which checks again so concurrent first callers build only one instance.
	 */
	public static DIDInboundPlanDetailsRepository getInstance() {
		if (didInboundPlanDetailsRepository == null) {
			createDIDInboundPlanDetailsRepository();
		}
		return didInboundPlanDetailsRepository;
	}

	private static synchronized void createDIDInboundPlanDetailsRepository() {
		if (didInboundPlanDetailsRepository == null) {
			didInboundPlanDetailsRepository = new DIDInboundPlanDetailsRepository();
		}
	}

	/**
	 * Empty because nothing is cached here; every read already goes to the database.
	 */
	@Override
	public synchronized void reload(boolean reloadAll) {

	}

	/**
	 * Copies the row under the cursor, so the caller must have called next() first. Each row also
	 * triggers lookups in the plan, billing type, coverage and inbound rate repositories. Plan
	 * name and all coverage-derived fields stay unset when those lookups return null.
	 */
	public static void setDataToDTO(DIDInboundPlanDetailsDTO dto, ResultSet resultSet) throws SQLException {

		dto.setId(resultSet.getLong("dipdID"));
		dto.setInboundPlanID(resultSet.getLong("dipdInboundPlanID"));
		DIDInboundPlanDTO inboundPlanDTO = DIDInboundPlanRepository.getInstance()
				.getDIDInboundPlanByID(dto.getInboundPlanID());

		if (inboundPlanDTO != null) {
			dto.setInboundPlanName(inboundPlanDTO.getName());
		}
		dto.setBillingType(resultSet.getInt("dipdBillingType"));
		dto.setBillingTypeStr(DIDBillingTypeRepository.getInstance().getNameById(dto.getBillingType()));
		dto.setCoverageID(resultSet.getLong("dipdCoverageID"));
		DIDCoverageDTO coverageDTO = DIDCoverageRepository.getInstance().getDIDCoverage(dto.getCoverageID());
		if (coverageDTO != null) {
			dto.setCountryID(coverageDTO.getCountryID());
			dto.setCountryName(coverageDTO.getCountryName());
			dto.setStateID(coverageDTO.getStateID());
			dto.setStateName(coverageDTO.getStateName());
			dto.setAreaName(coverageDTO.getAreaName());
			dto.setAreaCode(coverageDTO.getAreaCode());
			dto.setCountryStateAreaName(coverageDTO.getCountryStateAreaName());
			dto.setCompletePrefix(coverageDTO.getCompletePrefix());
			dto.setCountryCode(coverageDTO.getCountryCode());
			dto.setNumberType(coverageDTO.getNumberType());
			dto.setNumberTypeStr(coverageDTO.getNumberTypeStr());
			// Only the value 1 maps to true; any other value gives false.
			dto.setAddressVerificationRequired(coverageDTO.getAddressVerificationRequired() == 1 ? true : false);
			dto.setPortabilitySupport(coverageDTO.getPortabilitySupport());
			// Derived from the value just copied from coverage: 1 shows "Yes", anything else "No".
			dto.setPortabilitySupportStr(dto.getPortabilitySupport() == 1 ? "Yes" : "No");
			dto.setDocumentDetails(coverageDTO.getPortingDocumentRequirements());
			dto.setPortingOutFee(coverageDTO.getPortingOutFee());
			dto.setPortingLeadTime(coverageDTO.getPortingLeadTime());
			dto.setRemarks(coverageDTO.getRemarks());
		}
		dto.setFeatureMask(resultSet.getInt("dipdFeatureMask"));
		// The single integer mask is expanded by DIDFeature into both the feature id set and the
		// feature names.
		dto.setFeatureIDSet(DIDFeature.getDIDFeatureIdsFromMask(dto.getFeatureMask()));
		dto.setFeatureNames(DIDFeature.getFeatureNamesFromMask(dto.getFeatureMask()));
		dto.setInboundRateID(resultSet.getLong("dipdInboundRateID"));
		DIDInboundRateDTO inboundRateDTO = DIDInboundRateRepository.getInstance()
				.getDIDInboundRateByID(dto.getInboundRateID());
		// Stored as returned, so it is null when no rate with this id is found.
		dto.setInboundRateDTO(inboundRateDTO);
		dto.setActivationDate(resultSet.getLong("dipdActivationDate"));
		dto.setActivationDateStr(TimeConverter.getDateString_dd_MM_yyyy_HH_mm_ss(dto.getActivationDate()));
		dto.setStatus(resultSet.getInt("dipdStatus"));
		dto.setStatusStr(DIDRateStatus.fromValue(dto.getStatus()).displayStr);
		dto.setOfferStatus(resultSet.getInt("dipdOfferStatus"));
		dto.setOfferStatusStr(DIDRateOfferStatus.fromValue(dto.getOfferStatus()).displayStr);
		dto.setLastModificationTime(resultSet.getLong("dipdLastModificationTime"));
	}

	@Override
	public String getTableName() {
		return Database.DID_INBOUND_PLAN_DETAILS.tableName;
	}

	public List<DIDInboundPlanDetailsDTO> getInboundPlanDetailsByPlanIDAndCoverageID(long inboundPlanID,
			long coverageID) {
		// Insertion order is kept, so the returned list follows activation date descending among
		// the rows that won per mask.
		HashMap<Integer, DIDInboundPlanDetailsDTO> detailsDtoMapByMask = new LinkedHashMap<>();
		// Requiring activation before now leaves out rows scheduled for the future.
		String sql = "SELECT * FROM " + Database.DID_INBOUND_PLAN_DETAILS.tableName
				+ " WHERE dipdID > 0 AND dipdStatus = ? AND dipdInboundPlanID = ?" + " AND dipdCoverageID = ?"
				+ " AND dipdActivationDate < ?  ORDER BY dipdActivationDate DESC ";
		Connection connection = null;
		PreparedStatement ps = null;
		try {
			connection = DatabaseManager.getInstance().getConnection();
			ps = connection.prepareStatement(sql);
			int position = 0;
			ps.setInt(++position, DIDRateStatus.ACTIVE_STATUS.value);
			ps.setLong(++position, inboundPlanID);
			ps.setLong(++position, coverageID);
			// The cutoff is the current epoch millisecond time, so dipdActivationDate is compared
			// as epoch milliseconds.
			ps.setLong(++position, System.currentTimeMillis());

			try (ResultSet resultSet = ps.executeQuery()) {
				// rows come newest first, so the first row per feature mask is the one in effect
				while (resultSet.next()) {
					DIDInboundPlanDetailsDTO dto = new DIDInboundPlanDetailsDTO();
					setDataToDTO(dto, resultSet);
					// Example: masks arriving as 3 (newest), 3 (older), 1 give a list of two DTOs,
					// the newer mask-3 row followed by the mask-1 row.
					if (!detailsDtoMapByMask.containsKey(dto.getFeatureMask())) {
						detailsDtoMapByMask.put(dto.getFeatureMask(), dto);
					}
				}
			}
		} catch (Exception ee) {
			logger.error("Exception while fetching DID inbound plan details by PlanID and CoverageID:", ee);
		} finally {
			DatabaseUtil.closeDbRelatedConnection(connection, ps);
		}
		// Never null; empty when nothing matched or the query failed early.
		return new ArrayList<>(detailsDtoMapByMask.values());
	}

	/**
	 * Passing null for billing type means no billing type condition is added.
	 */
	public DIDInboundPlanDetailsDTO getInboundPlanDetailsByPlanIDAndCoverageIDAndFeatureIds(long inboundPlanID,
			long coverageID, LinkedHashSet<Integer> featureIdSet) {

		return getInboundPlanDetailsByPlanIDAndCoverageIDAndFeatureIdsAndBillingType(inboundPlanID, coverageID,
				featureIdSet, null);
	}

	public DIDInboundPlanDetailsDTO getInboundPlanDetailsByPlanIDAndCoverageIDAndFeatureIdsAndBillingType(
			long inboundPlanID, long coverageID, LinkedHashSet<Integer> featureIdSet, Integer billingType) {

		// The whole set becomes one mask that must equal dipdFeatureMask exactly, so a row whose
		// mask covers more features does not match.
		int featureMask = DIDFeature.getFeatureMaskFromFeatureIds(featureIdSet);
		return getInboundPlanDetailsByPlanIDAndCoverageIDAndFeatureIdsAndBillingType(inboundPlanID, coverageID,
				featureMask, billingType);
	}

	public DIDInboundPlanDetailsDTO getInboundPlanDetailsByPlanIDAndCoverageIDAndFeatureIdsAndBillingType(
			long inboundPlanID, long coverageID, int featureMask, Integer billingType) {

		DIDInboundPlanDetailsDTO dto = null;
		StringBuilder sql = new StringBuilder();
		// The optional billing type clause is appended last, so its placeholder is bound last
		// below; moving the clause requires moving that binding too.
		boolean isBillingTypeGiven = billingType == null ? false : true;
		sql.append("SELECT * FROM ").append(Database.DID_INBOUND_PLAN_DETAILS.tableName)
				.append(" WHERE dipdID > 0 AND dipdStatus = ? AND dipdInboundPlanID = ?").append(" AND dipdCoverageID = ?")
				.append(" AND dipdFeatureMask = ?").append(" AND dipdActivationDate < ?  ");
		if (billingType != null) {
			sql.append(" AND dipdBillingType = ? ");
		}
		sql.append(" ORDER BY dipdActivationDate DESC ");
		Connection connection = null;
		PreparedStatement ps = null;
		try {
			connection = DatabaseManager.getInstance().getConnection();
			ps = connection.prepareStatement(String.valueOf(sql));
			int position = 0;
			ps.setInt(++position, DIDRateStatus.ACTIVE_STATUS.value);
			ps.setLong(++position, inboundPlanID);
			ps.setLong(++position, coverageID);
			ps.setInt(++position, featureMask);
			ps.setLong(++position, System.currentTimeMillis());
			if (isBillingTypeGiven) {
				ps.setInt(++position, billingType);
			}

			try (ResultSet resultSet = ps.executeQuery()) {
				// Only the first, newest row is read. The result stays null when no row matches.
				if (resultSet.next()) {
					dto = new DIDInboundPlanDetailsDTO();
					setDataToDTO(dto, resultSet);
				}
			}
		} catch (Exception ee) {
			logger.error("Exception while fetching DID inbound plan details by PlanID and CoverageID:", ee);
		} finally {
			DatabaseUtil.closeDbRelatedConnection(connection, ps);
		}
		return dto;
	}

	public List<DIDInboundPlanDetailsDTO> getInboundPlanDetailsDTOsByInboundPlanID(long inboundPlanID) {
		return getInboundPlanDetailsDTOsByInboundPlanID(inboundPlanID, false);
	}

	/**
	 * With includeFutureRates true the activation cutoff is dropped, so a future-dated row, being
	 * the newest, wins over the one currently in effect for the same coverage and mask.
	 */
	public List<DIDInboundPlanDetailsDTO> getInboundPlanDetailsDTOsByInboundPlanID(long inboundPlanID,
			boolean includeFutureRates) {
		Map<String, DIDInboundPlanDetailsDTO> detailsDtoMapByCoverageID = new LinkedHashMap<>();
		Connection connection = null;
		PreparedStatement ps = null;
		ResultSet resultSet = null;
		try {
			connection = DatabaseManager.getInstance().getConnection();
			String sql = "SELECT * FROM " + Database.DID_INBOUND_PLAN_DETAILS.tableName
					+ " WHERE dipdInboundPlanID = ? AND dipdID > 0 AND dipdStatus = ? "
					+ (includeFutureRates ? " " : " AND dipdActivationDate < ? ")
					+ " ORDER BY dipdActivationDate DESC";
			ps = connection.prepareStatement(sql);
			int index = 0;
			PreparedStatementUtil.set(ps, ++index, inboundPlanID);
			PreparedStatementUtil.set(ps, ++index, DIDRateStatus.ACTIVE_STATUS.value);
			if (!includeFutureRates) {
				PreparedStatementUtil.set(ps, ++index, System.currentTimeMillis());
			}
			resultSet = ps.executeQuery();
			while (resultSet.next()) {
				long coverageID = resultSet.getLong("dipdCoverageID");
				int featureMask = resultSet.getInt("dipdFeatureMask");
				// Despite the map's name, the key combines coverage and feature mask, e.g. "42;3",
				// so one coverage can yield several DTOs, one per mask.
				String key = coverageID + SEPARATOR + featureMask;
				DIDInboundPlanDetailsDTO row = detailsDtoMapByCoverageID.get(key);
				// The coverage and mask are read before building the DTO, so older duplicate rows
				// skip the repository lookups in setDataToDTO.
				if (row == null) {
					row = new DIDInboundPlanDetailsDTO();
					setDataToDTO(row, resultSet);
					detailsDtoMapByCoverageID.put(key, row);
				}
			}
		} catch (Exception e) {
			logger.error("Exception while getting all destination rate Plan hashmap", e);
		} finally {
			DatabaseUtil.closeDbRelatedConnection(connection, ps, resultSet);
		}
		return new ArrayList<>(detailsDtoMapByCoverageID.values());
	}

	/**
	 * A null or empty list adds no IN clause, so that column is not filtered; with both lists
	 * empty every active, already-activated row of every plan is considered.
	 */
	public Map<String, DIDInboundPlanDetailsDTO> getInboundPlanDetailsMap(List<Long> inboundPlanIDs,
			List<Long> coverageIDs) {
		Map<String, DIDInboundPlanDetailsDTO> detailsDtoMap = new LinkedHashMap<>();
		Connection connection = null;
		PreparedStatement ps = null;
		ResultSet resultSet = null;

		try {
			connection = DatabaseManager.getInstance().getConnection();
			StringBuilder sql = new StringBuilder(
					"SELECT * FROM " + Database.DID_INBOUND_PLAN_DETAILS.tableName
							+ " WHERE dipdID > 0 AND dipdStatus = ? AND dipdActivationDate < ?");

			if (inboundPlanIDs != null && !inboundPlanIDs.isEmpty()) {
				sql.append(" AND dipdInboundPlanID IN (");
				// Builds one placeholder per id, e.g. three ids give "?,?,?".
				sql.append(String.join(",", Collections.nCopies(inboundPlanIDs.size(), "?")));
				sql.append(")");
			}
			if (coverageIDs != null && !coverageIDs.isEmpty()) {
				sql.append(" AND dipdCoverageID IN (");
				sql.append(String.join(",", Collections.nCopies(coverageIDs.size(), "?")));
				sql.append(")");
			}

			sql.append(" ORDER BY dipdActivationDate DESC");

			ps = connection.prepareStatement(sql.toString());
			int parameterIndex = 0;
			// Binding order must follow the SQL: status, current time, then plan ids, then
			// coverage ids.
			PreparedStatementUtil.set(ps, ++parameterIndex, DIDRateStatus.ACTIVE_STATUS.value);
			PreparedStatementUtil.set(ps, ++parameterIndex, System.currentTimeMillis());

			if (inboundPlanIDs != null && !inboundPlanIDs.isEmpty()) {
				for (Long inboundPlanID : inboundPlanIDs) {
					PreparedStatementUtil.set(ps, ++parameterIndex, inboundPlanID);
				}
			}
			if (coverageIDs != null && !coverageIDs.isEmpty()) {
				for (Long coverageID : coverageIDs) {
					PreparedStatementUtil.set(ps, ++parameterIndex, coverageID);
				}
			}

			resultSet = ps.executeQuery();
			while (resultSet.next()) {
				long currentCoverageID = resultSet.getLong("dipdCoverageID");
				long currentInboundPlanID = resultSet.getLong("dipdInboundPlanID");
				// Read as long, which prints the same digits as the int mask, so keys look like
				// "7;42;3" for plan 7, coverage 42, mask 3.
				long currentFeatureMask = resultSet.getLong("dipdFeatureMask");
				String compositeKey = currentInboundPlanID + SEPARATOR + currentCoverageID + SEPARATOR
						+ currentFeatureMask;
				// The first row per plan, coverage and mask is the latest-activated one thanks to
				// the descending order; later rows for that key are skipped.
				if (!detailsDtoMap.containsKey(compositeKey)) {
					DIDInboundPlanDetailsDTO row = new DIDInboundPlanDetailsDTO();
					setDataToDTO(row, resultSet);
					detailsDtoMap.put(compositeKey, row);
				}
			}
		} catch (Exception e) {
			logger.error("Exception while getting all destination rate Plan hashmap", e);
		} finally {
			DatabaseUtil.closeDbRelatedConnection(connection, ps, resultSet);

		}
		// Keyed by plan;coverage;mask and ordered by activation date descending of each winning
		// row.
		return detailsDtoMap;
	}

	/**
	 * Selects rows with a future activation time and the given billing type. Because the order is
	 * still descending, the row kept per key is the one activating furthest ahead: rows due in 2
	 * days and in 10 days for the same key keep the 10-day row.
	 */
	public Map<String, DIDInboundPlanDetailsDTO> getInboundPlanDetailsFutureRateMap(List<Long> inboundPlanIDs,
			List<Long> coverageIDs, LinkedHashSet<Integer> featureMaskSet, int billingType) {
		Map<String, DIDInboundPlanDetailsDTO> detailsDtoMap = new LinkedHashMap<>();
		Connection connection = null;
		PreparedStatement ps = null;
		ResultSet resultSet = null;

		try {
			connection = DatabaseManager.getInstance().getConnection();
			StringBuilder sql = new StringBuilder(
					"SELECT * FROM " + Database.DID_INBOUND_PLAN_DETAILS.tableName
							+ " WHERE dipdBillingType = ? AND dipdID > 0 AND dipdStatus = ? AND dipdActivationDate > ?");

			if (inboundPlanIDs != null && !inboundPlanIDs.isEmpty()) {
				sql.append(" AND dipdInboundPlanID IN (");
				sql.append(String.join(",", Collections.nCopies(inboundPlanIDs.size(), "?")));
				sql.append(")");
			}
			// The feature mask filter sits between the plan and coverage filters, and the bindings
			// below follow the same sequence.
			if (featureMaskSet != null && !featureMaskSet.isEmpty()) {
				sql.append(" AND dipdFeatureMask IN (");
				sql.append(String.join(",", Collections.nCopies(featureMaskSet.size(), "?")));
				sql.append(")");
			}
			if (coverageIDs != null && !coverageIDs.isEmpty()) {
				sql.append(" AND dipdCoverageID IN (");
				sql.append(String.join(",", Collections.nCopies(coverageIDs.size(), "?")));
				sql.append(")");
			}

			sql.append(" ORDER BY dipdActivationDate DESC");

			ps = connection.prepareStatement(sql.toString());
			int parameterIndex = 0;
			// Billing type is the first placeholder in the WHERE clause, so it is bound before
			// status and the time cutoff.
			PreparedStatementUtil.set(ps, ++parameterIndex, billingType);
			PreparedStatementUtil.set(ps, ++parameterIndex, DIDRateStatus.ACTIVE_STATUS.value);
			PreparedStatementUtil.set(ps, ++parameterIndex, System.currentTimeMillis());

			if (inboundPlanIDs != null && !inboundPlanIDs.isEmpty()) {
				for (Long inboundPlanID : inboundPlanIDs) {
					PreparedStatementUtil.set(ps, ++parameterIndex, inboundPlanID);
				}
			}
			if (featureMaskSet != null && !featureMaskSet.isEmpty()) {
				// Each mask is bound as an int, unboxed from the set.
				for (int featureMask : featureMaskSet) {
					PreparedStatementUtil.set(ps, ++parameterIndex, featureMask);
				}
			}
			if (coverageIDs != null && !coverageIDs.isEmpty()) {
				for (Long coverageID : coverageIDs) {
					PreparedStatementUtil.set(ps, ++parameterIndex, coverageID);
				}
			}

			resultSet = ps.executeQuery();
			while (resultSet.next()) {
				long currentCoverageID = resultSet.getLong("dipdCoverageID");
				long currentInboundPlanID = resultSet.getLong("dipdInboundPlanID");
				long currentFeatureMask = resultSet.getLong("dipdFeatureMask");
				String compositeKey = currentInboundPlanID + SEPARATOR + currentCoverageID + SEPARATOR
						+ currentFeatureMask;
				// Same first-row-wins rule as getInboundPlanDetailsMap, with keys built as
				// plan;coverage;mask.
				if (!detailsDtoMap.containsKey(compositeKey)) {
					DIDInboundPlanDetailsDTO row = new DIDInboundPlanDetailsDTO();
					setDataToDTO(row, resultSet);
					detailsDtoMap.put(compositeKey, row);
				}
			}
		} catch (Exception e) {
			logger.error("Exception while getting all destination rate Plan hashmap", e);
		} finally {
			DatabaseUtil.closeDbRelatedConnection(connection, ps, resultSet);

		}
		// Empty map when no future rows match or the query fails before any row is read.
		return detailsDtoMap;
	}
}
