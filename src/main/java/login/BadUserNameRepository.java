/*
 * Caches the names in vbBadUserName so a proposed user name can be rejected without querying the
 * database. The singleton adds itself to the repository manager on construction. Lookups and
 * reloads lock on the same instance, so a check waits for any running reload to finish.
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

public class BadUserNameRepository implements Repository{
    private static Logger logger = LoggerFactory.getLogger(BadUserNameRepository.class);

    /**
     * Acts as a set; each name is stored as both key and value.
     */
    private HashMap<String, String> baduserNameByName = new HashMap<>();

    private static BadUserNameRepository badUsernameRepository = null;

    private BadUserNameRepository(){
        RepositoryManager.getInstance().addRepository(this);
    }

    private static synchronized void createUserDepository() {
        if (badUsernameRepository == null) {
            badUsernameRepository = new BadUserNameRepository();
        }
    }

    public static synchronized BadUserNameRepository getInstance() {
        if (badUsernameRepository == null) {
            createUserDepository();
        }
        return badUsernameRepository;
    }

    @Override
    public synchronized String getTableName() {
        return Database.BAD_USERNAME.tableName;
    }

    @Override
    public synchronized void reload(boolean reloadAll) {
        Connection connection = null;
        Statement stmt = null;
        ResultSet rs = null;
        try {
            String sql = "select bunUserName from vbBadUserName";

            connection = DatabaseManager.getInstance().getConnection();
            stmt = connection.createStatement();
            rs = stmt.executeQuery(sql);

            baduserNameByName.clear();
            while (rs.next()) {
                String name = rs.getString(1);
                baduserNameByName.put(name, name);
            }
        } catch (Exception exception) {
            logger.error("Exception in try catch of Bad  username Repository loading", exception);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, stmt, rs);
        }
    }

    /**
     * Matches only the exact stored spelling and case.
     */
    public synchronized boolean isBadUserName(String name) {
        return baduserNameByName.containsKey(name);
    }
}
