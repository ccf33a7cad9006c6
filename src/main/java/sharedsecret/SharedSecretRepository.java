/*
 * Loads rows from the vbSharedSecret table into several singleton indexes: DTO and raw IP by ID,
 * DTOs whose connection is allowed, a flat IP list, and IP lists grouped by NAS type ID. The
 * constructor loads once through forceReload. After that, each public getter first calls
 * checkForReload, which reloads when the last load is old enough. The class is not registered with
 * RepositoryManager, so refreshing depends on getter calls or forceReload. Getters return the live
 * collections of the current load.
 */
package sharedsecret;

import com.reve.db.manager.DatabaseManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.DatabaseUtil;

public class SharedSecretRepository {

    private static final Logger logger = LoggerFactory.getLogger(SharedSecretRepository.class);

    /**
     * NAS type codes; nothing in this class compares NASTypeID against them.
     */
    public static final int QUINTUM_TERMINATION = 1;
    public static final int QUINTUM_ORIGINATION = 2;
    public static final int GNUGK = 3;
    public static final int CISCO_TERMINATION = 4;
    public static final int SVI = 5;
    public static final int MVTS = 6;
    public static final int SER = 7;
    public static final int ITELSWITCHPLUS = 8;
    public static final int SIPSP = 9;
    public static final int CISCO_ORIGINATION= 10;
    public static final int CISCO_SWITCH  = 11;
    public static final int QUINTUM_CMS  = 12;
    public static final int NEXTONE = 13;
    public static final int DIALOGIC_IMG = 14;
    public static final int SMS_SERVER = 15;

    private static SharedSecretRepository sharedSecret = null;

    private ArrayList<String> 							sharedSecretIpList;
    private HashMap<Long, String> 						sharedSecretIPByID;
    private HashMap<Long, SharedSecretDTO> 				sharedSecretDTOByID;
    private HashMap<Long, SharedSecretDTO> 				allowedSharedSecretDTOByID;
    private HashMap<Integer, ArrayList<String>>			sharedSecretIPListByNASTypeID;

    /**
     * Time in milliseconds of the last load. It is set before reload runs, so a failed load still
     * counts as fresh.
     */
    private long loadingTime;

    private SharedSecretRepository() {

        forceReload();
    }

    public static SharedSecretRepository getInstance() {
        if (sharedSecret == null) {
            createSharedSecret();
        }

        return sharedSecret;
    }

    private synchronized static void createSharedSecret() {
        if (sharedSecret == null) {
            sharedSecret = new SharedSecretRepository();
        }
    }

    private synchronized void reload() {
        // Fresh maps replace the old ones rather than being cleared, so a collection handed out
        // earlier keeps the previous load's contents.
        sharedSecretIPByID = new HashMap<>();
        sharedSecretDTOByID = new HashMap<>();
        allowedSharedSecretDTOByID = new HashMap<>();
        sharedSecretIpList = new ArrayList<>();
        sharedSecretIPListByNASTypeID = new HashMap<>();

        Connection connection = null;
        Statement stmt = null;

        // Rows with id 0 or below are never loaded.
        String query = "SELECT id, signalingType, ip, sharedSecret, NASTypeID, nasPort, highestCallEver, "
                + "highestCallTime,  switchLocation, acsPort, connectionIsAllowed " + "FROM vbSharedSecret where id>0";

        try {
            connection = DatabaseManager.getInstance().getConnection();

            stmt = connection.createStatement();
            ResultSet r = stmt.executeQuery(query);

            while (r.next()) {
                SharedSecretDTO dto = new SharedSecretDTO();
                Long id = r.getLong("id");
                int signalingType = r.getInt("signalingType");
                String ip = r.getString("ip");
                boolean connectionIsAllowed = r.getBoolean("connectionIsAllowed");

                int nasTypeID = r.getInt("NASTypeID");
                // Creates a type's list on its first row, so a NAS type with no rows has no entry.
                ArrayList<String> list = sharedSecretIPListByNASTypeID.computeIfAbsent(nasTypeID, k -> new ArrayList<>());

                list.add(ip);

                dto.setID(String.valueOf(id));
                dto.setSignalingType(signalingType);
                // An IP with fewer than four dotted parts throws here; that row is logged and
                // skipped, though its raw IP is already in the per-NAS-type list.
                try {
                    dto.setIP(ip);
                } catch (Exception exception) {
                    logger.error("Invalid IP for shared secret id " + id, exception);
                    continue;
                }
                dto.setSharedSecret(r.getString("sharedSecret"));
                dto.setNASType(r.getInt("NASTypeID"));
                dto.setPort(r.getInt("nasPort"));
                dto.setSwitchLocation(r.getString("switchLocation"));
                dto.setConnectionIsAllowed(connectionIsAllowed);
                dto.setActiveCallSenderPort(r.getInt("acsPort"));

                sharedSecretDTOByID.put(id, dto);
                // The IP map and list keep the raw database string, while the DTO holds the
                // normalised form from setIP.
                sharedSecretIPByID.put(id, ip);
                sharedSecretIpList.add(ip);
                // Because the maps start empty on each load, the remove only matters when the same
                // id appears twice; the later row decides.
                if (connectionIsAllowed) {
                    allowedSharedSecretDTOByID.put(id, dto);
                } else {
                    allowedSharedSecretDTOByID.remove(id);
                }
            }
            r.close();
        } catch (Exception exception) {
            // A failure midway leaves the indexes holding only the rows read so far until the next
            // reload.
            logger.error("Exception while loading shared secret", exception);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, stmt);
        }
    }

    public synchronized String getSharedSecretIPByID(long accountID) {

        this.checkForReload();
        return sharedSecretIPByID.get(accountID);
    }

    public synchronized SharedSecretDTO getSharedSecretDTOById(long accountID) {

        this.checkForReload();

        return sharedSecretDTOByID.get(accountID);
    }

    public synchronized HashMap<Long, String> getAllSharedSecrets() {

        checkForReload();

        return sharedSecretIPByID;
    }

    public synchronized HashMap<Long, SharedSecretDTO> getAllSharedSecretsDTO() {
        this.checkForReload();

        return sharedSecretDTOByID;
    }

    public synchronized HashMap<Long, SharedSecretDTO> getAllowedSharedSecrets() {
        this.checkForReload();

        return allowedSharedSecretDTOByID;
    }

    public synchronized ArrayList<String> getAllSharedSecretIP() {
        checkForReload();

        return sharedSecretIpList;
    }

    /**
     * Returns null for a NAS type ID with no loaded rows.
     */
    public synchronized ArrayList<String> getAllSharedSecretIPByNasTypeID(int nasID) {
        this.checkForReload();

        return sharedSecretIPListByNASTypeID.get(nasID);
    }

    // reloads the cached data when it is older than five minutes
    private void checkForReload() {
        long currentTime = System.currentTimeMillis();

        // A reload needs strictly more than 300000 ms to have passed, so the first getter call
        // right after construction skips it. This runs under the lock of the synchronized getter
        // that calls it.
        if (currentTime - loadingTime > 300000) {
            loadingTime = currentTime;

            this.reload();
        }
    }

    /**
     * Reloads at once and restarts the reload window, whatever the age of the current load.
     */
    public synchronized void forceReload() {
        loadingTime = System.currentTimeMillis();

        this.reload();
    }
}
