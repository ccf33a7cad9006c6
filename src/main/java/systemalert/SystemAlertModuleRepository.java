/*
 * Caches rows of the systemAlertModule table in a map keyed by module ID, behind a lazily created
 * singleton that registers itself with RepositoryManager when built. reload rebuilds the map from
 * every row with a positive samID, and getAlertModuleDTOByID reads it; both are synchronized on
 * the instance. The map only exists once reload has run, so reload must come before any lookup.
 */
package systemalert;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.DatabaseUtil;

public class SystemAlertModuleRepository implements Repository 
{	
	private final Logger logger = LoggerFactory.getLogger(SystemAlertModuleRepository.class);
	private static SystemAlertModuleRepository systemAlertModuleRepo = null;
	
	private HashMap<Integer, SystemAlertModuleDTO> alertModuleByID;
	
	String tableName = "systemAlertModule";
	
	private SystemAlertModuleRepository() 
	{
		RepositoryManager.getInstance().addRepository(this);
	}
	
	/**
	 * The unsynchronized null check lets later calls skip the lock, and the synchronized helper
	 * checks again so two racing first calls still build one instance.
	 */
	public static SystemAlertModuleRepository getInstance()
	{
		if(systemAlertModuleRepo == null)
		{
			createSystemAlertModuleRepository();
		}
		return systemAlertModuleRepo;
	}
	
	private static synchronized void createSystemAlertModuleRepository()
	{
		if(systemAlertModuleRepo == null)
		{
			systemAlertModuleRepo = new SystemAlertModuleRepository();
		}
	}

	@Override
	public synchronized void reload(boolean reloadAll) 
	{
		// The new map replaces the old one before the query runs, so a failed query leaves the
		// cache empty or partly filled rather than keeping the previous rows.
		alertModuleByID = new HashMap<>();

		String sql = "SELECT samID, samName, samParentID FROM systemAlertModule WHERE samID > 0";
		
		logger.debug("SQL : {}", sql);
		Connection connection = null;
		PreparedStatement ps = null;
		try 
		{
			connection = DatabaseManager.getInstance().getConnection();
			ps = connection.prepareStatement(sql);

			ResultSet resultSet = ps.executeQuery();

			while (resultSet.next()) 
			{
				int id = resultSet.getInt("samID");
				SystemAlertModuleDTO dto = new SystemAlertModuleDTO();
				dto.setModuleID(id);
				dto.setModuleName(resultSet.getString("samName"));
				dto.setParentID(resultSet.getLong("samParentID"));
				// A repeated samID overwrites the earlier row; the last one read wins.
				alertModuleByID.put(id, dto);
			}

			resultSet.close();
		} 
		catch (Exception ex) 
		{
			logger.error("Exception in SystemAlertModule Repo, ", ex);
			return;
		}
		finally 
		{
			DatabaseUtil.closeDbRelatedConnection(connection, ps);
		}
	}

	public synchronized SystemAlertModuleDTO getAlertModuleDTOByID(int id)
	{
		return alertModuleByID.get(id);
	}

	@Override
	public String getTableName() 
	{
		return tableName;
	}	
}
