/*
 * Caches DID inbound plans by ID: name, description, product type, creator and timestamps. The
 * constructor registers the repository with RepositoryManager for reloads. Each row refreshes the
 * DTO already held for its ID in place, or creates one on first sight, so references that callers
 * hold stay current. Reload and lookup share the instance lock.
 */
package drabetec;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.Database;
import util.DatabaseUtil;

/**
 * Caches the DID inbound plans by ID.
 */
public class DIDInboundPlanRepository implements Repository {
    private static final Logger logger = LoggerFactory.getLogger(DIDInboundPlanRepository.class);
    private static DIDInboundPlanRepository didInboundPlanRepository;

    private final HashMap<Long, DIDInboundPlanDTO> inboundPlanByID = new HashMap<>();

    private DIDInboundPlanRepository() {
        RepositoryManager.getInstance().addRepository(this);
    }

    public static DIDInboundPlanRepository getInstance() {
        if (didInboundPlanRepository == null) {
            createDIDInboundPlanRepository();
        }
        return didInboundPlanRepository;
    }

    private static synchronized void createDIDInboundPlanRepository() {
        if (didInboundPlanRepository == null) {
            didInboundPlanRepository = new DIDInboundPlanRepository();
        }
    }

    @Override
    public synchronized void reload(boolean reloadAll) {
        // A full reload reads every row with no filter. An incremental one appends a filter that
        // keeps only rows changed at or after RepositoryManager.lastModifyTime.
        String sql = "SELECT dipID, dipName, dipDescription, dipProductType, dipCreatedBy, dipCreationDate,"
                + " dipLastModificationTime FROM " + getTableName();
        if (!reloadAll) {
            sql += " WHERE dipLastModificationTime >= ?";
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
                // Reusing the cached DTO means every field below overwrites the earlier value. A
                // new DTO gets its ID from the setter that follows.
                DIDInboundPlanDTO dto = inboundPlanByID.computeIfAbsent(resultSet.getLong("dipID"), id -> new DIDInboundPlanDTO());
                dto.setId(resultSet.getLong("dipID"));
                dto.setName(resultSet.getString("dipName"));
                dto.setDescription(resultSet.getString("dipDescription"));
                // The product type column is stored in the DTO's client type field.
                dto.setClientType(resultSet.getInt("dipProductType"));
                dto.setCreatedBy(resultSet.getString("dipCreatedBy"));
                // Creation date and modification time are kept as the raw long values the table
                // stores, with no conversion.
                dto.setCreationDate(resultSet.getLong("dipCreationDate"));
                dto.setLastModificationTime(resultSet.getLong("dipLastModificationTime"));
            }
        } catch (Exception ex) {
            // A failure is logged and not rethrown. Plans read before it keep their updates.
            logger.error("Exception while reloading DID inbound plans", ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, ps, resultSet);
        }
    }

    @Override
    public String getTableName() {
        return Database.DID_INBOUND_PLAN.tableName;
    }

    /**
     * Returns null for any ID that no reload has read.
     */
    public synchronized DIDInboundPlanDTO getDIDInboundPlanByID(long id) {
        return inboundPlanByID.get(id);
    }
}
