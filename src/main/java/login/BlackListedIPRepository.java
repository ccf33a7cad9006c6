/*
 * Caches blacklisted IP addresses from vbBlackListedIP for login checks. The singleton registers
 * with the repository manager, which calls reload either for the whole table or only for rows
 * changed since the manager's shared lastModifyTime. Lookups and reloads share the instance lock.
 */
package login;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.Database;
import util.DatabaseUtil;

public class BlackListedIPRepository implements Repository{
    private static Logger logger = LoggerFactory.getLogger(BlackListedIPRepository.class);

    /**
     * Used as a set keyed by IP text; a full reload replaces all entries.
     */
    private HashMap<String, String> blackLIstedIPByIP = new HashMap<>();

    private static BlackListedIPRepository blackListedIPRepository = null;

    private BlackListedIPRepository(){
        RepositoryManager.getInstance().addRepository(this);
    }

    private static synchronized void createUserDepository() {
        if (blackListedIPRepository == null) {
            blackListedIPRepository = new BlackListedIPRepository();
        }
    }

    /**
     * This method and the creator both lock on the class, so at most one instance is built.
     */
    public static synchronized BlackListedIPRepository getInstance() {
        if (blackListedIPRepository == null) {
            createUserDepository();
        }
        return blackListedIPRepository;
    }

    @Override
    public synchronized String getTableName() {
        return Database.BLACKLISTED_IP.tableName;
    }

    @Override
    public synchronized void reload(boolean reloadAll) {
        Connection connection = null;
        Statement stmt = null;
        ResultSet rs = null;
        try {
            String sql = "select bllIPAdress from vbBlackListedIP";

            // A partial reload selects rows whose blIPLastModificationTime is at or after
            // RepositoryManager.lastModifyTime. For example, with lastModifyTime 5000, a row
            // stamped 5000 is included and one stamped 4999 is not.
            if (!reloadAll)
                sql += " where blIPLastModificationTime >=" + RepositoryManager.lastModifyTime;
            connection = DatabaseManager.getInstance().getConnection();
            stmt = connection.createStatement();
            rs = stmt.executeQuery(sql);

            // A full reload builds a new set and swaps it in, so rows removed from the table
            // are dropped; a partial reload only merges changed rows.
            HashMap<String, String> target = reloadAll ? new HashMap<String, String>() : blackLIstedIPByIP;
            while (rs.next()) {
                String ip = rs.getString(1);
                target.put(ip, ip);
            }
            // The new set replaces the old one only after all rows are read, so a failed full
            // reload leaves the previous set. In a partial reload, rows read before a failure stay
            // merged.
            if (reloadAll)
                blackLIstedIPByIP = target;
        } catch (Exception exception) {
            logger.error("Exception in try catch of BlackListed Repository close", exception);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, stmt, rs);
        }
    }

    /**
     * Exact text match, so the same address written in another form is not found.
     */
    public synchronized boolean isBlackListed(String ip) {
        return blackLIstedIPByIP.containsKey(ip);
    }
}
