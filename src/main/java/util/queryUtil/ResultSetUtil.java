/*
 * Reads JDBC rows for callers: hasNext advances the cursor and rethrows SQL errors unchecked, and
 * every get overload delegates to the four-argument get, which fetches a column by name or index,
 * turns Boolean into 1 or 0, applies the null rule, then hands the value to an optional consumer.
 */
package util.queryUtil;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.function.Consumer;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class ResultSetUtil
{
	public static boolean hasNext
			(
					ResultSet rs
			)
	{
		try
		{
			return rs.next();
		}
		catch(SQLException e)
		{
			log.error("Error while checking ResultSet next: {}", e.getMessage());
			throw new RuntimeException("Failed to move to the next row in ResultSet", e);
		}
	}

	public static <T> T get
			(
					ResultSet rs,
					Object columnIdentifier
			)
	{
		return get(rs, columnIdentifier, true, null);
	}

	public static <T> T get
			(
					ResultSet rs,
					Object columnIdentifier,
					boolean isNullAllowed
			)
	{
		return get(rs, columnIdentifier, isNullAllowed, null);
	}

	public static <T> T get
			(
					ResultSet rs, Object columnIdentifier,
					Consumer<T> customValueModifier
			)
	{
		return get(rs, columnIdentifier, true, customValueModifier);
	}

	public static <T> T get
			(
					ResultSet rs,
					Object columnIdentifier,
					boolean isNullAllowed,
					Consumer<T> customValueModifier
			)
	{
		try
		{
			T value;

			if(columnIdentifier instanceof String)
			{
				// The cast is unchecked, so a value whose type differs from T fails only where the
				// caller uses it, not here.
				value = (T) rs.getObject((String) columnIdentifier);
			}
			else if(columnIdentifier instanceof Integer)
			{
				value = (T) rs.getObject((Integer) columnIdentifier);
			}
			else
			{
				throw new IllegalArgumentException("Column identifier must be either a String (column name) or an Integer (column index).");
			}

			// booleans are returned as 1 / 0
			if(value instanceof Boolean)
			{
				// For example true becomes Integer 1 and false becomes Integer 0.
				value = (T) ((Boolean) value ? Integer.valueOf(1) : Integer.valueOf(0));
			}

			if((value == null) && (isNullAllowed))
			{
				return null;
			}

			else if((value == null) && (!isNullAllowed))
			{
				throw new IllegalStateException("Column '" + columnIdentifier + "' is null or unavailable in the ResultSet, but it is non-nullable.");
			}

			// Runs only for non-null values and its result is ignored, so it can read the value,
			// as when range text is split, but not replace it.
			if(customValueModifier != null)
			{
				customValueModifier.accept(value);
			}

			return value;
		}
		catch(SQLException e)
		{
			// SQL errors are logged and give null, whatever isNullAllowed says.
			log.error("Exception: {}", e.getMessage());
			return null;
		}
	}

}
