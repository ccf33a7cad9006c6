/*
 * Mutable holder for a menu entry's ID, name, link and custom flag, plus a user ID and a click
 * time that MenuRepository leaves unset.
 */
package role;

public class UserMenuClickDTO 
{
	public static final int QUICK_MENU_COUNT = 5;
	private int m_menuId;
	private String m_MenuName;
	private String m_MenuLink;
	private long m_clickTIme;
	private long m_userId;
	/**
	 * Defaults to false; MenuRepository sets it to true only when the quick-link column equals 1.
	 */
	private boolean isCustomMenu = false;
	
	public String getMenuLink() {
		return m_MenuLink;
	}
	public void setMenuLink(String m_MenuLink) {
		this.m_MenuLink = m_MenuLink;
	}
	public int getmenuId() {
		return m_menuId;
	}
	public void setmenuId(int m_menuId) {
		this.m_menuId = m_menuId;
	}
	public String getMenuName() {
		return m_MenuName;
	}
	public void setMenuName(String m_MenuName) {
		this.m_MenuName = m_MenuName;
	}
	public long getclickTIme() {
		return m_clickTIme;
	}
	public void setclickTIme(long m_clickTIme) {
		this.m_clickTIme = m_clickTIme;
	}
	public long getUserId() {
		return m_userId;
	}
	public void setUserId(long m_userId) {
		this.m_userId = m_userId;
	}
	
	public boolean isCustomMenu() 
	{
		return isCustomMenu;
	}

	public void setIsCustomMenu(boolean isCustomMenu) {
		this.isCustomMenu = isCustomMenu;
	}

	/**
	 * The text leaves out the link and the custom flag.
	 */
	@Override
	public String toString() {
		return "UserMenuClick [m_menuId=" + m_menuId + ", m_mnMenuName=" + m_MenuName + ", m_clickTIme=" + m_clickTIme + ", m_userId=" + m_userId + "]";
	}
	
}
