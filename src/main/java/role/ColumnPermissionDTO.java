/*
 * Immutable holder that pairs a record ID with a column's numeric ID and name, all set once
 * through the constructor.
 */
package role;

public class ColumnPermissionDTO 
{
	private String m_columnName;
	private int m_columnID;
	private long m_id;

	public ColumnPermissionDTO(long id,int columnID,String name) 
	{
		m_columnName = name;
		m_columnID = columnID;
		m_id = id;
	}

	public String getColumnName() {
		return m_columnName;
	}
	
	public int getColumnID() {
		return m_columnID;
	}
	
	public long getID() {
		return m_id;
	}
}
