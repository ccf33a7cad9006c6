/*
 * Loads the address-document upload restriction table once, when getInstance first creates the
 * singleton, into a map from country ID to a trimmed, lower-cased notification email. Reads take a
 * read lock, and the load replaces the map's contents under the write lock. loadAll is private and
 * only the constructor calls it, so nothing reloads the map later. If the load fails, the error is
 * logged and the map stays empty.
 */
package pelnozo;

import com.reve.db.manager.DatabaseManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.DatabaseUtil;

/**
 * In-memory cache for {@code addressDocUploadRestrictionConfig}:
 * maps {@code adurcCountryID} to the notification email from {@code adurcEmail}.
 */
public class AddressDocUploadRestrictionConfigRepository {
    private static final Logger logger = LoggerFactory.getLogger(AddressDocUploadRestrictionConfigRepository.class);

    /**
     * Volatile so that threads skipping the synchronized block never see a half-constructed
     * instance in double-checked locking.
     */
    private static volatile AddressDocUploadRestrictionConfigRepository INSTANCE;

    private final Map<Integer, String> emailByCountryId = new LinkedHashMap<>();
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    private AddressDocUploadRestrictionConfigRepository() {
        loadAll();
    }

    public static AddressDocUploadRestrictionConfigRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (AddressDocUploadRestrictionConfigRepository.class) {
                // Checked again inside the lock because another thread may have created the
                // instance while this one waited.
                if (INSTANCE == null) {
                    INSTANCE = new AddressDocUploadRestrictionConfigRepository();
                }
            }
        }
        return INSTANCE;
    }

    private void loadAll() {
        Connection con = null;
        Statement st = null;
        ResultSet rs = null;
        // Rows are collected here outside the lock, so the write lock is held only for the short
        // clear-and-copy.
        Map<Integer, String> local = new LinkedHashMap<>();

        try {
            con =  DatabaseManager.getInstance().getConnection();
            st = con.createStatement();

            String sql = "SELECT adurcCountryID, adurcEmail FROM addressDocUploadRestrictionConfig ORDER BY adurcCountryID";
            rs = st.executeQuery(sql);

            while (rs.next()) {
                int countryId = rs.getInt("adurcCountryID");
                String email = normalizeEmail(rs.getString("adurcEmail"));
                // Null or blank emails are dropped, so for those countries getEmailByCountryId
                // returns null, just as for absent countries.
                if (email != null) {
                    // If a country ID appears twice, the later row overwrites the earlier one.
                    local.put(countryId, email);
                }
            }

            lock.writeLock().lock();
            try {
                emailByCountryId.clear();
                emailByCountryId.putAll(local);
            } finally {
                lock.writeLock().unlock();
            }

            logger.info("AddressDocUploadConfigReadRepo loaded {} rows.", local.size());
        } catch (Exception e) {
            logger.error("Failed to load address registration doc upload restrictions.", e);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(con, st);
        }
    }


    /**
     * Returns null when the country has no usable email configured.
     */
    public String getEmailByCountryId(int countryId) {
        lock.readLock().lock();
        try {
            return emailByCountryId.get(countryId);
        } finally {
            lock.readLock().unlock();
        }
    }

    public Map<Integer, String> getAllAsMap() {
        lock.readLock().lock();
        try {
            // Returns a read-only copy in ascending country-ID order, taken from the query's
            // ordering, so later changes to the cache do not show through it.
            return Collections.unmodifiableMap(new LinkedHashMap<>(emailByCountryId));
        } finally {
            lock.readLock().unlock();
        }
    }


    private static String normalizeEmail(String email) {
        if (email == null) {
            return null;
        }
        String s = email.trim().toLowerCase(Locale.ROOT);
        return s.isEmpty() ? null : s;
    }
}
