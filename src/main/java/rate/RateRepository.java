/*
 * Caches call rates from the vbCallRate table in a single shared instance with two concurrent
 * maps: one by rate ID and one by getKey, which holds flat rates. RepositoryManager drives reload,
 * either for all rows or only for rows changed since its last modification time. getRate falls
 * back to loading a single row on a cache miss. Rows already cached are updated in place, so
 * RateDTO references held elsewhere see the new values. Key-map entries are only added or
 * overwritten, never removed.
 */
package rate;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.Database;
import util.DatabaseUtil;

public class RateRepository implements Repository {
	private static final Logger logger = LoggerFactory.getLogger(RateRepository.class);

	static RateRepository rateRepository = null;
	
	private final ConcurrentHashMap<Long, RateDTO> rateByID;
	private final ConcurrentHashMap<String, RateDTO> ratesMapByKey;

	private RateRepository() {
		// Both maps start with capacity 10000 and load factor 1.
		rateByID = new ConcurrentHashMap<Long, RateDTO>(10000, 1);
		ratesMapByKey = new ConcurrentHashMap<String, RateDTO>(10000, 1);

		RepositoryManager.getInstance().addRepository(this, false);
	}
	/**
	 * The first caller creates the instance through the synchronized helper, which checks for null
	 * again so only one instance is built.
	 */
	public static RateRepository getInstance() {
		if (rateRepository == null) {
			createRateRepository();
		}
		return rateRepository;
	}
	private static synchronized void createRateRepository() {
		if (rateRepository == null) {
			rateRepository = new RateRepository();
		}
	}

	public synchronized void reload(boolean reloadAll) {

		String sql = "select crCallRateID, crConnectionCharges, crFirstInterval, crIncrementInterval, crFlatRate, " +
				"crGracePeriod, crFailedCallDuration, crIsSlotted, crTaxPercentage from vbCallRate";
		
		if (!reloadAll) {
			// An incremental load picks only rows whose modification time is at or after
			// RepositoryManager.lastModifyTime.
			sql += " where crLastModificationTime >=" + RepositoryManager.lastModifyTime;
		}
		RateDTO row = null;
		Connection connection = null;
		Statement stmt = null;
		try {
			connection = DatabaseManager.getInstance().getConnection();
			stmt = connection.createStatement();
			ResultSet resultSet = stmt.executeQuery(sql);

			long rateID;
			while (resultSet.next()) {
				rateID = resultSet.getLong("crCallRateID");
				
				row = rateByID.get(rateID);
				
				if (row == null) {
					row = new RateDTO();
					rateByID.put(rateID, row);
				}				
				setDataToDTO(row, resultSet);
				// Only flat rows (type 2) go into the key map, so getRateDtoByKey never returns a
				// rate loaded as slotted by this path.
				if(row.getIsSlotted() == RateDTO.RATE_TYPE_FLAT)
					ratesMapByKey.put(row.getKey(), row);
			}
			resultSet.close();

		} catch (Exception ex) {
			// If an error occurs, rows processed before it stay in the maps; the error is logged
			// and not rethrown.
			logger.error("Exception while getting Rates", ex);
		} finally {
			DatabaseUtil.closeDbRelatedConnection(connection, stmt);
		}
	}


	/**
	 * Loads or refreshes the one row whose ID is given, using the same mapping and key rule as
	 * reload. If no row matches, nothing changes.
	 */
	public synchronized void loadListCallRate(long p_rateID) {

		String sql = "select crCallRateID, crConnectionCharges, crFirstInterval, crIncrementInterval, crFlatRate, " +
				" crGracePeriod, crFailedCallDuration, crIsSlotted, crTaxPercentage from vbCallRate where crCallRateID = " + p_rateID;
		RateDTO row = null;
		Connection connection = null;
		Statement stmt = null;
		ResultSet resultSet = null;

		try {
			connection = DatabaseManager.getInstance().getConnection();
			stmt = connection.createStatement();
			resultSet = stmt.executeQuery(sql);
			long rateID;

			while (resultSet.next()) {

				rateID = resultSet.getLong("crCallRateID");
				
				row = rateByID.get(rateID);
				
				if (row == null) {
					row = new RateDTO();
					rateByID.put(rateID, row);
				}				
				setDataToDTO(row, resultSet);
				if(row.getIsSlotted() == RateDTO.RATE_TYPE_FLAT)
					ratesMapByKey.put(row.getKey(), row);
			}
		}catch(Exception ex) {
			logger.error("Exception while getting Rates", ex);
		} finally {
			DatabaseUtil.closeDbRelatedConnection(connection, stmt, resultSet);
		}
	}

	private static void setDataToDTO(RateDTO row, ResultSet resultSet) throws SQLException {
		row.m_rateID 				= resultSet.getLong("crCallRateID");
		row.m_connectionFee 		= resultSet.getDouble("crConnectionCharges");
		row.m_firstInterval  		= resultSet.getInt("crFirstInterval");
		row.m_incrementInterval 	= resultSet.getInt("crIncrementInterval");
		row.m_flatRate				= resultSet.getDouble("crFlatRate");
		row.m_gracePeriod			= resultSet.getInt("crGracePeriod");
		row.m_failedCallDuration 	= resultSet.getInt("crFailedCallDuration");
		row.m_isSlotted 			= resultSet.getInt("crIsSlotted");
		row.taxPercentage			= resultSet.getDouble("crTaxPercentage");
	}


	/**
	 * On a miss it queries the database once. It returns null if the ID does not exist there
	 * either.
	 */
	public synchronized RateDTO getRate(long id) {
		RateDTO dto = rateByID.get(id);
		if (dto == null) {
			loadListCallRate(id);
			dto = rateByID.get(id);
		}
		return dto;
	}

	@Override
	public String getTableName() {
		return Database.CALL_RATE.tableName;
	}
	
	/**
	 * Returns null when no flat rate with these exact values has been loaded or added.
	 */
	public synchronized RateDTO getRateDtoByKey(String key) {
		return ratesMapByKey.get(key);
	}

	/**
	 * Unlike the load methods, this adds the row to the key map whatever its slotted flag is.
	 */
	public synchronized void addToRepository(RateDTO row) {
		rateByID.put(row.m_rateID, row);
		String key = row.getKey();
		ratesMapByKey.put(key, row);
	}
}
