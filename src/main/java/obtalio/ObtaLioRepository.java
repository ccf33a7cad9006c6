package obtalio;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;

import obtalio.enums.ObtaLioStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.Database;
import util.DatabaseUtil;

/**
 * Caches the voice interconnections by ID.
 */
public class ObtaLioRepository implements Repository {
    private static final Logger logger = LoggerFactory.getLogger(ObtaLioRepository.class);
    private static ObtaLioRepository obtaLioRepository;

    private final HashMap<Long, ObtaLioDTO> obtaLioByID = new HashMap<>();

    private ObtaLioRepository() {
        RepositoryManager.getInstance().addRepository(this);
    }

    public static ObtaLioRepository getInstance() {
        if (obtaLioRepository == null) {
            createObtaLioRepository();
        }
        return obtaLioRepository;
    }

    private static synchronized void createObtaLioRepository() {
        if (obtaLioRepository == null) {
            obtaLioRepository = new ObtaLioRepository();
        }
    }

    @Override
    public synchronized void reload(boolean reloadAll) {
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
                ObtaLioDTO dto = obtaLioByID.computeIfAbsent(resultSet.getLong("viID"), id -> new ObtaLioDTO());
                dto.setId(resultSet.getLong("viID"));
                dto.setClientAccountID(resultSet.getLong("viClientAccountID"));
                dto.setSetupType(resultSet.getInt("viSetupType"));
                dto.setStatus(resultSet.getInt("viStatus"));
                dto.setStatusStr(ObtaLioStatus.fromValue(dto.getStatus()).displayName);
                dto.setLastModificationTime(resultSet.getLong("viLastModificationTime"));
            }
        } catch (Exception ex) {
            logger.error("Exception while reloading voice interconnections", ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, ps, resultSet);
        }
    }

    @Override
    public String getTableName() {
        return Database.VOICE_INTER_CONNECTION.tableName;
    }

    public synchronized ObtaLioDTO getObtaLioDTO(long id) {
        return obtaLioByID.get(id);
    }
}
