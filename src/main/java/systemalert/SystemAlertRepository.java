/*
 * Mirrors the systemAlert table in memory as a list, a map by alert ID and a map from sub-module
 * ID to its generic alert. All three are filled by reload and read through synchronized getters of
 * one lazily created singleton. A partial reload reads only rows modified since
 * RepositoryManager.lastModifyTime. Neither kind of reload clears the collections, so each row is
 * merged in. A row with a negative saID drops the alert with the positive ID, and any other row
 * replaces an earlier entry with the same ID.
 */
package systemalert;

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

import util.DatabaseUtil;

/**
 * This repository is for SystemAlerts
 * @see SystemAlertDTO
 */

public class SystemAlertRepository implements Repository 
{
	
	static Logger logger = LoggerFactory.getLogger(SystemAlertRepository.class);
	private static SystemAlertRepository systemAlertRepo = null;
	/**
	 * These collections are created once and changed in place by reload; getAllSystemAlerts
	 * returns this same list object, not a copy.
	 */
	private final ArrayList<SystemAlertDTO> allSystemAlerts = new ArrayList<>();
	private final HashMap<Long, SystemAlertDTO> alertDTOByID = new HashMap<>();
	/**
	 * Holds one alert per sub-module, so when several generic alerts share a sub-module the last
	 * row read wins.
	 */
	private final HashMap<Integer, SystemAlertDTO> genericAlertsBySubModuleID = new HashMap<>();
	
	private SystemAlertRepository() 
	{
		RepositoryManager.getInstance().addRepository(this);
	}
	
	public static SystemAlertRepository getInstance()
	{
		if(systemAlertRepo == null)
		{
			createSystemAlertRepository();
		}
		return systemAlertRepo;
	}
	
	private static synchronized void createSystemAlertRepository()
	{
		if(systemAlertRepo == null)
		{
			systemAlertRepo = new SystemAlertRepository();
		}
	}

	@Override
	public synchronized void reload(boolean reloadAll) 
	{
		String sql = "SELECT saID, saName, saDescription, saType, saModuleID, saSubModuleID, saEmailIDs, saStatus, " +
				" saTelegramGroupID FROM systemAlert ";
		if(!reloadAll) 
		{
			// The cut-off value is written straight into the SQL text; with reloadAll the WHERE
			// clause is omitted and every row is read.
			sql += " WHERE saLastModificationTime >= " + RepositoryManager.lastModifyTime;
		}
		logger.debug("SQL : {}", sql);
		Connection connection = null;
		Statement stmt = null;

		try 
		{
			connection = DatabaseManager.getInstance().getConnection();
			stmt = connection.createStatement();
			ResultSet resultSet = stmt.executeQuery(sql);
						
			while (resultSet.next())
			{
				long id = resultSet.getLong("saID");
				int subModuleID = resultSet.getInt("saSubModuleID");
				// Deleted alerts come back with a negated ID: saID -42 removes the alert cached as
				// 42.
				boolean isDeleted = (id < 0);
				
				if (isDeleted)
				{
					// If alert 42 is not cached, systemAlertDTO is null, and the sub-module
					// removal below looks for a null value. Since put never stores one, nothing
					// changes.
					SystemAlertDTO systemAlertDTO = alertDTOByID.get(-id);
					if(systemAlertDTO != null)
					{
						allSystemAlerts.remove(systemAlertDTO);
						alertDTOByID.remove(-id);
					}						
					
					// The sub-module entry is removed only when it holds the deleted alert.
					genericAlertsBySubModuleID.values().remove(systemAlertDTO);					
				}
				else
				{
					int moduleID = resultSet.getInt("saModuleID");
					int alertType = resultSet.getInt("saType");

					SystemAlertDTO systemAlertDTO = new SystemAlertDTO();
					systemAlertDTO.setSystemAlertID(id);
					systemAlertDTO.setAlertName(resultSet.getString("saName"));
					systemAlertDTO.setDescription(resultSet.getString("saDescription"));
					systemAlertDTO.setType(alertType);
					systemAlertDTO.setModuleID(moduleID);
					systemAlertDTO.setSubModuleID(subModuleID);
					
					String commaSeparated = resultSet.getString("saEmailIDs");

					String [] emails;
					// Null or empty saEmailIDs gives an empty array, never null; split takes
					// EMAIL_SEPARATOR as a regular expression.
					if(commaSeparated != null && !commaSeparated.isEmpty()) {
						emails = commaSeparated.split(SystemAlertDTO.EMAIL_SEPARATOR); 
					}
					else {
						emails = new String[0];
					}
					
					systemAlertDTO.setEmailIDs(emails);
					systemAlertDTO.setTelegramGroupID(resultSet.getString("saTelegramGroupID"));

					systemAlertDTO.setStatus(resultSet.getInt("saStatus"));
					
					// The ID and its negation are both looked up, so an entry cached under either
					// sign is replaced.
					SystemAlertDTO existingDTO = alertDTOByID.get(id);					
					if (existingDTO == null) {
						existingDTO = alertDTOByID.get(-id);
					}
					
					if(existingDTO != null) {
						allSystemAlerts.remove(existingDTO);
						// Dropping the old sub-module entry first means an alert whose type,
						// module or sub-module changed is no longer indexed under its former
						// sub-module.
						genericAlertsBySubModuleID.values().remove(existingDTO);
					}
										
					allSystemAlerts.add(systemAlertDTO);
					alertDTOByID.put(id, systemAlertDTO);
					
					// Generic alerts (type 2) outside the performance module are indexed by sub-module
					if (alertType == SystemAlertDTO.GENERIC_ALERT && moduleID != SystemAlertModuleConstants.PERFORMANCE_ALERT) {
						genericAlertsBySubModuleID.put(subModuleID, systemAlertDTO);
					}
				}
			}

			resultSet.close();
		} 
		catch (Exception ex) 
		{
			// On any exception the rows already merged stay in place and the remaining rows are
			// skipped; finally still hands the connection and statement to DatabaseUtil for
			// closing.
			logger.error("Exception in system alert repo ", ex);
			return;
		}
		finally 
		{
			DatabaseUtil.closeDbRelatedConnection(connection, stmt);
		}
		
	}

	@Override
	public String getTableName() 
	{
		return "systemAlert";
	}

	/**
	 * Returns null when no generic alert is indexed for the sub-module.
	 */
	public synchronized SystemAlertDTO getGenericAlertBySubModuleID(int subModuleID)
	{
		return genericAlertsBySubModuleID.get(subModuleID);
	}
	
	public synchronized ArrayList<SystemAlertDTO> getAllSystemAlerts()
	{
		return allSystemAlerts;
	}
	
	public synchronized SystemAlertDTO getAlertDTOByID(long id)
	{
		return alertDTOByID.get(id);
	}

}
