/*
 * Keeps an in-memory cache of switch IP inventory rows read from the telroRio table. The rows are
 * indexed by row ID and by interconnection ID and kept in a plain list, and all three hold the
 * same DTO objects. A single lazily built instance registers itself with RepositoryManager. reload
 * reads either every row or only the rows changed since RepositoryManager.lastModifyTime, and it
 * updates existing DTOs in place. Each row is enriched with names and IPs from the service prefix,
 * voice interconnection, client info, shared secret and gateway repositories, so the result
 * reflects what those hold when reload runs.
 */
package telrorio;

import clientinfo.ClientInfoDTO;
import clientinfo.ClientInfoRepository;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import gateway.GatewayDTO;
import gateway.GatewayRepository;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import servicePrefix.ServicePrefixRepository;

import sharedsecret.SharedSecretDTO;
import sharedsecret.SharedSecretRepository;

import util.Database;
import util.DatabaseUtil;

import obtalio.VoiceInterconnectionDTO;
import obtalio.VoiceInterconnectionRepository;

public class SwitchIPInventoryRepository implements Repository {
    static SwitchIPInventoryRepository switchIPInventoryRepository = null;
    Logger logger = LoggerFactory.getLogger(SwitchIPInventoryRepository.class);
    /**
     * Holds both positive and negative IDs; a deleted row's negative ID maps to the same DTO as
     * its former positive ID.
     */
    private final HashMap<Long, SwitchIPInventoryDTO> switchIPInventoryByID = new HashMap<>();
    /**
     * Only positive interconnection IDs are keys here.
     */
    private final HashMap<Long, SwitchIPInventoryDTO> switchIPInventoryByIntConnID = new HashMap<>();
    /**
     * Each DTO is added once, when first created, and is never removed, including after deletion.
     */
    private final ArrayList<SwitchIPInventoryDTO> allSwitchIPInventory = new ArrayList<>();

    private SwitchIPInventoryRepository() {
        RepositoryManager.getInstance().addRepository(this);
    }

    public static SwitchIPInventoryRepository getInstance() {
        // The unsynchronized check skips locking once the instance exists; createRepository checks
        // again under the lock so only one instance is built.
        if (switchIPInventoryRepository == null) {
            createRepository();
        }
        return switchIPInventoryRepository;
    }

    private static synchronized void createRepository() {
        if (switchIPInventoryRepository == null) {
            switchIPInventoryRepository = new SwitchIPInventoryRepository();
        }
    }

    /**
     * Entries are never cleared, so even a full reload only adds or updates DTOs and leaves rows
     * that are gone from the table in the cache.
     */
    public synchronized void reload(boolean reloadAll) {
        String sql = "SELECT * FROM telroRio";
        if (reloadAll) {
            sql = sql + "   order by siLastModificationTime desc";
        } else {
            sql = sql + " where siLastModificationTime >= " + RepositoryManager.lastModifyTime;
        }

        Connection connection = null;
        PreparedStatement ps = null;
        ResultSet resultSet = null;

        try {
            connection = DatabaseManager.getInstance().getConnection();
            ps = connection.prepareStatement(sql);

            resultSet = ps.executeQuery();
            while (resultSet.next()) {
                long siID = resultSet.getLong("siID");
                boolean isDeleted = siID < 0L;
                long interconnectionID = resultSet.getLong("siInterconnectionID");

                SwitchIPInventoryDTO dto = this.switchIPInventoryByID.get(siID);
                if (dto == null) {
                    if (isDeleted) {
                        dto = this.switchIPInventoryByID.get(-siID);
                        if (dto != null) {
                            this.switchIPInventoryByID.put(siID, dto);
                        }
                    }

                    if (dto == null) {
                        dto = new SwitchIPInventoryDTO();
                        this.switchIPInventoryByID.put(siID, dto);
                        this.allSwitchIPInventory.add(dto);
                        if (interconnectionID > 0L) {
                            this.switchIPInventoryByIntConnID.put(interconnectionID, dto);
                        }
                    }
                } else if (dto.getInterconnectionID() != interconnectionID) {
                    this.switchIPInventoryByIntConnID.remove(dto.getInterconnectionID());
                    if (interconnectionID > 0L) {
                        this.switchIPInventoryByIntConnID.put(interconnectionID, dto);
                    }
                }

                // Every field below is overwritten on each pass, so the row's latest column values
                // replace the cached ones.
                dto.setID(resultSet.getLong("siID"));
                dto.setTgNo(resultSet.getString("siTGNo"));
                dto.setSipIP(resultSet.getString("siSipIP"));
                dto.setSipSubnetMask(resultSet.getString("siSipSubnetMask"));
                dto.setCoreIP(resultSet.getString("siCoreIP"));
                dto.setGatewayID(resultSet.getLong("siGatewayID"));
                dto.setSharedSecretID(resultSet.getLong("siSharedSecretID"));
                dto.setSbcLocation(resultSet.getString("siSBCLocation"));
                dto.setIncomingCallPlan(resultSet.getString("incomingCallPlan"));
                dto.setOutgoingCallPlan(resultSet.getString("outgoingCallPlan"));
                dto.setVnetName(resultSet.getString("vnetName"));
                dto.setSetupType(resultSet.getInt("siSetupType"));
                // Code 1 gives "Buyer", 2 gives "Supplier", and any other value gives an empty
                // label.
                if (dto.getSetupType() == 1) {
                    dto.setSetupTypeStr("Buyer");
                } else if (dto.getSetupType() == 2) {
                    dto.setSetupTypeStr("Supplier");
                } else {
                    dto.setSetupTypeStr("");
                }

                dto.setClassOfService(resultSet.getInt("siClassOfService"));

                // A missing service name becomes ""; if the lookup throws, the error is logged,
                // the previous label stays, and the row continues.
                try {
                    dto.setClassOfServiceStr(ServicePrefixRepository.getInstance().getServiceNameByID(dto.getClassOfService()) != null ? ServicePrefixRepository.getInstance().getServiceNameByID(dto.getClassOfService()) : "");
                } catch (Exception e) {
                    this.logger.error("Exception: ", e);
                }

                dto.setDeviceName(resultSet.getString("siDeviceName"));
                dto.setSwitchName(resultSet.getString("siSwitchName"));
                dto.setCalledParty(resultSet.getString("siCalledParty"));
                dto.setPrefix(resultSet.getString("siPrefix"));
                dto.setInterconnectionID(resultSet.getLong("siInterconnectionID"));
                VoiceInterconnectionDTO voiceInterconnectionDTO = VoiceInterconnectionRepository.getInstance().getVoiceInterconnectionDTO(dto.getInterconnectionID());
                // When no interconnection is found, companyName keeps its earlier value, which is
                // null for a newly created DTO.
                if (voiceInterconnectionDTO != null) {
                    ClientInfoDTO clientInfoDTO = ClientInfoRepository.getInstance().getClientInfoByAccountID(voiceInterconnectionDTO.getClientAccountID());
                    if (clientInfoDTO != null) {
                        dto.setCompanyName(clientInfoDTO.getCompanyName());
                    } else {
                        dto.setCompanyName("");
                    }
                }

                dto.setStatus(resultSet.getInt("siStatus"));
                dto.setLastModificationTime(resultSet.getLong("siLastModificationTime"));
                dto.setIsUsed(resultSet.getInt("siIsUsed"));
                SharedSecretDTO sharedSecretDTO = SharedSecretRepository.getInstance().getSharedSecretDTOById(dto.getSharedSecretID());
                if (sharedSecretDTO != null) {
                    dto.setSharedSecretIP(sharedSecretDTO.getSwitchLocation() + "(" + sharedSecretDTO.getIP() + ")");
                } else {
                    dto.setSharedSecretIP("");
                }

                GatewayDTO gatewayDTO = GatewayRepository.getInstance().getGateway(dto.getGatewayID());
                if (gatewayDTO != null) {
                    String gatewayIP = gatewayDTO.getGatewayIP();
                    dto.setGatewayIP(gatewayIP);
                } else {
                    dto.setGatewayIP("");
                }
            }
        } catch (Exception ex) {
            this.logger.error("Exception while getting client information", ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, ps, resultSet);
        }

    }

    /**
     * Returns the live internal list rather than a copy, so callers see later reloads change it;
     * the lock only guards handing out the reference.
     */
    public synchronized ArrayList<SwitchIPInventoryDTO> getAllSwitchIPInventoryList() {
        return this.allSwitchIPInventory;
    }

    /**
     * Also answers for negative IDs, returning the deleted row's DTO.
     */
    public synchronized SwitchIPInventoryDTO getSwitchIPInventoryDTO(long id) {
        return this.switchIPInventoryByID.get(id);
    }

    public synchronized SwitchIPInventoryDTO getSwitchIPInventoryDTOByIntConnID(long id) {
        return this.switchIPInventoryByIntConnID.get(id);
    }

    public String getTableName() {
        return Database.SWITCH_IP_INVENTORY.tableName;
    }
}
