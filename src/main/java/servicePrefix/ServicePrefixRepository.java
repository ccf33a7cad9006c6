/*
 * Keeps an in-memory singleton cache of service prefix rows, indexed by ID and by name in both
 * directions, plus a list of DTOs. RepositoryManager gets the instance at construction and drives
 * reload. A full reload reads every row, while an incremental one reads rows changed since
 * RepositoryManager.lastModifyTime and merges them into the existing maps. Name lookups fall back
 * from an exact match to upper-case and lower-case matches.
 */
package servicePrefix;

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

import util.DatabaseUtil;

public class ServicePrefixRepository implements Repository {
    static ServicePrefixRepository servicePrefixRepository;

    private static final Logger logger = LoggerFactory.getLogger(ServicePrefixRepository.class);
    private static final String t_name = "vbServicePrefix";

    /**
     * Holds at most one DTO per ID, because reload removes the replaced DTO before adding the new
     * one.
     */
    ArrayList<ServicePrefixDTO> allServicePrefixDTOs;
    private HashMap<Long, ServicePrefixDTO> servicePrefixDTOByIDMap;
    private HashMap<Long, String> serviceNameByIDMap;
    /**
     * Stores IDs narrowed to int; getServiceIDByName widens them back to long.
     */
    private HashMap<String, Integer> serviceIDByNameMap;

    private ServicePrefixRepository() {
        allServicePrefixDTOs = new ArrayList<>();
        servicePrefixDTOByIDMap = new HashMap<>();
        serviceNameByIDMap = new HashMap<>();
        serviceIDByNameMap = new HashMap<>();

        RepositoryManager.getInstance().addRepository(this);
    }

    public static ServicePrefixRepository getInstance() {
        if (servicePrefixRepository == null) {
            createServicePrefixRepository();
        }

        return servicePrefixRepository;
    }

    private static synchronized void createServicePrefixRepository() {
        if (servicePrefixRepository == null) {
            servicePrefixRepository = new ServicePrefixRepository();
        }
    }

    @Override
    public synchronized void reload(boolean reloadAll) {
        Connection connection = null;
        Statement stmt = null;
        ResultSet rs = null;

        try {
            ServicePrefixDTO dto = null;
            String sql = "SELECT spID, spName, spDescription, spPrefix, spModificationTime FROM "
                    + t_name
                    + " ";

            // Neither branch clears the maps, so entries are only ever added or replaced.
            if (reloadAll) {
                sql = sql + " ORDER BY spModificationTime DESC";
            } else {
                // The >= comparison reads rows stamped exactly at the last modify time again; the
                // replacement step below keeps that from duplicating them.
                sql = sql + " where spModificationTime >= " + RepositoryManager.lastModifyTime;
            }

            connection = DatabaseManager.getInstance().getConnection();
            stmt = connection.createStatement();
            rs = stmt.executeQuery(sql);

            while (rs.next()) {
                // Each row yields a fresh DTO, so a DTO holds only its own row's prefix; with
                // several rows for one spID, the last one read wins.
                dto = new ServicePrefixDTO();
                long spID = rs.getLong("spID");
                String spName = rs.getString("spName");

                dto.setId(spID);
                dto.setName(spName);
                dto.setDescription(rs.getString("spDescription"));
                dto.setPrefix(rs.getString("spPrefix"));
                dto.setLastModificationTime(rs.getLong("spModificationTime"));
                // A row read again replaces the DTO previously held for the same ID.
                ServicePrefixDTO previousDTO = servicePrefixDTOByIDMap.put(spID, dto);
                if (previousDTO != null) {
                    this.allServicePrefixDTOs.remove(previousDTO);
                }
                this.allServicePrefixDTOs.add(dto);

                serviceNameByIDMap.put(spID, spName);
                serviceIDByNameMap.put(spName, (int) spID);
            }
            rs.close();
        } catch (Exception e) {
            logger.error("Exception at " + t_name + " repository:", e);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, stmt, rs);
        }
    }

    @Override
    public String getTableName() {
        return t_name;
    }

    public synchronized String getServiceNameByID(long serviceID) {
        return serviceNameByIDMap.get(serviceID);
    }

    /**
     * Requires a non-null name, since the case fallbacks call toUpperCase on it. Example: with key
     * "VOICE", input "Voice" misses the exact lookup and hits the upper-case one, while a stored
     * "Voice" is found only by an exact match.
     */
    public synchronized long getServiceIDByName(String serviceName) {
        if (serviceIDByNameMap.get(serviceName) != null) {
            return serviceIDByNameMap.get(serviceName);
        }
        if (serviceIDByNameMap.get(serviceName.toUpperCase()) != null) {
            return serviceIDByNameMap.get(serviceName.toUpperCase());
        }
        if (serviceIDByNameMap.get(serviceName.toLowerCase()) != null) {
            return serviceIDByNameMap.get(serviceName.toLowerCase());
        }

        // -1 signals no match in any of the three spellings.
        return -1L;
    }
}
