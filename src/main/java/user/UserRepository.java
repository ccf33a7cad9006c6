/*
 * Keeps every row of the user table in memory behind a singleton, indexed by numeric id, by
 * username and, for account managers, by id again. reload reads all user rows, attaches login IPs
 * from a second table, then swaps in the new maps. Lookups and reload share the instance lock, so
 * a reader never sees a half-built set. Email-shaped usernames are stored and looked up in lower
 * case.
 */
package user;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.DatabaseUtil;

public class UserRepository implements Repository {
	private static Logger logger = LoggerFactory.getLogger(UserRepository.class);
	private static UserRepository userRepository = null;
	public String tableName = "vbUser";
	private HashMap<Long, UserDTO> userByID = null;
	private HashMap<String, UserDTO> userByName = null;
	private HashMap<Long, UserDTO> accountManager = null;	

	public final static Pattern VALID_EMAIL_ADDRESS_REGEX = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);

	
	/**
	 * Registers itself with the repository manager but loads nothing, so the maps stay empty until
	 * reload runs.
	 */
	private UserRepository(){
		userByID = new HashMap<>();
		userByName = new HashMap<>();
		accountManager = new HashMap<>();
		RepositoryManager.getInstance().addRepository(this);
	}
	
	private static synchronized void createUserDepository() { 
		if( userRepository == null) {
			userRepository = new UserRepository();
		}
	}

	/**
	 * Creates the single instance on the first call; both this method and createUserDepository
	 * hold the class lock, so only one instance is built.
	 */
	public static synchronized UserRepository getInstance() {
		if(userRepository == null) {
			createUserDepository();
		}
		return userRepository;
	}
	public static boolean validateEmail(String emailStr) {
		return VALID_EMAIL_ADDRESS_REGEX.matcher(emailStr).find();
	}


	public synchronized UserDTO getUserByUserID(long userID) {
		return userByID.get(userID);
	}

	public synchronized UserDTO getUserByUserName(String userName) {
		if(UserRepository.validateEmail(userName)){
			userName = userName.toLowerCase();
		}
		return userByName.get(userName);
	}

	public synchronized int getNumberOfUsers() {
		return userByID.size();
	}

	/**
	 * Returns the live map, not a copy, and a later reload replaces it.
	 */
	public synchronized HashMap<Long,UserDTO> getAllUser() {
		return userByID;
	}
	/**
	 * Also the live map, replaced rather than updated by reload.
	 */
	public synchronized HashMap<Long,UserDTO> getAllAccountManager() {
		return accountManager;
	}
	@Override
	public synchronized String getTableName() {
		return tableName;
	}

	@Override
	public synchronized void reload(boolean reloadAll) {
		Connection connection = null;
		Statement stmt = null;
		ResultSet rs = null;
		// The maps are filled anew and put in place only when both queries succeed, so callers
		// holding the old ones keep stale but stable data, and a failure keeps the previous users.
		HashMap<Long, UserDTO> accountManager = new HashMap<>();
		HashMap<Long, UserDTO> userByID = new HashMap<>();
		HashMap<String, UserDTO> userByName = new HashMap<>();
		try{
			String sql = "select usUserID,usUsername,usStatus,usPassword,usRoleID,usPasswordChangeOption,usPasswordExpirationTime,usMaxRetryTime,usOTPGenerationType,usOTPSerial,usrMailAddr,usPhoneNo,usAccManager, usReveSecureUserID, usAdditionalInfo, usFullName, usDesignation, usAddress from vbUser";

			connection = DatabaseManager.getInstance().getConnection();
			stmt = connection.createStatement();

			logger.debug("SQL : {}", sql);

			rs = stmt.executeQuery(sql);
			Long user_id;
			int user_status;
			String user_name;
			while(rs.next()) {
				// Column indexes follow the select list, so reordering the columns there requires
				// renumbering every getter below.
				user_id = rs.getLong(1);
				user_name = rs.getString(2);
				user_status = rs.getInt(3);
				UserDTO row = new UserDTO();
				row.setUserID(user_id+"");
				row.setUsername(user_name);
				row.setPassword(rs.getString(4));
				row.setRoleID(rs.getInt(5));
				row.setStatus(user_status);
				row.setPasswordChangeOption(rs.getInt(6));
				row.setUsPasswordExpirationTime(rs.getLong(7));
				row.retryTimeLeft = rs.getInt(8);
				row.setOtpGenerationType(rs.getInt(9));
				row.setOtpSerial(rs.getString(10));
				row.setMailAddress(rs.getString(11));
				row.setPhoneNo(rs.getString(12));
				row.setAccManager(rs.getInt(13));
				row.setReveSecureUserID(rs.getString(14));
				row.setAdditionalInfo(rs.getString(15));
				row.setFullName(rs.getString(16));
				row.setDesignation(rs.getString(17));
				row.setAddress(rs.getString(18));

				// Column 13 is usAccManager, and only the value 1 adds the user to the account
				// manager map.
				if(rs.getInt(13)==1){ 
					accountManager.put(user_id, row);
				}
				userByID.put(user_id, row);

				if(UserRepository.validateEmail(user_name)){
					user_name = user_name.toLowerCase();
				}				
				// Two email names that differ only in letter case share one key, so the later row
				// wins here while both rows stay in userByID.
				userByName.put(user_name,row);
			}

			rs.close();

			sql = "select liLoginIP,liusUserID from vbLoginIP";
			logger.debug("SQL : {}", sql);

			// The same statement runs the second query once the first result set is closed. Each
			// IP row is attached to its user in the new map, and rows whose id has no user are
			// skipped.
			rs = stmt.executeQuery(sql);
			while(rs.next()) {
				String ip = rs.getString(1);
				long userID = rs.getLong(2);
				UserDTO dto = userByID.get(userID);
				if(dto!=null){
					dto.setLoginIPs(ip);
				}
			}			
			this.accountManager = accountManager;
			this.userByID = userByID;
			this.userByName = userByName;
		}
		catch(Exception e){
		    logger.error("Exception in try catch of user Repository close",e);
		}
		finally{
			// Closes the connection, the statement and the last result set whether or not loading
			// succeeded.
			DatabaseUtil.closeDbRelatedConnection(connection, stmt, rs);
		}
	    
	}
}
