/*
 * Caches language texts from the vbLanguageText table in two maps. One maps "languageID;textID" to
 * the decoded text, and the other maps "text:1" back to the text id for language 1 only. The class
 * is a lazily created singleton that registers itself with RepositoryManager. Its maps stay empty
 * until reload runs. Lookups fall back to language 1 when a translation is missing.
 * getAllLanguages is static and reads the vbLanguage table directly on each call without touching
 * either cache.
 */
package language;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.net.URLDecoder;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import login.LoginDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.DatabaseUtil;

public class LanguageManager implements Repository {


    static Logger logger = LoggerFactory.getLogger(LanguageManager.class);


    /**
     * The single shared instance. getInstance reads it without a lock, and createLanguageManager
     * assigns it while holding the class lock.
     */
    private static LanguageManager m_LanguageManager = null;
    // Memory held data start

    //String in the form of languageID;LanguageTextID
    HashMap<String, String> languageTextByID = new HashMap<>(512, 1.0f);
    //String in the format of langTxt:langID
    HashMap<String, Integer> languageTextIDBylanguageText = new HashMap<>();


    // Memory held data end

    public LanguageManager() {
        // Only registers with the shared RepositoryManager and loads nothing, so both maps are
        // empty until reload is called.
        RepositoryManager.getInstance().addRepository(this);
    }

    public static LanguageManager getInstance() {
        // The unlocked check is a fast path; createLanguageManager checks again under the lock, so
        // two racing callers still get one instance.
        if (m_LanguageManager == null) {
            return createLanguageManager();
        } else {
            return m_LanguageManager;
        }
    }

    private static synchronized LanguageManager createLanguageManager() {
        if (m_LanguageManager == null) {
            m_LanguageManager = new LanguageManager();
        }
        return m_LanguageManager;
    }

    /**
     * Builds the key from the user's language; for language 2 and text 15 it tries "2;15", then
     * "1;15", and returns null if neither is cached. For language 1 there is no second lookup.
     */
    public synchronized String getString(int languageTextID, LoginDTO loginDTO) {
        String key = loginDTO.getLanguageID() + ";" + languageTextID;
        String value = languageTextByID.get(key);
        if (value == null && loginDTO.getLanguageID() != 1) {
            key = "1;" + languageTextID;
            value = languageTextByID.get(key);
        }
        return value;
    }

    /**
     * Same lookup and language-1 fallback as the LoginDTO overload, but takes the language id
     * directly.
     */
    public synchronized String getString(int languageTextID, long languageID) {
        String key = languageID + ";" + languageTextID;
        String value = languageTextByID.get(key);
        if (value == null && languageID != 1) {
            key = "1;" + languageTextID;
            value = languageTextByID.get(key);
        }
        return value;
    }

    /**
     * Returns -1 for a text that is not cached.
     */
    public synchronized int getLanguageTextID(String languageText, long languageID) {
        // The key is "text:languageID", and reload stores only language-1 entries, so any other
        // languageID always yields -1.
        String key = languageText + ":" + languageID;
        // Both the key and the result are logged at info level on every lookup.
        logger.info("key = " + key);
        int value = languageTextIDBylanguageText.getOrDefault(key, -1);
        logger.info("value = " + value);
        return value;
    }

    /**
     * Always a full load whatever the flag; the text map is emptied once the query has run, while
     * the reverse map is only added to and keeps texts that no longer exist.
     */
    public synchronized void reload(boolean realoadAll) {
        Connection connection = null;
        Statement stmt = null;
        try {
            // The flag is ignored, and the query always reads every row.
            String sql = "select languageText,languageTextID,languageID from " + "vbLanguageText  ";
            connection = DatabaseManager.getInstance().getConnection();
            stmt = connection.createStatement();


            ResultSet resultSet = stmt.executeQuery(sql);
            // Clearing comes after executeQuery succeeds, so a failed query leaves the previous
            // cache in place rather than an empty one.
            languageTextByID.clear();
            while (resultSet.next()) {
                // These start at 0 so the error log still has values if getInt itself throws.
                int languageTextID = 0;
                int languageID = 0;

                try {
                    languageTextID = resultSet.getInt(2);
                    languageID = resultSet.getInt(3);

                    // Texts are stored URL-encoded as UTF-8. A row whose read or decode throws is
                    // logged and skipped, and the loop carries on with the next row.
                    String text = URLDecoder.decode(resultSet.getString(1), "utf-8");

                    String key = languageID + ";" + languageTextID;
                    languageTextByID.put(key, text);

                    // Only language-1 texts are indexed in reverse; if two ids share the same
                    // text, the row read last wins.
                    if (languageID == 1) {
                        String languagexTextKey = text + ":" + languageID;
                        languageTextIDBylanguageText.put(languagexTextKey, languageTextID);
                    }

                } catch (Exception ee) {
                    logger.error("Exception at decoding text id:" + languageTextID + " for language:" + languageID);
                }
            }
            // The result set is closed here, because the finally helper is given only the
            // connection and the statement.
            resultSet.close();
            resultSet = null;

        } catch (Exception ex) {
            logger.error("Exception occurred while loading  Language Text", ex);
            // The finally block still runs after this return and releases the connection and
            // statement.
            return;
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, stmt);
        }
    }

    /**
     * Returns languages sorted by name, reading the database on every call. A row that fails to
     * decode is skipped, and any other failure yields whatever rows were added before it, possibly
     * none.
     */
    public static Collection<LanguageDTO> getAllLanguages() {
        Collection<LanguageDTO> data = new ArrayList<LanguageDTO>();


        Connection connection = null;
        Statement stmt = null;
        ResultSet resultSet = null;

        try {
            String sql = "select languageID, languageName, description from " + "vbLanguage order by languageName ";
            connection = DatabaseManager.getInstance().getConnection();

            stmt = connection.createStatement();


            resultSet = stmt.executeQuery(sql);
            while (resultSet.next()) {
                LanguageDTO row = new LanguageDTO();
                try {
                    row.m_languageID = resultSet.getLong("languageID");
                    row.m_languageName = URLDecoder.decode(resultSet.getString("languageName"), "utf-8");
                    row.m_languageDescription = URLDecoder.decode(resultSet.getString("description"), "utf-8");
                    data.add(row);
                } catch (Exception rowException) {
                    logger.error("Exception at getting language", rowException);
                }
            }

            resultSet.close();
            resultSet = null;

            // Setting stmt to null after closing it keeps the finally block from closing it a
            // second time.
            stmt.close();
            stmt = null;

        } catch (Exception e) {
            logger.error("Exception: ", e);
        } finally {
            // The connection goes back through DatabaseManager.freeConnection, and the statement
            // and result set are then closed with their errors ignored.
            DatabaseManager.getInstance().freeConnection(connection);
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (Exception ex) {

            }
            try {
                if (resultSet != null) {
                    resultSet.close();
                }
            } catch (Exception ex) {

            }


        }
        return data;
    }


    @Override
    public String getTableName() {
        // The table name this repository reports to the registry.
        return "vbLanguageText";
    }
}
