/*
 * Keeps an in-memory cache of the vbCountry table as one lazily created singleton. The cache is
 * indexed by ID, lowercase name, code and both ISO columns, plus a list in name order. reload
 * fills or refreshes it, and the lookup methods read the maps under the same instance lock.
 * getCountryByLikeName and getCountryByCurrencyCode instead query the database on each call. The
 * singleton registers itself with RepositoryManager when constructed.
 */
package country;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import state.StateDTO;
import state.StateRepository;

import util.Database;
import util.DatabaseUtil;

public class CountryRepository implements Repository {
    public HashMap<Long, CountryDTO> countryByID = new HashMap<Long, CountryDTO>();
    public HashMap<String, CountryDTO> countryByName;
    public HashMap<String, CountryDTO> countryByCode = new HashMap<String, CountryDTO>();
    public HashMap<String, CountryDTO> countryByISO;
    public HashMap<String, CountryDTO> countryByISO2;

    public HashMap<String, CountryDTO> countryByCurrencyCode;
    public ArrayList<CountryDTO> countryAll;

    /**
     * getInstance checks this without a lock, and creation re-checks it under the class lock, so
     * concurrent first calls build one instance.
     */
    static CountryRepository countryRepository = null;

    public static Logger logger = LoggerFactory.getLogger(CountryRepository.class.getName());

    private CountryRepository() {
        countryByName = new HashMap<String, CountryDTO>();
        countryAll = new ArrayList<CountryDTO>();
        countryByCurrencyCode = new HashMap<String, CountryDTO>();
        countryByISO = new HashMap<String, CountryDTO>();
        countryByISO2 = new HashMap<String, CountryDTO>();
        // Registration sits in the private constructor, so it happens once, when the singleton is
        // first built.
        RepositoryManager.getInstance().addRepository(this);
    }

    public static CountryRepository getInstance() {
        if (countryRepository == null) {
            createCountryRepository();
        }

        return countryRepository;
    }

    private synchronized static void createCountryRepository() {
        if (countryRepository == null) {
            countryRepository = new CountryRepository();
        }
    }

    @Override
    public synchronized void reload(boolean loadAll) {
        // Rows come back ordered by name, so countryAll keeps name order for the countries first
        // seen in one load; countries first seen in a later load are appended at the end.
        String sql = "select ctrCountryID, ctrCountryDesc, ctrCountryCode, ctrCurrencyCode,ctrCountryName,ctrIsDefault,ctrCountryISO,ctrCountryISO2,"
                + " ctrConversionRate,ctrMTAllowed from vbCountry order by ctrCountryName";
        Connection conn = null;
        Statement stmt = null;
        ResultSet resultSet = null;
        try {
            conn = DatabaseManager.getInstance().getConnection();
            stmt = conn.createStatement();
            resultSet = stmt.executeQuery(sql);
            while (resultSet.next()) {
                long countryID = resultSet.getLong(1);
                String countryName = resultSet.getString(5);
                String countryCode = resultSet.getString(3);
                String iso = resultSet.getString(7);
                String iso2 = resultSet.getString(8);

                // An existing DTO is reused and its fields are overwritten in place, so objects
                // already handed out show the new values. The index maps get keys only when an ID
                // is first seen, so a renamed country stays under its old keys.
                CountryDTO row = countryByID.get(countryID);
                if (row == null) {
                    row = new CountryDTO();
                    countryAll.add(row);
                    countryByID.put(countryID, row);
                    countryByName.put(countryName.toLowerCase(), row);    //  map key is the lowercase country name
                    countryByCode.put(countryCode, row);
                    countryByISO.put(iso, row);
                    countryByISO2.put(iso2, row);
                }

                row.setM_countryID(countryID);
                row.setM_countryDesc(resultSet.getString(2));
                row.setM_countryCode(countryCode);
                row.setM_currencyCode(resultSet.getString(4));
                row.setM_countryName(countryName);
                row.setDefault(resultSet.getBoolean(6));
                row.setCountryISO(resultSet.getString(7));
                row.setCountryISO2(resultSet.getString(8));
                row.setM_conversionRate(resultSet.getDouble(9));

                // hasStates is true whenever StateRepository returns any list for the ID, even an
                // empty one, and false only for null; the long ID is narrowed to int for that
                // call.
                ArrayList<StateDTO> stateList = StateRepository.getInstance().getStateDTO((int) countryID);
                row.setHasStates(stateList != null);
                row.setMtAllowed(resultSet.getBoolean(10));
            }

            resultSet.close();
        } catch (Exception exception) {
            // Any failure is logged and ends the loop, and the rows already read stay applied.
            logger.error("Exception in country ", exception);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(conn, stmt, resultSet);
        }
    }

    /**
     * Returns the live list that reload appends to, not a copy.
     */
    public synchronized ArrayList<CountryDTO> getAllCountry() {
        return countryAll;
    }

    public synchronized CountryDTO getCountryDTO(long id) {
        return countryByID.get(id);
    }

    public synchronized CountryDTO getCountryByISO(String iso) {
        return countryByISO.get(iso);
    }

    public synchronized CountryDTO getCountryByISO2(String iso) {
        return countryByISO2.get(iso);
    }

    /**
     * Lowercases the argument to match the keys stored by reload; a null name throws.
     */
    public synchronized CountryDTO getCountryByName(String countryName) {
        return countryByName.get(countryName.toLowerCase());
    }

    public synchronized CountryDTO getCountryByCode(String countryCode) {
        return countryByCode.get(countryCode);
    }

    /**
     * Runs a case-insensitive substring match on the database on each call. For example, "ind"
     * becomes the pattern %ind% and matches any name containing it in any case. Returns an empty
     * list when nothing matches or on error.
     */
    public synchronized ArrayList<Long> getCountryByLikeName(String countryName) {
        ArrayList<Long> returnList = new ArrayList<Long>();
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = DatabaseManager.getInstance().getConnection();
            String sql = "select ctrCountryID from vbCountry where LOWER(ctrCountryName) like ?";
            stmt = conn.prepareStatement(sql);
            stmt.setString(1, "%" + countryName.toLowerCase() + "%");

            ResultSet resultSet = stmt.executeQuery();

            while (resultSet.next()) {
                returnList.add(resultSet.getLong("ctrCountryID"));
            }

            resultSet.close();
        } catch (Exception ex)
        {
            logger.error("Exception in country repo ", ex);
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (Exception logOrIgnore) {
                }
            }
            if (conn != null) {
                try {
                    DatabaseManager.getInstance().freeConnection(conn);
                } catch (Exception logOrIgnore) {
                }
            }
        }

        return returnList;
    }

    /**
     * Queries the database rather than the cache and builds a fresh DTO from the first row in name
     * order. ISO2, the MT flag and hasStates are not selected, so they keep the constructor
     * defaults. Returns null when no row matches or the query fails.
     */
    public synchronized CountryDTO getCountryByCurrencyCode(String currencyCode) {
        String sql = "select ctrCountryID, ctrCountryDesc, ctrCountryCode, ctrCurrencyCode, ctrCountryName, ctrIsDefault, ctrCountryISO, " +
                " ctrConversionRate from vbCountry where ctrCurrencyCode = ? order by ctrCountryName";
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = DatabaseManager.getInstance().getConnection();
            stmt = conn.prepareStatement(sql);
            stmt.setString(1, currencyCode);
            ResultSet resultSet = stmt.executeQuery();
            if (resultSet.next()) {
                CountryDTO row = new CountryDTO();
                row.setM_countryID(resultSet.getLong(1));
                row.setM_countryDesc(resultSet.getString(2));
                row.setM_countryCode(resultSet.getString(3));
                row.setM_currencyCode(resultSet.getString(4));
                row.setM_countryName(resultSet.getString(5));
                row.setDefault(resultSet.getBoolean(6));
                row.setCountryISO(resultSet.getString(7));
                row.setM_conversionRate(resultSet.getDouble(8));
                return row;
            }
            resultSet.close();
        } catch (Exception ex) {
            logger.error("Exception in country " + ex.getMessage());
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (Exception e) {
                }
            }
            if (conn != null) {
                try {
                    DatabaseManager.getInstance().freeConnection(conn);
                } catch (Exception e) {
                }
            }
        }
        return null;
    }

    /**
     * Indexes the DTO by ID and lowercase name and appends it to the list. The code and ISO maps
     * are not updated, so getCountryByCode and the ISO lookups won't find it. A null name is
     * stored under the null key.
     */
    public synchronized void addToRepository(CountryDTO dto) {
        countryByID.put(dto.getM_countryID(), dto);
        countryAll.add(dto);
        String countryName = dto.getM_countryName();
        countryByName.put(countryName == null ? null : countryName.toLowerCase(), dto);
    }

    // Matches the longest known country code prefix of the number
    public synchronized CountryDTO getCountryDTOByMobileNumber(String mobileNumber) {
        // Prefixes longer than five characters are never tried.
        final int MAX_COUNTRY_CODE_LENGTH = 5;
        // Tries prefixes from the longest down: with code "44" cached, "447700900" checks "44770",
        // "4477" and "447", then hits "44". An empty number skips the loop and returns null.
        for (int i = Math.min(mobileNumber.length(), MAX_COUNTRY_CODE_LENGTH); i > 0; i--) {
            String countryCode = mobileNumber.substring(0, i);
            CountryDTO countryDTO = countryByCode.get(countryCode);
            if (countryDTO != null)
                return countryDTO;
        }
        return null;
    }

    /**
     * The name is taken from Database.COUNTRIES rather than from the literal vbCountry used in the
     * SQL above.
     */
    public String getTableName() {
        return Database.COUNTRIES.tableName;
    }
}
