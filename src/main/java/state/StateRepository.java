/*
 * Caches country states from the database in four lookup maps, keyed by country ID, state ID,
 * state name, and country ID joined with short name. reload first reads vbCountry to map each
 * country ID to its code, then empties the maps and refills them from vbCountryState, copying that
 * code into every StateDTO. The singleton registers itself with RepositoryManager when it is
 * built. All getters and reload share the instance lock, so a lookup never sees a half-filled
 * cache. Getters return null when a key is absent.
 */
package state;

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

public class StateRepository implements Repository {
	public static Logger logger = LoggerFactory.getLogger(StateRepository.class.getName());

	//key:countryID value:StateDTO
	public HashMap<Integer, ArrayList<StateDTO>> stateByCountryID = new HashMap<>();
	//key:stateID value:StateDTO
	public HashMap <Integer, StateDTO> stateByStateID=new HashMap<Integer, StateDTO>();
	//key:stateName value:StateDTO
	public HashMap <String, StateDTO> stateByStateName=new HashMap<String, StateDTO>();
	//key:countryID+";"+stateShortName value:StateDTO
	public HashMap <String, StateDTO> stateByCountryIdAndShortName =new HashMap<String, StateDTO>();
	public static StateRepository StateRepository =null;
	private static final String SEPARATOR=";";
	private StateRepository() {
		RepositoryManager.getInstance().addRepository(this);
	}
	
	/**
	 * Lazy creation is checked again under the class lock, so only one instance is built and
	 * registered.
	 */
	public static  StateRepository getInstance() {
		if (StateRepository==null) {
			 createStateRepository();
		}
		return StateRepository;
	}
	
	private static synchronized void createStateRepository() {
		if (StateRepository==null) {
			StateRepository = new StateRepository();
		}
	}
	
	public synchronized ArrayList<StateDTO> getStateDTO(int countryID) {
		return stateByCountryID.get(countryID);
	}
	
	public synchronized StateDTO getStateByStateID(int stateID) {
		return stateByStateID.get(stateID);
	}
	
	public synchronized StateDTO getStateByStateName(String stateName) {
		return stateByStateName.get(stateName);
	}
	
	public synchronized StateDTO getStateByCountryIdAndShortName(int countryID,String csShortName) {
		// Builds the same key that reload stores; country 18 with short name "CA" gives "18;CA".
		String key=countryID+SEPARATOR+csShortName;
		return stateByCountryIdAndShortName.get(key);
	}
	
	/**
	 * Every reload reads the whole table into emptied maps. Holding the lock makes readers wait
	 * until the reload finishes.
	 */
	public synchronized void reload(boolean isFirstTimeLoad) {
		Connection conn = null;  
		Statement stmt = null;
		ResultSet resultSet=null;
		
		try {			
			conn = DatabaseManager.getInstance().getConnection();
			stmt = conn.createStatement();
			
			String sql = "select * from vbCountry";
			
			resultSet = stmt.executeQuery(sql);
						
			HashMap<Integer,Integer> countryIDCodeMap=new HashMap<Integer, Integer>();			
			while (resultSet.next()){
				countryIDCodeMap.put(resultSet.getInt("ctrCountryID"), resultSet.getInt("ctrCountryCode"));
			}
			resultSet.close();
			
			// Clearing happens only after vbCountry has been read, so a failure there keeps the
			// previous cache; a failure after this point leaves the maps partly filled.
			stateByCountryID.clear();
			stateByStateID.clear();
			stateByStateName.clear();
			stateByCountryIdAndShortName.clear();
			sql = "select * from vbCountryState";			
			resultSet = stmt.executeQuery(sql);
				 
			while (resultSet.next()) {
				int countryID = resultSet.getInt("csCountryID");	
				// Unboxing throws NullPointerException when the state's country is missing from
				// vbCountry, which ends the reload with only the rows read so far.
				int countryCode=countryIDCodeMap.get(countryID);
				
				StateDTO csDTO =new StateDTO();
				csDTO.countryCode=countryCode;
				csDTO.countryID=countryID;
				csDTO.stateCode=resultSet.getInt("csStateCode");
				csDTO.stateName=resultSet.getString("csName");
				csDTO.stateID=resultSet.getInt("csID");
				csDTO.stateShortName=resultSet.getString("csShortName");
				
				ArrayList<StateDTO> list;				
				// Groups states by country, creating the list when the first state of that country
				// is seen.
				if (stateByCountryID.containsKey(countryID)){
					list=stateByCountryID.get(countryID);
				}else{
					list= new ArrayList<>();
					stateByCountryID.put(countryID, list);
				}				
				list.add(csDTO);
				
				// Duplicate state IDs, names, or country and short-name pairs overwrite earlier
				// entries, so the last row wins, while the per-country list keeps every row.
				stateByStateID.put(csDTO.stateID, csDTO);
				stateByStateName.put(csDTO.stateName, csDTO);
				String key=countryID+SEPARATOR+csDTO.stateShortName;
				stateByCountryIdAndShortName.put(key, csDTO);
			 }									
		}catch(Exception e) {
			logger.error("Exception  ",e);
		}finally {			
			DatabaseUtil.closeDbRelatedConnection(conn, stmt,resultSet);
		}
	}

	@Override
	public String getTableName() {
		return Database.COUNTRY_STATE.tableName;
	}

}
