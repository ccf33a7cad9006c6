/*
 * Keeps an in-memory cache of the smsInterconnection table as a name-sorted list plus lookup maps
 * keyed by ID, CID, name, account, relation type and product. A single lazily created instance
 * registers itself with RepositoryManager. reload(boolean) reads either all rows or only those
 * changed since RepositoryManager.lastModifyTime, creates or updates one DTO per interconnection
 * ID, and fills in client details and SMPP settings from other repositories. A DTO is filed in the
 * indexes when first seen and moved between keys only when its name, CID, account, relation type
 * or product changes. Reload and the lookups synchronize on the instance, so a lookup waits for a
 * running reload to finish.
 */
package sms.smsinterconnection;

import clientinfo.ClientInfoDTO;
import clientinfo.ClientInfoRepository;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sms.smsinterconnection.enums.SMSInterconnectionStatus;

import util.DatabaseUtil;

/**
 * Implements Repository so the constructor can register it with RepositoryManager; every index
 * below is filled only by reload and stays empty until it first runs.
 */
public class SMSInterconnectionRepository implements Repository {
    static Logger logger = LoggerFactory.getLogger(SMSInterconnectionRepository.class);
    /**
     * Single shared instance, built on the first call to getInstance.
     */
    private static SMSInterconnectionRepository smsInterconnectionRepository = null;
    /**
     * Every indexed DTO, re-sorted by name after each insert; getAllSmsInterconnection and the
     * prefix search read it.
     */
    ArrayList<SMSInterconnectionDTO> allSmsInterconnection;
    /**
     * A deleted row's DTO is moved to the negated ID, so a negative key here holds a deleted
     * interconnection.
     */
    HashMap<Long, SMSInterconnectionDTO> smsInterconnectionByIDMap;
    HashMap<String, SMSInterconnectionDTO> smsInterconnectionBySiName;
    /**
     * Keyed by siCID read as a number, while the DTO keeps siCID as a string for change detection.
     */
    HashMap<Long, SMSInterconnectionDTO> smsInterconnectionByCIDMap;
    HashMap<Long, ArrayList<SMSInterconnectionDTO>> smsInterconnectionByAccountID;
    /**
     * Keys are accountID;typeOfRel, and each DTO is also filed under -1;typeOfRel. Account 42 with
     * relation B gives both 42;B and -1;B, so account -1 returns that relation type across all
     * accounts. The two maps below follow the same -1 rule.
     */
    HashMap<String, ArrayList<SMSInterconnectionDTO>> smsInterconnectionByAccountIDAndTypeOfRelation;
    HashMap<String, ArrayList<SMSInterconnectionDTO>> smsInterconnectionByAccountIDAndTypeOfRelationAndProduct;
    HashMap<String, ArrayList<SMSInterconnectionDTO>> smsInterconnectionByAccountIDAndProduct;
    /**
     * Keyed by product type alone, with no -1 entry.
     */
    HashMap<Integer, ArrayList<SMSInterconnectionDTO>> smsInterconnectionByProduct;

    String tableName;
    /**
     * Joins key parts; account 42, relation B and product 1 give the key 42;B;1.
     */
    String keySeparator = ";";

    /**
     * The instance is handed to RepositoryManager inside the constructor, before the static field
     * is assigned.
     */
    private SMSInterconnectionRepository() {
        tableName = "smsInterconnection";
        allSmsInterconnection = new ArrayList<>();
        smsInterconnectionByIDMap = new HashMap<>();
        smsInterconnectionBySiName = new HashMap<>();
        smsInterconnectionByAccountID = new HashMap<>();
        smsInterconnectionByAccountIDAndTypeOfRelation = new HashMap<>();
        smsInterconnectionByAccountIDAndTypeOfRelationAndProduct = new HashMap<>();
        smsInterconnectionByProduct = new HashMap<>();
        smsInterconnectionByCIDMap = new HashMap<>();
        smsInterconnectionByAccountIDAndProduct = new HashMap<>();
        
        RepositoryManager.getInstance().addRepository(this);
    }

    /**
     * Checks without a lock first and takes the class lock only in
     * createSmsInterconnectionRepository, which checks again so two racing first calls still build
     * one instance.
     */
    public static SMSInterconnectionRepository getInstance() {
        if (smsInterconnectionRepository == null) {
        	createSmsInterconnectionRepository();
        }

        return smsInterconnectionRepository;
    }

    private static synchronized void createSmsInterconnectionRepository() {
        if (smsInterconnectionRepository == null) {
        	smsInterconnectionRepository = new SMSInterconnectionRepository();
        }
    }

    /**
     * With reloadAll false only changed rows are read, and DTOs whose rows are not returned stay
     * as they were. Rows are applied one at a time, so an exception partway leaves the earlier
     * rows applied and the rest untouched.
     */
    public synchronized void reload(boolean reloadAll) {
        Connection connection = null;
        PreparedStatement ps = null;
        ResultSet resultSet = null;
        try {
            String sql = "SELECT * FROM " + tableName + " ";
            if (!reloadAll) {
                // The timestamp is appended as text; with >= a row stamped exactly at
                // lastModifyTime is read again, and re-reading a row with unchanged keys only
                // resets its fields.
                sql += " WHERE siLastModificationTime" + ">=" + RepositoryManager.lastModifyTime;
            }
            logger.debug("SQL : {}", sql);
            connection = DatabaseManager.getInstance().getConnection();
            ps = connection.prepareStatement(sql);
            resultSet = ps.executeQuery();
            while (resultSet.next()) {

                long interconnectionID = resultSet.getLong("siInterconnectionID");
                // The numeric CID is the key for the CID map; the string form of the same column
                // is what indexKeysChanged compares and setCID stores.
                long CID = resultSet.getInt("siCID");
                long accountID = resultSet.getLong("siClientID");
                int productType = resultSet.getInt("siProductType");
                String typeOfRelation = resultSet.getString("siTypeOfRel");
                String siName = resultSet.getString("siName");
                boolean isDeleted = interconnectionID < 0;
                // Null when the ID is new, or when the row is a deletion whose DTO is still filed
                // under the positive ID.
                SMSInterconnectionDTO dto = smsInterconnectionByIDMap.get(interconnectionID);

                if (dto == null || indexKeysChanged(dto, resultSet.getString("siCID"), accountID, typeOfRelation, productType, siName)) {
                    // a deleted row carries the negated ID; re-key the existing entry
                    if (isDeleted && dto == null) {
                        // Example: interconnection 17 arrives deleted as -17; its DTO moves from
                        // 17 to -17 in the ID map only, and the other indexes change only if the
                        // keys check below finds a difference. If nothing is filed under 17, a new
                        // DTO is built and indexed under -17.
                        dto = smsInterconnectionByIDMap.get(-interconnectionID);
                        if(dto != null) {
                            smsInterconnectionByIDMap.remove(-interconnectionID);
                            smsInterconnectionByIDMap.put(interconnectionID, dto);
                        }
                    }

                    // A DTO is built and indexed on first sight of an ID. When a later reload
                    // changes its name, CID, account, relation type or product, the existing DTO
                    // is removed from its old keys and filed again under the new ones.
                    if (dto == null || indexKeysChanged(dto, resultSet.getString("siCID"), accountID, typeOfRelation, productType, siName)) {
                        // removeFromIndexes returns the same object, so an existing DTO keeps its
                        // identity and holders of it see the updated fields; its ID map entry is
                        // not removed there but overwritten by the put below.
                        dto = dto != null ? removeFromIndexes(dto) : new SMSInterconnectionDTO();
                        dto.setName(siName);
                        allSmsInterconnection.add(dto);
                        // Sorting after each insert keeps the full list and the prefix search in
                        // name order.
                        allSmsInterconnection.sort(Comparator.comparing(SMSInterconnectionDTO::getName));
                        smsInterconnectionByIDMap.put(interconnectionID, dto);

                        // A later DTO with the same numeric CID replaces the earlier one here; the
                        // name map below behaves the same way.
                        smsInterconnectionByCIDMap.put(CID, dto);

                        smsInterconnectionBySiName.put(siName, dto);

                        ArrayList<SMSInterconnectionDTO> list = smsInterconnectionByAccountID.computeIfAbsent(accountID, k -> new ArrayList<>());
                        list.add(dto);

                        ArrayList<SMSInterconnectionDTO> list2 = smsInterconnectionByAccountIDAndTypeOfRelation.computeIfAbsent(accountID + keySeparator + typeOfRelation, k -> new ArrayList<>());
                        list2.add(dto);

                        ArrayList<SMSInterconnectionDTO> list22 = smsInterconnectionByAccountIDAndTypeOfRelation.computeIfAbsent(-1 + keySeparator + typeOfRelation, k -> new ArrayList<>());
                        list22.add(dto);

                        ArrayList<SMSInterconnectionDTO> list3 = smsInterconnectionByAccountIDAndTypeOfRelationAndProduct.computeIfAbsent(accountID + keySeparator + typeOfRelation + keySeparator + productType, k -> new ArrayList<>());
                        list3.add(dto);

                        ArrayList<SMSInterconnectionDTO> list33 = smsInterconnectionByAccountIDAndTypeOfRelationAndProduct.computeIfAbsent(-1 + keySeparator + typeOfRelation + keySeparator + productType, k -> new ArrayList<>());
                        list33.add(dto);

                        ArrayList<SMSInterconnectionDTO> temList1 = smsInterconnectionByProduct.computeIfAbsent(productType, k -> new ArrayList<>());
                        temList1.add(dto);

                        ArrayList<SMSInterconnectionDTO> tempList2 = smsInterconnectionByAccountIDAndProduct.computeIfAbsent(accountID + keySeparator + productType, k -> new ArrayList<>());
                        tempList2.add(dto);

                        ArrayList<SMSInterconnectionDTO> tempList22 = smsInterconnectionByAccountIDAndProduct.computeIfAbsent(-1 + keySeparator + productType, k -> new ArrayList<>());
                        tempList22.add(dto);


                    }
                }
                // These setters run for every row, new or old, and must store the same name, CID
                // string, client ID, relation type and product that indexKeysChanged reads;
                // otherwise every reload would see a change and re-index the DTO.
                dto.setInterconnectionID(resultSet.getLong("siInterconnectionID"));
                dto.setRatePlanID(resultSet.getInt("siRatePlanID"));
                dto.setClientID(resultSet.getInt("siClientID"));
                // When no client matches, an existing DTO keeps the email and company from an
                // earlier reload and a new one gets none from here.
                ClientInfoDTO clientInfoDTO = ClientInfoRepository.getInstance().getClientInfoByAccountID(dto.getClientID());
                if (clientInfoDTO!=null){
                    dto.setClientEmailID(clientInfoDTO.getCustomerEmailID());
                    dto.setClientCompanyName(clientInfoDTO.getCompanyName());
                }

                dto.setName(siName);
                dto.setProductType(resultSet.getInt("siProductType"));
                // An unmatched product code shows as Unknown, but the DTO stays indexed under its
                // numeric product.
                if(dto.getProductType()==SMSInterconnectionDTO.WHOLESALE_PRODUCT){
                    dto.setProductTypeStr("WholeSale");
                }else if (dto.getProductType()==SMSInterconnectionDTO.HIGH_QUALITY_PRODUCT){
                    dto.setProductTypeStr("High Quality");
                }else if (dto.getProductType()==SMSInterconnectionDTO.DIRECT_PRODUCT){
                    dto.setProductTypeStr("Direct");
                }else {
                    dto.setProductTypeStr("Unknown");
                }
                dto.setSourceRoutingInfoBilling(resultSet.getInt("siSourceRoutingInfoBilling"));
                dto.setStatus(resultSet.getInt("siStatus"));
                dto.setStatusStr(SMSInterconnectionStatus.fromValue(dto.getStatus()).text);
                dto.setOCFlag(resultSet.getInt("siOCFlag"));
                dto.setIsHub(resultSet.getInt("siIsHub"));
                dto.setHubName(resultSet.getString("siHubName"));
                dto.setHubGT(resultSet.getString("siHubGT"));
                dto.setTypeOfRel(resultSet.getString("siTypeOfRel"));

                // equals is called on the constant, so a NULL siTypeOfRel shows as Unknown. The
                // same applies to protocol and traffic type below.
                if (SMSInterconnectionDTO.TYPE_OF_REL_BUYER.equals(dto.getTypeOfRel())){
                    dto.setTypeOfRelStr("Buyer");
                }
                else if (SMSInterconnectionDTO.TYPE_OF_REL_SUPPLIER.equals(dto.getTypeOfRel())){
                    dto.setTypeOfRelStr("Supplier");
                }else if (SMSInterconnectionDTO.TYPE_OF_REL_BOTH.equals(dto.getTypeOfRel())){
                    dto.setTypeOfRelStr("Both");
                }else {
                    dto.setTypeOfRelStr("Unknown");
                }





                dto.setProtocolType(resultSet.getString("siProtocolType"));

                if (SMSInterconnectionDTO.SMPP_PROTOCOL.equals(dto.getProtocolType())){
                    dto.setProtocolTypeStr("SMPP");
                }else if (SMSInterconnectionDTO.SS7_PROTOCOL.equals(dto.getProtocolType())){
                    dto.setProtocolTypeStr("SS7");
                }else {
                    dto.setProtocolTypeStr("Unknown");
                }

                dto.setTrafficType(resultSet.getString("siTrafficType"));


                 if (SMSInterconnectionDTO.TRAFFIC_TYPE_A2P.equals(dto.getTrafficType())){
                    dto.setTrafficTypeStr("A2P");
                }else if (SMSInterconnectionDTO.TRAFFIC_TYPE_P2P.equals(dto.getTrafficType())){
                    dto.setTrafficTypeStr("P2P");
                }else {
                    dto.setTrafficTypeStr("Unknown");
                }

                dto.setTPS(resultSet.getInt("siTPS"));
                dto.setRequestedTPS(resultSet.getInt("siRequestedTPS"));
                dto.setTPSStatus(resultSet.getInt("siTPSStatus"));
                dto.setCID(resultSet.getString("siCID"));
                dto.setChargingPolicy(resultSet.getString("siChargingPolicy"));
                dto.setMaxMsgPerMin(resultSet.getInt("siMaxMsgPerMin"));
                dto.setMaxMsgPerHr(resultSet.getInt("siMaxMsgPerHr"));
                dto.setMaxMsgPerDay(resultSet.getInt("siMaxMsgPerDay"));
                dto.setValidityPeriod(resultSet.getInt("siValidityPeriod"));
                dto.setMaxMsgLen(resultSet.getInt("siMaxMsgLen"));
                dto.setBillingType(resultSet.getInt("siBillingType"));
                dto.setIsMNP(resultSet.getInt("siIsMNP"));
                dto.setIsDND(resultSet.getInt("siIsDND"));
                dto.setDFG(resultSet.getInt("siDFG"));
                dto.setIsRoaming(resultSet.getInt("siIsRoaming"));
                dto.setTwoWaySMS(resultSet.getInt("siTwoWaySMS"));
                dto.setClientRemarks(resultSet.getString("siClientRemarks"));
                dto.setClientRemarksTime(resultSet.getLong("siClientRemarksTime"));
                dto.setAdminRemarks(resultSet.getString("siAdminRemarks"));
                dto.setAdminRemarksTime(resultSet.getLong("siAdminRemarksTime"));
                dto.setSystemAlertID(resultSet.getLong("siSystemAlertID"));
                dto.setWalletStatus(resultSet.getInt("siWalletStatus"));
                dto.setTaskID(resultSet.getString("siTaskID"));
                dto.setTestCountry(resultSet.getString("siTestCountry"));
                dto.setTestDestinations(resultSet.getString("siTestDestinations"));
                dto.setTestOperator(resultSet.getString("siTestOperator"));
                   dto.setTestMccMnc(resultSet.getString("siTestMccMnc"));
                dto.setSrNumber(resultSet.getString("siSRNumber"));
                dto.setNopID(resultSet.getString("siNOPID"));
                dto.setRequestTime(resultSet.getLong("siRequestTime"));
                dto.setTestMessageLimit(resultSet.getInt("siTestMessageLimit"));
                dto.setApiProcessedState(resultSet.getInt("siAPIProcessedState"));
                dto.setSmsValidationCount(resultSet.getInt("siSMSValidationCount"));
                dto.setLastModificationTime(resultSet.getLong("siLastModificationTime"));

                // The SMPP settings are looked up by the ID as read, so a deleted row uses its
                // negated ID.
                SMPPConfigDTO smppConfigDTO = SMPPConfigRepository.getInstance().getSmppConfigByInterconnectionID(interconnectionID);

                dto.setSmppConfigDTO(smppConfigDTO);

            }
            resultSet.close();

        } catch (Exception ex) {
            // Any failure, from SQL or from a lookup in another repository, ends the loop; the
            // method still returns normally and callers get no signal beyond this log.
            logger.error("Exception while getting all sms operator Info", ex);
        } finally {
            // DatabaseUtil closes the JDBC objects first; the statement is then closed and the
            // connection freed again, each with errors ignored, so nothing thrown here escapes
            // finally.
            DatabaseUtil.closeDbRelatedConnection(connection, ps, resultSet);
            try {
                assert ps != null;
                ps.close();
            } catch (Exception ex) {

            }
            try {
                DatabaseManager.getInstance().freeConnection(connection);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns a copy of the cached list, so callers can iterate it while a reload runs.
     */
    public synchronized ArrayList<SMSInterconnectionDTO> getAllSmsInterconnection() {
        return new ArrayList<>(allSmsInterconnection);
    }


    /**
     * Not synchronized; tableName is set once in the constructor.
     */
    public String getTableName() {
        return tableName;
    }

    /**
     * Returns null for an unknown ID; a deleted interconnection is found only under its negated
     * ID.
     */
    public synchronized SMSInterconnectionDTO getSMSInterconnectionByID(long id) {

        return smsInterconnectionByIDMap.get(id);
    }

    /**
     * Looks up by the numeric form of siCID.
     */
    public synchronized SMSInterconnectionDTO getSMSInterconnectionByCID(long cid) {

        return smsInterconnectionByCIDMap.get(cid);
    }

    /**
     * Returns the cached list itself, not a copy, or null when the account has none; changing the
     * returned list changes the index.
     */
    public synchronized ArrayList<SMSInterconnectionDTO> getSMSInterconnectionByAccountID(long accountID) {
        return smsInterconnectionByAccountID.get(accountID);
    }

    /**
     * Passing -1 as accountID returns every interconnection of the relation type across accounts.
     */
    public synchronized ArrayList<SMSInterconnectionDTO> getSMSInterconnectionByAccountIDAndTypeOfRelation(long accountID, String typeOfRelation) { // e.g. "B" for both, "S" for supplier, "C" for buyer
        return smsInterconnectionByAccountIDAndTypeOfRelation.get(accountID + keySeparator + typeOfRelation);
    }

    public synchronized ArrayList<SMSInterconnectionDTO> getSMSInterconnectionByAccountIDAndTypeOfRelationAndProduct(long accountID, String typeOfRelation, int productID) { // e.g. "B" for both, "S" for supplier, "C" for buyer
        return smsInterconnectionByAccountIDAndTypeOfRelationAndProduct.get(accountID + keySeparator + typeOfRelation + keySeparator + productID);
    }

    /**
     * No -1 wildcard here, because the key is the product alone.
     */
    public synchronized ArrayList<SMSInterconnectionDTO> getSMSInterconnectionByProduct(int productID) {
        return smsInterconnectionByProduct.get(productID);
    }

    /**
     * An accountID of -1 returns every interconnection of the product across accounts.
     */
    public synchronized ArrayList<SMSInterconnectionDTO> getSMSInterconnectionByAccountIDAndProduct(long accountID, int productID) {
        return smsInterconnectionByAccountIDAndProduct.get(accountID + keySeparator + productID);
    }

    /**
     * Exact, case-sensitive match; when two DTOs share a name, the one indexed last is returned.
     */
    public synchronized SMSInterconnectionDTO getSMSInterconnectionBySiName(String siName) {

        return smsInterconnectionBySiName.get(siName);
    }

    /**
     * Scans the name-sorted list, so results come in name order in a new list that shares the
     * cached DTOs.
     */
    public synchronized List<SMSInterconnectionDTO> getSMSInterconnectionBySINameStartsWith(String siName) {

        List<SMSInterconnectionDTO> list = allSmsInterconnection;

        List<SMSInterconnectionDTO> result = new ArrayList<>();
        for(SMSInterconnectionDTO dto : list){
            // The prefix is trimmed and both sides are lowercased, but stored names are not
            // trimmed; an empty or blank prefix matches every DTO.
            if(dto.getName().toLowerCase().startsWith(siName.trim().toLowerCase())){
                result.add(dto);
            }
        }
        return result;
    }

    /**
     * True when any of the five values the indexes are keyed on differs from the row; strings go
     * through Objects.equals, so null against null counts as equal. Example: a DTO with product 1
     * and a row with product 2 gives true, and reload moves it from the keys ending in ;1 to those
     * ending in ;2.
     */
    private boolean indexKeysChanged(SMSInterconnectionDTO dto, String cid, long accountID, String typeOfRelation, int productType, String siName) {
        return !Objects.equals(dto.getName(), siName) || !Objects.equals(dto.getCID(), cid) || dto.getClientID() != accountID
                || !Objects.equals(dto.getTypeOfRel(), typeOfRelation) || dto.getProductType() != productType;
    }

    /**
     * Removes the DTO from the list and every secondary map, but not from the ID map, which reload
     * overwrites after re-indexing. Every list in each multi-value map is scanned, and lists left
     * empty stay under their old keys, so a lookup by such a key returns an empty list rather than
     * null.
     */
    private SMSInterconnectionDTO removeFromIndexes(SMSInterconnectionDTO dto) {
        allSmsInterconnection.remove(dto);
        // values().remove drops only the first mapping that holds the DTO.
        smsInterconnectionBySiName.values().remove(dto);
        smsInterconnectionByCIDMap.values().remove(dto);
        smsInterconnectionByAccountID.values().forEach(l -> l.remove(dto));
        smsInterconnectionByAccountIDAndTypeOfRelation.values().forEach(l -> l.remove(dto));
        smsInterconnectionByAccountIDAndTypeOfRelationAndProduct.values().forEach(l -> l.remove(dto));
        smsInterconnectionByProduct.values().forEach(l -> l.remove(dto));
        smsInterconnectionByAccountIDAndProduct.values().forEach(l -> l.remove(dto));
        return dto;
    }

}
