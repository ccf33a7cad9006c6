/*
 * Describes one menu permission for a role and can hold child permissions as a tree, kept in an
 * untyped list of PermissionDTO. The default constructor marks the IDs and the type as unset with
 * -1.
 */
package role;

import java.util.ArrayList;

public class PermissionDTO 
{
	int m_menuID;
	int m_parentMenuID;
	String m_menuName;
	int m_permissionType;

	ArrayList m_childPermission;

	public PermissionDTO() 
	{
		m_menuID = -1;
		m_parentMenuID = -1;
		m_menuName = null;
		m_permissionType = -1;
		m_childPermission = new ArrayList<>();
	}

	public void setParentMenuID(int id) {
		m_parentMenuID = id;
	}

	public int getParentMenuID() {
		return m_parentMenuID;
	}

	public void setChildPermissionList(ArrayList list) {
		m_childPermission = list;
	}

	public ArrayList getChildPermissionList() {
		return m_childPermission;
	}

	public void addChildPermission(PermissionDTO permission) {
		m_childPermission.add(permission);
	}

	/**
	 * Matches by menu ID rather than by reference and removes only the first match; an ID that is
	 * not in the list leaves the list unchanged.
	 */
	public void removeChildPermission(PermissionDTO permission) {
		for (int i = 0; i < m_childPermission.size(); i++) {
			PermissionDTO x = (PermissionDTO) m_childPermission.get(i);
			if (x.getMenuID() == permission.getMenuID()) {
				m_childPermission.remove(i);
				break;
			}
		}
	}

	public PermissionDTO(int menuID, int parentMenuID, String menuName, int permissionType) {
		m_menuID = menuID;
		m_parentMenuID = parentMenuID;
		m_menuName = menuName;
		m_permissionType = permissionType;

		m_childPermission = new ArrayList();
	}

	/**
	 * This constructor leaves the child list null and the parent ID 0, so adding or removing a
	 * child throws NullPointerException until setChildPermissionList is called.
	 */
	public PermissionDTO(int menuID, int permissionType) {
		m_menuID = menuID;
		m_permissionType = permissionType;
	}

	public void setMenuID(int menuID) {
		this.m_menuID = menuID;
	}

	public int getMenuID() {
		return this.m_menuID;
	}

	public void setMenuName(String menuName) {
		m_menuName = menuName;
	}

	public String getMenuName() {
		return m_menuName;
	}

	public void setPermissionType(int permission) {
		m_permissionType = permission;
	}

	public int getPermissionType() {
		return m_permissionType;
	}

}
