/*
 * Reads the per-destination rates of rate plans straight from the database, with no cache, and
 * picks the rate for a dialed number. Rows are spread over noOfTable tables named
 * vbDestinationRatePlan_ followed by the plan ID modulo noOfTable. Most queries derive the table
 * from the plan ID, while the lookup by drpID alone scans every table. Destination IDs in the rows
 * are resolved through DestinationRepository, and maps are keyed by destination code. getRateID
 * builds the active-rate map with getDestinationActiveRateMapByRatePlanID, then tries prefixes of
 * the dialed number from longest to shortest.
 */
package rateplan;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import destination.DestinationDTO;
import destination.DestinationRepository;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.Database;
import util.DatabaseUtil;

public class DestinationRatePlanRepository implements Repository {
	/**
	 * Number of shard tables; e.g. rate plan 1234 reads vbDestinationRatePlan_4 because 1234 % 10
	 * is 4, so stored rows depend on this count staying the same.
	 */
	public static int noOfTable = 10;

	static Logger logger = LoggerFactory.getLogger(DestinationRatePlanRepository.class);
    static String selectType = " union all";
    private static DestinationRatePlanRepository destinationRatePlanRepository = null;
    boolean onDemand = false;
    
    private DestinationRatePlanRepository()
    {
    	RepositoryManager.getInstance().addRepository(this);
    }
    /**
     * Creates the instance lazily on first call; the synchronized helper checks for null again, so
     * concurrent first calls construct and register only one repository.
     */
    public static DestinationRatePlanRepository getInstance ()
    {
	    if( destinationRatePlanRepository == null ) {
	    	createRatePlanRepository();
	    }
	    return destinationRatePlanRepository;
	}
	
    private static synchronized void createRatePlanRepository()
    {
	    if( destinationRatePlanRepository == null ) {
	    	destinationRatePlanRepository = new DestinationRatePlanRepository();
	    }
	}
	
	public synchronized void reload(boolean reloadAll) {
		// nothing is cached; rates are read from the database on each request
	}

    public synchronized ArrayList<DestinationDTO> getDestinationDTOByRatePlanID(long ratePlanID)
	{
		Connection connection = null;
		Statement stmt = null;
		ResultSet rs = null;

		int tabName = (int) (ratePlanID % noOfTable);
		ArrayList<DestinationDTO> returnData = new ArrayList<DestinationDTO>();

		try {
			connection = DatabaseManager.getInstance().getConnection();
			stmt = connection.createStatement();

			// DISTINCT returns each destination once even when the plan holds several rows for it,
			// and drpID>0 leaves out rows with non-positive IDs.
			String sql = "select distinct( drpDtDestID) from  vbDestinationRatePlan_" + tabName +" where drpRPID = " + ratePlanID + " and drpID>0";

			rs = stmt.executeQuery(sql);

			while (rs.next()) {
				long key = rs.getLong(1);
				DestinationDTO destDTO = DestinationRepository.getInstance().getDestination(key);
				// Destination IDs unknown to DestinationRepository are dropped, so the list can be
				// shorter than the number of distinct IDs found.
				if (destDTO != null) {
					returnData.add(destDTO);
				}
			}
		} catch (Exception e) {
			logger.error("Exception while getting all destination for rate Plan", e);
			// On any error the destinations gathered so far are returned, never null, and the
			// finally block still closes the connection.
			return returnData;
		} finally {
			DatabaseUtil.closeDbRelatedConnection(connection, stmt, rs);
		}

		return returnData;
	}

    // for this we will get the single record from database
    public synchronized DestinationRatePlanDTO getDestinationRatePlanDTO(long destinationRatePlanID , long ratePlanID) {
        // select a single row from database
    	DestinationRatePlanDTO returnDTO = null;
    	Connection connection = null;
		Statement stmt = null;
		ResultSet rs = null;
		try {
			connection = DatabaseManager.getInstance().getConnection();
			stmt = connection.createStatement();
			// The table is chosen by ratePlanID modulo 10, so the caller must pass the plan that
			// owns destinationRatePlanID; otherwise no row is found and null is returned.
			String sql = "select drpRPID, drpDtDestID, drpCallRateID, drpID,drpDestRateStatus,drpEffectiveDate from  vbDestinationRatePlan_" + ratePlanID % 10 +" where drpID = " + destinationRatePlanID;
			// Query errors are logged here and leave returnDTO null; the outer catch covers
			// failures in getting the connection or statement.
			try {
				rs = stmt.executeQuery(sql);
				if(rs.next()) {
					returnDTO = new DestinationRatePlanDTO();
					returnDTO.m_destinationRatePlanID = rs.getLong("drpID");
					returnDTO.m_destinationID = rs.getLong("drpDtDestID");
					returnDTO.m_ratePlanID = rs.getLong("drpRPID");
					returnDTO.m_callRateID = rs.getLong("drpCallRateID");
					returnDTO.m_rateStatus = rs.getInt("drpDestRateStatus");
					returnDTO.m_effectiveDate = rs.getLong("drpEffectiveDate");
				}
				rs.close();
			} catch (Exception e) {
				logger.error("Exception: ", e);
			}

		} catch(Exception ex) {
			logger.error("Exception while getting all destination rate Plan dto from id", ex);
		} finally {
			DatabaseUtil.closeDbRelatedConnection(connection, stmt, rs);
		}

    	return returnDTO;
    }

	/**
	 * Finds the plan owning a drpID by querying shard tables 0 to noOfTable-1 in order and
	 * stopping at the first hit, because drpID alone does not reveal the table. Returns -1 when no
	 * table has the row. An error on one table is logged and the scan moves on to the next.
	 */
	public synchronized long getRatePlanIDByDestRatePlanID(long destRatePlanID){
		long drpRPID = -1;

		Connection connection = null;
		Statement stmt = null;
		ResultSet resultSet = null;

		long currentTime = System.currentTimeMillis();
		try {
			connection = DatabaseManager.getInstance().getConnection();
			stmt = connection.createStatement();
			for(int i=0; i<noOfTable; i++){
				try{
					resultSet = stmt.executeQuery("select drpRPID from vbDestinationRatePlan_" + i + " where drpID = " + destRatePlanID);
					if(resultSet.next()){
						drpRPID = resultSet.getLong(1);
						resultSet.close();
						break;
					}
					resultSet.close();
				} catch (Exception e){
					logger.error("Exception:", e);
				}
			}
			logger.info("Time taken:" + (System.currentTimeMillis() - currentTime));
		} catch (Exception e) {
			logger.error("Exception at getting Rateplan id from destination rate plan id:", e);
		} finally {
			DatabaseUtil.closeDbRelatedConnection(connection, stmt, resultSet);
		}

		return drpRPID;
	}

	// getting data from database directly
    public synchronized HashMap<String, DestinationRatePlanDTO> getDestinationRateMapByRatePlanID(long ratePlanID) {
		HashMap<String, DestinationRatePlanDTO> destinationMap = new HashMap<String, DestinationRatePlanDTO>();
		Connection connection = null;
		Statement stmt = null;
		ResultSet rs = null;
		// One timestamp serves both queries, so rows are split into current and future against the
		// same instant; a row effective exactly at currentTime matches neither query.
		long currentTime = System.currentTimeMillis();
		try {
			connection = DatabaseManager.getInstance().getConnection();
			stmt = connection.createStatement();

			// First pass reads active rows already in effect, newest first, so the first row met
			// for a destination code is its latest current rate.
			String sql = "select drpRPID, drpDtDestID, drpCallRateID, drpID,drpDestRateStatus,drpEffectiveDate from  vbDestinationRatePlan_" + ratePlanID%noOfTable  +" where drpRPID = " + ratePlanID + " and drpID>0 and drpEffectiveDate<" + currentTime + " and drpDestRateStatus=1 order by drpEffectiveDate desc";
			logger.debug("SQL : {}" , sql);

			rs = stmt.executeQuery(sql);

			DestinationRepository dr =  DestinationRepository.getInstance();

			while (rs.next()) {
				long destinationID = rs.getLong("drpDtDestID");

				DestinationDTO destDTO = dr.getDestination(destinationID);
				if(destDTO == null){
					continue;
				}
				// Later rows for a code already in the map are ignored, and several destination
				// IDs sharing one code also resolve to the first row met.
				DestinationRatePlanDTO row = destinationMap.get(destDTO.getDestinationCode());
				if(row==null){
					row = new DestinationRatePlanDTO();
					row.m_destinationRatePlanID = rs.getLong("drpID");
					row.m_destinationID = destinationID;
					row.m_ratePlanID = rs.getLong("drpRPID");
					row.m_callRateID = rs.getLong("drpCallRateID");
					row.m_rateStatus = rs.getInt("drpDestRateStatus");
					row.m_effectiveDate = rs.getLong("drpEffectiveDate");
					destinationMap.put(destDTO.getDestinationCode(), row);
				}
			}
			
			rs.close();
			
			// Second pass reads active rows not yet in effect, earliest first, and fills only
			// codes with no current rate; e.g. a code with future rates at times 500 and 900 gets
			// the 500 row.
			sql = "select drpRPID, drpDtDestID, drpCallRateID, drpID,drpDestRateStatus,drpEffectiveDate from  vbDestinationRatePlan_" + ratePlanID%noOfTable  +" where drpRPID = " + ratePlanID + " and drpID>0 and drpEffectiveDate>" + currentTime + " and drpDestRateStatus=1 order by drpEffectiveDate asc";
			logger.debug("SQL : {}" , sql);

			rs = stmt.executeQuery(sql);
			while (rs.next()) {
				long destinationID = rs.getLong("drpDtDestID");

				DestinationDTO destDTO = dr.getDestination(destinationID);
				if(destDTO == null){
					continue;
				}
				DestinationRatePlanDTO row = destinationMap.get(destDTO.getDestinationCode());
				if(row==null){
					row = new DestinationRatePlanDTO();
					row.m_destinationRatePlanID = rs.getLong("drpID");
					row.m_destinationID = destinationID;
					row.m_ratePlanID = rs.getLong("drpRPID");
					row.m_callRateID = rs.getLong("drpCallRateID");
					row.m_rateStatus = rs.getInt("drpDestRateStatus");
					row.m_effectiveDate = rs.getLong("drpEffectiveDate");
					destinationMap.put(destDTO.getDestinationCode(), row);
				}
			}
			
			rs.close();
		} catch(Exception ex) {
			logger.error("Exception while getting all destination rate Plan hashmap", ex);
		} finally {
			DatabaseUtil.closeDbRelatedConnection(connection, stmt, rs);
		}
	    
	    return destinationMap;
	    
	}

	/**
	 * Builds the map getRateID searches: for each destination code, the newest row already in
	 * effect whose status is active or blocked. It is not synchronized, uses no fields of the
	 * repository and opens its own connection on each call.
	 */
	public HashMap<String, DestinationRatePlanDTO> getDestinationActiveRateMapByRatePlanID(long ratePlanID) {
		HashMap<String, DestinationRatePlanDTO> destinationMap = new HashMap<String, DestinationRatePlanDTO>();
		Connection connection = null;
		Statement stmt = null;
		ResultSet rs = null;
		try {
			connection = DatabaseManager.getInstance().getConnection();
			stmt = connection.createStatement();

			// Status 1, that is DEST_RATE_ACTIVE, and blocked rows are read, so a blocked current
			// rate reaches the map with its status.
			String sql = "select drpRPID, drpDtDestID, drpCallRateID, drpID, drpDestRateStatus, drpEffectiveDate from  vbDestinationRatePlan_" + ratePlanID%noOfTable  +" where drpRPID = " + ratePlanID + " and drpID>0 and drpEffectiveDate<" + System.currentTimeMillis() + " and (drpDestRateStatus=1 or drpDestRateStatus=" + DestinationRatePlanDTO.DEST_RATE_BLOCK + ") order by drpEffectiveDate desc";
			logger.info("SQL : " + sql);

			rs = stmt.executeQuery(sql);

			DestinationRepository dr =  DestinationRepository.getInstance();

			while (rs.next()) {
				long destinationID = rs.getLong("drpDtDestID");

				DestinationDTO destDTO = dr.getDestination(destinationID);

				// A rate row whose destination is unknown is logged and skipped, so the rest of
				// the map is still built.
				if(destDTO == null){
					logger.info("database inconsistency may have happened for destination id = " + destinationID);
					continue;
				}

				// Rows arrive newest first, so keeping only the first row per code lets a newer
				// blocked row hide an older active one for that code.
				DestinationRatePlanDTO row = destinationMap.get(destDTO.getDestinationCode());
				if(row==null){
					row = new DestinationRatePlanDTO();
					row.m_destinationRatePlanID = rs.getLong("drpID");
					row.m_destinationID = destinationID;
					row.m_ratePlanID = rs.getLong("drpRPID");
					row.m_callRateID = rs.getLong("drpCallRateID");
					row.m_rateStatus = rs.getInt("drpDestRateStatus");
					row.m_effectiveDate = rs.getLong("drpEffectiveDate");
					destinationMap.put(destDTO.getDestinationCode(), row);
				}
			}
		} catch(Exception ex) {
			logger.error("Exception while getting all destination rate Plan hashmap", ex);
		} finally {
			DatabaseUtil.closeDbRelatedConnection(connection, stmt, rs);
		}

		return destinationMap;
	}

    // return the rateID of the longest matching destination code, or -1
    public synchronized long getRateID(long ratePlanID , String dialedNumber , HashMap param)
	{
		long rateID = -1;
		// The map is rebuilt from the database on every call, so each rating costs one query.
		HashMap<String, DestinationRatePlanDTO> destinationMap = getDestinationActiveRateMapByRatePlanID(ratePlanID);

		if(destinationMap != null) {    	
			// Starts from the longest known destination code, capped at the dialed length so
			// substring stays in range; dialedNumber must be non-null. E.g. a maximum of 6 with
			// 88017 tries 88017, 8801, 880, 88, 8, then [0-9].
			int startPoint = DestinationRepository.getInstance().getMaxDestinationCodeLength();
			if(startPoint > dialedNumber.length()) startPoint = dialedNumber.length();

			for(int i=startPoint; i>=0; i--) {
				// At length 0 the literal key [0-9] is looked up, a catch-all code tried only
				// after every real prefix has missed.
				String destCode = (i == 0 ? "[0-9]" : dialedNumber.substring(0, i));
				DestinationRatePlanDTO rateObj = destinationMap.get(destCode);
				// The first non-deleted prefix found decides the result; shorter prefixes are not
				// tried after it, even when it is blocked.
				if(rateObj!=null && !rateObj.m_isDeleted) {
					rateID =  rateObj.m_callRateID;
					// A call rate ID of -1 or a blocked status makes the result -1 and leaves
					// param untouched.
					if(rateID == -1 || rateObj.m_rateStatus == DestinationRatePlanDTO.DEST_RATE_BLOCK)
					{
						logger.info("Destiantion code:" + destCode + " is blocked");
						return -1;
					}
					
					// When given, param receives the matched code under DESTINATION_CODE.
					if(param != null)
						param.put("DESTINATION_CODE", destCode);
					
					return rateID;
				}
			}
			return rateID;
		}
		return rateID;
	}
    public String getTableName() {

		return Database.DESTINATION_RATE_PLAN.tableName;
	}
}
