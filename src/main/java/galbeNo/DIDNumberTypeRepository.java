/*
 * Reads every row of the galbeNo table with one query ordered by dntID, builds a DTO per row and
 * indexes it in several maps: by id, by upper-cased name, by short name and by full name, plus a
 * set of allowed types. The lookup methods only read these maps and return a fallback such as
 * "Unknown", -1, false or null on a miss. getInstance creates the single instance lazily, and its
 * constructor runs the load, so the first caller pays for the query.
 */
package galbeNo;

import com.reve.db.manager.DatabaseManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.DatabaseUtil;

/**
 * Read-only cache of the galbeNo table, loaded once when the singleton is created and never
 * refreshed.
 */
public class DIDNumberTypeRepository {

    static Logger logger = LoggerFactory.getLogger(DIDNumberTypeRepository.class);
    static DIDNumberTypeRepository didNumberTypeRepository = null;

    Map<Integer, String> DID_NUMBER_TYPE_NAMES = new HashMap<>();
    /**
     * Keys are upper-cased names, so getIdByName ignores case.
     */
    Map<String, Integer> DID_NUMBER_TYPE_IDS = new HashMap<>();

    Map<Integer, String> DID_NUMBER_TYPE_SHORT_NAMES = new HashMap<>();
    Map<Integer, Boolean> IS_ALLOWED = new HashMap<>();
    /**
     * Keeps insertion order, which is dntID order from the query's ORDER BY.
     */
    LinkedHashSet<DIDNumberTypeDTO> ALLOWED_DID_NUMBER_TYPES = new LinkedHashSet<>();
    HashMap<Integer, DIDNumberTypeDTO> numberTypeDTOById = new HashMap<>();
    HashMap<String, DIDNumberTypeDTO> numberTypeDTOByShortName = new HashMap<>();
    HashMap<String, DIDNumberTypeDTO> numberTypeDTOByFullName = new HashMap<>();

    private DIDNumberTypeRepository() {
        loadDIDNumberTypes();
    }

    public static DIDNumberTypeRepository getInstance() {
        if (didNumberTypeRepository == null) {
            createDIDNumberTypeRepository();
        }
        return didNumberTypeRepository;
    }

    /**
     * Repeats the null check under the class lock, so two threads that both saw null in
     * getInstance build only one instance.
     */
    private static synchronized void createDIDNumberTypeRepository() {
        if (didNumberTypeRepository == null)
            didNumberTypeRepository = new DIDNumberTypeRepository();
    }

    private void loadDIDNumberTypes() {
        Connection connection = null;
        Statement statement = null;
        try {
            connection = DatabaseManager.getInstance().getConnection();
            statement = connection.createStatement();
            String query = "SELECT dntID, dntName, dntShortName, dntIsAllowed FROM galbeNo order by dntID";
            ResultSet resultSet = statement.executeQuery(query);
            while (resultSet.next()) {
                DIDNumberTypeDTO numberTypeDTO = new DIDNumberTypeDTO();
                numberTypeDTO.setNumberTypeID(resultSet.getInt("dntID"));
                numberTypeDTO.setNumberTypeName(resultSet.getString("dntName"));
                numberTypeDTO.setNumberTypeShortName(resultSet.getString("dntShortName"));
                numberTypeDTO.setAllowed(resultSet.getBoolean("dntIsAllowed"));

                DID_NUMBER_TYPE_NAMES.put(numberTypeDTO.getNumberTypeID(), numberTypeDTO.getNumberTypeName());
                // A null dntName makes toUpperCase throw; the catch below then logs it and the
                // load stops, keeping only the rows already read.
                DID_NUMBER_TYPE_IDS.put(numberTypeDTO.getNumberTypeName().toUpperCase(), numberTypeDTO.getNumberTypeID());
                DID_NUMBER_TYPE_SHORT_NAMES.put(numberTypeDTO.getNumberTypeID(), numberTypeDTO.getNumberTypeShortName());
                IS_ALLOWED.put(numberTypeDTO.getNumberTypeID(), numberTypeDTO.isAllowed());

                if (numberTypeDTO.isAllowed())
                    ALLOWED_DID_NUMBER_TYPES.add(numberTypeDTO);

                // A row sharing a key overwrites the earlier one, so with dntID order the highest
                // id wins; for example, two rows with the same short name leave the later row in
                // numberTypeDTOByShortName.
                numberTypeDTOById.put(numberTypeDTO.getNumberTypeID(), numberTypeDTO);
                numberTypeDTOByShortName.put(numberTypeDTO.getNumberTypeShortName(), numberTypeDTO);
                numberTypeDTOByFullName.put(numberTypeDTO.getNumberTypeName(), numberTypeDTO);
            }

        } catch (Exception ex) {
            logger.error("Exception while getting all DID Number Type", ex);
        } finally {
            util.DatabaseUtil.closeDbRelatedConnection(connection, statement);
        }
    }

    public String getNameById(int id) {
        return DID_NUMBER_TYPE_NAMES.getOrDefault(id, "Unknown");
    }

    public int getIdByName(String name) {
        // Upper-cases the argument to match the stored keys, so "mobile" finds a row named
        // "Mobile"; a miss gives -1.
        return DID_NUMBER_TYPE_IDS.getOrDefault(name.toUpperCase(), -1);
    }

    public String getShortNameById(int id) {
        return DID_NUMBER_TYPE_SHORT_NAMES.getOrDefault(id, "Unknown");
    }

    public boolean isAllowed(int id) {
        return IS_ALLOWED.getOrDefault(id, false);
    }

    public Set<DIDNumberTypeDTO> getAllowedDIDNumberTypes() {
        // Returns the cached set itself, so a change made by one caller is seen by every later
        // caller.
        return ALLOWED_DID_NUMBER_TYPES;
    }

    public DIDNumberTypeDTO getNumberTypeDtoById(int id) {
        return numberTypeDTOById.get(id);
    }

    public DIDNumberTypeDTO getNumberTypeDtoByShortName(String shortName) {
        return numberTypeDTOByShortName.get(shortName);
    }

    public DIDNumberTypeDTO getNumberTypeDtoByFullName(String fullName) {
        return numberTypeDTOByFullName.get(fullName);
    }

    public DIDNumberTypeDTO getNumberTypeDtoByShortOrFullName(String name) {
        // The short name wins; the full-name lookup runs on every call but is used only when the
        // short name is absent, giving null if neither matches.
        return numberTypeDTOByShortName.getOrDefault(name, numberTypeDTOByFullName.get(name));
    }
}
