/*
 * Caches rate plan destination rows both as an ordered list and by rdrpID. Only forceReload(true)
 * fills them: reload does nothing and forceReload(false) returns at once. Each forced reload reads
 * the whole table into new collections, then clears and refills the cached list and map in place,
 * so references handed out earlier see the new rows. The constructor registers the repository with
 * RepositoryManager, and every read and write holds the instance lock.
 */
package nornenia;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.Database;
import util.DatabaseUtil;

public class RateDestinationRatePlanRepository  implements Repository {
	
	static RateDestinationRatePlanRepository rateDestinationRatePlanRepository = null;
	/**
	 * Keeps rows in query order, including rows with duplicate IDs. The map below keeps one DTO
	 * per ID.
	 */
	private ArrayList<RateDestinationRatePlanDTO> rateDestinationRatePlanList = new ArrayList<>();
	private HashMap<Long,RateDestinationRatePlanDTO> rateDestinationRatePlanByID = new HashMap<>();
	private static Logger logger = LoggerFactory.getLogger(RateDestinationRatePlanRepository.class);

	private RateDestinationRatePlanRepository() {
		RepositoryManager.getInstance().addRepository(this);
		
	}
	
	/**
	 * The locked create method checks for null again, so only one instance is built and
	 * registered.
	 */
	public static RateDestinationRatePlanRepository getInstance() {
		if (rateDestinationRatePlanRepository == null) {
			createRateDestinationRatePlanRepository();
		}
		return rateDestinationRatePlanRepository;
	}

	private static synchronized void createRateDestinationRatePlanRepository() {
		if(rateDestinationRatePlanRepository == null) {
			rateDestinationRatePlanRepository = new RateDestinationRatePlanRepository();
		}	
	}
	
	/**
	 * Returns the list itself. forceReload refills this same object rather than replacing it, so a
	 * caller's reference stays current.
	 */
	public synchronized ArrayList<RateDestinationRatePlanDTO> getRateDestinationRatePlanList() {
		return rateDestinationRatePlanList;
	}

	public synchronized RateDestinationRatePlanDTO getRateDestinationRatePlan(long id) {
		return rateDestinationRatePlanByID.get(id);
	}

	@Override
	public synchronized void reload(boolean realoadAll) {

	}

	@Override
	public synchronized void forceReload(boolean realoadAll) {
		Connection connection = null;
		Statement stmt = null;
		ResultSet rs = null;
		// This return comes before the try, so no connection is opened and the finally block does
		// not run.
		if(realoadAll == false) {
			return;
		}
		try {
			// Rows are read into new collections first; the caches are replaced only after the
			// query succeeds, so a failed reload keeps the previous contents.
			ArrayList<RateDestinationRatePlanDTO> newList = new ArrayList<>();
			HashMap<Long, RateDestinationRatePlanDTO> newByID = new HashMap<>();
			String sql = "SELECT rdrpID, rdrpRPID, rdrpCarrierId, rdrpCallRate, rdrpDestID, rdrpEffectiveDate, rdrpServiceType, rdrpLastModificationTime, rdrpDestRateStatus from vbNorneNia ";									
			connection = DatabaseManager.getInstance().getConnection();
			stmt = connection.createStatement();					
			rs = stmt.executeQuery(sql);					
			while(rs.next()){
				RateDestinationRatePlanDTO rateDestinationRatePlanDto = new RateDestinationRatePlanDTO();
				rateDestinationRatePlanDto.setRdrpID(rs.getLong("rdrpID"));
				rateDestinationRatePlanDto.setRdrpRPID(rs.getLong("rdrpRPID"));
				rateDestinationRatePlanDto.setRdrpCarrierId(rs.getLong("rdrpCarrierId"));
				rateDestinationRatePlanDto.setRdrpDestId(rs.getLong("rdrpDestID"));
				// Call rate and effective date are kept as strings, as the columns return them,
				// without parsing.
				rateDestinationRatePlanDto.setRdrpCallRate(rs.getString("rdrpCallRate"));
				rateDestinationRatePlanDto.setRdrpEffectiveDate(rs.getString("rdrpEffectiveDate"));
				rateDestinationRatePlanDto.setRdrpServiceType(rs.getInt("rdrpServiceType"));
				rateDestinationRatePlanDto.setRdrpLastModificationTime(rs.getLong("rdrpLastModificationTime"));
				rateDestinationRatePlanDto.setRdrpDestRateStatus(rs.getInt("rdrpDestRateStatus"));

				newList.add(rateDestinationRatePlanDto);
				// With a duplicate rdrpID, the map keeps the last row while the list keeps every
				// row.
				newByID.put(rateDestinationRatePlanDto.getRdrpID(), rateDestinationRatePlanDto);
			}
			rateDestinationRatePlanList.clear();
			rateDestinationRatePlanList.addAll(newList);
			rateDestinationRatePlanByID.clear();
			rateDestinationRatePlanByID.putAll(newByID);
		} catch(Exception e) {		
			// The exception is logged and swallowed, so the caller cannot tell that the caches
			// were left unchanged.
			logger.error("Exception at "+" vbNorneNia repository"+":", e);
		}
		finally{
			DatabaseUtil.closeDbRelatedConnection(connection, stmt, rs);				
		}
	}
	
	@Override
	public String getTableName() {

		return Database.RATE_DESTINATION_RATE_PLAN.tableName;
	}
}
