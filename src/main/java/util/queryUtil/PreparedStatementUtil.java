package util.queryUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

import lombok.extern.slf4j.Slf4j;

/*
  Sets a statement parameter, using setNull when the value is null, so callers need no separate null checks.
  SQL errors while setting the parameter are logged, not rethrown.
 */

@Slf4j
public class PreparedStatementUtil
{
	public static <T> void set
			(
					PreparedStatement ps,
					int index,
					T value
			) throws SQLException
	{
		try
		{
			if(value == null)
			{
				ps.setNull(index, Types.NULL);
			}
			else
			{
				// setObject lets the driver choose the SQL type from the Java type of the value.
				ps.setObject(index, value);
			}
		}
		catch(SQLException e)
		{
			// The declared SQLException never leaves this method, so callers' catch blocks are
			// never reached from here.
			log.error(e.getMessage());
		}
	}

}
