/*
 * Keeps an in-memory cache of alert message templates (mail subjects and bodies, portal text and
 * telegram text for client and admin) read from the systemAlertContent table and keyed by alert
 * module ID. One shared instance is built lazily; its constructor does a full load and then
 * registers itself with RepositoryManager, which can later call reload for a full or incremental
 * refresh. Reads and reloads all synchronize on the instance, so a lookup never sees a batch of
 * puts half applied.
 */
package systemalert;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.DatabaseUtil;

public class SystemAlertContentRepository implements Repository {
    static SystemAlertContentRepository systemAlertContentRepository = null;
    Logger logger = LoggerFactory.getLogger(SystemAlertContentRepository.class);
    /**
     * Filled only by reload; a row overwrites any earlier entry with the same module ID and
     * nothing is ever removed, so rows deleted from the table stay cached.
     */
    HashMap<Long, SystemAlertContentDTO> systemAlertContentByID;

    private final String t_Name = "systemAlertContent";

    private SystemAlertContentRepository() {
        systemAlertContentByID = new HashMap<>();
        reload(true);
        RepositoryManager.getInstance().addRepository(this);
    }

    public static SystemAlertContentRepository getInstance() {
        if (systemAlertContentRepository == null) {
            createMailContentReaderRepository();
        }
        return systemAlertContentRepository;
    }

    /**
     * Rechecks the field under the class lock so two threads that both pass the unlocked check in
     * getInstance still build only one instance.
     */
    private static synchronized void createMailContentReaderRepository() {
        if (systemAlertContentRepository == null) {
            systemAlertContentRepository = new SystemAlertContentRepository();
        }
    }

    public synchronized void reload(boolean reloadAll) {
        String sql = "SELECT sacAlertModuleID, sacMailSubjectClient ,sacMailSubjectAdmin, sacMailContentClient,sacMailContentAdmin " +
                ", sacPortalContentClient,sacPortalContentAdmin ,sacTelegramContentAdmin FROM  " + getTableName();


        // Incremental refresh: only rows whose sacLastModificationTime is at or after the shared
        // RepositoryManager timestamp are read and merged into the map.
        if (reloadAll == false) {
            sql += " WHERE sacLastModificationTime >= " + RepositoryManager.lastModifyTime;
        }

        Connection cn = null;
        Statement stmt = null;
        try {
            cn = DatabaseManager.getInstance().getConnection();
            stmt = cn.createStatement();
            ResultSet rs = stmt.executeQuery(sql);
            while (rs.next()) {
                long id = rs.getLong(1);
                SystemAlertContentDTO dto = new SystemAlertContentDTO();
                dto.moduleID = id;
                dto.mailSubjectClient = rs.getString(2);
                dto.mailSubjectAdmin = rs.getString(3);
                dto.mailContentClient = rs.getString(4);
                dto.mailContentAdmin = rs.getString(5);
                dto.portalContentClient = rs.getString(6);
                dto.portalContentAdmin = rs.getString(7);
                dto.telegramContent = rs.getString(8);
                systemAlertContentByID.put(id, dto);

            }
            rs.close();
        } catch (Exception ee) {
            logger.error("Exception at loading Balance Alert  Repository", ee);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(cn, stmt);
        }
    }

    @Override
    public String getTableName() {
        return t_Name;
    }

    public synchronized SystemAlertContentDTO getAlertContentByAlertID(long id) {
        SystemAlertContentDTO dto = systemAlertContentByID.get(id);

        // Returns null both for an unknown ID and for a row whose admin mail body is null or
        // empty, so callers can treat either case as having no mail alert.
        if (dto != null && StringUtils.isEmpty(dto.mailContentAdmin)) {
            return null;
        }
        return dto;
    }


    public synchronized SystemAlertContentDTO getSMSContentByAlertID(long id) {
        SystemAlertContentDTO dto = systemAlertContentByID.get(id);

        // Same rule as above, but keyed on the telegram text.
        if (dto != null && StringUtils.isEmpty(dto.telegramContent)) {
            return null;
        }
        return dto;
    }

    public synchronized SystemAlertContentDTO getSystemAlertContentDTO(long id) {
        return systemAlertContentByID.get(id);
    }

}
