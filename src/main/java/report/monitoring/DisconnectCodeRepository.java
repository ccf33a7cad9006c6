/*
 * Keeps an in-memory set of the disconnect cause codes flagged for NER and answers membership
 * checks against it. The constructor registers the single instance with the RepositoryManager,
 * which calls reload to fill and refresh the set. Until the first reload succeeds, isNERCode
 * returns false for every code. reload and isNERCode lock the same instance, so a check never runs
 * while the set reference is being swapped.
 */
package report.monitoring;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.DatabaseUtil;

/**
 * Caches the disconnect cause codes that count toward NER (network effectiveness ratio), read from
 * vbDisconnectCode where dcIsNER is 1.
 */
public class DisconnectCodeRepository implements Repository {

	private static final Logger logger = LoggerFactory.getLogger(DisconnectCodeRepository.class);
	/**
	 * Created lazily by getInstance, which checks for null without a lock;
	 * createDisconnectCodeRepository checks again under the lock, so a caller that waited there
	 * does not build and register a second instance.
	 */
	private static DisconnectCodeRepository disconnectCodeRepository = null;
	private HashSet<Integer> nerCodes = new HashSet<>();

	private DisconnectCodeRepository() {
		RepositoryManager.getInstance().addRepository(this);
	}

	public static DisconnectCodeRepository getInstance() {
		if (disconnectCodeRepository == null) {
			createDisconnectCodeRepository();
		}
		return disconnectCodeRepository;
	}

	private static synchronized void createDisconnectCodeRepository() {
		if (disconnectCodeRepository == null) {
			disconnectCodeRepository = new DisconnectCodeRepository();
		}
	}

	/**
	 * Reads the whole table each time; the new set replaces the old one only after the query succeeds.
	 */
	@Override
	public synchronized void reload(boolean reloadAll) {
		Connection connection = null;
		Statement stmt = null;
		ResultSet rs = null;
		try {
			HashSet<Integer> codes = new HashSet<>();
			connection = DatabaseManager.getInstance().getConnection();
			stmt = connection.createStatement();
			rs = stmt.executeQuery("select dcCode from vbDisconnectCode where dcIsNER = 1");
			while (rs.next()) {
				// A NULL dcCode is read by getInt as 0 and stored as code 0.
				codes.add(rs.getInt(1));
			}
			nerCodes = codes;
		} catch (Exception e) {
			logger.error("Exception at vbDisconnectCode repository:", e);
		} finally {
			DatabaseUtil.closeDbRelatedConnection(connection, stmt, rs);
		}
	}

	public synchronized boolean isNERCode(int disconnectCauseCode) {
		return nerCodes.contains(disconnectCauseCode);
	}

	@Override
	public String getTableName() {
		return "vbDisconnectCode";
	}
}
