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
public class LorlaLixRepository implements Repository {

    private static LorlaLixRepository lorlaLixRepository = null;
    private final ArrayList<LorlaLixDTO> lorlaLixDTOList;
    private final HashMap<Long, LorlaLixDTO> lorlaLixDTOByID;
    public String tableName = "vbAdditionalSignalingIP";

    private LorlaLixRepository() {
        lorlaLixDTOList = new ArrayList<LorlaLixDTO>();
        lorlaLixDTOByID = new HashMap<Long, LorlaLixDTO>();

        RepositoryManager.getInstance().addRepository(this);
    }

    public static LorlaLixRepository getInstance() {
        if (lorlaLixRepository == null) {
            createLorlaLix();
        }
        return lorlaLixRepository;
    }

    private static synchronized void createLorlaLix() {
        if (lorlaLixRepository == null) {
            lorlaLixRepository = new LorlaLixRepository();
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
            // Incremental reloads fetch only rows changed since the manager's last modification
            // time and update the cached DTOs in place.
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

                LorlaLixDTO dto;
                // A deleted row may arrive while the entry is still under its positive ID, or on a
                // later reload already under the negative key, so both are tried.
                if (sipID < 0) {
                    dto = lorlaLixDTOByID.get(-sipID);
                    if (dto == null)
                        dto = lorlaLixDTOByID.get(sipID);
                } else {
                    dto = lorlaLixDTOByID.get(sipID);
                }

                // A new ID adds one entry to both the list and the map; entries are never removed
                // from the list, so deleted gateways stay there.
                if (dto == null) {
                    dto = new LorlaLixDTO();
                    lorlaLixDTOList.add(dto);
                    lorlaLixDTOByID.put(sipID, dto);
                } else if (isDeleted) {
                    lorlaLixDTOByID.remove(-sipID);
                    lorlaLixDTOByID.put(sipID, dto);
                }

                dto.setSipGatewayID(sipID);
                dto.setSipIP(sipIP != null ? sipIP : "");
                dto.setSipPort(sipPort);
                dto.setPopID(rs.getInt("asipPopID"));
                // The POP name comes from POPInfoRepository's cache, so it stays unset when that
                // POP is not loaded yet.
                POPInfoDTO popInfoDTO = POPInfoRepository.getInstance().getPopInfoDTOByID(dto.getPopID());
                if (popInfoDTO != null)
                    dto.setPopName(popInfoDTO.getPopName());

                dto.setStatus(rs.getInt("asipStatus"));
                dto.setSignalingPublicIP(rs.getString("asipPublicIP"));
            }
        } catch (Exception ee) {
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

    /**
     * Also returns deleted gateways, since they stay in the list with their POP ID.
     */
    public synchronized ArrayList<LorlaLixDTO> getMyAllSIPGatewayByPopID(int popID) {
        return lorlaLixDTOList.stream()
                .filter(item -> item.getPopID() == popID)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    public synchronized LorlaLixDTO getLorlaLixDTOById(long id) {
        return lorlaLixDTOByID.get(id);
    }

    public synchronized LorlaLixDTO getLorlaLixDTOByIPPort(String ip, int port) {
        return lorlaLixDTOList.stream()
                .filter(item -> Objects.equals(item.getSipIP(), ip) && item.getSipPort() == port && item.getSipGatewayID() > 0)
                .findFirst()
                .orElse(null);
    }

    public synchronized String getTableName() {
        return tableName;
    }
}
