package nornenia;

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
 * Caches every row of the rate-destination-rate-plan table as both an ordered list and an id
 * lookup, registered with the repository manager so it is reloaded with the others.
 */
public class NorneNiaRepository  implements Repository {
	
	static NorneNiaRepository norneNiaRepository = null;
	private ArrayList<NorneNiaDTO> norneNiaList = new ArrayList<>();
	private HashMap<Long,NorneNiaDTO> norneNiaByID = new HashMap<>();
	private static Logger logger = LoggerFactory.getLogger(NorneNiaRepository.class);

	private NorneNiaRepository() {
		RepositoryManager.getInstance().addRepository(this);
		
	}
	
	/**
	 * The unsynchronized null check lets most calls skip the lock, and the synchronized creator
	 * checks again so only one instance is ever built.
	 */
	public static NorneNiaRepository getInstance() {
		if (norneNiaRepository == null) {
			createNorneNiaRepository();
		}
		return norneNiaRepository;
	}

	private static synchronized void createNorneNiaRepository() {
		if(norneNiaRepository == null) {
			norneNiaRepository = new NorneNiaRepository();
		}	
	}
	
	/**
	 * Returns the live list, not a copy, so callers see it cleared and refilled by a later
	 * forceReload.
	 */
	public synchronized ArrayList<NorneNiaDTO> getNorneNiaList() {
		return norneNiaList;
	}

	public synchronized NorneNiaDTO getNorneNia(long id) {
		return norneNiaByID.get(id);
	}

	/**
	 * Ordinary reloads do nothing, so this cache changes only through forceReload with realoadAll
	 * set.
	 */
	@Override
	public synchronized void reload(boolean realoadAll) {

	}

	@Override
	public synchronized void forceReload(boolean realoadAll) {
		Connection connection = null;
		Statement stmt = null;
		ResultSet rs = null;
		// Only a full reload is supported; a partial request leaves the cached rows untouched.
		if(realoadAll == false) {
			return;
		}
		try {
			// Rows are read into new collections first; the caches are replaced only after the
			// query succeeds, so a failed reload keeps the previous contents.
			ArrayList<NorneNiaDTO> newList = new ArrayList<>();
			HashMap<Long, NorneNiaDTO> newByID = new HashMap<>();
			String sql = "SELECT rdrpID, rdrpRPID, rdrpCarrierId, rdrpCallRate, rdrpDestID, rdrpEffectiveDate, rdrpServiceType, rdrpLastModificationTime, rdrpDestRateStatus from vbNorneNia ";									
			connection = DatabaseManager.getInstance().getConnection();
			stmt = connection.createStatement();					
			rs = stmt.executeQuery(sql);					
			while(rs.next()){
				NorneNiaDTO norneNiaDto = new NorneNiaDTO();
				norneNiaDto.setRdrpID(rs.getLong("rdrpID"));
				norneNiaDto.setRdrpRPID(rs.getLong("rdrpRPID"));
				norneNiaDto.setRdrpCarrierId(rs.getLong("rdrpCarrierId"));
				norneNiaDto.setRdrpDestId(rs.getLong("rdrpDestID"));
				norneNiaDto.setRdrpCallRate(rs.getString("rdrpCallRate"));
				norneNiaDto.setRdrpEffectiveDate(rs.getString("rdrpEffectiveDate"));
				norneNiaDto.setRdrpServiceType(rs.getInt("rdrpServiceType"));
				norneNiaDto.setRdrpLastModificationTime(rs.getLong("rdrpLastModificationTime"));
				norneNiaDto.setRdrpDestRateStatus(rs.getInt("rdrpDestRateStatus"));

				newList.add(norneNiaDto);
				// A repeated rdrpID keeps every row in the list but only the last one in the id
				// map.
				newByID.put(norneNiaDto.getRdrpID(), norneNiaDto);
			}
			norneNiaList.clear();
			norneNiaList.addAll(newList);
			norneNiaByID.clear();
			norneNiaByID.putAll(newByID);
		} catch(Exception e) {		
			// Errors are logged and swallowed, so callers cannot tell a failed load from an empty
			// table.
			logger.error("Exception at "+" vbNorneNia repository"+":", e);
		}
		finally{
			DatabaseUtil.closeDbRelatedConnection(connection, stmt, rs);				
		}
	}
	
	@Override
	public String getTableName() {

		return Database.RATE_DESTINATION_RATE_PLAN.tableName;
	}
}
