/*
 * Caches the whole hotDealConfig table in memory and answers lookups by service type, currency and
 * service ID. reload reads every row into two structures: a list in table order and a map keyed by
 * the three values joined with semicolons. The getters only read these structures, so they return
 * empty results until reload has run. Reads and reloads share the instance lock.
 */
package rateplan;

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

import util.Database;
import util.DatabaseUtil;

public class HotDealConfigRepository implements Repository {
    private final static Logger logger = LoggerFactory.getLogger(HotDealConfigRepository.class);
    private static HotDealConfigRepository hotDealConfigRepository = null;

    /**
     * Joins the key parts; e.g. service type 2, currency 5 and service 17 give the key 2;5;17, and
     * the separator keeps 1;23 apart from 12;3.
     */
    private String SEPARATOR = ";";
    private ArrayList<HotDealConfigDTO> allHotDealConfigDTOs;
    private HashMap<String, HotDealConfigDTO> hotDealConfigByServiceCurrency;

    private HotDealConfigRepository() {
        allHotDealConfigDTOs = new ArrayList<HotDealConfigDTO>();
        hotDealConfigByServiceCurrency = new HashMap<String, HotDealConfigDTO>();
        RepositoryManager.getInstance().addRepository(this);
    }

    public static HotDealConfigRepository getInstance() {
        if (hotDealConfigRepository == null) {
            createHotDealConfigRepository();
        }
        return hotDealConfigRepository;
    }

    private static synchronized void createHotDealConfigRepository() {
        if (hotDealConfigRepository == null) {
            hotDealConfigRepository = new HotDealConfigRepository();
        }
    }

    /**
     * reloadAll is ignored; every call re-reads the full table.
     */
    @Override
    public synchronized void reload(boolean reloadAll) {
        String sql = "SELECT hdcID, hdcServiceTypeID, hdcCurrencyID, hdcServiceID, hdcRatePlanID, hdcLastModificationTime FROM hotDealConfig";

        Connection connection = null;
        Statement stmt = null;

        logger.debug("SQL : {}", sql);
        try {
            connection = DatabaseManager.getInstance().getConnection();
            stmt = connection.createStatement();

            ResultSet resultSet = stmt.executeQuery(sql);
            // Clearing only after the query returns keeps the previous data when the query itself
            // fails.
            allHotDealConfigDTOs.clear();
            hotDealConfigByServiceCurrency.clear();

            while (resultSet.next()) {
                HotDealConfigDTO hotDealConfigDTO = new HotDealConfigDTO();
                hotDealConfigDTO.setID(resultSet.getInt("hdcID"));
                hotDealConfigDTO.setServiceType(resultSet.getInt("hdcServiceTypeID"));
                hotDealConfigDTO.setCurrencyID(resultSet.getInt("hdcCurrencyID"));
                hotDealConfigDTO.setServiceID(resultSet.getInt("hdcServiceID"));
                hotDealConfigDTO.setRatePlanID(resultSet.getLong("hdcRatePlanID"));
                hotDealConfigDTO.setLastModificationTime(resultSet.getLong("hdcLastModificationTime"));

                allHotDealConfigDTOs.add(hotDealConfigDTO);

                String key = hotDealConfigDTO.getServiceType() + SEPARATOR + hotDealConfigDTO.getCurrencyID() + SEPARATOR + hotDealConfigDTO.getServiceID();
                // When rows share the same three values, the map keeps the last one read while the
                // list keeps them all.
                hotDealConfigByServiceCurrency.put(key, hotDealConfigDTO);
            }
            resultSet.close();
        } catch (Exception ex) {
            logger.error("Exception while getting all IVR Currency", ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, stmt);
        }
    }

    /**
     * Returns the repository's own list, which the next reload clears and refills in place.
     */
    public synchronized ArrayList<HotDealConfigDTO> getAllHotDealConfigs() {
        return allHotDealConfigDTOs;
    }

    @Override
    public String getTableName() {
        return Database.HOT_DEAL_CONFIG.tableName;
    }

    /**
     * The key must be built in the same order and with the same separator as in reload; no match
     * gives null.
     */
    public synchronized HotDealConfigDTO getHotDealConfigByServiceCurrency(int serviceType, long currencyID, long serviceID) {
        String key = serviceType + SEPARATOR + currencyID + SEPARATOR + serviceID;
        return hotDealConfigByServiceCurrency.get(key);
    }
}
