/*
 * Runs one SQL statement through a prepared statement and records the outcome in a caller-supplied
 * DAOResult instead of throwing. The caller binds parameters through one callback and, for
 * queries, reads rows through a second callback; when that second callback is null the statement
 * runs with execute and no rows are read. The shorter overloads fill in defaults and pass through
 * to the connection-taking version, which uses the caller's connection if one is given and
 * otherwise opens and closes its own. The rollback variant wraps the same steps in one
 * transaction. After a successful statement, any listed tables go to DatabaseUtil.updateSequencer
 * on the same connection with the given time.
 */
package util.queryUtil;

import com.reve.db.manager.DatabaseManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import lombok.extern.slf4j.Slf4j;

import util.DAOResult;
import util.DatabaseUtil;

@Slf4j
public class GenericQueryUtil
{
	/**
	 * Supplies an empty sequencer list, so no sequencer update runs, and uses the current clock
	 * time.
	 */
	public static void executeGenericQuery
			(
					DAOResult daoResult,
					String query,
					Consumer<PreparedStatement> preparedStatementConsumer,
					Consumer<ResultSet> resultSetConsumer,
					String successMessage,
					String errorMessage
			)
	{
		executeGenericQuery(
				daoResult,
				query,
				preparedStatementConsumer,
				resultSetConsumer,
				successMessage,
				errorMessage,
				new ArrayList<>(),
				System.currentTimeMillis()
		           );
	}

	public static void executeGenericQuery
			(
					Connection cn,
					DAOResult daoResult,
					String query,
					Consumer<PreparedStatement> preparedStatementConsumer,
					Consumer<ResultSet> resultSetConsumer,
					String successMessage,
					String errorMessage
			)
	{
		executeGenericQuery(
				cn, daoResult,
				query,
				preparedStatementConsumer,
				resultSetConsumer,
				successMessage,
				errorMessage,
				new ArrayList<>(),
				System.currentTimeMillis()
		           );
	}

	/**
	 * Passes a null connection so the core overload opens, and later closes, a connection of its
	 * own.
	 */
	public static void executeGenericQuery
			(
					DAOResult daoResult,
					String query,
					Consumer<PreparedStatement> preparedStatementConsumer,
					Consumer<ResultSet> resultSetConsumer,
					String successMessage,
					String errorMessage,
					List<String> vbSequencerTableList,
					long currentTime
			)
	{
		executeGenericQuery
				(
						null,
						daoResult, query,
						preparedStatementConsumer,
						resultSetConsumer,
						successMessage,
						errorMessage,
						vbSequencerTableList,
						currentTime
				);
	}

	/**
	 * Always opens its own connection and turns off auto-commit, so the statement and the
	 * sequencer update commit together or roll back together. Success is recorded before the
	 * commit, but if the sequencer update or the commit fails, the catch overwrites it with the
	 * error message.
	 */
	public static void executeGenericQueryWithRollback
			(
					DAOResult daoResult,
					String query,
					Consumer<PreparedStatement> preparedStatementConsumer,
					Consumer<ResultSet> resultSetConsumer,
					String successMessage,
					String errorMessage,
					List<String> vbSequencerTableList,
					long currentTime
			)
	{
		try(Connection cn = DatabaseManager.getInstance().getConnection())
		{
			cn.setAutoCommit(false);
			try(PreparedStatement ps = cn.prepareStatement(query))
			{
				preparedStatementConsumer.accept(ps);

				log.debug("Executing SQL: {}", ps);

				if(resultSetConsumer != null)
				{
					try(ResultSet rs = ps.executeQuery())
					{
						resultSetConsumer.accept(rs);
					}
				}
				else
				{
					ps.execute();
				}

				daoResult.setResult(successMessage, true, 0);

				if((vbSequencerTableList != null) && (!vbSequencerTableList.isEmpty()))
				{
					DatabaseUtil.updateSequencer(vbSequencerTableList, currentTime, cn);
				}

				cn.commit();
			}
			catch(Exception e)
			{
				// If the rollback itself throws, the outer catch still records the error result.
				cn.rollback();
				daoResult.setResult(errorMessage, false, 2);
				log.error("Exception during Database operation, transaction rolled back:", e);
			}
		}
		catch(Exception e)
		{
			daoResult.setResult(errorMessage, false, 2);
			log.error("Exception while obtaining database connection:", e);
		}
	}

	public static void executeGenericQuery
			(
					Connection cn,
					DAOResult daoResult,
					String query,
					Consumer<PreparedStatement> preparedStatementConsumer,
					Consumer<ResultSet> resultSetConsumer,
					String successMessage,
					String errorMessage,
					List<String> vbSequencerTableList,
					long currentTime
			)
	{
		// Captured before cn is replaced, so the finally block knows whether this method owns the
		// connection.
		boolean isConnectionSent = (cn != null);

		try
		{
			cn = ((isConnectionSent) ? (cn) : (DatabaseManager.getInstance().getConnection()));
		}
		catch(Exception e)
		{
			log.error("Exception: ", e);
			// When no connection can be obtained, the method returns without calling setResult, so
			// daoResult keeps whatever state it already had.
			return;
		}

		try(PreparedStatement ps = cn.prepareStatement(query))
		{
			preparedStatementConsumer.accept(ps);

			log.debug("Executing SQL: {}", ps);

			if(resultSetConsumer != null)
			{
				try(ResultSet rs = ps.executeQuery())
				{
					resultSetConsumer.accept(rs);
				}
			}
			else
			{
				ps.execute();
			}

			// Recorded before the sequencer update; if that update throws, the catch below
			// replaces this with the error result.
			daoResult.setResult(successMessage, true, 0);

			if((vbSequencerTableList != null) && (!vbSequencerTableList.isEmpty()))
			{
				DatabaseUtil.updateSequencer(vbSequencerTableList, currentTime, cn);
			}
		}
		catch(Exception e)
		{
			daoResult.setResult(errorMessage, false, 2);
			log.error("Exception during Database operation:", e);
		}
		finally
		{
			// only close connections opened here, not ones passed in by the caller
			if(!isConnectionSent)
			{
				DatabaseUtil.closeDbRelatedConnection(cn, null);
			}
		}
	}

	public static void executeBatchQuery
			(
					PreparedStatement ps
			)
	{
	}

	/**
	 * MySQL table locks belong to the session, so callers pass the connection that will do the
	 * locked work and later call unlockTableWrite on that same connection.
	 */
	public static boolean lockTableWrite
			(
					Connection cn,
					String tableName
			)
	{
		DAOResult daoResult = new DAOResult();

		// Doubling each backtick keeps the name inside the quoted identifier, so a`b becomes
		// `a``b`.
		String sql = "LOCK TABLE `" + tableName.replace("`", "``") + "` WRITE";

		executeGenericQuery(cn, daoResult, sql,
				ps ->
				{
				},

				null,

				tableName + " Table Lock Successful",
				tableName + " Table Lock Failed"
		                   );

		return daoResult.isSuccessful();
	}

	public static boolean unlockTableWrite(Connection cn)
	{
		DAOResult daoResult = new DAOResult();

		String sql = "UNLOCK TABLES";

		executeGenericQuery(cn, daoResult, sql,
				ps ->
				{
				},

				null,

				"Unlock tables successful",
				"Unlock tables failed"
		                   );

		return daoResult.isSuccessful();
	}

	/**
	 * When updateSequencer is true, the table itself is passed on for a sequencer update stamped
	 * with updatedTime.
	 */
	public static void reUpdateTableLastModificationTime
			(
					String tableName,
					long previousTime, long updatedTime,
					String lastModificationColumn,
					DAOResult daoResult, Connection connection, boolean updateSequencer
			)
	{
		// With table t and column m this builds UPDATE t SET m = ? WHERE m = ?, so parameter 1 is
		// updatedTime and parameter 2 is previousTime; every row stamped previousTime moves to
		// updatedTime.
		String sql = "UPDATE " + tableName + " SET " + lastModificationColumn + " = ? " + "WHERE " + lastModificationColumn + " = ?";

		GenericQueryUtil.executeGenericQuery(connection, daoResult, sql,
				ps ->
				{
					try
					{
						int pos = 0;
						PreparedStatementUtil.set(ps, ++pos, updatedTime);
						PreparedStatementUtil.set(ps, ++pos, previousTime);
					}
					catch(Exception e)
					{
						// A Consumer cannot throw checked exceptions, so binding failures are
						// wrapped here, and the core method's catch then records the error result.
						throw new RuntimeException(e);
					}
				},
				null,
				tableName + "'s last modification time re updated  successfully",
				tableName + "'s last modification time re update  failed",
				((updateSequencer) ? (Collections.singletonList(tableName)) : (null)),
				updatedTime
		                                            );
	}
}
