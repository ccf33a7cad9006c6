/*
 * A lazily created singleton reads every feature row, ordered by dfID, into lookup maps keyed by
 * id or by upper-cased name, plus an ordered set of allowed features. Its instance getters answer
 * from those maps with "Unknown", -1 or false for ids or names not loaded. Static helpers split
 * comma-separated id strings and resolve each id through the singleton into a name set, a joined
 * string or an id-to-name map. Loading runs in the constructor and swallows errors, so a failed
 * query yields empty or partial maps rather than an exception.
 */
package dorvoRa;

import com.reve.db.manager.DatabaseManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.jsoup.internal.StringUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.DatabaseUtil;

/**
 * Loads the dorvoRa table once per process into lookup maps; later changes to the table are not
 * seen.
 */
public class DIDFeatureRepository {

    static Logger logger = LoggerFactory.getLogger(DIDFeatureRepository.class);
    /**
     * Written only inside the synchronized createDIDFeatureRepository; getInstance reads it
     * without a lock.
     */
    static DIDFeatureRepository didFeatureRepository = null;
    Map<Integer, String> DID_NUMBER_FEATURE_NAMES = new HashMap<>();
    Map<String, Integer> DID_NUMBER_FEATURE_IDS = new HashMap<>();
    /**
     * Keys are upper-cased names, so two names differing only in case share a key, and the later
     * row (higher dfID) wins.
     */
    Map<String, Integer> DID_NUMBER_FEATURE_IDS_CASE_INSENSITIVE = new HashMap<>();
    Map<Integer, String> DID_NUMBER_FEATURE_SHORT_NAMES = new HashMap<>();
    Map<Integer, Boolean> IS_ALLOWED = new HashMap<>();
    /**
     * Insertion follows the dfID order of the query; set membership uses Lombok equality over all
     * four DTO fields.
     */
    LinkedHashSet<DIDFeatureDTO> ALLOWED_DID_NUMBER_FEATURES = new LinkedHashSet<>();

    private DIDFeatureRepository() {
        loadDIDFeatures();
    }

    /**
     * The unlocked null check avoids synchronizing once the instance exists; the locked recheck
     * makes two concurrent first callers build only one instance.
     */
    public static DIDFeatureRepository getInstance() {
        if (null == didFeatureRepository)
            createDIDFeatureRepository();

        return didFeatureRepository;
    }

    private synchronized static void createDIDFeatureRepository() {

        if (null == didFeatureRepository)
            didFeatureRepository = new DIDFeatureRepository();
    }

    /**
     * Every row is written to all maps, so a repeated id or name keeps the last row's values. Any
     * exception is logged and stops the loop, keeping rows already read; the finally block closes
     * the connection and statement either way.
     */
    private void loadDIDFeatures() {
        Connection connection = null;
        Statement statement = null;

        try {
            connection = DatabaseManager.getInstance().getConnection();
            statement = connection.createStatement();
            String query = "SELECT dfID, dfName, dfShortName, dfIsAllowed FROM dorvoRa order by dfID";
            ResultSet resultSet = statement.executeQuery(query);

            while (resultSet.next()) {
                DIDFeatureDTO didFeatureDTO = new DIDFeatureDTO();
                didFeatureDTO.setFeatureID(resultSet.getInt("dfID"));
                didFeatureDTO.setFeatureName(resultSet.getString("dfName"));
                didFeatureDTO.setFeatureShortName(resultSet.getString("dfShortName"));
                didFeatureDTO.setAllowed(resultSet.getBoolean("dfIsAllowed"));

                DID_NUMBER_FEATURE_NAMES.put(didFeatureDTO.getFeatureID(), didFeatureDTO.getFeatureName());
                DID_NUMBER_FEATURE_IDS.put(didFeatureDTO.getFeatureName(), didFeatureDTO.getFeatureID());
                // A null dfName throws here, which ends loading through the catch below.
                DID_NUMBER_FEATURE_IDS_CASE_INSENSITIVE.put(didFeatureDTO.getFeatureName().toUpperCase(), didFeatureDTO.getFeatureID());
                DID_NUMBER_FEATURE_SHORT_NAMES.put(didFeatureDTO.getFeatureID(), didFeatureDTO.getFeatureShortName());
                IS_ALLOWED.put(didFeatureDTO.getFeatureID(), didFeatureDTO.isAllowed());

                if (didFeatureDTO.isAllowed())
                    ALLOWED_DID_NUMBER_FEATURES.add(didFeatureDTO);
            }
        } catch (Exception ex) {
            logger.error("Exception while getting all DID Number Feature", ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, statement);
        }

    }

    public String getNameById(int id) {
        return DID_NUMBER_FEATURE_NAMES.getOrDefault(id, "Unknown");
    }

    public int getIdByName(String name) {
        // Case-insensitive: "voice in" becomes "VOICE IN" before lookup. A null name throws.
        return DID_NUMBER_FEATURE_IDS_CASE_INSENSITIVE.getOrDefault(name.toUpperCase(), -1);
    }

    public String getShortNameById(int id) {
        return DID_NUMBER_FEATURE_SHORT_NAMES.getOrDefault(id, "Unknown");
    }

    public boolean isAllowed(int id) {
        return IS_ALLOWED.getOrDefault(id, false);
    }

    public LinkedHashSet<DIDFeatureDTO> getAllowedDIDFeatures() {
        // Returns the internal set itself, so changes by a caller are seen by all later callers.
        return ALLOWED_DID_NUMBER_FEATURES;
    }

    public static Set<String> getFeatureSetFromFeatureID(String featureIDs) {

        // "2,3" gives {2,3}; blanks, spaces or an empty string make parseInt throw to the caller.
        // The resulting set has no defined order, so names may not follow input order.
        Set<Integer> featureIDSet = Arrays.stream(featureIDs.split(",")).map(Integer::parseInt).collect(Collectors.toSet());
        return DIDFeatureRepository.getFeatureSetFromFeatureIDs(featureIDSet);
    }

    public static Set<String> getFeatureSetFromFeatureIDs(Set<Integer> featureIDs) {
        Set<String> featureName = new LinkedHashSet<>();

        try {
            featureIDs.forEach(featureID -> {
                // Unknown ids yield "Unknown", so {2, 98, 99} with 98 and 99 absent gives two
                // names, one of them "Unknown".
                String name = DIDFeatureRepository.getInstance().getNameById(featureID);

                if (name != null) {
                    featureName.add(name);
                }
            });
        } catch (Exception e) {
            // Names added before a failure are still returned.
            logger.error("Exception while getting feature list from DID Feature Repository", e);
        }

        return featureName;
    }

    public static String getFeatureNamesFromFeatureIDs(String featureIDs) {
        // Null or empty input returns "" without touching the repository.
        if (featureIDs != null && !featureIDs.isEmpty()) {
            Set<Integer> featureIDSet = Arrays.stream(featureIDs.split(",")).map(Integer::parseInt).collect(Collectors.toSet());
            return DIDFeatureRepository.getFeatureNameFromFeatureIDs(featureIDSet);
        }

        return "";
    }

    public static String getFeatureNameFromFeatureIDs(Set<Integer> featureIDs) {
        Set<String> features = DIDFeatureRepository.getFeatureSetFromFeatureIDs(featureIDs);

        // Example: {"Voice In", "Emergency"} becomes "Voice In, Emergency".
        return StringUtil.join(features, ", ");
    }

    public static HashMap<Integer, String> getFeatureHashMapFromFeatureIDs(Set<Integer> featureIDs) {
        // Declared as HashMap but built as LinkedHashMap, so entries follow the iteration order of
        // featureIDs; unknown ids map to "Unknown".
        HashMap<Integer, String> featureHashMap = new LinkedHashMap<>();

        try {
            featureIDs.forEach(featureID -> {
                String name = DIDFeatureRepository.getInstance().getNameById(featureID);

                if (name != null) {
                    featureHashMap.put(featureID, name);
                }
            });
        } catch (Exception e) {
            logger.error("Exception while getting feature list from DID Feature Repository", e);
        }

        return featureHashMap;
    }
}
