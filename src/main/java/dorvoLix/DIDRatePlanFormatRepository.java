/*
 * Caches rows of the rate plan format table in memory and indexes them by ID, by client type, by
 * billing type and by the pair of both. The single instance registers itself with the
 * RepositoryManager when it is created. Its maps stay empty until reload runs the query, clears
 * every index and refills them row by row through setDataToDTO, which also resolves display names
 * from other repositories. Reload and every lookup are synchronized on the instance, so a lookup
 * called during a reload waits for it to finish.
 */
package dorvoLix;

import clientinfo.ClientInfoDTO;
import clientinfo.ClientInfoRepository;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import zenraNia.DIDBillingTypeRepository;

import dorvoLix.enums.DIDCostSheetProcessingType;

import valvador.DIDClientType;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.HashSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.Database;
import util.DatabaseUtil;

public class DIDRatePlanFormatRepository implements Repository {

	private static final Logger logger = LoggerFactory.getLogger(DIDRatePlanFormatRepository.class);

	private static DIDRatePlanFormatRepository didRatePlanFormatRepository = null;

	/**
	 * Maps drpfID to its DTO; a later row with the same ID replaces the earlier one.
	 */
	private final HashMap<Long, DIDRatePlanFormatDTO> formatMapByID = new HashMap<>();
	/**
	 * Keyed by client type and billing type joined with KEY_SEPARATOR, e.g. client type 2 and
	 * billing type 3 give "2;3"; each key holds every format sharing that pair.
	 */
	private final HashMap<String, HashSet<DIDRatePlanFormatDTO>> formatMapByClientTypeAndBillingType;
	private final HashMap<Integer, HashSet<DIDRatePlanFormatDTO>> formatMapByClientType;
	private final HashMap<Integer, HashSet<DIDRatePlanFormatDTO>> formatMapByBillingType;
	/**
	 * Holds every loaded DTO; getFormatSet returns this same instance, and reload clears and
	 * refills it in place.
	 */
	private final HashSet<DIDRatePlanFormatDTO> formatSet = new HashSet<>();

	private static final String KEY_SEPARATOR = ";";

	private DIDRatePlanFormatRepository() {

		formatMapByClientTypeAndBillingType = new HashMap<String, HashSet<DIDRatePlanFormatDTO>>();
		formatMapByClientType = new HashMap<Integer, HashSet<DIDRatePlanFormatDTO>>();
		formatMapByBillingType = new HashMap<Integer, HashSet<DIDRatePlanFormatDTO>>();
		// Registration sits in the constructor, so it runs once, under the class lock held by
		// createRepository.
		RepositoryManager.getInstance().addRepository(this);
	}

	/**
	 * Static synchronized locks the class, and createRepository rechecks for null under that same
	 * lock, so only one instance is built.
	 */
	public synchronized static DIDRatePlanFormatRepository getInstance() {
		if (didRatePlanFormatRepository == null) {
			createRepository();
		}
		return didRatePlanFormatRepository;
	}

	private static synchronized void createRepository() {
		if (didRatePlanFormatRepository == null) {
			didRatePlanFormatRepository = new DIDRatePlanFormatRepository();
		}
	}

	@Override
	public synchronized void reload(boolean reloadAll) {

		logger.info("loading format repository");

		// Reads the full table; reloadAll is not consulted, and every call rebuilds all indexes
		// from scratch.
		String sql = "select * from " + getTableName();

		Connection connection = null;
		Statement stmt = null;
		ResultSet rs = null;

		try {

			connection = DatabaseManager.getInstance().getConnection();
			stmt = connection.createStatement();
			rs = stmt.executeQuery(sql);

			// Indexes are cleared only once the query has run, so a failed query or connection
			// keeps the previous formats until the next reload.
			formatMapByID.clear();
			formatSet.clear();
			formatMapByClientTypeAndBillingType.clear();
			formatMapByClientType.clear();
			formatMapByBillingType.clear();

			while (rs.next()) {
				DIDRatePlanFormatDTO dto = new DIDRatePlanFormatDTO();
				setDataToDTO(dto, rs);

				formatSet.add(dto);
				formatMapByID.put(dto.getId(), dto);

				String key = dto.getClientType() + KEY_SEPARATOR + dto.getBillingType();
				// computeIfAbsent creates the bucket on a pair's first row, so no key is left
				// mapping to an empty set.
				formatMapByClientTypeAndBillingType.computeIfAbsent(key, k -> new HashSet<>()).add(dto);

				formatMapByClientType.computeIfAbsent(dto.getClientType(), k -> new HashSet<>()).add(dto);

				formatMapByBillingType.computeIfAbsent(dto.getBillingType(), k -> new HashSet<>()).add(dto);
			}
		} catch (Exception ex) {
			logger.error("Exception while getting rate plan formats", ex);
		} finally {
			// Runs on success and on failure; the exception above is logged and not rethrown, so
			// callers can't tell a failed reload from an empty table.
			DatabaseUtil.closeDbRelatedConnection(connection, stmt, rs);
		}
	}

	/**
	 * Copies one result row into the DTO and fills the display strings. The billing type name
	 * comes from DIDBillingTypeRepository, the processing and client type labels from their enums'
	 * fromValue, and the company name from ClientInfoRepository, so those repositories must
	 * already be loaded for the names to be filled. A SQLException, such as one from a missing
	 * column, propagates to reload.
	 */
	public static void setDataToDTO(DIDRatePlanFormatDTO row, ResultSet resultSet) throws SQLException {
		row.setId(resultSet.getLong("drpfID"));
		row.setFormatName(resultSet.getString("drpfName"));
		row.setFormatDescription(resultSet.getString("drpfDescr"));
		row.setBillingType(resultSet.getInt("drpfBillingType"));
		row.setBillingTypeStr(DIDBillingTypeRepository.getInstance().getNameById(row.getBillingType()));
		row.setProcessingType(resultSet.getInt("drpfProcessingType"));
		// fromValue picks the constant by position, so an out-of-range processing type value
		// yields the Unknown label rather than an exception.
		row.setProcessingTypeStr(DIDCostSheetProcessingType.fromValue(row.getProcessingType()).displayStr);
		row.setClientType(resultSet.getInt("drpfClientType"));
		row.setClientTypeStr(DIDClientType.fromValue(row.getClientType()).displayStr);
		row.setAccountID(resultSet.getLong("drpfClientAccountID"));
		ClientInfoDTO clientInfoDTO = ClientInfoRepository.getInstance().getClientInfoByAccountID(row.getAccountID());
		// With no client info for the account, companyName is never set and keeps the new DTO's
		// default.
		if (clientInfoDTO != null) {
			row.setCompanyName(clientInfoDTO.getCompanyName());
		}
		row.setSheetSearchType(resultSet.getInt("drpfSheetSearchType"));
		row.setSheetName(resultSet.getString("drpfSheetName"));
		row.setSheetPosition(resultSet.getInt("drpfSheetPosition"));
		row.setNumberTypePosition(resultSet.getInt("drpfNumberTypePosition"));
		row.setCountryCodePosition(resultSet.getInt("drpfCountryCodePosition"));
		row.setCountryNamePosition(resultSet.getInt("drpfCountryNamePosition"));
		row.setCountryISOPosition(resultSet.getInt("drpfCountryISOPosition"));
		row.setStateNamePosition(resultSet.getInt("drpfStateNamePosition"));
		row.setAreaCodePosition(resultSet.getInt("drpfAreaCodePosition"));
		row.setAreaNamePosition(resultSet.getInt("drpfAreaNamePosition"));
		row.setCompletePrefixPosition(resultSet.getInt("drpfCompletePrefixPosition"));
		row.setCompletePrefixFieldSep(resultSet.getString("drpfCompletePrefixFieldSep"));
		row.setFeaturesPosition(resultSet.getInt("drpfFeaturePosition"));
		row.setNrcPosition(resultSet.getInt("drpfNrcPosition"));
		row.setMrcPosition(resultSet.getInt("drpfMrcPosition"));
		row.setConnectionFeePosition(resultSet.getInt("drpfConnectionFeePosition"));
		row.setSourceInputPattern(resultSet.getInt("drpfSourceInputPattern"));
		row.setRowWiseSourcePosition(resultSet.getInt("drpfRowWiseSourcePosition"));
		row.setRowWiseSourceSeparator(resultSet.getString("drpfRowWiseSourceSeparator"));
		row.setIsIntervalsSeparate(resultSet.getInt("drpfIsIntervalsSeparate"));
		row.setIntervalsPosition(resultSet.getInt("drpfIntervalsPosition"));
		row.setIntervalsSeparator(resultSet.getString("drpfIntervalsSeparator"));
		row.setFirstIntPosition(resultSet.getInt("drpfFirstIntPosition"));
		row.setIncrIntPosition(resultSet.getInt("drpfIncrIntPosition"));
		row.setDefaultRpmPosition(resultSet.getInt("drpfDefaultRpmPosition"));
		row.setFixedRpmPosition(resultSet.getInt("drpfFixedRpmPosition"));
		row.setMobileRpmPosition(resultSet.getInt("drpfMobileRpmPosition"));
		row.setPayPhoneRpmPosition(resultSet.getInt("drpfPayPhoneRpmPosition"));
		row.setStatusPosition(resultSet.getInt("drpfStatusPosition"));
		row.setNotOfferedAnymorePosition(resultSet.getInt("drpfNotOfferedAnymorePosition"));
		row.setEffectiveDatePosition(resultSet.getInt("drpfEffectiveDatePosition"));
		row.setTimezone(resultSet.getString("drpfTimeZone"));
		row.setEffectiveDateFormat(resultSet.getString("drpfEffectiveDateFormat"));
		row.setFirstRecordPosition(resultSet.getInt("drpfFirstRecordPosition"));
		row.setEndingRowText(resultSet.getString("drpfEndingRowText"));
		row.setLastRecordPosition(resultSet.getInt("drpfLastRecordPosition"));
		row.setLastModificationTime(resultSet.getBigDecimal("drpfLastModificationTime"));
	}

	@Override
	public String getTableName() {
		return Database.DID_RATE_PLAN_FORMAT.tableName;
	}

	public synchronized DIDRatePlanFormatDTO getFormatByID(long ratePlanFormatID) {
		return formatMapByID.get(ratePlanFormatID);
	}

	/**
	 * Returns null when no format has this pair, unlike the two single-type lookups below.
	 */
	public synchronized HashSet<DIDRatePlanFormatDTO> getFormatByClientTypeAndBillingType(int clientType,
			int billingType) {
		return formatMapByClientTypeAndBillingType.get(clientType + KEY_SEPARATOR + billingType);
	}

	public synchronized HashSet<DIDRatePlanFormatDTO> getFormatsByClientType(int clientType) {
		// A miss returns a new empty set that is not stored in the map, so adding to it changes
		// nothing in the repository.
		return formatMapByClientType.getOrDefault(clientType, new HashSet<DIDRatePlanFormatDTO>());
	}

	public synchronized HashSet<DIDRatePlanFormatDTO> getFormatsByBillingType(int billingType) {
		return formatMapByBillingType.getOrDefault(billingType, new HashSet<DIDRatePlanFormatDTO>());
	}

	/**
	 * Returns the internal set itself, which reload clears and refills.
	 */
	public synchronized HashSet<DIDRatePlanFormatDTO> getFormatSet() {
		return formatSet;
	}
}
