/*
 * Caches the destination table in memory and keeps several indexes over the same DestinationDTO
 * objects: a list of all rows, maps by ID and by code, lists grouped by the first character of the
 * code, and lists grouped by a country code derived by stripping the operator code. reload reads
 * either every row or only recently modified rows, and merges them into the existing indexes in
 * place, matching rows by ID. The indexes are never cleared. reload and the lookups are
 * synchronized on the singleton and hand out the live collections.
 */
package destination;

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

public class DestinationRepository implements Repository {

    static Logger logger = LoggerFactory.getLogger(DestinationRepository.class);
    static DestinationRepository destinationRepository = null;

    ArrayList<DestinationDTO> allDestination;
    HashMap<Long, DestinationDTO> destinationByID;
    HashMap<String, DestinationDTO> destinationByCode;
    /**
     * Keyed by the first character of the destination code; a code shorter than two characters is
     * used whole, so "" and single-character codes key themselves, e.g. "880" gives "8".
     */
    HashMap<String, ArrayList<DestinationDTO>> destinationByPrefix;
    /**
     * Keyed by the derived country code; a row moves between lists when its country code changes
     * during reload.
     */
    HashMap<String, ArrayList<DestinationDTO>> operatorsByCountryCode;
    /**
     * Only raised, never lowered, even when a code later gets shorter.
     */
    private int maxDestinationCodeLength = 0;

    private DestinationRepository() {
        allDestination = new ArrayList<>();
        destinationByCode = new HashMap<>();
        destinationByID = new HashMap<>();
        destinationByPrefix = new HashMap<>();
        operatorsByCountryCode = new HashMap<>();
        RepositoryManager.getInstance().addRepository(this);
    }

    public static DestinationRepository getInstance() {
        if (destinationRepository == null) {
            createDestinationRepository();
        }
        return destinationRepository;
    }

    private static synchronized void createDestinationRepository() {
        if (destinationRepository == null) {
            destinationRepository = new DestinationRepository();
        }
    }

    public synchronized int getTotalDestinationCount() {
        return destinationByCode.size();
    }

    public synchronized int getMaxDestinationCodeLength() {
        return maxDestinationCodeLength;
    }

    @Override
    public synchronized void reload(boolean reloadAll) {
        Connection connection = null;
        Statement stmt = null;
        try {
            String sql = "select dtDestID, dtDestCode, dtDestName, dtIsDeleted, dtOperatorCode, dtOperatorName,dtTerminatingRegionType from vbDestination ";
            if (!reloadAll) {
                // Incremental load reads rows modified at or after
                // RepositoryManager.lastModifyTime, so rows stamped exactly at that time are read
                // again; they are inserted at sorted positions because the existing lists are
                // already ordered.
                sql += " where dtLastModificationTime >= " + RepositoryManager.lastModifyTime;
            } else {
                // A full load reads rows in code order, so plain appends keep the prefix lists
                // ordered by code; rows already cached go through the update branches below.
                sql += " order by dtDestCode";
            }
            logger.debug("SQL : {}", sql);
            connection = DatabaseManager.getInstance().getConnection();
            stmt = connection.createStatement();
            ResultSet resultSet = stmt.executeQuery(sql);
            while (resultSet.next()) {
                long destID = resultSet.getLong("dtDestID");
                String destCode = resultSet.getString("dtDestCode");
                String operatorCode = resultSet.getString("dtOperatorCode");
                if (operatorCode == null) {
                    operatorCode = "";
                }
                String operatorName = resultSet.getString("dtOperatorName");
                if (operatorName == null) {
                    operatorName = "";
                }
                String destinationName = resultSet.getString("dtDestName");
                if (destinationName == null) {
                    destinationName = "";
                }
                if (!operatorName.isEmpty()) {
                    // The stored name gets the operator appended, e.g. "Alpha" with operator
                    // "Beta" becomes "Alpha-Beta"; the country name below keeps the raw
                    // dtDestName.
                    destinationName += "-" + operatorName;
                }
                // e.g. "88017" with operator code "17" gives "880"; an empty operator code matches
                // any code and leaves it whole, as does a code that does not end in the operator
                // code.
                String countryCode = destCode.endsWith(operatorCode) ? destCode.substring(0, destCode.length() - operatorCode.length()) : destCode;
                DestinationDTO row = destinationByID.get(destID);
                String prefix = destCode;
                if (destCode.length() >= 2) {
                    prefix = destCode.substring(0, 1);
                }
                if (row == null) { // line is new
                    // Code and name are set before insertion because addSorted and addSortedCode
                    // compare on them.
                    row = new DestinationDTO();
                    row.setDestinationCode(destCode);
                    row.setDestinationName(destinationName);
                    if (!reloadAll) {
                        addSorted(allDestination, row);
                    } else {
                        allDestination.add(row);
                    }
                    ArrayList<DestinationDTO> newPrefixList = destinationByPrefix.computeIfAbsent(prefix, k -> new ArrayList<>());
                    if (!reloadAll) {
                        addSortedCode(newPrefixList, row);
                    } else {
                        newPrefixList.add(row);
                    }
                } else if (!destCode.equalsIgnoreCase(row.getDestinationCode())) { // destination Code changed
                    // The old code key is dropped here; the new code key is written near the end
                    // of the loop body.
                    destinationByCode.remove(row.getDestinationCode());
                    String oldPrefix = row.getDestinationCode();
                    if (row.getDestinationCode().length() >= 2) {
                        oldPrefix = row.getDestinationCode().substring(0, 1);
                    }
                    if (!oldPrefix.equalsIgnoreCase(prefix)) {
                        ArrayList<DestinationDTO> list = destinationByPrefix.get(oldPrefix);
                        list.remove(row);
                    }
                    ArrayList<DestinationDTO> newPrefixList = destinationByPrefix.computeIfAbsent(prefix, k -> new ArrayList<>());
                    // Removing first avoids a second entry when the old and new codes share a
                    // prefix list.
                    newPrefixList.remove(row);
                    addSortedCode(newPrefixList, row);
                } else if (!destinationName.equalsIgnoreCase(row.getDestinationName())) { // destination name changed
                    // Taken out and re-added so that addSorted places it by the new name.
                    allDestination.remove(row);
                    row.setDestinationName(destinationName);
                    addSorted(allDestination, row);
                }
                row.setDestinationID(destID);
                row.setDestinationCode(destCode);
                row.setDestinationName(destinationName);
                row.isDeleted = resultSet.getBoolean("dtIsDeleted");
                row.setOperatorCode(operatorCode);
                row.setOperatorName(operatorName);
                // Uses the country code from the previous load; a new row has none yet, so nothing
                // is found and no list is touched.
                ArrayList<DestinationDTO> oldCountryList = operatorsByCountryCode.get(row.getCountryCode());
                if (oldCountryList != null && !countryCode.equals(row.getCountryCode())) {
                    oldCountryList.remove(row);
                }
                row.setCountryCode(countryCode);
                row.setCountryName(resultSet.getString("dtDestName"));
                row.setTerminationRegionType(resultSet.getInt("dtTerminatingRegionType"));
                // A row read again on a later reload is already listed for its country code.
                ArrayList<DestinationDTO> operatorListByCountryCode = this.operatorsByCountryCode.get(countryCode);
                if (operatorListByCountryCode == null) {
                    operatorListByCountryCode = new ArrayList<>();
                    operatorsByCountryCode.put(countryCode, operatorListByCountryCode);
                }
                if (!operatorListByCountryCode.contains(row)) {
                    operatorListByCountryCode.add(row);
                }
                destinationByID.put(destID, row);
                destinationByCode.put(destCode, row);
                int codeLength = row.getDestinationCode().length();
                if (codeLength > maxDestinationCodeLength) {
                    maxDestinationCodeLength = codeLength;
                }
            }
            // Closed only on the success path; closing the statement in finally also closes its
            // result set under JDBC.
            resultSet.close();
        } catch (Exception ex) {
            // Changes are applied in place row by row, so a failure part-way leaves the earlier
            // rows updated and the rest as they were; the error is only logged.
            logger.error("Exception while getting all destination", ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, stmt);
        }
    }

    public synchronized DestinationDTO getDestination(long id) {
        return destinationByID.get(id);
    }

    /**
     * Exact, case-sensitive match, unlike the case-insensitive code comparison in reload.
     */
    public synchronized DestinationDTO getDestination(String code) {
        return destinationByCode.get(code);
    }

    /**
     * Any non-empty argument is cut to its first character to match the keys, e.g. "88017" looks
     * up "8"; returns the live list, or null when no code starts with that character.
     */
    public synchronized ArrayList<DestinationDTO> getDestinationByPrefix(String prefix) {
        if (prefix.length() > 0) {
            prefix = prefix.substring(0, 1);
        }
        return destinationByPrefix.get(prefix);
    }

    public synchronized ArrayList<DestinationDTO> getOperatorListByCountryCode(String countryCode) {
        return operatorsByCountryCode.get(countryCode);
    }

    public synchronized ArrayList<DestinationDTO> getAllDestination() {
        return allDestination;
    }

    /**
     * Appends without sorting and updates only the code, ID and prefix indexes;
     * operatorsByCountryCode and maxDestinationCodeLength stay as they are.
     */
    public synchronized void addToRepository(DestinationDTO dto) {
        destinationByCode.put(dto.getDestinationCode(), dto);
        destinationByID.put(dto.getDestinationID(), dto);
        allDestination.add(dto);
        String prefix = dto.getDestinationCode();
        if (dto.getDestinationCode().length() >= 2) {
            prefix = dto.getDestinationCode().substring(0, 1);
        }
        ArrayList<DestinationDTO> list = destinationByPrefix.computeIfAbsent(prefix, k -> new ArrayList<>());
        list.add(dto);
    }

    @Override
    public String getTableName() {
        return Database.DESTINATION.tableName;
    }

    /**
     * Scans to the first entry whose name sorts after the new one, so equal names keep insertion
     * order; e.g. with names "A" and "C", a new "B" goes in at index 1. A comparison failure such
     * as a null name is logged, and the entry is not added.
     */
    public void addSorted(ArrayList<DestinationDTO> list, DestinationDTO dto) {
        int i = 0;
        try {
            for (; i < list.size() && list.get(i).getDestinationName().compareTo(dto.getDestinationName()) <= 0; i++) {

            }
            list.add(i, dto);
        } catch (Exception e) {
            logger.info("comparing - " + list.get(i).getDestinationName() + " with " + dto.getDestinationName());
            logger.error("Exception ", e);
        }
    }

    /**
     * Inserts by destination code in the same way, but without a catch, so a failure reaches
     * reload's handler and ends that reload.
     */
    public void addSortedCode(ArrayList<DestinationDTO> list, DestinationDTO dto) {
        int i = 0;
        for (; i < list.size() && list.get(i).getDestinationCode().compareTo(dto.getDestinationCode()) <= 0; i++) {

        }
        list.add(i, dto);
    }
}
