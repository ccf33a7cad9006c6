/*
 * Keeps an in-memory cache of follow-up schedule rows and writes changes back to the table. reload
 * fills three maps, fully or with only rows modified since RepositoryManager.lastModifyTime, and
 * the maps share DTO instances, so an in-place change shows in each. updateConfig first advances
 * the cached DTO through getUpdatedConfigDTO and then writes its fields to the row.
 * insertIntoTable adds a row without touching the cache, so new rows appear only after a reload,
 * and getFollowupList queries the table directly.
 */
package pellelin;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pellelin.enums.FollowupModule;
import pellelin.enums.FollowupStatus;

import util.Database;
import util.DatabaseUtil;

@SuppressWarnings({"Duplicates", "Unused"})
public class FollowupConfigRepository implements Repository {
    static Logger logger = LoggerFactory.getLogger(FollowupConfigRepository.class);
    // Lazily created singleton, assigned only inside the synchronized
    // createFollowupConfigRepository.
    static FollowupConfigRepository followupConfigRepository = null;

    // Keyed by moduleID + ";" + entityID, so module 3 and entity 42 give "3;42"; holds non-deleted
    // rows of any status.
    HashMap<String, FollowupConfigDTO> configByModuleIdAndEntityIdMap = new HashMap<>();
    // Per module, the DTOs whose status is ACTIVE; lists are changed in place, and removal matches
    // by equals.
    HashMap<Integer, List<FollowupConfigDTO>> activeConfigByModuleIdMap;
    // Keyed by row ID, sharing DTO instances with the other two maps.
    HashMap<Long, FollowupConfigDTO> configByIdMap = new HashMap<>();

    private static final String SEPARATOR = ";";

    private FollowupConfigRepository() {
        activeConfigByModuleIdMap = new HashMap<>();
        RepositoryManager.getInstance().addRepository(this);
    }

    // The unsynchronized null check avoids locking once the instance exists; the second check
    // inside createFollowupConfigRepository keeps two first callers from each building one.
    public static FollowupConfigRepository getInstance() {
        if (followupConfigRepository == null) {
            createFollowupConfigRepository();
        }
        return followupConfigRepository;
    }

    private static synchronized void createFollowupConfigRepository() {
        if (followupConfigRepository == null) {
            followupConfigRepository = new FollowupConfigRepository();
        }
    }

    // Merges rows into the existing maps instead of clearing them, so an incremental pass touches
    // only changed rows. Exceptions are logged and swallowed, leaving rows read before the failure
    // applied.
    @Override
    public synchronized void reload(boolean reloadAll) {
        String sql = "SELECT * FROM  " + getTableName();

        if (!reloadAll)
            sql += " where pfcLastModificationTime >= " + RepositoryManager.lastModifyTime;

        Connection connection = null;
        PreparedStatement ps = null;
        ResultSet resultSet = null;

        try {
            connection = DatabaseManager.getInstance().getConnection();
            ps = connection.prepareStatement(sql);

            resultSet = ps.executeQuery();
            while (resultSet.next()) {
                long id = resultSet.getLong("pfcID");
                int moduleID = resultSet.getInt("pfcModuleID");
                long entityID = resultSet.getLong("pfcEntityID");
                int status = resultSet.getInt("pfcStatus");
                int followupCount = resultSet.getInt("pfcFollowupCount");
                long lastFollowupTime = resultSet.getLong("pfcLastFollowupTime");
                long nextFollowupTime = resultSet.getLong("pfcNextFollowupTime");
                long lastModificationTime = resultSet.getLong("pfcLastModificationTime");

                // a negative ID marks a deleted row
                boolean isDeleted = id < 0;

                // Built before the deletion check because removal needs the same key the row was
                // indexed under.
                String moduleIdEntityIdKey = moduleID + SEPARATOR + entityID;
                FollowupConfigDTO dto;

                // A deleted row carries the negated ID, so pfcID -7 looks up cached entry 7.
                if (id < 0) {
                    dto = configByIdMap.get(-id);
                } else {
                    dto = configByIdMap.get(id);
                }
                // Reusing the cached DTO keeps the instance held in the active list and other maps
                // valid, since setDataToDTO overwrites its fields in place.
                if (dto == null) {
                    dto = new FollowupConfigDTO();
                } else if (isDeleted) {
                    configByIdMap.remove(-id);
                    configByModuleIdAndEntityIdMap.remove(moduleIdEntityIdKey);

                    List<FollowupConfigDTO> activeFollowupConfigDTOList = activeConfigByModuleIdMap.get(moduleID);
                    if (activeFollowupConfigDTOList != null) {
                        activeFollowupConfigDTOList.remove(dto);
                    }
                }
                configByIdMap.put(id, dto);

                if (!isDeleted) {
                    configByModuleIdAndEntityIdMap.put(moduleIdEntityIdKey, dto);

                    List<FollowupConfigDTO> activeFollowupConfigDTOList = activeConfigByModuleIdMap.get(moduleID);
                    // An active row joins its module's list once, guarded by contains, and a newly
                    // created list is stored by the put below; any other status removes the DTO,
                    // covering a row that left ACTIVE since the last reload.
                    if (status == FollowupStatus.ACTIVE.value) {
                        if (activeFollowupConfigDTOList == null) {
                            activeFollowupConfigDTOList = new ArrayList<>();
                        }

                        if (!activeFollowupConfigDTOList.contains(dto)) {
                            activeFollowupConfigDTOList.add(dto);
                        }
                        activeConfigByModuleIdMap.put(moduleID, activeFollowupConfigDTOList);
                    } else {
                        if (activeFollowupConfigDTOList != null) {
                            activeFollowupConfigDTOList.remove(dto);
                        }
                    }
                }

                // Also runs for deleted rows; module and status numbers become enums through
                // fromValue.
                setDataToDTO(id, moduleID, entityID, status, followupCount,
                        lastFollowupTime, nextFollowupTime, lastModificationTime,
                        dto);

            }

        } catch (Exception ex) {
            logger.error("Exception while loading periodic Followup Config repository:", ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, ps, resultSet);
        }
    }

    private static void setDataToDTO(long id, int moduleID, long entityID, int status, int followupCount,
                                     long lastFollowupTime, long nextFollowupTime, long lastModificationTime,
                                     FollowupConfigDTO dto) {
        dto.setID(id);
        dto.setFollowupModule(FollowupModule.fromValue(moduleID));
        dto.setEntityID(entityID);
        dto.setFollowupStatus(FollowupStatus.fromValue(status));
        dto.setFollowupCount(followupCount);
        dto.setLastFollowupTime(lastFollowupTime);
        dto.setNextFollowupTime(nextFollowupTime);
        dto.setLastModificationTime(lastModificationTime);
    }


    // The duplicate check reads only the cache, so a row inserted since the last reload is not
    // seen. The row starts with status 1, last follow-up 0 and is due 48 hours later: inserted at
    // time T, it is due at T + 172,800,000 ms. Errors are logged, not thrown.
    public void insertIntoTable(int moduleID, long entityID) {
        Connection connection = null;
        PreparedStatement ps = null;

        try {
            FollowupConfigDTO followupConfigDTO = configByModuleIdAndEntityIdMap.get(moduleID + SEPARATOR + entityID);
            if (followupConfigDTO != null) {
                logger.info("Already data has been inserted value for module: {}, entity: {}", moduleID, entityID);
                return;
            }

            connection = DatabaseManager.getInstance().getConnection();

            String sql = "INSERT INTO pelleLinConfig (pfcID, pfcModuleID, pfcEntityID, pfcStatus, pfcLastFollowupTime, " +
                    "pfcNextFollowupTime, pfcLastModificationTime) VALUES (?, ?, ?, 1, 0, ?, ?)";
            ps = connection.prepareStatement(sql);

            int index = 0;
            ps.setLong(++index, DatabaseManager.getInstance().
                    getNextSequenceId(Database.PERIODIC_FOLLOWUP_CONFIG.tableName));

            ps.setInt(++index, moduleID);
            ps.setLong(++index, entityID);

            long currentTime = System.currentTimeMillis();

            ps.setLong(++index, currentTime + FollowupConfigDTO.PERIODIC_FOLLOWUP_TIME);
            ps.setLong(++index, currentTime);

            logger.info("SQL: {}", ps);
            ps.executeUpdate();

            DatabaseUtil.updateSequencer(Database.PERIODIC_FOLLOWUP_CONFIG.tableName, currentTime, connection);
        } catch (Exception e) {
            logger.error("Exception: ", e);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, ps);
        }
    }


    // The cached DTO is changed before any database work, so its new values stand even if the
    // UPDATE fails; nothing is written when the pair is not cached. The row is matched by module
    // and entity, not by ID.
    public void updateConfig(FollowupModule followupModule, long entityID, FollowupStatus followupStatus) {
        Connection connection = null;
        PreparedStatement ps = null;

        try {
            FollowupConfigDTO dto = getUpdatedConfigDTO(followupModule.value, entityID, followupStatus.value);

            if (dto == null) {
                logger.error("FollowupConfigDTO not found for module: {}, entityID: {}", followupModule, entityID);
                return;
            }

            connection = DatabaseManager.getInstance().getConnection();

            String sql = "UPDATE pelleLinConfig " +
                    "SET pfcStatus=?, pfcFollowupCount=?, pfcLastFollowupTime=?, pfcNextFollowupTime=?, pfcLastModificationTime=? " +
                    "WHERE pfcModuleID=? AND pfcEntityID=?";
            ps = connection.prepareStatement(sql);

            int index = 0;
            ps.setInt(++index, dto.getFollowupStatus().value);
            ps.setInt(++index, dto.getFollowupCount());
            ps.setLong(++index, dto.getLastFollowupTime());
            ps.setLong(++index, dto.getNextFollowupTime());
            ps.setLong(++index, dto.getLastModificationTime());
            ps.setInt(++index, dto.getFollowupModule().value);
            ps.setLong(++index, dto.getEntityID());

            logger.info("SQL: {}", ps);
            ps.executeUpdate();

            DatabaseUtil.updateSequencer(Database.PERIODIC_FOLLOWUP_CONFIG.tableName,
                    dto.getLastModificationTime(), connection);
        } catch (Exception e) {
            logger.error("Exception: ", e);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, ps);
        }
    }

    // Builds new DTOs that never enter the cache, for one module and status with the next
    // follow-up at or before maxNextFollowupTime; on error, the rows read so far are returned.
    public static List<FollowupConfigDTO> getFollowupList(int moduleID, int status, long maxNextFollowupTime) {
        Connection connection = null;
        PreparedStatement ps = null;
        ResultSet resultSet = null;

        List<FollowupConfigDTO> followupConfigDTOList = new ArrayList<>();

        try {
            connection = DatabaseManager.getInstance().getConnection();

            String sql = "SELECT * FROM pelleLinConfig WHERE pfcModuleID=? " +
                    "AND pfcStatus=? AND pfcNextFollowupTime <= ?";
            ps = connection.prepareStatement(sql);

            int index = 0;
            ps.setInt(++index, moduleID);
            ps.setInt(++index, status);
            ps.setLong(++index, maxNextFollowupTime);

            resultSet = ps.executeQuery();

            while (resultSet.next()) {
                long id = resultSet.getLong("pfcID");

                long entityID = resultSet.getLong("pfcEntityID");
                int followupCount = resultSet.getInt("pfcFollowupCount");
                long lastFollowupTime = resultSet.getLong("pfcLastFollowupTime");
                long nextFollowupTime = resultSet.getLong("pfcNextFollowupTime");
                long lastModificationTime = resultSet.getLong("pfcLastModificationTime");

                FollowupConfigDTO dto = new FollowupConfigDTO();

                // moduleID and status come from the arguments because the WHERE clause fixes both
                // for every row.
                setDataToDTO(id, moduleID, entityID, status, followupCount,
                        lastFollowupTime, nextFollowupTime, lastModificationTime,
                        dto);

                followupConfigDTOList.add(dto);
            }
        } catch (Exception e) {
            logger.error("Exception: ", e);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, ps, resultSet);
        }
        return followupConfigDTOList;
    }

    // Returns null when the pair is not cached. A COMPLETED request changes only status and
    // modification time. Any other counts one follow-up, capped at MAX_FOLLOWUP_COUNT: count 1
    // becomes 2, stays ACTIVE and is due 48 hours from now, while count 4 becomes 5 and turns
    // COMPLETED with its next follow-up time unchanged.
    public synchronized FollowupConfigDTO getUpdatedConfigDTO(int moduleID, long entityID, int status) {
        FollowupConfigDTO dto = configByModuleIdAndEntityIdMap.get(moduleID + SEPARATOR + entityID);
        if (dto == null) {
            return null;
        }

        long currentTime = System.currentTimeMillis();

        dto.setLastModificationTime(currentTime);

        if (status == FollowupStatus.COMPLETED.value) {
            dto.setFollowupStatus(FollowupStatus.COMPLETED);
        } else {
            dto.setFollowupCount(Math.min(dto.getFollowupCount() + 1, FollowupConfigDTO.MAX_FOLLOWUP_COUNT));
            dto.setLastFollowupTime(currentTime);

            if (dto.getFollowupCount() == FollowupConfigDTO.MAX_FOLLOWUP_COUNT) {
                dto.setFollowupStatus(FollowupStatus.COMPLETED);
            } else {
                dto.setFollowupStatus(FollowupStatus.ACTIVE);
                dto.setNextFollowupTime(currentTime + FollowupConfigDTO.PERIODIC_FOLLOWUP_TIME);
            }
        }

        // Leaving the active list stops getConfigByModuleIdAndActiveStatus from returning the DTO.
        if (dto.getFollowupStatus() == FollowupStatus.COMPLETED) {
            List<FollowupConfigDTO> activeFollowupConfigDTOList = activeConfigByModuleIdMap.get(moduleID);
            if (activeFollowupConfigDTOList != null) {
                activeFollowupConfigDTOList.remove(dto);
            }
        }

        return dto;
    }

    public synchronized FollowupConfigDTO getFollowupConfigByID(long id) {
        return configByIdMap.get(id);
    }

    public synchronized FollowupConfigDTO getConfigByModuleIdAndEntityId(int moduleID, long entityID) {
        return configByModuleIdAndEntityIdMap.get(moduleID + SEPARATOR + entityID);
    }

    // Returns the cached list itself, so caller changes alter the cache; an unknown module gets an
    // unstored empty list.
    public synchronized List<FollowupConfigDTO> getConfigByModuleIdAndActiveStatus(int moduleID) {
        return activeConfigByModuleIdMap.get(moduleID) != null
                ? activeConfigByModuleIdMap.get(moduleID)
                : new ArrayList<>();
    }

    @Override
    public String getTableName() {
        return Database.PERIODIC_FOLLOWUP_CONFIG.tableName;
    }
}
