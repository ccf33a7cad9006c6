/*
 * Caches the entries of vbBadPassword so a password can be tested against the list without a
 * database call. The singleton registers with the repository manager when it is created. reload
 * and the lookup share the instance lock, so a check never runs while a reload is in progress.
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

public class BadPasswordRepository implements Repository{
    private static Logger logger = LoggerFactory.getLogger(BadPasswordRepository.class);

    /**
     * Used as a set: each key maps to itself, and only the presence of a key is checked.
     */
    private HashMap<String, String> badPasswordList = new HashMap<>();

    private static BadPasswordRepository badUserPasswordRepository = null;

    private BadPasswordRepository(){
        RepositoryManager.getInstance().addRepository(this);
    }

    private static synchronized void createUserDepository() {
        if (badUserPasswordRepository == null) {
            badUserPasswordRepository = new BadPasswordRepository();
        }
    }

    public static synchronized BadPasswordRepository getInstance() {
        if (badUserPasswordRepository == null) {
            createUserDepository();
        }
        return badUserPasswordRepository;
    }

    @Override
    public synchronized String getTableName() {
        return Database.BAD_PASSWORD.tableName;
    }

    @Override
    public synchronized void reload(boolean reloadAll) {
        Connection connection = null;
        Statement stmt = null;
        ResultSet rs = null;
        try {
            String sql = "select badPassword from vbBadPassword";

            connection = DatabaseManager.getInstance().getConnection();
            stmt = connection.createStatement();
            rs = stmt.executeQuery(sql);

            badPasswordList.clear();
            while (rs.next()) {
                String name = rs.getString(1);
                badPasswordList.put(name, name);
            }
        } catch (Exception exception) {
            logger.error("Exception in try catch of Bad  password Repository loading", exception);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, stmt, rs);
        }
    }

    /**
     * Exact, case-sensitive match against the stored text.
     */
    public synchronized boolean isBadUserPassword(String password) {
        return badPasswordList.containsKey(password);
    }
}
