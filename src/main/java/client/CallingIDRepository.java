/*
 * Indexes calling ID codes from the calling ID table: type 1 rows go to a per-account originating
 * list, type 2 rows go to a per-account terminating list, and every row goes to a map from code to
 * the accounts holding it. A full reload reads only rows not flagged deleted, while an incremental
 * reload reads all rows changed since RepositoryManager.lastModifyTime and removes the deleted
 * ones. The boolean getAccountID matches the longest known code at the start of a dialed number.
 * It then writes the account into a caller's map under keys chosen by the client's customer type
 * from ClientRepository. One instance holds the state and every access synchronizes on it.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.Database;
import util.DatabaseUtil;

public class CallingIDRepository implements Repository {
    /**
     * Keys that getAccountID(String, HashMap) writes into the caller's map.
     */
    public static final String ACCOUNT_ID_ORG = "ACCOUNT_ID_ORG";
    public static final String ACCOUNT_ID_TER = "ACCOUNT_ID_TER";
    public static final String CALLING_ID_CODE = "CALLING_ID_CODE";
    public static final String CALLING_ID_COUNT = "CALLING_ID_COUNT";
    static Logger logger = LoggerFactory.getLogger(CallingIDRepository.class);

    static CallingIDRepository callingIDRepository = null;
    HashMap<Long, ArrayList<String>> callingIDByAccountID = null;
    HashMap<String, ArrayList<Long>> accountIDByCallingID = null;
    HashMap<Long, ArrayList<String>> callingIDByTerminatingAccountID = null;

    /**
     * Length of the longest code seen, which bounds the prefix search; it only grows, since
     * deleted rows also count and removals never lower it.
     */
    private int m_maxCallingIDLength = 0;

    private CallingIDRepository() {
        callingIDByAccountID = new HashMap<Long, ArrayList<String>>();
        accountIDByCallingID = new HashMap<String, ArrayList<Long>>();
        callingIDByTerminatingAccountID = new HashMap<Long, ArrayList<String>>();
        RepositoryManager.getInstance().addRepository(this);

    }

    public static CallingIDRepository getInstance() {
        if (callingIDRepository == null) {
            createCallingIDRepository();
        }
        return callingIDRepository;
    }

    private static synchronized void createCallingIDRepository() {
        if (callingIDRepository == null) {
            callingIDRepository = new CallingIDRepository();
        }
    }

    @Override
    public synchronized void reload(boolean reloadAll) {
        String sql = null;
        if (reloadAll) {
            // Only a full reload filters out deleted rows; the incremental query returns them so
            // that the isDeleted branch below can remove them.
            sql = "select ciAccountID, ciCallingIDCode, ciIsDeleted,ciCallingIDType from vbCallingID where ciIsDeleted= 0 and ciLastModificationTime >=0";
        } else {
            sql = "select ciAccountID, ciCallingIDCode, ciIsDeleted,ciCallingIDType from  vbCallingID where ciLastModificationTime >= " + RepositoryManager.lastModifyTime;
        }
        Connection connection = null;
        Statement stmt = null;
        ResultSet resultSet = null;

        try {

            connection = DatabaseManager.getInstance().getConnection();
            stmt = connection.createStatement();
            resultSet = stmt.executeQuery(sql);
            while(resultSet.next()){
                Long accountIDObj = resultSet.getLong(1);
                String callingIDCode = resultSet.getString(2);
                boolean isDeleted = resultSet.getBoolean(3);
                int callingIDType = resultSet.getInt(4);
                if(callingIDCode.length() > m_maxCallingIDLength){
                    m_maxCallingIDLength = callingIDCode.length();
                }

                if(isDeleted){
                    // Types other than 1 and 2 touch only the code-to-accounts map.
                    if(callingIDType == 1){
                        ArrayList<String> byAccountIDList = callingIDByAccountID.get(accountIDObj);
                        if(byAccountIDList != null) {
                            byAccountIDList.remove(callingIDCode);
                        }
                    }else if(callingIDType == 2){
                        ArrayList<String> byTerminatingAccountIDList = callingIDByTerminatingAccountID.get(accountIDObj);
                        if(byTerminatingAccountIDList != null) {
                            byTerminatingAccountIDList.remove(callingIDCode);
                        }
                    }
                    ArrayList<Long> list =  accountIDByCallingID.get(callingIDCode);
                    if(list != null) {
                        // accountIDObj is a Long, so this removes that account by value; the key
                        // is dropped once its list is empty, so no code ever maps to an empty
                        // list.
                        list.remove(accountIDObj);
                        if(list.size() == 0)
                            accountIDByCallingID.remove(callingIDCode);
                    }

                }else {
                    if(callingIDType == 1){
                        ArrayList<String> byAccountIDList = callingIDByAccountID.computeIfAbsent(accountIDObj, k -> new ArrayList<>());
                        if(!byAccountIDList.contains(callingIDCode)) {
                            byAccountIDList.add(callingIDCode);
                        }
                    }
                    if(callingIDType == 2){
                        ArrayList<String> byTerminatingAccountIDList = callingIDByTerminatingAccountID.computeIfAbsent(accountIDObj, k -> new ArrayList<>());
                        if(!byTerminatingAccountIDList.contains(callingIDCode)) {
                            byTerminatingAccountIDList.add(callingIDCode);
                        }
                    }
                    // Accounts are kept in the order first added, without duplicates, so
                    // getAccountID(String) returns the earliest one still listed.
                    ArrayList<Long> accountIDList = accountIDByCallingID.computeIfAbsent(callingIDCode, k-> new ArrayList<>());
                    if(!accountIDList.contains(accountIDObj)){
                        accountIDList.add(accountIDObj);
                    }
                }
            }
            resultSet.close();
        } catch (Exception ex) {
            logger.error("Exception while getting calling ID",ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection( connection,stmt);
        }

    }

    @Override
    public String getTableName() {
        return Database.CALLING_ID.tableName;
    }

    public synchronized ArrayList<String> getOrgCallingIDList(long accountID) {
        return callingIDByAccountID.get(accountID);
    }
    public synchronized ArrayList<String> getTerCallingIDList(long terminatingAccountID) {
        return callingIDByTerminatingAccountID.get(terminatingAccountID);
    }

    /**
     * Returns the first account listed for the code, or -1 when none; get(0) always finds an
     * element because reload never leaves an empty list in the map.
     */
    public synchronized long getAccountID(String callingID){
        ArrayList<Long> accountIDList = accountIDByCallingID.get(callingID);
        Long accountID = accountIDList == null ? null : accountIDList.get(0);

        if(accountID == null){
            return -1L;
        }

        return accountID;
    }

    public synchronized boolean getAccountID(String dialedNumber, HashMap param){

        if(dialedNumber == null){
            return false;
        }
        if (dialedNumber.length() == 0){
            return false;
        }
        // Starts from the shorter of the longest known code and the dialed number.
        int startPoint = m_maxCallingIDLength;
        if(m_maxCallingIDLength > dialedNumber.length()){
            startPoint = dialedNumber.length();
        }
        // Tries prefixes from longest to shortest: with a longest code of 4, "88017" is looked up
        // as "8801", "880", "88", then "8", stopping at the first prefix that succeeds.
        for (int i = startPoint; i > 0; i--){
            String callingIDCode = dialedNumber.substring(0,i);
            ArrayList<Long> accountIDList = accountIDByCallingID.get(callingIDCode);
            // Only a code held by exactly one account can match, since lists are never empty; a
            // code shared by several accounts is passed over for a shorter prefix, so count is
            // always 1.
            if(accountIDList != null && accountIDList.size() <= 1){
                Long accountID = accountIDList.get(0);
                if(accountID != null){
                    long count = accountIDList.size();
                    // A null map makes every prefix fail, so the method returns false even when a
                    // code matches; an account missing from ClientRepository moves the search on
                    // to the next shorter prefix.
                    if(param != null){
                        ClientDTO clientDTO = ClientRepository.getInstance().getClient(accountID);
                        if(clientDTO != null){
                            int customerType = clientDTO.getCustomerTypeID();
                            // A customer type outside the three constants writes only the code and
                            // count, but the method still returns true.
                            switch(customerType){
                                case ClientDTO.CUSTOMER_TYPE_ORIGINATING:
                                    param.put(ACCOUNT_ID_ORG, accountID);
                                    break;
                                case ClientDTO.CUSTOMER_TYPE_TERMINATING:
                                    param.put(ACCOUNT_ID_TER, accountID);
                                    break;
                                case ClientDTO.CUSTOMER_TYPE_BOTH:
                                    param.put(ACCOUNT_ID_ORG, accountID);
                                    param.put(ACCOUNT_ID_TER, accountID);
                                    break;
                            }
                            param.put(CALLING_ID_CODE, callingIDCode);
                            param.put(CALLING_ID_COUNT, count);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
