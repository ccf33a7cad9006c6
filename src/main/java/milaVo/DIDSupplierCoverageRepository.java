/*
 * Keeps an in-memory cache of DID supplier coverage rows, read from the supplier coverage table
 * joined with coverage and coverage-area data, and indexes each row's DTO by id, prefix, account,
 * country and number type. The repository is a lazily created singleton that registers itself with
 * RepositoryManager, which can then call reload for a full or incremental load. reload fills each
 * DTO through setDataToDTO, which copies names and location fields from the client info and DID
 * coverage caches, and skips rows whose coverage is not yet in that cache. Lookups and reload
 * share the instance lock, and the best-match lookup resolves a number by trying its prefixes.
 */
package milaVo;

import clientinfo.ClientInfoDTO;
import clientinfo.ClientInfoRepository;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import braleTo.DIDCoverageDTO;
import braleTo.DIDCoverageRepository;
import braleTo.enums.DIDCoverageStatus;

import dorvoRa.enums.DIDFeature;

import galbeNo.DIDNumberTypeRepository;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;

import lombok.extern.slf4j.Slf4j;

import org.jetbrains.annotations.NotNull;

import util.Database;
import util.DatabaseUtil;

@Slf4j
public class DIDSupplierCoverageRepository implements Repository {
    /**
     * Volatile so that the unlocked null check in getInstance never sees a partly constructed
     * repository.
     */
    static volatile DIDSupplierCoverageRepository instance;
    /**
     * Joins the parts of composite string keys; account 12, country 5 and number type 2 give the
     * key "12;5;2".
     */
    static final String KEY_SEPARATOR = ";";

    /**
     * Keyed by the dscID value exactly as read, so a row read with a negative id is stored under
     * that negative key.
     */
    HashMap<Long, DIDSupplierCoverageDTO> mapByID = new HashMap<>();
    /**
     * Holds one DTO per key, so a later row that produces the same key replaces the earlier one
     * here.
     */
    HashMap<String, DIDSupplierCoverageDTO> mapByCompletePrefix_AccountID_NumberType_CountryID = new HashMap<>();
    /**
     * The set-valued indexes let several coverages share one key; their getters return the index's
     * own set, or null for an unknown key.
     */
    HashMap<String, HashSet<DIDSupplierCoverageDTO>> mapByAccountID_CountryID_NumberType = new HashMap<>();
    HashMap<String, HashSet<DIDSupplierCoverageDTO>> mapByAccountID_CountryID = new HashMap<>();
    HashMap<String, HashSet<DIDSupplierCoverageDTO>> mapByAccountID_NumberType = new HashMap<>();
    HashMap<String, DIDSupplierCoverageDTO> mapByAccountID_CoverageID = new HashMap<>();
    HashMap<Long, HashSet<DIDSupplierCoverageDTO>> mapByAccountID = new HashMap<>();

    /**
     * Private so instances come only from getInstance, and registration with RepositoryManager
     * happens once.
     */
    private DIDSupplierCoverageRepository() {
        RepositoryManager.getInstance().addRepository(this);
    }

    private synchronized static void createDIDSupplierCoverageRepository() {
        if (instance == null) {
            instance = new DIDSupplierCoverageRepository();
        }
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists yet.
     */
    public static DIDSupplierCoverageRepository getInstance() {
        if (instance == null) {
            synchronized (DIDSupplierCoverageRepository.class) {
                if (instance == null) {
                    createDIDSupplierCoverageRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public String getTableName() {
        return Database.DID_SUPPLIER_COVERAGE.tableName;
    }

    public synchronized DIDSupplierCoverageDTO getDIDSupplierCoverage(long id) {
        return mapByID.get(id);
    }

    /**
     * Builds the key as prefix, account, number type, country, so "880", 12, 2, 5 looks up
     * "880;12;2;5"; the order must match the one used in reload.
     */
    public synchronized DIDSupplierCoverageDTO getDIDSupplierCoverage(String completePrefix, long accountID,
            int numberType, long countryID) {
        return mapByCompletePrefix_AccountID_NumberType_CountryID
                .get(completePrefix + KEY_SEPARATOR + accountID + KEY_SEPARATOR + numberType + KEY_SEPARATOR
                        + countryID);
    }

    /**
     * Same parameters as the two-argument overload below plus the country, with country before
     * number type in the key.
     */
    public synchronized HashSet<DIDSupplierCoverageDTO> getDIDSupplierCoverage(long accountID, long countryID,
            int numberType) {
        return mapByAccountID_CountryID_NumberType.get(accountID + KEY_SEPARATOR + countryID + KEY_SEPARATOR + numberType);
    }

    public synchronized HashSet<DIDSupplierCoverageDTO> getDIDSupplierCoverageByAccountIDCountryID(long accountID, long countryID) {
        return mapByAccountID_CountryID.get(accountID + KEY_SEPARATOR + countryID);
    }

    public synchronized HashSet<DIDSupplierCoverageDTO> getDIDSupplierCoverage(long accountID, int numberType) {
        return mapByAccountID_NumberType.get(accountID + KEY_SEPARATOR + numberType);
    }

    /**
     * The lock covers only the lookup; the returned set is the live index set that later reloads
     * change.
     */
    public synchronized HashSet<DIDSupplierCoverageDTO> getDIDSupplierCoverageByAccountID(long accountID) {
        return mapByAccountID.get(accountID);
    }

    public synchronized DIDSupplierCoverageDTO getDIDSupplierCoverageByAccountAndCoverageID(long accountID, long coverageID) {
        return mapByAccountID_CoverageID.get(accountID + KEY_SEPARATOR + coverageID);
    }
    /**
     * Fills the DTO from the current result-set row and from other caches, so those caches decide
     * the supplier name and location fields.
     */
    public static void setDataToDTO(DIDSupplierCoverageDTO dto, ResultSet rs) throws SQLException {
         dto.setId(rs.getLong("dscID"));
        dto.setAccountID(rs.getLong("dscAccountID"));

        // With no client record, the supplier name is left as it was.
        ClientInfoDTO clientInfoDTO = ClientInfoRepository.getInstance().getClientInfoByAccountID(dto.getAccountID());
        if (clientInfoDTO != null)
            dto.setSupplierName(clientInfoDTO.getCompanyName());

        dto.setCoverageID(rs.getLong("dscCoverageID"));
        long coverageID = dto.getCoverageID();
        DIDCoverageDTO coverageDTO = DIDCoverageRepository.getInstance().getDIDCoverage(coverageID);

        // Location fields are copied only when the coverage is cached; reload skips uncached
        // coverages before calling this.
        if (coverageDTO != null) {
            dto.setCountryStateAreaName(coverageDTO.getCountryStateAreaName());
            dto.setCompletePrefix(coverageDTO.getCompletePrefix());
            dto.setCountryID(coverageDTO.getCountryID());
            dto.setCountryName(coverageDTO.getCountryName());
            dto.setCountryCode(coverageDTO.getCountryCode());
            dto.setCountryISO3(coverageDTO.getCountryISO3());
            dto.setStateID(coverageDTO.getStateID());
            dto.setStateName(coverageDTO.getStateName());
            dto.setAreaName(coverageDTO.getAreaName());
            dto.setAreaCode(coverageDTO.getAreaCode());
        }else{
            log.error("getDIDSupplierCoverage coverageDTO is null");
        }

        int numberTypeID = rs.getInt("dcNumberType");
        // getInt gives 0 for SQL NULL, so wasNull keeps a missing number type from being stored as
        // 0.
        if (!rs.wasNull()) {
            dto.setNumberType(numberTypeID);
            dto.setNumberTypeStr(DIDNumberTypeRepository.getInstance().getNameById(numberTypeID));
        }
        // One bit mask is decoded three ways: feature ids, display strings in decoded order, and
        // feature names.
        int featureMask = rs.getInt("dscFeatureMask");
        dto.setFeatureMask(featureMask);
        dto.setFeatureIdSet(DIDFeature.getDIDFeatureIdsFromMask(featureMask));
        dto.setFeatureNameSet(new LinkedHashSet<>(DIDFeature.decodeDisplayStrings(featureMask)));
        dto.setFeatureNames(DIDFeature.getFeatureNamesFromMask(featureMask));
        int status = rs.getInt("dscStatus");
        dto.setStatus(status);
        dto.setStatusStr(DIDCoverageStatus.fromValue(status).displayStr);

        dto.setLeadTime(rs.getInt("dscLeadTime"));
        dto.setLockingPeriod(rs.getInt("dscLockingPeriod"));

        int verificationRequired = rs.getInt("dscVerificationRequired");
        dto.setAddressVerificationRequired(verificationRequired);
        // Only the value 1 reads as "Yes"; 0, 2 or any other value reads as "No".
        dto.setAddressVerificationRequiredStr(verificationRequired == 1 ? "Yes" : "No");

        int portabilitySupport = rs.getInt("dscPortabilitySupport");
        dto.setPortabilitySupport(portabilitySupport);
        dto.setPortabilitySupportStr(portabilitySupport == 1 ? "Yes" : "No");

        dto.setPortingOutFee(rs.getBigDecimal("dscPortingOutFee"));
        dto.setPortingLeadTime(rs.getLong("dscPortingLeadTime"));

        dto.setPortingDocumentRequirements(rs.getString("dscDocumentDetails"));

        dto.setRemarks(rs.getString("dscRemarks"));
    }

    /**
     * A full reload reads every row, while an incremental one reads only rows changed since
     * RepositoryManager.lastModifyTime; in both cases existing entries not in the result stay
     * cached.
     */
    @Override
    public synchronized void reload(boolean reloadAll) {
        Connection connection = null;
        PreparedStatement ps = null;

        try {
            DIDSupplierCoverageDTO dto;

            log.info("Reloading {}. ReloadAll: {}", Database.DID_SUPPLIER_COVERAGE.tableName, reloadAll);
            StringBuilder sql = buildSql(reloadAll);

            connection = DatabaseManager.getInstance().getConnection();
            ps = connection.prepareStatement(sql.toString());

            if (!reloadAll) {
                // The only placeholder exists when buildSql added the WHERE clause, which happens
                // only when reloadAll is false.
                ps.setLong(1, RepositoryManager.lastModifyTime);
            }
            log.info("SQL:{}", ps);
            ResultSet rs = ps.executeQuery();

            while (rs.next()) {
                long id = rs.getLong("dscID");
                long coverageID = rs.getLong("dscCoverageID");
                DIDCoverageDTO coverageDTO = DIDCoverageRepository.getInstance().getDIDCoverage(coverageID);
                // A skipped row leaves any entry already cached for it untouched.
                if (coverageDTO == null) {
                    log.error("Got coverage dto null with coverage id: {}", coverageID);
                    continue;
                }

                // A negative id marks a row that replaces the entry stored under its positive id
                if (id < 0) {
                    dto = mapByID.get(-id);
                    if (dto != null)
                        mapByID.remove(-id);
                } else {
                    dto = mapByID.get(id);
                }

                // An existing DTO object is refilled in place, so callers holding it see the new
                // values.
                if (dto == null) {
                    dto = new DIDSupplierCoverageDTO();
                } else {
                    removeFromIndexSets(dto);
                }

                setDataToDTO(dto, rs);

                // Every index is keyed by `put` or by adding to a set. An existing DTO is taken out
                // of the sets under its old keys before it is refilled, and is added back below.
                // If a reload changes an account, prefix, number type or country, though, the
                // entry under the old key stays in the other maps.
                mapByID.put(id, dto);
                mapByCompletePrefix_AccountID_NumberType_CountryID.put(dto.getCompletePrefix() + KEY_SEPARATOR
                        + dto.getAccountID() + KEY_SEPARATOR + dto.getNumberType() + KEY_SEPARATOR + dto.getCountryID(), dto);

                // Same value as dto.getCountryID(), since setDataToDTO copied it from this
                // coverage.
                long countryID = coverageDTO.getCountryID();

                String key = dto.getAccountID() + KEY_SEPARATOR + countryID + KEY_SEPARATOR + dto.getNumberType();
                HashSet<DIDSupplierCoverageDTO> hashSetOfAccountID_CountryID_NumberType = mapByAccountID_CountryID_NumberType.computeIfAbsent(key, k -> new HashSet<>());
                hashSetOfAccountID_CountryID_NumberType.add(dto);
                mapByAccountID_CountryID_NumberType.put(key, hashSetOfAccountID_CountryID_NumberType);

                key = dto.getAccountID() + KEY_SEPARATOR + countryID ;
                HashSet<DIDSupplierCoverageDTO> hashSetOfAccountID_CountryID = mapByAccountID_CountryID.computeIfAbsent(key, k -> new HashSet<>());
                hashSetOfAccountID_CountryID.add(dto);
                mapByAccountID_CountryID.put(key, hashSetOfAccountID_CountryID);

                key = dto.getAccountID() + KEY_SEPARATOR + dto.getNumberType();
                HashSet<DIDSupplierCoverageDTO> hashSetOfAccountID_NumberType = mapByAccountID_NumberType.computeIfAbsent(key, k -> new HashSet<>());
                hashSetOfAccountID_NumberType.add(dto);
                mapByAccountID_NumberType.put(key, hashSetOfAccountID_NumberType);

                String accountCoverageKey = dto.getAccountID() + KEY_SEPARATOR + dto.getCoverageID();
                // Single-valued like the prefix map: a second row for the same account and
                // coverage replaces the first.
                mapByAccountID_CoverageID.put(accountCoverageKey, dto);

                HashSet<DIDSupplierCoverageDTO> hashSetOfAccountID = mapByAccountID.computeIfAbsent(dto.getAccountID(), k -> new HashSet<>());
                hashSetOfAccountID.add(dto);
                mapByAccountID.put(dto.getAccountID(), hashSetOfAccountID);
            }

            rs.close();
        } catch (SQLException ex) {
            log.error("Exception while reloading {} data with relations", Database.DID_SUPPLIER_COVERAGE, ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, ps);
        }
    }

    /**
     * Only the set-valued indexes are handled here; the single-valued maps are overwritten by put
     * in reload. Sets left empty stay in their maps.
     */
    private void removeFromIndexSets(DIDSupplierCoverageDTO dto) {
        HashSet<DIDSupplierCoverageDTO> set = mapByAccountID_CountryID_NumberType.get(dto.getAccountID() + KEY_SEPARATOR
                + dto.getCountryID() + KEY_SEPARATOR + dto.getNumberType());
        if (set != null)
            set.remove(dto);
        set = mapByAccountID_CountryID.get(dto.getAccountID() + KEY_SEPARATOR + dto.getCountryID());
        if (set != null)
            set.remove(dto);
        set = mapByAccountID_NumberType.get(dto.getAccountID() + KEY_SEPARATOR + dto.getNumberType());
        if (set != null)
            set.remove(dto);
        set = mapByAccountID.get(dto.getAccountID());
        if (set != null)
            set.remove(dto);
    }

    @NotNull
    private static StringBuilder buildSql(boolean reloadAll) {
        StringBuilder sql = new StringBuilder();
        sql.append(" SELECT * ");
        sql.append(" FROM ").append(Database.DID_SUPPLIER_COVERAGE.tableName);
        sql.append(" LEFT JOIN ").append(Database.DID_COVERAGE.tableName).append(" ON dcID = dscCoverageID ");
        sql.append(" LEFT JOIN ").append(Database.DID_COVERAGE_AREA.tableName).append(" ON dcID = dcaCoverageID ");

        if (!reloadAll)
            sql.append(" WHERE dscLastModificationTime >= ? ");

        // The area join can yield several rows per supplier coverage; grouping by dscID keeps one
        // row per id.
        sql.append("GROUP BY dscID ");
        sql.append("ORDER BY dscID ");
        return sql;
    }

    /**
     * Returns the coverage whose prefix is the longest leading part of the number, matching
     * account, number type and country exactly, or null if none matches.
     */
    public synchronized DIDSupplierCoverageDTO getDIDSupplierCoverageWithBestMatching(String didNumber, long accountID, int numberType, long countryID) {
        int length = didNumber.length();
        log.info("did number{}", didNumber);
        log.info("length: {}", length);
        // Try the longest prefix of the number first, then shorter ones
        for (int i = length; i > 0; i--) {
            // For "88017" the lookups use "88017", "8801", "880", "88", then "8"; an empty number
            // makes no lookup and returns null.
            String completePrefix = didNumber.substring(0, i);
            log.info("completePrefix: {}", completePrefix);
            DIDSupplierCoverageDTO dto = getDIDSupplierCoverage(completePrefix, accountID, numberType, countryID);
            if (dto != null) {
                return dto;
            }
        }
        log.info("no DIDSupplierCoverageDTO found!!!!");
        return null;
    }

}
