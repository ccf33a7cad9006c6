/*
 * Plain holder for a role's ID, name and description, along with its menu and column permission
 * lists.
 */
package role;

import java.util.ArrayList;

public class RoleDTO 
{
	private String m_roleName;
	private String m_roleDescription;
	private int 	m_roleID;
	private ArrayList m_permissionList;
	private ArrayList m_columnPermissionList;
	
	
	public void setColumnPermissionList(ArrayList m_columnPermissionList) {
		this.m_columnPermissionList = m_columnPermissionList;
	}
	public ArrayList getColumnPermissionList() {
		return m_columnPermissionList;
	}
	public int getRoleID()
	{
		return m_roleID;
	}
	
	public void setRoleID(int p_roleID)
	{
		m_roleID 	= p_roleID;
	}
	public String getRoleName() {
		return m_roleName;
	}
	public void setRoleName(String p_roleName) {
		this.m_roleName = p_roleName;
	}	
	public String getRoleDescription() {
		return m_roleDescription;
	}
	public void setRoleDescription(String desc) {
		this.m_roleDescription = desc;
	}	
	/**
	 * Stores the given list by reference. Lists that are never set stay null, and the raw lists
	 * carry no element type, so callers cast elements themselves.
	 */
	public void setPermissionList(ArrayList permissionList) {
		this.m_permissionList = permissionList;
	}
	public ArrayList getPermissionList()
	{
		return m_permissionList;
	}
}
