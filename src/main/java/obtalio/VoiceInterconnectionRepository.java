/*
 * Caches voice interconnections by ID, with client account, setup type, status and a display
 * string for the status. The constructor registers the repository with RepositoryManager for
 * reloads. Each row updates the DTO already held for its ID or creates one, so references that
 * callers hold show the new values. Reload and lookup share the instance lock.
 */
package obtalio;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;

import obtalio.enums.VoiceInterconnectionStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.Database;
import util.DatabaseUtil;

/**
 * Caches the voice interconnections by ID.
 */
public class VoiceInterconnectionRepository implements Repository {
    private static final Logger logger = LoggerFactory.getLogger(VoiceInterconnectionRepository.class);
    private static VoiceInterconnectionRepository voiceInterconnectionRepository;

    private final HashMap<Long, VoiceInterconnectionDTO> voiceInterconnectionByID = new HashMap<>();

    private VoiceInterconnectionRepository() {
        RepositoryManager.getInstance().addRepository(this);
    }

    public static VoiceInterconnectionRepository getInstance() {
        if (voiceInterconnectionRepository == null) {
            createVoiceInterconnectionRepository();
        }
        return voiceInterconnectionRepository;
    }

    private static synchronized void createVoiceInterconnectionRepository() {
        if (voiceInterconnectionRepository == null) {
            voiceInterconnectionRepository = new VoiceInterconnectionRepository();
        }
    }

    @Override
    public synchronized void reload(boolean reloadAll) {
        // A full reload reads every row. An incremental one appends a filter that keeps only rows
        // changed at or after RepositoryManager.lastModifyTime.
        String sql = "SELECT viID, viClientAccountID, viSetupType, viStatus, viLastModificationTime FROM " + getTableName();
        if (!reloadAll) {
            sql += " WHERE viLastModificationTime >= ?";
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
                // computeIfAbsent builds a DTO only for an unseen ID. A known ID reuses its DTO,
                // and each field below is overwritten.
                VoiceInterconnectionDTO dto = voiceInterconnectionByID.computeIfAbsent(resultSet.getLong("viID"), id -> new VoiceInterconnectionDTO());
                dto.setId(resultSet.getLong("viID"));
                dto.setClientAccountID(resultSet.getLong("viClientAccountID"));
                dto.setSetupType(resultSet.getInt("viSetupType"));
                dto.setStatus(resultSet.getInt("viStatus"));
                // The display string is derived from the status set just above, so these two lines
                // must keep this order. The string is fixed at load time and changes only when the
                // row is read again.
                dto.setStatusStr(VoiceInterconnectionStatus.fromValue(dto.getStatus()).displayName);
                dto.setLastModificationTime(resultSet.getLong("viLastModificationTime"));
            }
        } catch (Exception ex) {
            // A failure is logged and not rethrown. Rows read before it keep their updates.
            logger.error("Exception while reloading voice interconnections", ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, ps, resultSet);
        }
    }

    @Override
    public String getTableName() {
        return Database.VOICE_INTER_CONNECTION.tableName;
    }

    /**
     * Returns null for any ID that no reload has read.
     */
    public synchronized VoiceInterconnectionDTO getVoiceInterconnectionDTO(long id) {
        return voiceInterconnectionByID.get(id);
    }
}
