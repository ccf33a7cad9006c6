/*
 * Keeps an in-memory cache of the smsAllowedCountry table in one lazily created shared instance.
 * That instance registers itself with RepositoryManager when it is built. reload reads every row
 * and indexes each DTO by ID, lower-cased name, code, code plus trimmed lower-cased name, ISO3 and
 * ISO2, and appends new rows to a list. Lookups share the instance lock with reload, so they wait
 * while a reload runs. getCountryByLikeName skips the cache and queries the table directly.
 */
package sms.smsAllowedCountry;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.DatabaseUtil;

public class SMSAllowedCountryRepository implements Repository {
	/**
	 * Concatenated into both SQL strings rather than bound as a parameter, and returned by
	 * getTableName.
	 */
	public String tableName = "smsAllowedCountry";
	
	//Country by id
	public HashMap<Integer, SMSAllowedCountryDTO>		countryByID;
	
	//Country by name
	public HashMap<String, SMSAllowedCountryDTO>		countryByName;
	
	//Country by code
	public HashMap<String, SMSAllowedCountryDTO>		countryByCode;
	
	//Country by "code::lower-cased name"
	public HashMap<String, SMSAllowedCountryDTO>		countryByCodeAndName = new HashMap<>();
	
	//Country by ISO
	public HashMap<String, SMSAllowedCountryDTO>		countryByISO3;
	public HashMap<String, SMSAllowedCountryDTO>		countryByISO2;
	

	//Country lists
	public ArrayList<SMSAllowedCountryDTO>				countryAll;


	
	/**
	 * getInstance reads this without locking, and the synchronized creator checks it again, so
	 * only one instance is built.
	 */
	static SMSAllowedCountryRepository				smsAllowedCountryRepository	= null;
	public static Logger logger = LoggerFactory.getLogger(SMSAllowedCountryRepository.class.getName());

	/**
	 * Private, so the single instance made through getInstance is the only one registered.
	 */
	private SMSAllowedCountryRepository() {
		countryByID = new HashMap<>();
		countryByName = new HashMap<>();
		countryByCode = new HashMap<>();
		countryAll = new ArrayList<>();
		countryByISO3 = new HashMap<>();
		countryByISO2 = new HashMap<>();
		RepositoryManager.getInstance().addRepository(this);
	}
	
	
	public static SMSAllowedCountryRepository getInstance(){
		if (smsAllowedCountryRepository == null){
			createSMSAllowedCountryRepository();
		}
		return smsAllowedCountryRepository;
	}
	
	private static synchronized void createSMSAllowedCountryRepository(){
		if (smsAllowedCountryRepository == null){
			smsAllowedCountryRepository = new SMSAllowedCountryRepository();
		}
	}
	

	
	
	/**
	 * Merges rows into the cache by sacID; entries are only added or updated, never removed. Any
	 * exception is logged and swallowed, and rows merged before it stay applied.
	 */
	public synchronized void reload(boolean reloadAll){
		String sql = "select sacID, sacCountryName, sacCountryCode, sacCountryISO2, sacCountryISO3, sacLastModificationTime from "
				+ tableName + " order by sacCountryName";

		Connection conn = null;
		Statement stmt = null;
		
		try {
			conn = DatabaseManager.getInstance().getConnection();
			stmt = conn.createStatement();

			ResultSet SMSAllowedCountryResultSet = stmt.executeQuery(sql);
			
			while (SMSAllowedCountryResultSet.next()) {
				
				int countryID                  	= SMSAllowedCountryResultSet.getInt("sacID");
				String countryName				= SMSAllowedCountryResultSet.getString("sacCountryName");
				String countryCode				= SMSAllowedCountryResultSet.getString("sacCountryCode");
				String countryISO2				= SMSAllowedCountryResultSet.getString("sacCountryISO2");
				String countryISO3				= SMSAllowedCountryResultSet.getString("sacCountryISO3");
			
				// An existing row is updated in place; its old map keys are dropped and its current
				// ones set, so a changed name, code or ISO value is reachable under the new key.
				SMSAllowedCountryDTO smsAllowedCountryDTO = countryByID.get(countryID);

				// Rows arrive ordered by name, but later additions go to the end: if a first load
				// finds A and C and a later one also finds B, countryAll becomes A, C, B.
				if(smsAllowedCountryDTO == null){
					
					smsAllowedCountryDTO  = new SMSAllowedCountryDTO();
					countryAll.add(smsAllowedCountryDTO);
					
					//set new
					countryByID.put(countryID, smsAllowedCountryDTO);
				} else {
					// The two-argument remove drops a key only if it still maps to this DTO, so it
					// leaves alone another country that has since taken the same key.
					countryByName.remove(smsAllowedCountryDTO.getCountryName().toLowerCase(), smsAllowedCountryDTO);
					countryByCode.remove(smsAllowedCountryDTO.getCountryCode(), smsAllowedCountryDTO);
					countryByCodeAndName.remove(smsAllowedCountryDTO.getCountryCode()+"::"+smsAllowedCountryDTO.getCountryName().trim().toLowerCase(), smsAllowedCountryDTO);
					countryByISO3.remove(smsAllowedCountryDTO.getCountryISO3(), smsAllowedCountryDTO);
					countryByISO2.remove(smsAllowedCountryDTO.getCountryISO2(), smsAllowedCountryDTO);
				}
				// A key shared by several rows ends up with the last one put; with name ordering,
				// if "Canada" and "United States" both have code "1", getCountryByCode("1")
				// returns United States.
				countryByName.put(countryName.toLowerCase(), smsAllowedCountryDTO);
				countryByCode.put(countryCode, smsAllowedCountryDTO);
				countryByCodeAndName.put(countryCode+"::"+countryName.trim().toLowerCase(), smsAllowedCountryDTO);
				countryByISO3.put(countryISO3, smsAllowedCountryDTO);
				countryByISO2.put(countryISO2, smsAllowedCountryDTO);

				   
				// These setters must run after the removals above, which read the old values; run
				// earlier, they would make the removals use the new keys and leave stale entries.
				smsAllowedCountryDTO.setID(countryID);
				smsAllowedCountryDTO.setCountryCode(countryCode);
				smsAllowedCountryDTO.setCountryName(countryName);
				smsAllowedCountryDTO.setCountryISO2(countryISO2);
				smsAllowedCountryDTO.setCountryISO3(countryISO3);
				
			}
		    // The statement and connection are closed in the finally block.
		    SMSAllowedCountryResultSet.close();
			

		} catch (Exception ex) {
			logger.error("Exception in smsAllowedCountry repository ", ex);
		} finally {
			
			DatabaseUtil.closeDbRelatedConnection(conn, stmt);
		}

	}
	
		
	 	

	/**
	 * Returns the cached list itself, so callers see later additions, and changing it changes the
	 * cache.
	 */
	public synchronized ArrayList<SMSAllowedCountryDTO> getAllCountry() {
		return countryAll;
	}

	public synchronized SMSAllowedCountryDTO getCountryDTO(int ID) {
		return countryByID.get(ID);
	}
	
	public synchronized SMSAllowedCountryDTO getCountryByISO3(String iso3) {
		return countryByISO3.get(iso3);
	}
	public synchronized SMSAllowedCountryDTO getCountryByISO2(String iso2) {
		return countryByISO2.get(iso2);
	}

	/**
	 * Lower-cases but doesn't trim, matching the keys stored by reload, so " France" finds
	 * nothing.
	 */
	public synchronized SMSAllowedCountryDTO getCountryByName(String countryName) {
		return countryByName.get(countryName.toLowerCase());
	}

	public synchronized SMSAllowedCountryDTO getCountryByCode(String countryCode) {
		return countryByCode.get(countryCode);
	}	
	
	/**
	 * Builds the key the same way reload does: ("33", " France ") becomes "33::france".
	 */
	public synchronized SMSAllowedCountryDTO getCountryByCodeAndName(String countryCode,String countryName) {
		return countryByCodeAndName.get(countryCode+"::"+countryName.trim().toLowerCase());
	}	
	
	/**
	 * Returns the IDs of rows whose name contains the argument, ignoring case, so "an" matches
	 * "France" and "Japan"; any % or _ in the argument acts as a wildcard. On failure it returns
	 * the IDs gathered so far.
	 */
	public synchronized ArrayList<Integer> getCountryByLikeName(String countryName) {
		ArrayList<Integer> returnList = new ArrayList<>();
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = DatabaseManager.getInstance().getConnection();
			String sql = "select sacID from "+tableName+" where LOWER(sacCountryName) like ?";
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, "%"+countryName.toLowerCase()+"%");
			ResultSet rs = stmt.executeQuery();
			while(rs.next()) {
				returnList.add(rs.getInt("sacID"));				
			}
			rs.close();
		} catch (Exception ex) {
			logger.error("Exception in sms allowed country repo ", ex);
		} finally {
			
			// Exceptions while closing are ignored, and the connection goes back through
			// freeConnection rather than being closed.
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception ex2) {
					
				}
			}
			if (conn != null) {
				try {
					DatabaseManager.getInstance().freeConnection(conn);
				} catch (Exception ex2) {
					
				}
			}
			
		}
		return returnList;
	}
	
	@Override
	public String getTableName() {
		return tableName;
	}
	
}
