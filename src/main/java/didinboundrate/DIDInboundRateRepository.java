/*
 * Caches DID inbound rates with their setup and monthly costs, keyed by ID. The constructor
 * registers the repository with RepositoryManager for reloads. Each row updates the DTO already
 * held for its ID or creates one, so callers that hold a DTO see new costs after a reload. Reload
 * and lookup share the instance lock.
 */
package didinboundrate;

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
 * Caches the DID inbound rates (setup and monthly cost) by ID.
 */
public class DIDInboundRateRepository implements Repository {
    private static final Logger logger = LoggerFactory.getLogger(DIDInboundRateRepository.class);
    private static DIDInboundRateRepository didInboundRateRepository;

    private final HashMap<Long, DIDInboundRateDTO> rateByID = new HashMap<>();

    private DIDInboundRateRepository() {
        RepositoryManager.getInstance().addRepository(this);
    }

    public static DIDInboundRateRepository getInstance() {
        if (didInboundRateRepository == null) {
            createDIDInboundRateRepository();
        }
        return didInboundRateRepository;
    }

    private static synchronized void createDIDInboundRateRepository() {
        if (didInboundRateRepository == null) {
            didInboundRateRepository = new DIDInboundRateRepository();
        }
    }

    @Override
    public synchronized void reload(boolean reloadAll) {
        // A full reload reads every row with no filter. An incremental one reads only rows changed
        // at or after RepositoryManager.lastModifyTime.
        String sql = "SELECT dirID, dirSetupCost, dirMonthlyCost FROM " + getTableName();
        if (!reloadAll) {
            sql += " WHERE dirLastModificationTime >= ?";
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
                // computeIfAbsent creates a DTO only for an unseen ID. The ID is still set below,
                // because a new DTO starts with id 0.
                DIDInboundRateDTO dto = rateByID.computeIfAbsent(resultSet.getLong("dirID"), id -> new DIDInboundRateDTO());
                dto.setId(resultSet.getLong("dirID"));
                dto.setSetupCost(resultSet.getDouble("dirSetupCost"));
                dto.setMonthlyCost(resultSet.getDouble("dirMonthlyCost"));
            }
        } catch (Exception ex) {
            // A failure is logged and not rethrown. Rows read before it keep their new costs.
            logger.error("Exception while reloading DID inbound rates", ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, ps, resultSet);
        }
    }

    @Override
    public String getTableName() {
        return Database.DID_INBOUND_RATE.tableName;
    }

    /**
     * Returns null for any ID that no reload has read.
     */
    public synchronized DIDInboundRateDTO getDIDInboundRateByID(long id) {
        return rateByID.get(id);
    }
}
