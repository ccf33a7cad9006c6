/*
 * Keeps DID coverage records in memory, keyed by ID. Reloads fill the map. The constructor
 * registers the repository with RepositoryManager. Each row updates the DTO already held for its
 * ID, or a new one on first sight. setDataToDTO adds the country, state and number type names,
 * read from other singleton repositories at that moment. Lookups and reloads share the instance
 * lock, so a lookup never runs in the middle of a reload.
 */
package braleTo;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import country.CountryDTO;
import country.CountryRepository;

import galbeNo.DIDNumberTypeRepository;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import state.StateDTO;
import state.StateRepository;

import util.Database;
import util.DatabaseUtil;

/**
 * Caches the DID coverages by ID. Country and state names come from the geography repositories,
 * which load first; the complete prefix is the country code followed by the area code.
 */
public class DIDCoverageRepository implements Repository {
    private static final Logger logger = LoggerFactory.getLogger(DIDCoverageRepository.class);
    private static DIDCoverageRepository didCoverageRepository;

    private final HashMap<Long, DIDCoverageDTO> coverageByID = new HashMap<>();

    private DIDCoverageRepository() {
        RepositoryManager.getInstance().addRepository(this);
    }

    /**
     * The check without the lock avoids locking once the instance exists. The locked create method
     * checks again, so two first callers at once still build and register only one instance.
     */
    public static DIDCoverageRepository getInstance() {
        if (didCoverageRepository == null) {
            createDIDCoverageRepository();
        }
        return didCoverageRepository;
    }

    private static synchronized void createDIDCoverageRepository() {
        if (didCoverageRepository == null) {
            didCoverageRepository = new DIDCoverageRepository();
        }
    }

    @Override
    public synchronized void reload(boolean reloadAll) {
        // A full reload reads every row. An incremental one adds a filter that keeps only rows
        // changed at or after RepositoryManager.lastModifyTime.
        String sql = "SELECT * FROM " + getTableName();
        if (!reloadAll) {
            sql += " WHERE dcLastModificationTime >= ?";
        }
        Connection connection = null;
        PreparedStatement ps = null;
        ResultSet resultSet = null;
        try {
            connection = DatabaseManager.getInstance().getConnection();
            ps = connection.prepareStatement(sql);
            if (!reloadAll) {
                ps.setLong(1, RepositoryManager.lastModifyTime);
            }
            resultSet = ps.executeQuery();
            while (resultSet.next()) {
                // Reusing the cached DTO for a known ID keeps references that callers already hold
                // valid, and they see the new values.
                setDataToDTO(coverageByID.computeIfAbsent(resultSet.getLong("dcID"), id -> new DIDCoverageDTO()), resultSet);
            }
        } catch (Exception ex) {
            // A failure is logged and not rethrown. Rows handled before it stay updated, and the
            // rest keep their earlier values.
            logger.error("Exception while reloading DID coverages", ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, ps, resultSet);
        }
    }

    private static void setDataToDTO(DIDCoverageDTO dto, ResultSet resultSet) throws SQLException {
        dto.setId(resultSet.getLong("dcID"));
        dto.setCountryID(resultSet.getLong("dcCountryID"));
        CountryDTO countryDTO = CountryRepository.getInstance().getCountryDTO(dto.getCountryID());
        // When the country is not cached, the name, code and ISO fields are left as the DTO
        // already had them.
        if (countryDTO != null) {
            dto.setCountryName(countryDTO.getM_countryName());
            dto.setCountryCode(countryDTO.getM_countryCode());
            dto.setCountryISO3(countryDTO.getCountryISO());
        }
        dto.setStateID(resultSet.getLong("dcStateID"));
        // The state lookup takes an int, so the long ID is narrowed. An unknown state gives an
        // empty name, not null.
        StateDTO stateDTO = StateRepository.getInstance().getStateByStateID((int) dto.getStateID());
        dto.setStateName(stateDTO == null ? "" : stateDTO.stateName);
        dto.setAreaCode(resultSet.getString("dcAreaCode"));
        dto.setAreaName(resultSet.getString("dcAreaName"));
        // For example, country code 880 with area code 2 gives the prefix 8802. A null area code
        // adds nothing, giving 880.
        dto.setCompletePrefix(dto.getCountryCode() + StringUtils.defaultString(dto.getAreaCode()));
        // Blank parts are dropped before joining. Country Canada, an empty state and area Toronto
        // give Canada - Toronto.
        dto.setCountryStateAreaName(Stream.of(dto.getCountryName(), dto.getStateName(), dto.getAreaName())
                .filter(StringUtils::isNotBlank).collect(Collectors.joining(" - ")));
        dto.setNumberType(resultSet.getInt("dcNumberType"));
        dto.setNumberTypeStr(DIDNumberTypeRepository.getInstance().getNameById(dto.getNumberType()));
        dto.setAddressVerificationRequired(resultSet.getInt("dcVerificationRequired"));
        dto.setPortabilitySupport(resultSet.getInt("dcPortabilitySupport"));
        dto.setPortingOutFee(resultSet.getBigDecimal("dcPortingOutFee"));
        dto.setPortingLeadTime(resultSet.getInt("dcPortingLeadTime"));
        dto.setPortingDocumentRequirements(resultSet.getString("dcDocumentDetails"));
        dto.setRemarks(resultSet.getString("dcRemarks"));
    }

    @Override
    public String getTableName() {
        return Database.DID_COVERAGE.tableName;
    }

    public synchronized DIDCoverageDTO getDIDCoverage(long id) {
        return coverageByID.get(id);
    }
}
