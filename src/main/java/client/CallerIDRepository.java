/*
 * Keeps in-memory indexes of caller ID codes read from the caller ID table: codes per account,
 * codes per customer ID (found through ClientRepository), codes grouped by first character, one
 * flat list of codes, and a map from code back to an account. reload(true) reads every row and
 * reload(false) reads only rows modified at or after RepositoryManager.lastModifyTime. Each row
 * either adds its code to all five indexes or, when flagged deleted, takes it out, while the
 * shared indexes keep a code that another account still lists. Reload and the getters synchronize
 * on the single instance, and the list getters return the live lists, except getCallerIDByPrefix,
 * which returns a copy.
 */
package client;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.Database;
import util.DatabaseUtil;

public class CallerIDRepository implements Repository {
    static Logger logger = LoggerFactory.getLogger(CallerIDRepository.class);

    /**
     * Single shared instance, built on first use by getInstance.
     */
    static CallerIDRepository callerIDRepository = null;
    HashMap<Long, ArrayList<String>> callerIDByAccountID = null;
    HashMap<String, ArrayList<String>> callerIDByCustomerID = null;
    /**
     * Reverse lookup; when several accounts hold the same code, it keeps only one of them.
     */
    HashMap<String, Long> accountIDByCallerID = null;
    /**
     * Codes grouped under their first character, so "7" and "75" both land under "7"; each set
     * holds a code at most once.
     */
    HashMap<String, Set<String>> callerIDByPrefix = null;
    ArrayList<String> callerIDList = null;

    private CallerIDRepository() {

        callerIDByAccountID = new HashMap<Long, ArrayList<String>>();
        callerIDByCustomerID = new HashMap<String, ArrayList<String>>();
        accountIDByCallerID = new HashMap<String, Long>();
        callerIDByPrefix = new HashMap<String, Set<String>>();
        callerIDList = new ArrayList<String>();

        RepositoryManager.getInstance().addRepository(this);
    }

    /**
     * Checks without a lock first; createCallerIDRepository repeats the check under the class lock
     * so concurrent first calls build only one instance.
     */
    public static CallerIDRepository getInstance() {
        if (callerIDRepository == null) {
            createCallerIDRepository();
        }
        return callerIDRepository;
    }

    private static synchronized void createCallerIDRepository(){
        if (callerIDRepository == null) {
            callerIDRepository = new CallerIDRepository();
        }
    }

    @Override
    public synchronized void reload(boolean reloadAll) {
        String sql;
        if (reloadAll) {
            sql = "select ciAccountID, ciCallerIDCode, ciIsDeleted from vbCallerID where ciLastModificationTime >= 0 ";
        } else {
            sql = "select ciAccountID, ciCallerIDCode, ciIsDeleted from vbCallerID where ciLastModificationTime >= " + RepositoryManager.lastModifyTime;
        }

        Connection connection = null;
        Statement stmt = null;
        ResultSet resultSet = null;

        try {
            connection = DatabaseManager.getInstance().getConnection();
            stmt = connection.createStatement();
            resultSet = stmt.executeQuery(sql);

            Set<String> list;
            ArrayList<String> byAccountIDList;
            ArrayList<String> byCustomerIDList;
            String prefix;

            while (resultSet.next()) {
                boolean isDeleted = resultSet.getBoolean(3);
                long accountID = resultSet.getLong(1);

                // Rows for an account that ClientRepository does not know are skipped, so an
                // account must already be loaded there for its codes to be indexed here.
                ClientDTO clientDTO = ClientRepository.getInstance().getClient(accountID);
                if(clientDTO == null) {
                    continue;
                }
                String customerID = clientDTO.getCustomerID();

                String callerIDCode = resultSet.getString(2);

                if(callerIDCode.length() >= 2) {
                    prefix = callerIDCode.substring(0,1);
                }else {
                    prefix = callerIDCode;
                }

                list = callerIDByPrefix.computeIfAbsent(prefix, k -> new HashSet<>());

                byAccountIDList = callerIDByAccountID.get(accountID);
                if (byAccountIDList == null) {
                    byAccountIDList = new ArrayList<String>();
                    callerIDByAccountID.put(accountID, byAccountIDList);
                }
                byCustomerIDList = callerIDByCustomerID.get(customerID);
                if (byCustomerIDList == null) {
                    byCustomerIDList = new ArrayList<String>();
                    callerIDByCustomerID.put(customerID, byCustomerIDList);
                }

                // Membership is checked once, before any index changes, and these flags drive both
                // branches below.
                boolean containsInPrefix = list.contains(callerIDCode);
                boolean containsInIDList = callerIDList.contains(callerIDCode);
                boolean containsInAccountIDList = byAccountIDList.contains(callerIDCode);
                boolean containsInCustomerIDList = byCustomerIDList.contains(callerIDCode);

                if (isDeleted) {
                    // If accounts 5 and 9 both list "123" and a deleted row arrives for 5, the
                    // code leaves only 5's account and customer lists; the prefix set and flat
                    // list keep it because findOtherOwner returns 9.
                    Long otherOwner = findOtherOwner(callerIDCode, accountID);
                    if(containsInPrefix && otherOwner == null) {
                        list.remove(callerIDCode);
                    }
                    if(containsInIDList && otherOwner == null) {
                        callerIDList.remove(callerIDCode);
                    }
                    if (containsInAccountIDList) {
                        byAccountIDList.remove(callerIDCode);
                    }
                    if (containsInCustomerIDList) {
                        byCustomerIDList.remove(callerIDCode);
                    }
                    // Deletion drops the reverse mapping only when no other account still owns
                    // the code; otherwise it points to a remaining owner.
                    Long mappedAccountID = accountIDByCallerID.get(callerIDCode);
                    if (otherOwner == null) {
                        accountIDByCallerID.remove(callerIDCode);
                    } else if (mappedAccountID == null || mappedAccountID == accountID) {
                        accountIDByCallerID.put(callerIDCode, otherOwner);
                    }
                } else {
                    if (!containsInPrefix) {
                        list.add(callerIDCode);
                    }
                    if(!containsInIDList) {
                        callerIDList.add(callerIDCode);
                    }
                    if (!containsInAccountIDList) {
                        byAccountIDList.add(callerIDCode);
                    }
                    if (!containsInCustomerIDList) {
                        byCustomerIDList.add(callerIDCode);
                    }
                    // A live row always takes over the reverse mapping, so the last such row read
                    // for a code wins.
                    accountIDByCallerID.put(callerIDCode, accountID);
                }
            }
            resultSet.close();
        } catch (Exception ex) {
            // Errors are logged and not rethrown; rows applied before the failure stay in the
            // indexes.
            logger.error("Exception while getting caller ID",ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection( connection, stmt, resultSet);
        }
    }

    /**
     * Scans every account's list, so the cost grows with the total number of codes held. With more
     * than one other owner, which one is returned depends on HashMap iteration order.
     */
    private Long findOtherOwner(String callerIDCode, long accountID) {
        for (Map.Entry<Long, ArrayList<String>> entry : callerIDByAccountID.entrySet()) {
            if (entry.getKey() != accountID && entry.getValue().contains(callerIDCode)) {
                return entry.getKey();
            }
        }
        return null;
    }

    @Override
    public String getTableName() {
        return Database.CALLER_ID.tableName;
    }

    /**
     * Returns the live list for the account, or null when it has none; reload edits this same list
     * in place.
     */
    public synchronized ArrayList<String> getCallerIDList(long id) {
        return callerIDByAccountID.get(id);
    }

    public synchronized ArrayList<String> getCallerIDList(String customerID) {
        return callerIDByCustomerID.get(customerID);
    }

    public synchronized ArrayList<String> getCallerIDList() {
        return callerIDList;
    }

    /**
     * Returns a copy of the prefix set, in no fixed order, or null for an unknown prefix. A prefix
     * whose codes were all deleted keeps an empty set, so it yields an empty list, not null.
     */
    public synchronized ArrayList<String> getCallerIDByPrefix(String prefix) {
        if(callerIDByPrefix.get(prefix) != null){
            return new ArrayList<>(callerIDByPrefix.get(prefix));
        }
        return null;
    }

    /**
     * Returns -1 for a code with no owning account.
     */
    public synchronized long getAccountID(String callingID){
        Long accountID = accountIDByCallerID.get(callingID);

        if(accountID == null){
            return -1L;
        }

        return accountID;
    }
}
