/*
 * Caches per-alert-module configuration rows from a database table in a singleton map keyed by
 * module ID. The constructor registers the instance with RepositoryManager. Each reload rebuilds
 * the whole map, whatever reloadAll says. Each row's module name is copied from
 * SystemAlertModuleRepository at load time, so names reflect that repository's state when reload
 * runs. Single lookups go through a synchronized getter, while getAllServiceNowConfigMap hands out
 * the map itself.
 */
package serviceNow;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import systemalert.SystemAlertModuleDTO;
import systemalert.SystemAlertModuleRepository;

import util.DatabaseUtil;

public class ServiceNowConfigRepository implements Repository {

	static Logger logger = LoggerFactory.getLogger(ServiceNowConfigRepository.class);

	private static ServiceNowConfigRepository serviceNowConfigRepository = null;
	/**
	 * Keyed by alert module ID; if two rows share an ID, the later row read replaces the earlier
	 * one.
	 */
	HashMap<Integer, ServiceNowConfigDTO> serviceNowConfigDTOByModuleID;
	String tableName = "serviceNowConfig";

	private ServiceNowConfigRepository() {
		serviceNowConfigDTOByModuleID = new HashMap<>();

		RepositoryManager.getInstance().addRepository(this);
	}

	public static ServiceNowConfigRepository getInstance() {
		if (serviceNowConfigRepository == null) {
			createServiceNowConfigRepository();
		}
		return serviceNowConfigRepository;
	}

	private static synchronized void createServiceNowConfigRepository() {
		if (serviceNowConfigRepository == null) {
			serviceNowConfigRepository = new ServiceNowConfigRepository();
		}
	}

	@Override
	public synchronized void reload(boolean reloadAll) {

		String sql = "select sncAlertModuleID, sncCategory, sncShortDescription, "
				+ "sncApplicationName, sncAssignmentGroup from " + tableName;

		Connection connection = null;

		Statement stmt = null;

		logger.debug("SQL : {}", sql);

		try {
			connection = DatabaseManager.getInstance().getConnection();

			stmt = connection.createStatement();
			ResultSet resultSet = stmt.executeQuery(sql);
			// Cleared only after the query has succeeded, so a failed query keeps the previous
			// entries; an error midway through the rows leaves the map partly filled.
			serviceNowConfigDTOByModuleID.clear();

			while (resultSet.next()) {

				ServiceNowConfigDTO serviceNowConfigDTO = new ServiceNowConfigDTO();

				serviceNowConfigDTO.setModuleID(resultSet.getInt("sncAlertModuleID"));

				SystemAlertModuleDTO systemAlertModuleDTO = SystemAlertModuleRepository.getInstance()
						.getAlertModuleDTOByID(serviceNowConfigDTO.getModuleID());

				// A module ID unknown to the alert-module repository leaves the DTO's module name
				// unset.
				if (systemAlertModuleDTO != null) {
					serviceNowConfigDTO.setModuleName(systemAlertModuleDTO.getModuleName());
				}
				serviceNowConfigDTO.setCategory(resultSet.getString("sncCategory"));
				serviceNowConfigDTO.setShortDescription(resultSet.getString("sncShortDescription"));
				serviceNowConfigDTO.setApplicationName(resultSet.getString("sncApplicationName"));
				serviceNowConfigDTO.setAssignmentGroup(resultSet.getString("sncAssignmentGroup"));

				serviceNowConfigDTOByModuleID.put(serviceNowConfigDTO.getModuleID(), serviceNowConfigDTO);
			}
			resultSet.close();
		} catch (Exception ex) {
			logger.error("Exception while getting serviceNowConfig", ex);
		} finally {
			DatabaseUtil.closeDbRelatedConnection(connection, stmt);
		}

	}

	/**
	 * Returns null when no row was loaded for the module ID.
	 */
	public synchronized ServiceNowConfigDTO getServiceNowConfigDTOByModuleID(int id) {
		return serviceNowConfigDTOByModuleID.get(id);
	}

	/**
	 * Returns the same map instance that reload clears and refills, so a caller sees later reloads
	 * through it.
	 */
	public HashMap<Integer, ServiceNowConfigDTO> getAllServiceNowConfigMap() {
		return serviceNowConfigDTOByModuleID;
	}

	@Override
	public String getTableName() {
		return tableName;
	}
}
