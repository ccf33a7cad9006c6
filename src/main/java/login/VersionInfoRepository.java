/*
 * Reads the three version strings from the vbVersionInfo table once, when the lazily created
 * singleton is built, then hands out that same object.
 */
package login;

import client.ClientRepository;

import com.reve.db.manager.DatabaseManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.DatabaseUtil;

public class VersionInfoRepository {
	
	Logger logger = LoggerFactory.getLogger(ClientRepository.class);
	
	static VersionInfoRepository versionRepository = null;
	
	VersionDTO versionDTO = new VersionDTO();
	
	private VersionInfoRepository(){
		readVersionFromBD();
	}	
	
	public static VersionInfoRepository getInstance()
	{
		// The synchronized creator repeats this check, so two racing callers build only one
		// instance.
		if(versionRepository == null){
			createVersionInfoRepository();		
		}
		return versionRepository;
	}
	
	private synchronized static void createVersionInfoRepository(){
		if(versionRepository == null){
			versionRepository = new VersionInfoRepository();
		}
	}
	
	private void readVersionFromBD(){

		final String sql = " select signalingVersion, webVersion ,mediaVersion   from vbVersionInfo";
		Connection cn = null;
		Statement stmt = null;
		ResultSet rs = null;

		try{
			cn = DatabaseManager.getInstance().getConnection();			
			stmt = cn.createStatement();
			rs = stmt.executeQuery(sql);		

			// Each row overwrites the previous one, so the last row wins; with no rows or an
			// error, fields stay null.
			while(rs.next()){
				versionDTO.signalingVersion = rs.getString(1);
				versionDTO.webVersion  = rs.getString(2);
				versionDTO.mediaVersion = rs.getString(3);
			}
			
		}catch(Exception exception){
			logger.error("Exception at getting version information", exception);
		}finally{
			// Runs on success and failure alike, releasing connection, statement and result set.
			DatabaseUtil.closeDbRelatedConnection(cn, stmt, rs);
		}		
	}
	
	/**
	 * Returns the shared object itself, so callers see each other's changes.
	 */
	public synchronized VersionDTO getVersionInfo(){
		return versionDTO;
	}

}
