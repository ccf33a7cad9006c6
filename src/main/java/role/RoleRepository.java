/*
 * Caches role permissions from two tables in memory behind a singleton that registers itself with
 * RepositoryManager when created. reload fills one map from role to a 28-slot array of column
 * flags and another from role to its menu permissions, and the getters read those maps. All
 * instance methods are synchronized, so a reload and a lookup never interleave. Until a reload
 * succeeds both maps are empty, and every lookup returns -1 or false.
 */
package role;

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

public class RoleRepository implements Repository 
{

	private static Logger logger = LoggerFactory.getLogger(RoleRepository.class);
	
	
	private HashMap<Integer,boolean[]> columnPermissionByRoleID;
	private HashMap<Long,ArrayList<PermissionDTO>> menuPermissionByRoleID;
	
	public String tableName = "vbRole";
	
	private static RoleRepository roleRepository = null;
	
	private RoleRepository()
	{
		columnPermissionByRoleID = new HashMap<>();
		menuPermissionByRoleID = new HashMap<>();
		RepositoryManager.getInstance().addRepository(this);
	}
	
	private static synchronized void createRoleDepository()
	{
		if(null == roleRepository)
		{
			roleRepository = new RoleRepository();
		}
	}
	
	public static synchronized RoleRepository getInstance()
	{
		if(null == roleRepository)
		{
			createRoleDepository();
		}
		
		return roleRepository;
	}

	@Override
	public synchronized String getTableName() 
	{
		return tableName;
	}
	
	/**
	 * Scans the role's list in the order it was read and returns the first matching type. A role
	 * or menu with no row gives -1, and when one menu has duplicate rows the earlier row wins.
	 */
	public synchronized int getMenuPermission(long role_id , int menu_id)
	{
		ArrayList<PermissionDTO> menuList = menuPermissionByRoleID.get( role_id );
		if( menuList != null )
		{
			for( PermissionDTO temp : menuList )
			{
				if( temp.getMenuID() == menu_id )
				{
					return temp.getPermissionType();
				}
			}
		}
		return -1;
	}
	
	/**
	 * column_id is 1-based, so column 1 reads index 0. For a loaded role, a value outside 1 to 28
	 * throws ArrayIndexOutOfBoundsException; an unknown role gives false.
	 */
	public synchronized boolean getColumnPermission(int role_id, int column_id)
	{
		boolean[] permission = columnPermissionByRoleID.get(role_id);
		return permission != null && permission[column_id - 1];
	}
	/**
	 * Only changes a role that is already loaded. The flag lives in the current map, so the next
	 * successful reload replaces it.
	 */
	public synchronized void setColumnPermission(int role_id, int column_id)
	{
		boolean[] permission = columnPermissionByRoleID.get(role_id);
		if( permission != null )
		{
			permission[column_id - 1] = true;
		}
	}

	@Override
	public synchronized void reload(boolean reloadAll) 
	{
		Connection connection = null;
		Statement stmt = null;
		ResultSet rs = null;
		
		try
		{ 
			// Both maps are filled anew and put in place only when both queries succeed, so a
			// failure keeps the previous permissions.
			HashMap<Integer,boolean[]> columnPermissionByRoleID = new HashMap<>();
			HashMap<Long,ArrayList<PermissionDTO>> menuPermissionByRoleID = new HashMap<>();
			
			String sql = "select clRoleID,clColumnID from vbColumnPermission";
			logger.debug("SQL : {}",sql);
			connection = DatabaseManager.getInstance().getConnection();
			stmt = connection.createStatement();
			rs = stmt.executeQuery(sql);
			while (rs.next()) 
			{
				int role_id = rs.getInt(1);
				int column_id = rs.getInt(2);
				// Column 5 sets index 4; a column ID outside 1 to 28 is skipped.
				boolean permissionArray[] = columnPermissionByRoleID.computeIfAbsent(role_id, (k) -> new boolean[28]);
				if (column_id >= 1 && column_id <= permissionArray.length)
				{
					permissionArray[column_id - 1] = true;
				}
			}
			rs.close();
			
			sql = "select prRoleID, prMenuID, prType from vbPermission";
			logger.debug("SQL : {}",sql);
			// Reuses the same statement for the second query after the first result set is closed.
			rs = stmt.executeQuery(sql);
			while (rs.next()) 
			{
				long role_id = rs.getLong(1);
				// Keys here are Long and in the column map Integer; getMenuPermission takes a
				// long, so its key boxes to Long and matches.
				ArrayList<PermissionDTO> permissionList = menuPermissionByRoleID.computeIfAbsent(role_id, (k) -> new ArrayList<>());
				PermissionDTO dto = new PermissionDTO(rs.getInt(2), rs.getInt(3));
				permissionList.add(dto);
			} 
			rs.close();
			this.columnPermissionByRoleID = columnPermissionByRoleID;
			this.menuPermissionByRoleID = menuPermissionByRoleID;
		}
		catch(Exception exception)
		{
			logger.error("Exception ar role repository: ", exception );
		}
		finally
        {
            DatabaseUtil.closeDbRelatedConnection(connection, stmt, rs);
        }
	}

}
