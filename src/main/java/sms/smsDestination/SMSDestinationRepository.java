/*
 * Keeps an in-memory cache of the smsDestination table, indexed by ID, by provider operator ID, by
 * MCC;MNC, by operator;MCC;MNC, by operator ID and country ID (both MccMnc pairs and DTOs), and by
 * lowercased MCC and MNC. A lazily created singleton registers itself with RepositoryManager when
 * it is built. reload reads either every row or only rows changed since
 * RepositoryManager.lastModifyTime, then patches each index in place, moving an existing DTO
 * between buckets when its MCC, MNC or operator changed. Country buckets depend on
 * SMSOperatorRepository resolving the operator ID at load time. Lookups are synchronized but
 * return the live index lists, not copies.
 */
package sms.smsDestination;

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

import sms.smsOperator.SMSOperatorDTO;
import sms.smsOperator.SMSOperatorRepository;

import util.Database;
import util.DatabaseUtil;

public class SMSDestinationRepository implements Repository {
    private static SMSDestinationRepository repositoryInstance = null;
    private static final Logger logger = LoggerFactory.getLogger(SMSDestinationRepository.class);

    /**
     * Joins key parts, so MCC "123" and MNC "45" give "123;45".
     */
    private final String keySeparator = ";";

    /**
     * Deleted destinations stay in this map, keyed by their negative ID.
     */
    private final HashMap<Long, SMSDestinationDTO> smsDestinationByID;
    /**
     * One DTO per provider operator ID; a later row with the same value replaces the earlier
     * entry.
     */
    private final HashMap<Long, SMSDestinationDTO> smsDestinationByProvidersOperatorID;
    /**
     * Keys use the normalized MNC, so a "-1" MNC gives a key such as "123;". Deleted destinations
     * are kept here as well.
     */
    private final HashMap<String, SMSDestinationDTO> smsDestinationByMccMncMap;
    private final HashMap<String, SMSDestinationDTO> smsDestinationByOperatorMccMncMap;

    /**
     * A deleted destination is not added to these operator lists when it is first created.
     */
    private final HashMap<Integer, ArrayList<MccMnc>> mccMncByOperatorIDMap;
    private final HashMap<Integer, ArrayList<SMSDestinationDTO>> smsDestinationByOperatorIDMap;

    /**
     * Filled only when the operator lookup succeeds; the country is that operator's country ID.
     */
    private final HashMap<Integer, ArrayList<MccMnc>> mccMncByCountryIDMap;
    private final HashMap<Integer, ArrayList<SMSDestinationDTO>> smsDestinationByCountryIDMap;
    /**
     * Keys are lowercased, and these lists include deleted destinations.
     */
    private final HashMap<String, ArrayList<SMSDestinationDTO>> smsDestListByMCC;
    private final HashMap<String, ArrayList<SMSDestinationDTO>> smsDestListByMNC;

    private SMSDestinationRepository() {
        smsDestinationByID = new HashMap<Long, SMSDestinationDTO>();
        smsDestinationByProvidersOperatorID = new HashMap<Long, SMSDestinationDTO>();
        smsDestinationByMccMncMap = new HashMap<String, SMSDestinationDTO>();
        smsDestinationByOperatorMccMncMap = new HashMap<String, SMSDestinationDTO>();

        mccMncByOperatorIDMap = new HashMap<Integer, ArrayList<MccMnc>>();
        smsDestinationByOperatorIDMap = new HashMap<Integer, ArrayList<SMSDestinationDTO>>();

        mccMncByCountryIDMap = new HashMap<Integer, ArrayList<MccMnc>>();
        smsDestinationByCountryIDMap = new HashMap<Integer, ArrayList<SMSDestinationDTO>>();

        smsDestListByMCC = new HashMap<>();
        smsDestListByMNC = new HashMap<>();

        // The instance reaches RepositoryManager as soon as it exists, before any rows have been
        // loaded.
        RepositoryManager.getInstance().addRepository(this);
    }

    /**
     * The unsynchronized null check is repeated inside the synchronized creator, so two callers
     * racing here still build only one instance.
     */
    public static SMSDestinationRepository getInstance() {
        if (repositoryInstance == null) {
            createRepositoryInstance();
        }
        return repositoryInstance;
    }

    private static synchronized void createRepositoryInstance() {
        if (repositoryInstance == null) {
            repositoryInstance = new SMSDestinationRepository();
        }
    }

    /**
     * A true argument reloads every row; false reads only rows whose sdLastModificationTime is at
     * or after the shared lastModifyTime. Existing DTOs are updated in place rather than replaced.
     */
    public synchronized void reload(boolean reloadAll) {
        String sql = " SELECT * FROM smsDestination ";
        if(!reloadAll){
            // The timestamp is concatenated directly into the SQL text.
            sql += " WHERE sdLastModificationTime >= "+RepositoryManager.lastModifyTime;
        }
        logger.debug("SQL : {}", sql);
        Connection cn = null;
        Statement stmt = null;
        ResultSet resultSet = null;
        try {
            cn = DatabaseManager.getInstance().getConnection();
            stmt = cn.createStatement();
            resultSet = stmt.executeQuery(sql);

            while (resultSet.next()) {
                long id = resultSet.getLong("sdID");
                int operatorID = resultSet.getInt("sdSMSOperatorID");
                String mcc = resultSet.getString("sdMCC");
                String mnc = resultSet.getString("sdMNC");
                long providersOperatorID = resultSet.getLong("sdProvidersOperatorID");
                // Rows without an MCC or MNC are skipped entirely and never reach any index.
                if (mcc == null || mnc == null) {
                    continue;
                }
                // "-1" means there is no MNC. It is normalized to "" so the keys and the
                // getSmsDestinationByMccMnc lookups agree.
                if (mnc.equals("-1")) {
                    mnc = "";
                }
                String operatorCode = resultSet.getString("sdOperatorCode");
                if (operatorCode == null || operatorCode.equals("-1")) {
                    operatorCode = "";
                }
                // Can be null; the country indexes are then left untouched for this row.
                SMSOperatorDTO operatorDTO = SMSOperatorRepository.getInstance().getSMSOperatorByID(operatorID);
                MccMnc mccMnc = new MccMnc(mcc, mnc);
                // a deleted destination is stored with its ID negated
                boolean isDeleted = id < 0 ? true : false;
                // A row that comes back with ID -7 while the cache holds 7 re-keys that same DTO
                // under -7, so the update branch below handles the deletion.
                SMSDestinationDTO dto = smsDestinationByID.get(id);
                if(dto==null && isDeleted){
                    dto = smsDestinationByID.get(-id);
                    if(dto!=null){
                        smsDestinationByID.remove(-id);
                        smsDestinationByID.put(id,dto);
                    }
                }

                // First sighting: the DTO enters the ID and MCC;MNC maps. It joins the operator
                // and country lists only if it is not deleted.
                if (dto == null) {
                    dto = new SMSDestinationDTO();
                    smsDestinationByID.put(id, dto);
                    smsDestinationByMccMncMap.put(mcc + keySeparator + mnc, dto);
                    if (!isDeleted) {
                        ArrayList<MccMnc> list = mccMncByOperatorIDMap.computeIfAbsent(operatorID, k -> new ArrayList<MccMnc>());
                        list.add(mccMnc);
                        ArrayList<SMSDestinationDTO> dtoList = smsDestinationByOperatorIDMap.computeIfAbsent(operatorID, k -> new ArrayList<>());
                        dtoList.add(dto);
                        if (operatorDTO != null) {
                            ArrayList<MccMnc> tempList = mccMncByCountryIDMap.computeIfAbsent(operatorDTO.getCountryID(), k -> new ArrayList<MccMnc>());
                            tempList.add(mccMnc);
                            ArrayList<SMSDestinationDTO> dtoTempList = smsDestinationByCountryIDMap.computeIfAbsent(operatorDTO.getCountryID(), k -> new ArrayList<>());
                            dtoTempList.add(dto);
                        }
                    }
                    // The MCC and MNC lists always receive the DTO, even when it is deleted.
                    ArrayList<SMSDestinationDTO> destListByMCC = smsDestListByMCC.computeIfAbsent(mcc.toLowerCase(), k -> new ArrayList<>());
                    destListByMCC.add(dto);
                    ArrayList<SMSDestinationDTO> destListByMNC = smsDestListByMNC.computeIfAbsent(mnc.toLowerCase(), k -> new ArrayList<>());
                    destListByMNC.add(dto);

                } else {
                    // The DTO still holds the previous MCC, MNC and operator until the setters
                    // further down, so every getter in this branch reads the old values.
                    String key = mcc + keySeparator + mnc;
                    // When the MCC;MNC changed, the old key is dropped before the new one is
                    // added.
                    if (!key.equals(dto.getMcc() + keySeparator + dto.getMnc())) {
                        smsDestinationByMccMncMap.remove(dto.getMcc() + keySeparator + dto.getMnc());
                        smsDestinationByMccMncMap.put(key, dto);
                    }
                    // The operator changed: the old pair and the DTO leave the old operator and
                    // country buckets, then rejoin under the new operator unless the row is
                    // deleted.
                    if ((dto.getSmsOperator() != null) && (operatorID != dto.getSmsOperator().getId())) {
                        ArrayList<MccMnc> list = mccMncByOperatorIDMap.get(dto.getSmsOperator().getId());
                        MccMnc tempMccMnc = new MccMnc(dto.getMcc(), dto.getMnc());
                        if (list != null) {
                            list.remove(tempMccMnc);
                        }

                        ArrayList<SMSDestinationDTO> dtoList = smsDestinationByOperatorIDMap.get(dto.getSmsOperator().getId());
                        if (dtoList != null) {
                            dtoList.remove(dto);
                        }

                        list = mccMncByCountryIDMap.get(dto.getSmsOperator().getCountryID());
                        if (list != null) {
                            list.remove(tempMccMnc);
                        }
                        dtoList = smsDestinationByCountryIDMap.get(dto.getSmsOperator().getCountryID());
                        if (dtoList != null) {
                            dtoList.remove(dto);
                        }
                        if (!isDeleted) {
                            list = mccMncByOperatorIDMap.computeIfAbsent(operatorID, k -> new ArrayList<MccMnc>());
                            list.add(mccMnc);
                            dtoList = smsDestinationByOperatorIDMap.computeIfAbsent(operatorID, k -> new ArrayList<>());
                            dtoList.add(dto);
                            if (operatorDTO != null) {
                                ArrayList<MccMnc> tempList = mccMncByCountryIDMap.computeIfAbsent(operatorDTO.getCountryID(), k -> new ArrayList<MccMnc>());
                                tempList.add(mccMnc);
                                dtoList = smsDestinationByCountryIDMap.computeIfAbsent(operatorDTO.getCountryID(), k -> new ArrayList<>());
                                dtoList.add(dto);
                            }
                        }
                    } else if ((dto.getSmsOperator() != null) && !key.equals(dto.getMcc() + keySeparator + dto.getMnc())) {
                        MccMnc tempMccMnc = new MccMnc(dto.getMcc(), dto.getMnc());
                        ArrayList<MccMnc> list = mccMncByOperatorIDMap.get(operatorID);
                        if (list != null && list.remove(tempMccMnc)) {
                            list.add(mccMnc);
                        }
                        list = mccMncByCountryIDMap.get(dto.getSmsOperator().getCountryID());
                        if (list != null && list.remove(tempMccMnc)) {
                            list.add(mccMnc);
                        }
                    }
                    // computeIfAbsent here may leave an empty list under the old MCC key.
                    if (dto.getMcc() != null && !dto.getMcc().equals(mcc)) {
                        ArrayList<SMSDestinationDTO> destListByMCC = smsDestListByMCC.computeIfAbsent(dto.getMcc().toLowerCase(), k -> new ArrayList<>());
                        destListByMCC.remove(dto);
                    }
                    ArrayList<SMSDestinationDTO> destListByMCC = smsDestListByMCC.computeIfAbsent(mcc.toLowerCase(), k -> new ArrayList<>());
                    // The contains check keeps repeated reloads of the same row from adding
                    // duplicates.
                    if (!destListByMCC.contains(dto)) {
                        destListByMCC.add(dto);
                    }

                    if (dto.getMnc() != null && !dto.getMnc().equals(mnc)) {
                        ArrayList<SMSDestinationDTO> destListByMNC = smsDestListByMNC.computeIfAbsent(dto.getMnc().toLowerCase(), k -> new ArrayList<>());
                        destListByMNC.remove(dto);
                    }
                    ArrayList<SMSDestinationDTO> destListByMNC = smsDestListByMNC.computeIfAbsent(mnc.toLowerCase(), k -> new ArrayList<>());
                    if(!destListByMNC.contains(dto)) {
                        destListByMNC.add(dto);
                    }
                }
                // The fields are updated only after the index maintenance above has used the old
                // values.
                dto.setId(id);
                SMSOperatorDTO smsOperatorDTO = SMSOperatorRepository.getInstance().getSMSOperatorByID(operatorID);
                dto.setSmsOperator(smsOperatorDTO);
                dto.setMcc(mcc);
                dto.setMnc(mnc);
                dto.setOperatorCode(operatorCode);
                dto.setProvidersOperatorID(providersOperatorID);

                // Operator 5 with MCC "123" and MNC "45" gives the key "5;123;45".
                String key = operatorID + keySeparator + mcc + keySeparator + mnc;
                smsDestinationByOperatorMccMncMap.put(key, dto);
                smsDestinationByProvidersOperatorID.put(providersOperatorID, dto);
            }
            // Closed explicitly here; the finally block also passes it to the shared close helper.
            resultSet.close();
        } catch (Exception ee) {
            // Any failure stops the loop, and rows already applied stay in the indexes.
            logger.error("Exception at loading sms destination Repository", ee);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(cn, stmt, resultSet);
        }
    }

    public String getTableName() {
        return Database.SMS_DESTINATION.tableName;
    }

    /**
     * Callers must pass "" for a missing MNC to match the stored keys. The result is null when no
     * row matched.
     */
    public synchronized SMSDestinationDTO getSmsDestinationByMccMnc(String mcc, String mnc) {
        return smsDestinationByMccMncMap.get(mcc + keySeparator + mnc);
    }

    public synchronized SMSDestinationDTO getSmsDestinationByID(long id) {
        return smsDestinationByID.get(id);
    }

    /**
     * Returns null for an unknown operator. Otherwise it returns the index's own list, so changes
     * made by the caller alter the cache.
     */
    public synchronized ArrayList<MccMnc> getMccMncByOperatorID(int operatorID) {
        return mccMncByOperatorIDMap.get(operatorID);
    }

    public synchronized ArrayList<SMSDestinationDTO> getSmsDestinationsByOperatorID(int operatorID) {
        return smsDestinationByOperatorIDMap.get(operatorID);
    }

    /**
     * Only destinations whose operator resolved at load time appear here.
     */
    public synchronized ArrayList<MccMnc> getMccMncByCountryID(int countryID) {
        return mccMncByCountryIDMap.get(countryID);
    }

    public synchronized ArrayList<SMSDestinationDTO> getSmsDestinationsByCountryID(int countryID) {
        return smsDestinationByCountryIDMap.get(countryID);
    }

    /**
     * The key is built the same way as in reload, for example "5;123;45".
     */
    public synchronized SMSDestinationDTO getSmsDestinationByOperatorMccMnc(int operatorID, String mcc, String mnc) {
        return smsDestinationByOperatorMccMncMap.get(operatorID + keySeparator + mcc + keySeparator + mnc);
    }

    /**
     * Matching ignores case because both the stored and queried keys are lowercased. A null
     * argument throws before any lookup.
     */
    public synchronized ArrayList<SMSDestinationDTO> getSMSDestListByMCC(String mcc) {
        return this.smsDestListByMCC.get(mcc.toLowerCase());
    }

    public synchronized ArrayList<SMSDestinationDTO> getSMSDestListByMNC(String mnc) {
        return this.smsDestListByMNC.get(mnc.toLowerCase());
    }

    /**
     * Returns whichever destination was loaded last with this provider operator ID.
     */
    public synchronized SMSDestinationDTO getSmsDestinationByProvidersOperatorID(long id) {
        return smsDestinationByProvidersOperatorID.get(id);
    }
}
