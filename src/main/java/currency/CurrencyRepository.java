/*
 * Keeps one shared, lazily created repository that caches currencies from vbCurrency in a map
 * keyed by currency code. The constructor registers the instance with RepositoryManager. reload
 * fills the map, and getCurrencyByCode reads it. Both are synchronized on the instance, so a
 * lookup waits while a reload is running.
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

public class CurrencyRepository implements Repository
{
    static Logger logger = LoggerFactory.getLogger(CurrencyRepository.class.getName());

    HashMap<String, CurrencyDTO> currencyByCode = new HashMap<>();

    static CurrencyRepository currencyRepository = null;

    private CurrencyRepository()
    {
        RepositoryManager.getInstance().addRepository(this);
    }

    public static CurrencyRepository getInstance()
    {
        // The unlocked check skips the lock once the instance exists; createCurrencyRepository
        // checks again under the class lock, so only one instance is built and registered.
        if (currencyRepository == null)
        {
            createCurrencyRepository();
        }

        return currencyRepository;
    }

    private static synchronized void createCurrencyRepository()
    {
        if (currencyRepository == null)
        {
            currencyRepository = new CurrencyRepository();
        }
    }


    /**
     * Despite the parameter name, the key matched is the crCurrencyCode value stored by reload. It
     * returns null for an unknown code or before any reload has run.
     */
    public synchronized CurrencyDTO getCurrencyByCode(String countryName)
    {
        return this.currencyByCode.get(countryName);
    }

    /**
     * The map is not cleared first, so a reload adds or overwrites codes and keeps ones loaded
     * earlier. Errors are logged and swallowed, leaving whatever rows were put before the failure.
     */
    public synchronized void reload(boolean loadAll)
    {
        String sql = "select crCurrencyCode, crCurrencyName, crExchangeRate from vbCurrency;";
        Connection connection = null;
        Statement stmt = null;
        ResultSet resultSet = null;
        logger.debug("SQL : {}", sql);
        try {
            connection = DatabaseManager.getInstance().getConnection();
            stmt = connection.createStatement();
            resultSet = stmt.executeQuery(sql);
            while (resultSet.next()) {
                CurrencyDTO row = new CurrencyDTO();
                row.m_currencyCode = resultSet.getString(1);
                row.m_currencyName = resultSet.getString(2);
                row.m_exchargeRate = resultSet.getDouble(3);

                // If two rows share a code, the later row replaces the earlier one in the map.
                currencyByCode.put(row.m_currencyCode, row);
            }
        } catch (Exception exception)
        {
            logger.error("Exception at Currency Repository: ", exception);
        }
        finally
        {
            DatabaseUtil.closeDbRelatedConnection(connection, stmt, resultSet);
        }
    }

    @Override
    public String getTableName() {
        return Database.CURRENCY.tableName;
    }
}
