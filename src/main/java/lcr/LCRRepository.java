/*
 * Keeps an in-memory cache of the vbLCR table and registers with the repository manager at
 * construction so it can be told to reload. reload builds a fresh list and ID map to one side,
 * then swaps both in under the instance lock. Callers read the raw list, a copy without deleted
 * rows, or one entry by ID.
 */
package lcr;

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

public class LCRRepository implements Repository 
{

	static LCRRepository vbLCRRepository;
	private static Logger logger = LoggerFactory.getLogger(LCRRepository.class);
	
	private ArrayList<LCRDTO> vbLCRList;		
	
	private HashMap<Long, LCRDTO> vbLCRByID;

	private LCRRepository()
	{
		vbLCRList = new ArrayList<LCRDTO>();
		vbLCRByID = new HashMap<Long, LCRDTO>();
		RepositoryManager.getInstance().addRepository(this);
	}


	/**
	 * The null check here is unsynchronized; the synchronized create method checks again so only
	 * one instance is built.
	 */
	public static LCRRepository getInstance(){

		if(vbLCRRepository == null){
			createVbLCRRepository();
		}
		return vbLCRRepository;
	}
	
	private static synchronized void createVbLCRRepository() {
		if (vbLCRRepository == null) {
			vbLCRRepository = new LCRRepository();
		}
	}
	
	/**
	 * Returns the live list itself, deleted rows included. A later reload clears this same list
	 * object, so a held reference turns empty.
	 */
	public synchronized ArrayList<LCRDTO> getVbLCRALL() {

		return vbLCRList;
	}

	public synchronized ArrayList<LCRDTO> getVbLCRList() {

		ArrayList<LCRDTO> lcrList = new ArrayList<>();
		for(LCRDTO dto : vbLCRList)
		{
			if ( dto.getLcrIsDeleted() == false )
			{
				lcrList.add(dto);
			}
		}
		return lcrList;
	}


	public synchronized LCRDTO getVbLCR(Long id){

		return vbLCRByID.get(id);
	}

	/**
	 * The flag is ignored, and every call rereads the whole table. On any exception the previous
	 * cache stays in place, because the swap has not happened yet.
	 */
	public synchronized void reload(boolean realoadAll) {
		Connection connection = null;
		Statement stmt = null;
		ResultSet rs = null;

		try{
			ArrayList<LCRDTO> tempLCRList = new ArrayList<LCRDTO>();		
			HashMap<Long, LCRDTO> tempLCRByID = new HashMap<Long, LCRDTO>();
			
			// Only these eight columns are read, so carrierIDList and lcrCreatorID keep their
			// defaults of null and 0.
			String sql = "SELECT lcrID, lcrName, lcrDesc, lcrServiceType, lcrNoOfCarriers, lcrIsDeleted, lcrDate, lcrLastModificationTime from vbLCR ";

			connection =  DatabaseManager.getInstance().getConnection();
			stmt = connection.createStatement();
			rs = stmt.executeQuery(sql);
			LCRDTO lcrDTO;
			while(rs.next()){				
				lcrDTO = new LCRDTO();
				lcrDTO.setLcrID(rs.getLong("lcrID"));
				lcrDTO.setLcrName(rs.getString("lcrName"));	
				lcrDTO.setLcrDesc(rs.getString("lcrDesc"));	
				lcrDTO.setServiceType(rs.getInt("lcrServiceType"));	
				lcrDTO.setNumOfCarriers(rs.getLong("lcrNoOfCarriers"));
				// Any stored value other than 1 counts as not deleted.
				lcrDTO.setLcrIsDeleted(rs.getInt("lcrIsDeleted")==1);
				lcrDTO.setLcrDate(rs.getLong("lcrDate"));
				lcrDTO.setLcrLastModificationTime(rs.getLong("lcrLastModificationTime"));
				
				
				tempLCRList.add(lcrDTO);
				// If two rows share an lcrID, both stay in the list but the map keeps the later
				// one.
				tempLCRByID.put(lcrDTO.getLcrID(), lcrDTO);
			}
            rs.close();
            
           	ArrayList<LCRDTO> tmpLCRList = vbLCRList;
           	HashMap<Long, LCRDTO> tmpLCRByID = vbLCRByID;
            
           	vbLCRList = tempLCRList;	
           	vbLCRByID = tempLCRByID;
           	
           	tmpLCRByID.clear();
           	tmpLCRList.clear();
		}catch(Exception e){
			logger.error("Exception at LCR repository:", e);
		}finally{
			DatabaseUtil.closeDbRelatedConnection(connection, stmt, rs);
		}
	}
	
	public String getTableName() {
		return Database.LCR.tableName;
	}
}
