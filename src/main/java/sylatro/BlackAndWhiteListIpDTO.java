/*
 * Holds one white- or black-listed IP range, with extra fields for deletion and paging requests.
 * The type, activity and blocker constants give the values stored in blackOrWhiteListType and
 * blockedBy.
 */
package sylatro;

import java.util.Arrays;

public class BlackAndWhiteListIpDTO {

	/**
	 * Values for blackOrWhiteListType; the repository keeps only type 2 entries in its black list.
	 */
	public static final int IP_TYPE_WHITE_LISTED = 1;

	public static final int IP_TYPE_BLACK_LISTED = 2;

	/**
	 * Activity and blocker codes; blockedBy takes one of the BLOCKED_BY values.
	 */
	public static final int ACTIVITY_TYPE_CALL = 0;

	public static final int ACTIVITY_TYPE_LOGIN = 1;

	public static final int BLOCKED_BY_USER = 0;

	public static final int BLOCKED_BY_SYSTEM = 1;
	
	public long m_ipsID;
	public String m_ipWithMask;
	public String[] m_restrictedIPs;
	/**
	 * Numeric bounds of the range. BlackAndWhiteListIpRepository treats both ends as inclusive and
	 * sorts its black list by m_startIp.
	 */
	public long m_startIp;
	public long m_endIp;
	public boolean m_isDeleted;
	private String[] m_deleteIDs;
	private String m_pageno;

	public int blackOrWhiteListType;
	public long activationTime;
	public String activationTimeStr;
	public int blockedBy;
	
	public String[] getDeleteIDs()
	{
		return m_deleteIDs;
	}
	
	public void setDeleteIDs(String[] p_deleteIDs)
	{
		m_deleteIDs = p_deleteIDs;
	}
	public String getPageno()
	{
		return m_pageno;
	}
	
	public void setPageno(String p_pageno)
	{
		m_pageno = p_pageno;
	}

	/**
	 * Lists every field except m_ipWithMask, and prints the arrays element by element.
	 */
	@Override
	public String toString() {
		return "BlackAndWhiteListIpDTO{" +
				"m_ipsID=" + m_ipsID +
				", m_restrictedIPs=" + Arrays.toString(m_restrictedIPs) +
				", m_startIp=" + m_startIp +
				", m_endIp=" + m_endIp +
				", m_isDeleted=" + m_isDeleted +
				", m_deleteIDs=" + Arrays.toString(m_deleteIDs) +
				", m_pageno='" + m_pageno + '\'' +
				", blackOrWhiteListType=" + blackOrWhiteListType +
				", activationTime=" + activationTime +
				", activationTimeStr='" + activationTimeStr + '\'' +
				", blockedBy=" + blockedBy +
				'}';
	}
}
