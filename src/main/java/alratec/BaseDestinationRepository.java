/*
 * Keeps an in-memory copy of the destination table as a row list, a code list and three maps: ID
 * to row, code to row and code to name. getInstance creates one shared instance on first use, and
 * the constructor registers it with RepositoryManager. reload reads every row ordered by code,
 * builds five new collections and swaps them in only after the whole result set is read. On any
 * exception it logs and keeps the previous collections. The synchronized lookups wait for a
 * running reload, while the unsynchronized getters return whatever reference is current.
 */
package alratec;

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

/**
 * Cached view of vbAlraTec, registered with RepositoryManager, which is expected to call
 * reload to fill it.
 */
public class BaseDestinationRepository implements Repository {
	
	static Logger logger = LoggerFactory.getLogger( BaseDestinationRepository.class );
	/**
	 * Set only inside createDestinationRepository and never reset.
	 */
	static BaseDestinationRepository destinationRepository = null;
	
	ArrayList<BaseDestinationDTO> allDestination;
	/**
	 * Created at declaration, unlike the others in the constructor; every collection is empty
	 * until the first successful reload.
	 */
	ArrayList<String> destinationCodeList = new ArrayList<String>();
	HashMap<Long, BaseDestinationDTO> destinationByID;
	HashMap<String, BaseDestinationDTO> destinationByCode;
	HashMap<String, String> nameByCode;
	
	private BaseDestinationRepository() {
		allDestination = new ArrayList<BaseDestinationDTO>();
		destinationByCode = new HashMap<String, BaseDestinationDTO>();
		destinationByID = new HashMap<Long, BaseDestinationDTO>();
		nameByCode  = new HashMap<String, String>();
		// Registration happens during construction, so the instance is known to the manager before
		// getInstance returns it.
		RepositoryManager.getInstance().addRepository(this);
	}
	
	public static BaseDestinationRepository getInstance() {
        // This check runs without a lock; createDestinationRepository repeats it under the class
        // lock, so two callers racing here still create only one instance.
        if( destinationRepository == null ) {
        	createDestinationRepository();
        }
        return destinationRepository;
	}
	
	private static synchronized void createDestinationRepository() {
		if( destinationRepository == null ) {
			destinationRepository = new BaseDestinationRepository();
        }
	}

	public synchronized String getNameByCode( String code ){
    	return nameByCode.get( code );
    }
    
    /**
     * Returns the live map, not a copy; the next reload replaces it, so callers should not keep it.
     */
    public HashMap<String, String> getNameCodeMap(){
    	return nameByCode;
    }
    
    public synchronized int getTotalDestinationCount(){
    	// Counts distinct codes, not rows: codes A, A, B give a list of 3 rows but a count of 2.
    	return destinationByCode.size();
    }

	/**
	 * Same as for the name map: the returned list is replaced at the next successful reload.
	 */
	public ArrayList<String> getBaseDestCodeList() {
		return destinationCodeList;
	}
	
	public ArrayList<BaseDestinationDTO> getBaseDestinationList() {
		return allDestination;
	}

	/**
	 * Despite its name, it returns the whole row for the given ID, or null when no row has that
	 * ID.
	 */
	public synchronized BaseDestinationDTO getBaseDestCodeByID( Long ID ) {
		return this.destinationByID.get( ID );
	}

	@Override
	public synchronized void reload( boolean reloadAll ) {
		
		// There is no WHERE clause, so rows with dtIsDeleted set are loaded too. The ORDER BY puts
		// both lists in ascending code order.
		final String sql = "SELECT dtDestID, dtDestCode, dtDestName, dtIsDeleted, dtLastModificationTime from vbAlraTec order by dtDestCode asc";
		
		Connection connection = null;
		Statement stmt = null;
		ResultSet rs = null;
		
		try {
			connection = DatabaseManager.getInstance().getConnection();
			stmt   = connection.createStatement();
			rs = stmt.executeQuery( sql ); 
			
			// Filling fresh collections instead of clearing the live ones means readers never see
			// a half-loaded state.
			ArrayList<BaseDestinationDTO> tempAllDestination = new ArrayList<BaseDestinationDTO>();
		    ArrayList<String> tempDestinationCodeList = new ArrayList<String>();
		    HashMap<Long, BaseDestinationDTO> tempDestinationByID = new HashMap<Long, BaseDestinationDTO>();
		    HashMap<String, BaseDestinationDTO> tempDestinationByCode = new HashMap<String, BaseDestinationDTO>();
		    HashMap<String, String> tempNameByCode = new HashMap<String, String>();
		    
			while( rs.next() ){
				
				BaseDestinationDTO dto = new BaseDestinationDTO();

				dto.setDtDestID(rs.getLong("dtDestID"));
				dto.setDtDestCode(rs.getString("dtDestCode"));
				dto.setDtDestName(rs.getString("dtDestName"));
				dto.setDtIsDeleted(rs.getInt("dtIsDeleted"));
				dto.setDtLastModificationTime(rs.getLong("dtLastModificationTime"));
				
				tempDestinationCodeList.add( dto.getDtDestCode() );
				tempAllDestination.add(dto);
				tempDestinationByID.put(dto.getDtDestID(), dto);
				// If two rows share a code, the later row in sort order replaces the earlier one
				// in both code maps, but both rows stay in the lists.
				tempDestinationByCode.put(dto.getDtDestCode(), dto);
				tempNameByCode.put(dto.getDtDestCode(), dto.getDtDestName());
			}
				
			// These assignments run only after the loop has finished, so an exception part-way
			// through leaves all five old collections in place.
			allDestination = tempAllDestination;
			destinationCodeList = tempDestinationCodeList;
			destinationByID = tempDestinationByID;
			destinationByCode = tempDestinationByCode;
			nameByCode = tempNameByCode;
				
		} catch( Exception e ) {
			logger.error("repository exception:", e);
		} finally {
			// Runs on both success and failure, including when getConnection or createStatement
			// failed and some of the three are still null.
			DatabaseUtil.closeDbRelatedConnection(connection, stmt, rs);
		}
	}

	@Override
	public String getTableName() {
		return Database.BASE_DESTINATION.tableName;
	}

}
