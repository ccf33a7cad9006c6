/*
 * Keeps an in-memory copy of the vbPOPInfo rows that have positive IDs, both as a list and as a
 * map keyed by popID. One lazily built instance registers itself with RepositoryManager when it is
 * constructed. reload queries the table, empties both collections and refills them row by row.
 * Reload and every getter lock the same instance, so a lookup never runs while a reload is
 * changing the collections.
 */
package popInfo;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class POPInfoRepository implements Repository {
    Logger logger = LoggerFactory.getLogger(POPInfoRepository.class);

    private static POPInfoRepository instance;
    private List<POPInfoDTO> popInfoList;
    private HashMap<Integer, POPInfoDTO> popInfoDTOByID;

    private final String tableName = "vbPOPInfo";

    private POPInfoRepository() {
        popInfoList = new ArrayList<>();
        popInfoDTOByID = new HashMap<>();
        RepositoryManager.getInstance().addRepository(this);
    }

    public static POPInfoRepository getInstance() {
        // The unlocked check skips locking once the instance exists; createPOPInfoRepository
        // repeats the check under the class lock, so concurrent first calls build only one
        // instance.
        if (instance == null) {
            createPOPInfoRepository();
        }
        return instance;
    }

    private static synchronized void createPOPInfoRepository() {
        if (instance == null) {
            instance = new POPInfoRepository();
        }
    }

    public synchronized void reload(boolean realoadAll) {
        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // Clearing happens once the query has run, so if the query fails the previous rows stay.
        // Reload holds the lock, so readers wait until the cache is filled.
        try {
            con = DatabaseManager.getInstance().getConnection();
            // Rows with popID 0 or below never enter the cache.
            String sql = "SELECT popID, popName FROM " + tableName + " WHERE popID > 0";

            pstmt = con.prepareStatement(sql);
            rs = pstmt.executeQuery();
            // A failure while reading rows after this point leaves only the rows read so far.
            clearMemory();

            while (rs.next()) {
                POPInfoDTO popInfoDTO = new POPInfoDTO();
                popInfoDTO.setPopID(rs.getInt("popID"));
                popInfoDTO.setPopName(rs.getString("popName"));
                popInfoList.add(popInfoDTO);
                // A repeated popID adds a second list entry, but the map keeps only the last row.
                popInfoDTOByID.put(popInfoDTO.getPopID(), popInfoDTO);
            }
        } catch (Exception ee) {
            logger.error("Exception at pop info repo: ", ee);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (Exception e) {
                }
            }
            if (pstmt != null) {
                try {
                    pstmt.close();
                } catch (Exception e) {
                }
            }
            if (con != null) {
                try {
                    // The connection goes back to DatabaseManager rather than being closed, and
                    // failures while releasing it are ignored like those above.
                    DatabaseManager.getInstance().freeConnection(con);
                } catch (Exception e) {
                }
            }
        }
    }

    public synchronized List<POPInfoDTO> getAllPopInfoList() {
        // Returns the cached list itself, so a caller holding it sees the next reload clear and
        // refill it.
        return popInfoList;
    }

    public synchronized HashMap<Integer, POPInfoDTO> getAllPopInfo() {
        return popInfoDTOByID;
    }

    public synchronized POPInfoDTO getPopInfoDTOByID(int popID) {
        return popInfoDTOByID.get(popID);
    }

    public synchronized String getSpecificPopNameByID(int popID) {
        // An unknown ID gives null, as getPopInfoDTOByID does.
        POPInfoDTO popInfoDTO = popInfoDTOByID.get(popID);
        return popInfoDTO == null ? null : popInfoDTO.getPopName();
    }

    /**
     * Takes no lock itself; it runs only inside reload, which already holds the lock.
     */
    private void clearMemory() {
        try {
            popInfoList.clear();
            popInfoDTOByID.clear();
        } catch (Exception e) {

        }
    }

    @Override
    public String getTableName() {
        return tableName;
    }
}
