/*
 * Keeps white- and black-listed IP ranges from vbWhiteOrBlackListIps in memory as a synchronized
 * singleton that registers with RepositoryManager. reload adds, updates or removes entries in a
 * map keyed by row id. It also keeps the black-listed entries in a list sorted by start address.
 * isBlackListedIP scans that list to test whether an IPv4 string falls inside any range.
 */
package sylatro;

import com.zenratix.utils.IPConvert;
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

public class BlackAndWhiteListIpRepository implements Repository {
    private static Logger logger = LoggerFactory.getLogger(BlackAndWhiteListIpRepository.class);
    /**
     * Holds only black-listed entries, sorted ascending by m_startIp; these are the same objects
     * that are stored in the id map.
     */
    private ArrayList<BlackAndWhiteListIpDTO> blackListedIP;
    /**
     * Holds both list types, keyed by wbId.
     */
    private HashMap<Long, BlackAndWhiteListIpDTO> blackOrWhiteListedIPById = new HashMap<Long, BlackAndWhiteListIpDTO>();


    private static BlackAndWhiteListIpRepository blackListedIPRepository = null;

    /**
     * The private constructor forces access through getInstance, and registers the instance with
     * the repository registry.
     */
    private BlackAndWhiteListIpRepository() {
        blackListedIP = new ArrayList<>();
        RepositoryManager.getInstance().addRepository(this);
    }

    private static synchronized void createUserDepository() {
        if (blackListedIPRepository == null) {
            blackListedIPRepository = new BlackAndWhiteListIpRepository();
        }
    }

    /**
     * Because getInstance itself is synchronized, the repository is created only once.
     */
    public static synchronized BlackAndWhiteListIpRepository getInstance() {
        if (blackListedIPRepository == null) {
            createUserDepository();
        }
        return blackListedIPRepository;
    }

    @Override
    public synchronized String getTableName() {
        return Database.WHITE_OR_BLACK_LIST_IPS.tableName;
    }

    @Override
    public synchronized void reload(boolean reloadAll) {
        Connection connection = null;Statement stmt=null;ResultSet rs = null;
        try {

            String sql = "select wbId,wbIpWithCIDR,wbStartIP,wbEndIP,wbIPType,wbIsDeleted from " + "vbWhiteOrBlackListIps";

            // A partial reload fetches rows changed since RepositoryManager.lastModifyTime,
            // including deleted ones, so deletions can be applied. A full reload fetches only live
            // rows and does not clear the cache first, so cached entries absent from the result
            // stay.
            if (reloadAll == false) {
                sql += " where " + "wbLastModificationTime >=" + RepositoryManager.lastModifyTime;
            } else {
                sql += " where wbIsDeleted =0";
            }

            logger.debug("SQL : {}", sql);

            connection = DatabaseManager.getInstance().getConnection();
            stmt = connection.createStatement();

            long id;
            boolean isDeleted;
            int type;
            String ipWithMask;
            rs = stmt.executeQuery(sql);
            while (rs.next()) {
                id = rs.getLong(1);
                isDeleted = rs.getBoolean(6);
                type = rs.getInt(5);
                ipWithMask = rs.getString(2);

                // The row id decides whether this row inserts a new entry or updates an existing
                // one.
                BlackAndWhiteListIpDTO dto = blackOrWhiteListedIPById.get(id);

                // A deleted row drops its entry from the black list if it was black-listed, then
                // from the map; an id that is not cached is ignored.
                if (isDeleted) {
                    if (dto != null) {
                        if(dto.blackOrWhiteListType == BlackAndWhiteListIpDTO.IP_TYPE_BLACK_LISTED){
                            blackListedIP.remove(dto);
                        }
                        blackOrWhiteListedIPById.remove(id);
                    }
                } else {
                    // New entries go into the map, and only black-listed ones also go into the
                    // sorted list.
                    if (dto == null) {
                        dto = new BlackAndWhiteListIpDTO();
                        blackOrWhiteListedIPById.put(id, dto);
                        dto.m_ipWithMask = ipWithMask;
                        dto.m_startIp = rs.getLong(3);
                        dto.m_endIp = rs.getLong(4);
                        dto.blackOrWhiteListType = type;

                        if(type == BlackAndWhiteListIpDTO.IP_TYPE_BLACK_LISTED){
                            addToList(blackListedIP,dto);
                        }
                    } else {
                        // The existing object is updated in place, so references held in the black
                        // list see the new values.
                        int oldType = dto.blackOrWhiteListType;

                        dto.m_ipWithMask = ipWithMask;
                        dto.m_startIp = rs.getLong(3);
                        dto.m_endIp = rs.getLong(4);
                        dto.blackOrWhiteListType = type;

                        // A type change moves the entry in or out of the black list; for example,
                        // old type 1 and new type 2 adds it in sorted position.
                        if (oldType != type) {
                            if(oldType == BlackAndWhiteListIpDTO.IP_TYPE_BLACK_LISTED){
                                blackListedIP.remove(dto);
                            } else if (type == BlackAndWhiteListIpDTO.IP_TYPE_BLACK_LISTED) {
                                addToList(blackListedIP, dto);
                            }
                        }
                    }
                }
            }
        } catch (Exception exception) {
            // Rows applied before the failure stay applied, because nothing is rolled back.
            logger.error("Exception in try catch of BlackListed Repository close", exception);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, stmt, rs);
        }
    }

    /**
     * Finds the first entry whose start is greater than the new one and inserts before it, so
     * equal starts keep arrival order. With starts [10,20,30], a new 20 stops at index 2 and gives
     * [10,20,20,30].
     */
    private void addToList(ArrayList<BlackAndWhiteListIpDTO> list,BlackAndWhiteListIpDTO dto){
        int i = 0;
        try{
            for(i=0;i<list.size();i++){
                if(list.get(i).m_startIp<=dto.m_startIp){
                    continue;
                }else {
                    break;
                }
            }
            list.add(i,dto);
        }catch(Exception exception){
            logger.error("Exception:",exception);
        }
    }

    /**
     * Converts the dotted address to a long and returns true at the first black-list range that
     * contains it, with both ends inclusive. White-listed entries are never consulted, and the
     * scan does not stop early on the sort order.
     */
    public synchronized boolean isBlackListedIP(String ip) {
        long ipInLong = IPConvert.stringToLong(ip);
        for (BlackAndWhiteListIpDTO blackAndWhiteListIpDTO : blackListedIP) {
            if (blackAndWhiteListIpDTO.m_startIp <= ipInLong && blackAndWhiteListIpDTO.m_endIp >= ipInLong) {
                return true;
            }
        }
        return false;
    }
}
