/*
 * Keeps an in-memory cache of DID client rows, one shared DTO per account ID, and also builds
 * supplier lists straight from the database without caching them. reload runs the base query,
 * optionally limited to recently modified rows, and merges each row into an existing or new DTO.
 * It sets the DTO's list memberships and then fills it through populateDIDClientDTO. That method
 * resolves plan, rate plan, API provider and gateway names from other repositories, using whatever
 * they hold at the time of the call. Reads and reloads are synchronized on the single instance,
 * and the list getters return sorted copies.
 */
package valvador;

import clientinfo.ClientInfoDTO;
import clientinfo.ClientInfoRepository;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import brarerix.DIDGatewayDTO;
import brarerix.DIDGatewayRepository;

import drabetec.DIDInboundPlanDTO;
import drabetec.DIDInboundPlanRepository;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rateplan.RatePlanDTO;
import rateplan.RatePlanRepository;

import util.Database;
import util.DatabaseUtil;

/**
 * Shared in-memory cache of DID clients, filled by reload() and read through the synchronized
 * getters. A client with a positive account ID appears in allDIDClient and in didClientByID. It is
 * also in the buyer list, the supplier list or both, depending on its client type.
 */
public class DIDClientRepository implements Repository {
    private static final Logger logger = LoggerFactory.getLogger(DIDClientRepository.class);
    /**
     * The single instance, created lazily on the first getInstance call.
     */
    private static DIDClientRepository didClientRepository = null;
    /**
     * reload only ever adds to this list, so a cached client stays here after later reloads.
     */
    ArrayList<DIDClientDTO> allDIDClient = new ArrayList<>();
    ArrayList<DIDClientDTO> allDIDSupplier = new ArrayList<>();
    /**
     * Suppliers whose latest row had dcAPISupport 1; reload drops a cached supplier from here when
     * a later row has 0.
     */
    ArrayList<DIDClientDTO> allApiDIDSupplier = new ArrayList<>();
    ArrayList<DIDClientDTO> allDIDBuyer = new ArrayList<>();
    /**
     * Keyed by account ID, and after a takeover by the negative ID instead of the positive one.
     */
    HashMap<Long, DIDClientDTO> didClientByID = new HashMap<>();
    HashMap<String, DIDClientDTO> oracleIDClientMap = new HashMap<>();
    static String keySeparator = ";";

    private DIDClientRepository() {
        // Registers the instance with RepositoryManager once, when it is first built.
        RepositoryManager.getInstance().addRepository(this);
    }

    /**
     * The unlocked check skips locking once the instance exists, and createDIDClientRepository
     * checks again under the class lock so that two racing threads still build only one instance.
     */
    public static DIDClientRepository getInstance(){
        if(didClientRepository == null){
            createDIDClientRepository();
        }
        return didClientRepository;
    }

    private static synchronized void createDIDClientRepository(){
        if(didClientRepository == null) {
            didClientRepository = new DIDClientRepository();
        }
    }

    @Override
    public synchronized void reload(boolean reloadAll) {
        Connection connection = null;
        Statement stmt = null;
        try {
            logger.info("reloading DIDClientRepository. ReloadAll: {}", reloadAll);
            String condition = "";
            if(!reloadAll){
                // The condition starts with a space and carries no WHERE, because getBaseQuery
                // adds that.
                condition += " dcLastModificationTime >=" + RepositoryManager.lastModifyTime;
            }
            String sql = getBaseQuery(condition);
            connection = DatabaseManager.getInstance().getConnection();
            stmt = connection.createStatement();
            // Rows come in descending account ID order, so in a full reload the positive row for
            // an account is merged before its negative row, and the takeover below finds the
            // positive DTO already cached.
            ResultSet resultSet = stmt.executeQuery(sql);
            while (resultSet.next()) {
                long accountID = resultSet.getLong("dcAccountID");
                int clientType = resultSet.getInt("dcClientType");
                int apiSupport = resultSet.getInt("dcAPISupport");

                DIDClientDTO dto;
                // A row with a negative account ID takes over the DTO cached under the positive
                // ID. That entry is moved to the negative key in didClientByID, while the same DTO
                // stays in the lists and gets the negative ID in populateDIDClientDTO.
                if(accountID < 0 ){
                    dto = didClientByID.get(-accountID);
                    // With no positive entry, the DTO already stored under the negative key from
                    // an earlier reload is reused.
                    if(dto != null) { didClientByID.remove(-accountID); didClientByID.put(accountID, dto); }
                    else dto = didClientByID.get(accountID);
                }else{
                    dto = didClientByID.get(accountID);
                }

                if(dto == null) {
                    dto = new DIDClientDTO();
                    didClientByID.put(accountID, dto);
                    allDIDClient.add(dto);
                    // Every type except seller counts as a buyer, so type 3 (both) goes into the
                    // buyer and the supplier lists.
                    if (clientType != DIDClientType.CLIENT_TYPE_SELLER.value) {
                        allDIDBuyer.add(dto);
                    }
                    if (clientType != DIDClientType.CLIENT_TYPE_BUYER.value) {
                        allDIDSupplier.add(dto);
                        if(apiSupport == 1)
                            allApiDIDSupplier.add(dto);
                    }
                }else{
                    // The contains checks keep lists free of duplicates; buyer and supplier
                    // memberships are only added here, never removed.
                    if (clientType != DIDClientType.CLIENT_TYPE_SELLER.value && !allDIDBuyer.contains(dto)) {
                        allDIDBuyer.add(dto);
                    }
                    if (clientType != DIDClientType.CLIENT_TYPE_BUYER.value) {
                        if(!allDIDSupplier.contains(dto)) allDIDSupplier.add(dto);
                        // An apiSupport value other than 0 or 1 leaves API list membership
                        // unchanged.
                        if(apiSupport == 1 && !allApiDIDSupplier.contains(dto))
                            allApiDIDSupplier.add(dto);
                        else if(apiSupport == 0)
                            allApiDIDSupplier.remove(dto);
                    }
                }
                // Fields are overwritten in place, so any caller holding this DTO sees the new
                // values.
                populateDIDClientDTO(resultSet, dto);
            }
            resultSet.close();

        } catch (Exception ex) {
            logger.error("Exception while getting all DID Client", ex);
        } finally {
            // Closes the connection and statement on both success and failure.
            DatabaseUtil.closeDbRelatedConnection(connection, stmt);
        }
    }

    /**
     * Shared by reload and getAllDIDSupplier. Each plan ID is resolved to a name, and the name is
     * an empty string when the other repository has no entry for that ID.
     */
    public static void populateDIDClientDTO(ResultSet resultSet, DIDClientDTO dto) throws SQLException {
        dto.setAccountID(resultSet.getLong("dcAccountID"));
        dto.setClientType(resultSet.getInt("dcClientType"));
        // An unknown type code gives the display string "Unknown".
        dto.setClientTypeString(DIDClientType.fromValue(dto.getClientType()).displayStr);
        dto.setStatus(resultSet.getInt("dcStatus"));
        dto.setBuyerInboundRPID(resultSet.getLong("dcBuyerInboundRPID"));
        DIDInboundPlanDTO inboundPlanDTO = DIDInboundPlanRepository.getInstance().getDIDInboundPlanByID(dto.getBuyerInboundRPID());
        dto.setBuyerInboundRPName((inboundPlanDTO == null) ? "" : inboundPlanDTO.getName());
        dto.setBuyerCallTerRPID(resultSet.getLong("dcBuyerCallTerRPID"));
        RatePlanDTO ratePlanDTO = RatePlanRepository.getInstance().getRatePlanDTOByID(dto.getBuyerCallTerRPID());
        dto.setBuyerCallTerRPName((ratePlanDTO == null) ? "" : ratePlanDTO.m_ratePlanName);
        dto.setBuyerOutRPID(resultSet.getLong("dcBuyerOutRPID"));
        ratePlanDTO = RatePlanRepository.getInstance().getRatePlanDTOByID(dto.getBuyerOutRPID());
        dto.setBuyerOutRPName((ratePlanDTO == null) ? "" : ratePlanDTO.m_ratePlanName);
        dto.setSupplierInboundRPID(resultSet.getLong("dcSupplierInboundRPID"));
        inboundPlanDTO = DIDInboundPlanRepository.getInstance().getDIDInboundPlanByID(dto.getSupplierInboundRPID());
        dto.setSupplierInboundRPName((inboundPlanDTO == null) ? "" : inboundPlanDTO.getName());
        dto.setSupplierOutRPID(resultSet.getLong("dcSupplierOutRPID"));
        ratePlanDTO = RatePlanRepository.getInstance().getRatePlanDTOByID(dto.getSupplierOutRPID());
        dto.setSupplierOutRPName((ratePlanDTO == null) ? "" : ratePlanDTO.m_ratePlanName);

        // The column is the comma-joined number types from the base query, so "2, 5,2" becomes the
        // set [2, 5]: order of first appearance is kept and duplicates are dropped. A non-numeric
        // entry throws NumberFormatException. When the column is null or empty, a reused DTO keeps
        // its previous set.
        String supplierNumberTypesStr = resultSet.getString("supplierNumberTypes");
        if(supplierNumberTypesStr != null && !supplierNumberTypesStr.isEmpty()) {
            LinkedHashSet<Integer> supplierNumberTypes = Arrays.stream(supplierNumberTypesStr.split(","))
                    .map(String::trim)
                    .map(Integer::valueOf)
                    .collect(Collectors.toCollection(LinkedHashSet::new));
            dto.setSupplierNumberTypes(supplierNumberTypes);
        }

        dto.setApiSupport(resultSet.getInt("dcAPISupport"));
        dto.setApiProviderID(resultSet.getInt("dcAPIProviderID"));
        dto.setTestCallLimit(resultSet.getInt("dcTestCallLimit"));
        dto.setCdrValidationCount(resultSet.getInt("dcCDRValidationCount"));
        dto.setLastModificationTime(resultSet.getLong("dcLastModificationTime"));
        // API details are copied only for non-buyers with apiSupport 1 and a positive provider ID.
        // For example, a seller with apiSupport 1 and provider 0 skips this branch and gets an
        // empty string below, while a seller with apiSupport 0 gets "MANUAL".
        if(dto.getClientType() != DIDClientType.CLIENT_TYPE_BUYER.value && dto.getApiSupport() == 1 && dto.getApiProviderID() > 0){
            DIDAPIProviderDTO didapiProviderDTO = DIDAPIProviderRepository.getInstance().getDIDApiProviderByID(dto.getApiProviderID());
            if(didapiProviderDTO != null){
                dto.setApiProviderName(didapiProviderDTO.getProviderName());
                dto.setApiURL(didapiProviderDTO.getApiURL());
                dto.setApiUser(didapiProviderDTO.getApiUser());
                dto.setApiKey(didapiProviderDTO.getApiKey());
                dto.setIsLiveAccount(didapiProviderDTO.isLiveAccount() ? 1 : 0);
                dto.setApiSupportStr("API");
            }else{
                dto.setApiSupportStr("");
            }
        }else if(dto.getClientType() == DIDClientType.CLIENT_TYPE_SELLER.value || dto.getClientType() == DIDClientType.CLIENT_TYPE_BOTH.value) {
            if(dto.getApiSupport() == 0)
                dto.setApiSupportStr("MANUAL");
            else
                dto.setApiSupportStr("");
        }else{
            dto.setApiSupportStr("");
        }
        // Looks up gateways by the account ID just set, which may be negative.
        ArrayList<DIDGatewayDTO> gatewayDTOs = DIDGatewayRepository.getInstance().getClientGateways(dto.getAccountID());
        dto.setGatewayDTOs(gatewayDTOs);

        dto.setAccountManagerID(resultSet.getInt("dcAccountManagerID"));

        // Hold and refund settings are read only for non-buyers, so a buyer DTO keeps its previous
        // values. A period above zero switches support on, and outPrefixRequired is only ever set
        // to true here.
        if(dto.getClientType() != DIDClientType.CLIENT_TYPE_BUYER.value) {
            dto.setHoldSupport(resultSet.getInt("dcHoldPeriod")>0);
            dto.setHoldPeriodInDays(resultSet.getInt("dcHoldPeriod"));
            dto.setRefundSupport(resultSet.getInt("dcRefundPeriod")>0);
            dto.setRefundPeriodInDays(resultSet.getInt("dcRefundPeriod"));
            dto.setOutboundPrefix(resultSet.getString("dcOutboundPrefix"));
            if(dto.getOutboundPrefix() != null && !dto.getOutboundPrefix().isEmpty()){
                dto.setOutPrefixRequired(true);
            }
        }
    }

    /**
     * Returns null for an unknown ID; negative IDs are valid keys after a takeover.
     */
    public synchronized DIDClientDTO getDIDClient(long id) {
        return didClientByID.get(id);
    }

    public synchronized ArrayList<DIDClientDTO> getAllDIDClient() {
        return getSortedClientByCompanyName(allDIDClient);
    }

    /**
     * Leaves out negative account IDs and any status other than active.
     */
    public synchronized ArrayList<DIDClientDTO> getAllActiveDIDSupplier() {
        ArrayList<DIDClientDTO> activeDidClients = new ArrayList<>();
        for(DIDClientDTO dto: allDIDSupplier){
            if(dto.getAccountID() > 0 && dto.getStatus() == DIDClientDTO.CLIENT_STATUS_ACTIVE){
                activeDidClients.add(dto);
            }
        }
        return getSortedClientByCompanyName(activeDidClients);
    }

    public synchronized ArrayList<DIDClientDTO> getAllApiDIDSupplier() {
        return getSortedClientByCompanyName(allApiDIDSupplier);
    }

    /**
     * Returns a sorted copy of the given list, so the getters never hand out the live
     * cached lists. Blank or null company names sort last, and the rest compare
     * case-insensitively.
     */
    @NotNull
    private ArrayList<DIDClientDTO> getSortedClientByCompanyName(ArrayList<DIDClientDTO> allApiDIDSupplier) {
        ArrayList<DIDClientDTO> sorted = new ArrayList<>(allApiDIDSupplier);
        sorted.sort((o1, o2) -> {
            String nameA = o1.getClientCompany();
            String nameB = o2.getClientCompany();

            // A name made only of whitespace counts as blank.
            boolean isNameAEmpty = (nameA == null || nameA.trim().isEmpty());
            boolean isNameBEmpty = (nameB == null || nameB.trim().isEmpty());

            if (isNameAEmpty && isNameBEmpty)
                return 0;
            else if (isNameAEmpty)      
                return 1;
            else if (isNameBEmpty)    
                return -1;

            return nameA.compareToIgnoreCase(nameB);
        });
        return sorted;
    }

    public synchronized ArrayList<DIDClientDTO> getAllDIDBuyer() {
        return getSortedClientByCompanyName(allDIDBuyer);
    }

    /**
     * Returns the cached map itself, not a copy, so later reloads show through to the caller.
     */
    public synchronized HashMap<Long, DIDClientDTO> getDIDClientAccountIDMap() {
        return didClientByID;
    }

    public String getTableName(){
        return Database.DID_CLIENT.tableName;
    }

    /**
     * Returns the cached map itself, not a copy.
     */
    public synchronized HashMap<String, DIDClientDTO> getDIDClientOracleIDMap() {
        return oracleIDClientMap;
    }

    public synchronized DIDClientDTO getClientByOracleID(String oracleID) {
        return oracleIDClientMap.get(oracleID);
    }

    /**
     * Yields one row per account, with its number types joined by commas. The condition is
     * inserted as given after WHERE, and a null or empty condition leaves out the WHERE clause.
     */
    public static String getBaseQuery(String condition) {
        String sqlQuery = "SELECT t1.*, GROUP_CONCAT(t2.dcntNumberType SEPARATOR ',') AS supplierNumberTypes FROM valvaDor t1 LEFT JOIN valvaDorNumberType t2 ON t1.dcAccountID = t2.dcntAccountID ";
        if (condition != null && !condition.isEmpty()) {
            sqlQuery += " WHERE " + condition;
        }
        sqlQuery += " GROUP BY t1.dcAccountID ORDER BY t1.dcAccountID DESC";
        return sqlQuery;
    }

    /**
     * Builds fresh DTOs from the database on each call and does not touch the cache. Errors are
     * logged, and the rows read before the failure are still returned, sorted.
     */
    public synchronized ArrayList<DIDClientDTO> getAllDIDSupplier(boolean isActiveOnly) {
        String condition = " dcClientType != " + DIDClientType.CLIENT_TYPE_BUYER.value;
        if(isActiveOnly){
            condition += " AND dcStatus = 1";
        }
        String sql = getBaseQuery(condition);
        ArrayList<DIDClientDTO> dtoList = new ArrayList<>();
        try (Connection connection = DatabaseManager.getInstance().getConnection();
             PreparedStatement ps = connection.prepareStatement(sql);
             ResultSet resultSet = ps.executeQuery()) {

            while (resultSet.next()) {
                DIDClientDTO dto = new DIDClientDTO();
                populateDIDClientDTO(resultSet, dto);

                // Sets the company name that getSortedClientByCompanyName sorts on.
                setCompanyEmailData(dto);
                dtoList.add(dto);
            }

        } catch (Exception ex) {
            logger.error("Exception: ", ex);
        }

        return getSortedClientByCompanyName(dtoList);
    }

    /**
     * Tries the account ID and then its negation, so a DTO with ID -12 can take the profile of
     * account 12. When neither profile exists, the error is logged and the DTO's email and company
     * are left unchanged.
     */
    public static void setCompanyEmailData(DIDClientDTO dto){
        ClientInfoDTO clientInfoDTO = ClientInfoRepository.getInstance().getClientInfoByAccountID(dto.getAccountID());
        if(clientInfoDTO == null){
            clientInfoDTO = ClientInfoRepository.getInstance().getClientInfoByAccountID(-dto.getAccountID());
        }
        if(clientInfoDTO != null){
            dto.setClientEmailID(clientInfoDTO.getCustomerEmailID());
            dto.setClientCompany(clientInfoDTO.getCompanyName());
        }else{
            logger.error("Client Profile not found for ID = {}", dto.getAccountID());
        }
    }
}
