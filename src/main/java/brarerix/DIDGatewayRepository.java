/*
 * Keeps an in-memory cache of gateways read from the database, and registers itself with
 * RepositoryManager when its single instance is created. reload creates or patches DTOs and keeps
 * three views of the same objects: a list, a map by ID, and a map keyed by lower-cased "IP:port".
 * reload and most lookups are synchronized on the instance, so those lookups wait while a reload
 * runs.
 */
package brarerix;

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

public class DIDGatewayRepository implements Repository {

    private final static String SEPARATOR = ":";
    static Logger logger = LoggerFactory.getLogger(DIDGatewayRepository.class);

    static DIDGatewayRepository gatewayRepository = null;
    ArrayList<DIDGatewayDTO> allGateway = new ArrayList<>();

    /**
     * Both maps point at the same DTO objects as allGateway, so a setter call on one object
     * updates all three views.
     */
    HashMap<Long, DIDGatewayDTO> gatewayByID = new HashMap<>();
    HashMap<String, DIDGatewayDTO> gatewayByIPPort = new HashMap<>();

    private DIDGatewayRepository() {
        RepositoryManager.getInstance().addRepository(this);
    }

    /**
     * The first null check runs without the lock; createDIDGatewayRepository checks again under
     * the class lock, so the constructor runs once.
     */
    public static DIDGatewayRepository getInstance() {
        if (gatewayRepository == null) {
            createDIDGatewayRepository();
        }
        return gatewayRepository;
    }

    private static synchronized void createDIDGatewayRepository() {
        if (gatewayRepository == null) {
            gatewayRepository = new DIDGatewayRepository();
        }
    }

    /**
     * With reloadAll true every row is read. With false only rows modified since
     * RepositoryManager.lastModifyTime are read and applied as a delta; cached entries absent from
     * the result stay as they are.
     */
    @Override
    public synchronized void reload(boolean reloadAll) {
        Connection connection = null;
        Statement stmt = null;
        try {
            connection = DatabaseManager.getInstance().getConnection();
            stmt = connection.createStatement();
            String sql = "SELECT dgtGatewayID, dgtIPAddress, dgtType, dgtAccountID, dgtPort, dgtUsername, dgtPassword"
                    + " FROM brareRix  ";

            if (reloadAll == false) {
                sql += " WHERE dgtLastModificationTime >=" + RepositoryManager.lastModifyTime;
            }
            ResultSet resultSet = stmt.executeQuery(sql);
            while (resultSet.next()) {
                long id = resultSet.getLong("dgtGatewayID");
                // a negative ID marks a deleted gateway
                boolean isDeleted = false;
                if (id < 0) {
                    isDeleted = true;
                }

                String key;
                String domain = resultSet.getString("dgtIPAddress");
                int port = resultSet.getInt("dgtPort");

                // Example: IP "SIP-A" with port 5060 gives the key "sip-a:5060". A null IP throws
                // here, and the catch then ends the loop with earlier rows already applied.
                key = domain.toLowerCase() + SEPARATOR + port;

                // A row with ID -7 removes gateway 7 from the list and the ID map. The IP key
                // removed is built from this row, not from the cached DTO.
                if (isDeleted) {
                    DIDGatewayDTO gatewayDTO = this.gatewayByID.get(-id);
                    if (gatewayDTO != null) {
                        allGateway.remove(gatewayDTO);
                        gatewayByID.remove(-id);
                    }
                    gatewayByIPPort.remove(key);
                    continue;
                } else {
                    DIDGatewayDTO gatewayDTO = this.gatewayByID.get(id);
                    if (gatewayDTO == null) {
                        gatewayDTO = new DIDGatewayDTO();
                        allGateway.add(gatewayDTO);
                    } else {
                        // If an existing gateway's IP or port changed, its old key is dropped so
                        // the IP map keeps no stale entry.
                        String oldKey = gatewayDTO.getGatewayIP().toLowerCase() + SEPARATOR + gatewayDTO.getPort();
                        if (!key.equals(oldKey)) {
                            gatewayByIPPort.remove(oldKey);
                        }
                    }
                    gatewayByID.put(id, gatewayDTO);
                    gatewayByIPPort.put(key, gatewayDTO);

                    gatewayDTO.setGatewayID(id);
                    gatewayDTO.setGatewayIP(domain);
                    gatewayDTO.setGatewayType(resultSet.getInt("dgtType"));
                    gatewayDTO.setAccountID(resultSet.getLong("dgtAccountID"));

                    gatewayDTO.setDeleted(false);
                    gatewayDTO.setPort(port);
                    gatewayDTO.setGatewayUserName(resultSet.getString("dgtUsername"));
                    gatewayDTO.setGatewayUserPassword(resultSet.getString("dgtPassword"));
                }
            }
            resultSet.close();
            logger.info("allGateway.size() : " + allGateway.size());
        } catch (Exception exception) {
            logger.error("Exception while getting gateway", exception);

        } finally {
            // Runs on failure too. The result set is closed explicitly above only when the loop
            // completes.
            DatabaseUtil.closeDbRelatedConnection(connection, stmt);

        }
    }

    public synchronized DIDGatewayDTO getGatewayByID(long id) {
        return gatewayByID.get(id);
    }

    /**
     * Scans the whole list and returns a new list each call. A gateway with ID 0 is stored but
     * never returned here because of the > 0 test.
     */
    public synchronized ArrayList<DIDGatewayDTO> getClientGateways(long accountID) {
        ArrayList<DIDGatewayDTO> clientGatewayList = new ArrayList<>();
        for (DIDGatewayDTO dto : allGateway) {
            if (dto.getGatewayID() > 0 && dto.getAccountID() == accountID) {
                clientGatewayList.add(dto);
            }
        }
        return clientGatewayList;
    }

    /**
     * Builds the same lower-cased key as reload, so ("SIP-A", 5060) finds "sip-a:5060". A null ip
     * throws.
     */
    public synchronized DIDGatewayDTO getGatewayByIPPort(String ip, int port) {
        String key = ip.toLowerCase() + SEPARATOR + port;
        return gatewayByIPPort.get(key);
    }

    /**
     * Returns the internal list itself, so callers see later reloads and any change they make
     * alters the cache.
     */
    public synchronized ArrayList<DIDGatewayDTO> getAllGateway() {
        return allGateway;
    }

    @Override
    public String getTableName() {
        return Database.DID_GATEWAY.tableName;
    }
}
