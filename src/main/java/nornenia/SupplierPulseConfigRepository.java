/*
 * Keeps supplier pulse configuration rows from the supplierPulseConfig table in memory, keyed by
 * country code. One lazily created instance registers itself with RepositoryManager when it is
 * built. reload rebuilds the whole map from a query, and getPulseConfigByCountryCode reads from
 * it. Both methods are synchronized on the instance, so a lookup never runs while a reload is in
 * progress.
 */
package nornenia;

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

public class SupplierPulseConfigRepository implements Repository {
	private final Logger logger = LoggerFactory.getLogger(SupplierPulseConfigRepository.class);
	private static SupplierPulseConfigRepository supplierPulseConfigRepo = null;
	private HashMap<String, SupplierPulseConfigDTO> pulseConfigCountryCodeMap = null;
	
	private SupplierPulseConfigRepository() {
		pulseConfigCountryCodeMap = new HashMap<>();
		// Registration happens inside the constructor, so it takes place once per instance and,
		// with the singleton, only once.
		RepositoryManager.getInstance().addRepository(this);
	}
	
	public static SupplierPulseConfigRepository getInstance() {
		// This unlocked check skips the lock once the instance exists. The synchronized creator
		// checks again, so concurrent first callers construct only one instance.
		if(supplierPulseConfigRepo == null) {
			createSupplierDestPulseConfigRepo();
		}
		return supplierPulseConfigRepo;
	}
	
	private static synchronized void createSupplierDestPulseConfigRepo() {
		if(supplierPulseConfigRepo == null) {
			supplierPulseConfigRepo = new SupplierPulseConfigRepository();
		}
	}
	
	@Override
	public synchronized void reload(boolean reloadAll) {
		// A fresh map is assigned only after loading completes, so a query failure keeps the
		// previous entries until the next successful reload.
		HashMap<String, SupplierPulseConfigDTO> newPulseConfigCountryCodeMap = new HashMap<>();
		String sql = "SELECT spID, spCountryName, spCountryCode, spFirstInterval, spIncrementInterval FROM supplierPulseConfig";
		Connection connection = null;
		Statement stmt = null;
		ResultSet resultSet = null;
		try{
			connection = DatabaseManager.getInstance().getConnection();
			stmt = connection.createStatement();			
			resultSet = stmt.executeQuery(sql);
			while(resultSet.next()){
				SupplierPulseConfigDTO pulseConfigDTO = new SupplierPulseConfigDTO();
				pulseConfigDTO.setId(resultSet.getInt("spID"));
				pulseConfigDTO.setCountryName(resultSet.getString("spCountryName"));
				String countryCode = resultSet.getString("spCountryCode");
				pulseConfigDTO.setCountryCode(countryCode);
				pulseConfigDTO.setFirstInterval(resultSet.getInt("spFirstInterval"));
				pulseConfigDTO.setIncrementInterval(resultSet.getInt("spIncrementInterval"));
				// If several rows share a country code, the later row replaces the earlier one. A
				// null code is stored under the null key.
				newPulseConfigCountryCodeMap.put(countryCode, pulseConfigDTO);				
			}			
			resultSet.close();
			pulseConfigCountryCodeMap = newPulseConfigCountryCodeMap;
		}catch (Exception ex){
			logger.error("Exception at " + "supplierPulseConfig repo", ex);
		} finally {
			// Closes the connection, statement and result set on both the success and failure
			// paths.
			DatabaseUtil.closeDbRelatedConnection(connection, stmt, resultSet);
		}
	}
	@Override
	public String getTableName() {
		return Database.SUPPLIER_PULSE_CONFIG.tableName;
	}

	public synchronized SupplierPulseConfigDTO getPulseConfigByCountryCode(String countryCode) {
		
		// Returns null for a code with no row, or when no reload has succeeded yet, since the map
		// starts empty.
		return pulseConfigCountryCodeMap.get(countryCode);
	}

}
