/*
 * Loads the systemSettings table once into memory and serves each setting's value by numeric id.
 * getInstance builds the single instance and runs load on it before publishing it, so the map is
 * filled before any caller can see it. load keeps only id and settingsValue from each row; the
 * name column is queried but not stored. No method in the class reloads the map after that first
 * load.
 */
package systemSettings;

import com.reve.db.manager.DatabaseManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.DatabaseUtil;

public class SystemSettingsRepository {
    private static final Logger logger = LoggerFactory.getLogger(SystemSettingsRepository.class);

    private static volatile SystemSettingsRepository instance;
    private final String tableName = "systemSettings";
    /**
     * Written only during load, before the instance is published, so later reads need no lock.
     */
    private final Map<Integer, String> settingsMap = new HashMap<>();


    private static final String SQL_SELECT = "select id, settingsName, settingsValue from ";
    private SystemSettingsRepository(){

    }

    /**
     * The double check locks only on first creation; the volatile field is set only after load
     * has filled the map.
     */
    public static SystemSettingsRepository getInstance() {
        if (instance == null) {
            synchronized (SystemSettingsRepository.class) {
                if (instance == null) {
                    SystemSettingsRepository repository = new SystemSettingsRepository();
                    repository.load();
                    instance = repository;
                }
            }
        }
        return instance;
    }

    private void load() {
        Connection connection = null;
        Statement stmt = null;
        try {
            connection = DatabaseManager.getInstance().getConnection();
            stmt = connection.createStatement();

            String sql = SQL_SELECT + tableName;
            logger.debug("SQL : {}", sql);

            ResultSet resultSet = stmt.executeQuery(sql);

            while (resultSet.next()) {
                int id = resultSet.getInt("id");
                String value = resultSet.getString("settingsValue");
                // A repeated id keeps the value of the last row read.
                settingsMap.put(id, value);
            }

            resultSet.close();
            logger.debug("Loaded {} system settings", settingsMap.size());
        } catch (Exception ex) {
            logger.error("Exception while loading system settings", ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, stmt);
        }
    }

    /**
     * Returns null when the id was not loaded.
     */
    public String getConfigurationValue(int id) {
        return settingsMap.get(id);
    }
}
