/*
 * Keeps rate plans in memory under two indexes, by ID and by name, that point at the same
 * RatePlanDTO objects. reload merges rows from vbRatePlan into these maps, updating existing
 * objects in place. The getters read the maps under the instance lock. Rate lookup for a dialed
 * number is passed on to DestinationRatePlanRepository.
 */
package rateplan;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.Database;
import util.DatabaseUtil;

public class RatePlanRepository implements Repository {
	
	private static RatePlanRepository ratePlanRepository = null;
	Logger logger = LoggerFactory.getLogger( RatePlanRepository.class );
	HashMap<Long,RatePlanDTO> ratePlanDTOByID = null;
	
	HashMap<String, RatePlanDTO> ratePlanIDFromName = null;

	private RatePlanRepository()
	{
		ratePlanDTOByID = new HashMap<Long, RatePlanDTO>();
		ratePlanIDFromName = new HashMap<String, RatePlanDTO>();
		RepositoryManager.getInstance().addRepository(this);
	}
	public static RatePlanRepository getInstance ()
	{
	    if( ratePlanRepository == null ) {
	    	createRatePlanRepository();
	    }
	    return ratePlanRepository;
	}
	
	private static synchronized void createRatePlanRepository()
	{
	    if( ratePlanRepository == null ) {
	    	ratePlanRepository = new RatePlanRepository();
	    }
	}
	
	public synchronized void reload(boolean flag) {
		String sql = null;
		// true re-reads every plan; false reads only plans changed since
		// RepositoryManager.lastModifyTime, and the >= keeps rows stamped exactly at that time.
		if(flag){
			sql = "select rpTaxPercentage, rpName, rpID,rpIsDeleted from vbRatePlan where rpLastModificationTime >= 0" ;
		}else{
			sql = "select rpTaxPercentage, rpName, rpID,rpIsDeleted from vbRatePlan where rpLastModificationTime >= " + RepositoryManager.lastModifyTime;
		}
		logger.debug("SQL : {}", sql);
	    
		Connection connection = null;
		Statement stmt = null;
		try {
			connection = DatabaseManager.getInstance().getConnection();
			stmt = connection.createStatement();
			ResultSet resultSet = stmt.executeQuery(sql);
			while(resultSet.next()) {
				long id = resultSet.getLong(3);
				String rateplanName = resultSet.getString(2);
				// Plans are never removed from the maps; a deleted plan stays with its deleted
				// flag set, and the getters below return it like any other.
				RatePlanDTO dto = ratePlanDTOByID.get(id);
				// A new plan is indexed under its name at once; its fields are filled on the same
				// object below.
				if(dto == null)
				{
					dto = new RatePlanDTO();
					ratePlanDTOByID.put(id, dto);
					ratePlanIDFromName.put(rateplanName, dto);
				}
				else if ( !dto.m_ratePlanName.equals(rateplanName) )
				{
					// A renamed plan drops its old name key, so the name index finds the object
					// only under its current name.
					ratePlanIDFromName.remove(dto.m_ratePlanName);
					ratePlanIDFromName.put(rateplanName, dto);
				}
				dto.m_ratePlanID = id;
				dto.m_taxPercentage = resultSet.getDouble(1);
				dto.m_ratePlanName = rateplanName;
				dto.setIsDeleted(resultSet.getBoolean(4));
			}
			
			resultSet.close();
		} catch(Exception ex) {
			logger.error("Exception while getting all destination", ex);
		} finally {
			DatabaseUtil.closeDbRelatedConnection(connection, stmt);
		}
	}

	public synchronized long getRateID(long ratePlanID , String dialedNumber , HashMap param)
	{
		return DestinationRatePlanRepository.getInstance().getRateID(ratePlanID , dialedNumber , param);
	}
	
	public synchronized double getTaxPercentage(long ratePlanID)
	{
		RatePlanDTO dto = ratePlanDTOByID.get(ratePlanID);
		if(dto != null)
		    return dto.m_taxPercentage;
		// An unknown plan ID yields 0, the same as a plan with no tax.
		return 0;
	}

	/**
	 * Returns the stored name, equal to the argument, when the name is known and null otherwise,
	 * so it works as a membership test.
	 */
	public synchronized String getRatePlanByName(String ratePlanName) {
		RatePlanDTO dto = ratePlanIDFromName.get(ratePlanName);
		if(dto != null)
		    return dto.m_ratePlanName;
		return null;
	}
	public synchronized long getRatePlanIDFromName(String ratePlanName)
	{
		RatePlanDTO dto = ratePlanIDFromName.get(ratePlanName);
		if(dto != null)
		    return dto.m_ratePlanID;
		return -1;
	}
	
	/**
	 * Returns the live name map rather than a copy, so later reloads change what callers hold.
	 */
	public synchronized HashMap<String, RatePlanDTO> getRatePlanIDFromNameMap()
	{
		return this.ratePlanIDFromName;
	}

	public String getTableName() {

		return Database.RATE_PLAN.tableName;
	}

	public synchronized String getRatePlanName(long ratePlanID) {
		RatePlanDTO dto = ratePlanDTOByID.get(ratePlanID);
		if(dto != null)
		    return dto.m_ratePlanName;
		return null;
	}
	
	public synchronized RatePlanDTO getRatePlanDTOByID(long ratePlanID) {
		return ratePlanDTOByID.get(ratePlanID);
	}
	
}
