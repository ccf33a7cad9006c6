/*
 * Keeps one shared, lazily created repository that caches rows of vbIVRCurrency under two indexes:
 * numeric currency ID and upper-cased currency name. The private constructor registers the
 * instance with RepositoryManager, and getInstance builds it at most once. reload clears and
 * refills both maps. Every lookup is synchronized on the same instance, so a lookup waits for a
 * running reload to finish.
 */
package currency;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.Database;
import util.DatabaseUtil;

public class IVRCurrencyRepository implements Repository {
    static Logger logger = LoggerFactory.getLogger(IVRCurrencyRepository.class);

    private static IVRCurrencyRepository ivrCurrencyRepository = null;
    HashMap<Integer, IVRCurrencyDTO> currencyDTOByCurrencyID = new HashMap<>();
    HashMap<String, IVRCurrencyDTO> currencyDTOByCrName = new HashMap<>();

    private IVRCurrencyRepository() {
        RepositoryManager.getInstance().addRepository(this);
    }

    public static IVRCurrencyRepository getInstance() {
        // The cheap check avoids locking after creation; createIVRCurrencyRepository repeats it
        // under the class lock so two threads cannot each build and register an instance.
        if (ivrCurrencyRepository == null) {
            createIVRCurrencyRepository();
        }
        return ivrCurrencyRepository;
    }

    private static synchronized void createIVRCurrencyRepository() {
        if (ivrCurrencyRepository == null) {
            ivrCurrencyRepository = new IVRCurrencyRepository();
        }
    }

    public synchronized void reload(boolean reloadAll) {
        String sql = "select ivrCrID, ivrCrName, ivrCrDesc, ivrCrPaperCurrencyName, ivrCrCoinCurrencyName from vbIVRCurrency";

        Connection connection = null;
        Statement stmt = null;
        logger.debug("SQL : {}", sql);
        try {
            connection = DatabaseManager.getInstance().getConnection();
            stmt = connection.createStatement();
            ResultSet resultSet = stmt.executeQuery(sql);

            // The maps are cleared only after the query has run, so a failed connection or query
            // keeps the old data. A failure inside the loop leaves the maps partly refilled.
            currencyDTOByCurrencyID.clear();
            currencyDTOByCrName.clear();
            while (resultSet.next()) {
                IVRCurrencyDTO dto = new IVRCurrencyDTO();
                dto.currencyID = resultSet.getInt(1);
                dto.currencyName = resultSet.getString(2);
                dto.currencyDescription = resultSet.getString(3);
                dto.paperCurrencyName = resultSet.getString(4);
                dto.coincurrencyName = resultSet.getString(5);

                currencyDTOByCurrencyID.put(dto.currencyID, dto);
                // Names are stored upper-cased, and getCurrencyDTOByName upper-cases its argument,
                // so "usd" and "USD" find the same entry. A null name throws here and ends the
                // load through the catch below.
                currencyDTOByCrName.put(dto.currencyName.toUpperCase(), dto);
            }
            resultSet.close();
        } catch (Exception ex) {
            logger.error("Exception while getting all IVR Currency", ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, stmt);
        }
    }

    public synchronized IVRCurrencyDTO getCurrencyDTOByID(int id) {
        return this.currencyDTOByCurrencyID.get(id);
    }

    /**
     * Returns the live map itself, which the next reload clears and refills in place, so the
     * caller sees its contents change.
     */
    public synchronized HashMap<Integer, IVRCurrencyDTO> getAllIVRCurrencyMap() {
        return currencyDTOByCurrencyID;
    }

    /**
     * A null currencyName throws NullPointerException at toUpperCase.
     */
    public synchronized IVRCurrencyDTO getCurrencyDTOByName(String currencyName) {
        return currencyDTOByCrName.get(currencyName.toUpperCase());
    }

    @Override
    public String getTableName() {
        return Database.CURRENCIES.tableName;
    }
}
