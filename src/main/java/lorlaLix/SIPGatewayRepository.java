/*
 * Caches signaling gateway rows from the database in one list and one ID-keyed map that hold the
 * same DTO objects. A single lazily built instance registers with the repository manager, and
 * reload refreshes the cache either fully or only with rows changed since the manager's last
 * modify time. All lookups are synchronized with reload and read the shared cache, where entries
 * are updated in place and never removed.
 */
package lorlaLix;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import popInfo.POPInfoDTO;
import popInfo.POPInfoRepository;

@Slf4j
public class SIPGatewayRepository implements Repository {

    private static SIPGatewayRepository sipGatewayRepository = null;
    private final ArrayList<SIPGatewayDTO> sipGatewayDTOList;
    private final HashMap<Long, SIPGatewayDTO> sipGatewayDTOByID;
    public String tableName = "vbAdditionalSignalingIP";

    private SIPGatewayRepository() {
        sipGatewayDTOList = new ArrayList<SIPGatewayDTO>();
        sipGatewayDTOByID = new HashMap<Long, SIPGatewayDTO>();

        RepositoryManager.getInstance().addRepository(this);
    }

    /**
     * The outer check skips locking once the instance exists; the synchronized create method
     * checks again, so concurrent first calls still make only one instance.
     */
    public static SIPGatewayRepository getInstance() {
        if (sipGatewayRepository == null) {
            createSIPGatewayRepository();
        }
        return sipGatewayRepository;
    }

    private static synchronized void createSIPGatewayRepository() {
        if (sipGatewayRepository == null) {
            sipGatewayRepository = new SIPGatewayRepository();
        }
    }

    /**
     * Synchronized like the getters, so readers never see a partly updated cache.
     */
    public synchronized void reload(boolean realoadAll) {
        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            con = DatabaseManager.getInstance().getConnection();
            String sql = "SELECT asipID, asipIP, asipPort, asipPopID, asipStatus, asipPublicIP FROM vbAdditionalSignalingIP ";
            // Incremental mode appends the manager's last modify time straight into the SQL, so
            // only rows changed at or after it are read.
            if (!realoadAll) {
                sql += (" WHERE asipLastModificationTime >= " + RepositoryManager.lastModifyTime);
            }
            pstmt = con.prepareStatement(sql);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                long sipID = rs.getLong("asipID");
                String sipIP = rs.getString("asipIP");
                int sipPort = rs.getInt("asipPort");

                // a negative ID marks a deleted gateway; it is then kept under the negative key
                boolean isDeleted = sipID < 0;

                SIPGatewayDTO dto;
                // Row -7 is looked up first under key 7, where the live gateway sits, then under
                // -7 in case it was already marked deleted.
                if (sipID < 0) {
                    dto = sipGatewayDTOByID.get(-sipID);
                    if (dto == null)
                        dto = sipGatewayDTOByID.get(sipID);
                } else {
                    dto = sipGatewayDTOByID.get(sipID);
                }

                if (dto == null) {
                    dto = new SIPGatewayDTO();
                    sipGatewayDTOList.add(dto);
                    sipGatewayDTOByID.put(sipID, dto);
                } else if (isDeleted) {
                    // After the move, getSIPGatewayDTOById(7) returns null, but the list still
                    // holds the object, so POP lookups still return it.
                    sipGatewayDTOByID.remove(-sipID);
                    sipGatewayDTOByID.put(sipID, dto);
                }

                dto.setSipGatewayID(sipID);
                // A null IP is stored as empty text, so IP and port lookups compare against empty
                // text rather than null.
                dto.setSipIP(sipIP != null ? sipIP : "");
                dto.setSipPort(sipPort);
                dto.setPopID(rs.getInt("asipPopID"));
                POPInfoDTO popInfoDTO = POPInfoRepository.getInstance().getPopInfoDTOByID(dto.getPopID());
                // When no POP matches, popName keeps whatever an earlier reload set, or stays null
                // for a new entry.
                if (popInfoDTO != null)
                    dto.setPopName(popInfoDTO.getPopName());

                dto.setStatus(rs.getInt("asipStatus"));
                dto.setSignalingPublicIP(rs.getString("asipPublicIP"));
            }
        } catch (Exception ee) {
            // A failure stops the pass but keeps every row already applied, so the cache can be
            // left partly refreshed.
            log.error("Exception at my sip gateway repo: ", ee);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (Exception ex) {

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
                    DatabaseManager.getInstance().freeConnection(con);
                } catch (Exception ex) {

                }
            }
        }
    }

    public synchronized ArrayList<SIPGatewayDTO> getMyAllSIPGatewayByPopID(int popID) {
        // Returns a new list on each call, but its elements are the cached DTOs themselves,
        // including deleted ones with negative IDs.
        return sipGatewayDTOList.stream()
                .filter(item -> item.getPopID() == popID)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    public synchronized SIPGatewayDTO getSIPGatewayDTOById(long id) {
        return sipGatewayDTOByID.get(id);
    }

    public synchronized SIPGatewayDTO getSIPGatewayDTOByIPPort(String ip, int port) {
        // The positive-ID test skips deleted gateways, and the first match in list order wins.
        return sipGatewayDTOList.stream()
                .filter(item -> Objects.equals(item.getSipIP(), ip) && item.getSipPort() == port && item.getSipGatewayID() > 0)
                .findFirst()
                .orElse(null);
    }

    public synchronized String getTableName() {
        return tableName;
    }
}
