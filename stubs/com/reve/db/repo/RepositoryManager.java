/*
 * Stand-in for the maker's repository manager (no registry serves it), written from its callers.
 * Every repository registers itself here from its constructor; loadAll() loads each one whole,
 * including those that register while another loads. start() then checks vbSequencer on a period and
 * reloads the changed rows (reload(false), lastModifyTime set to the start of the previous pass) of
 * each repository whose table was stamped there since that pass.
 */
package com.reve.db.repo;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.reve.db.manager.DatabaseManager;

public class RepositoryManager {

    private static final Logger logger = LoggerFactory.getLogger(RepositoryManager.class);
    private static final RepositoryManager instance = new RepositoryManager();

    /** Rows modified at or after this time (ms) are read by an incremental reload. */
    public static volatile long lastModifyTime = 0;

    private final List<Repository> repositories = new CopyOnWriteArrayList<>();
    private final List<Repository> periodic = new CopyOnWriteArrayList<>();
    private ScheduledExecutorService scheduler;

    public static RepositoryManager getInstance() {
        return instance;
    }

    public void addRepository(Repository repository) {
        addRepository(repository, true);
    }

    /** reloadPeriodically false keeps the repository out of the periodic incremental reload. */
    public void addRepository(Repository repository, boolean reloadPeriodically) {
        if (repositories.contains(repository)) {
            return;
        }
        repositories.add(repository);
        if (reloadPeriodically) {
            periodic.add(repository);
        }
        logger.debug("registered repository for {}", repository.getTableName());
    }

    /** Loads every registered repository whole, in registration order. */
    public synchronized void loadAll() {
        long passStart = System.currentTimeMillis();
        // A repository may register another from inside its reload; the index walks into it.
        for (int i = 0; i < repositories.size(); i++) {
            load(repositories.get(i), true);
        }
        lastModifyTime = passStart;
    }

    /** Reloads the rows changed since the previous pass, in the repositories whose table changed. */
    public synchronized void reloadChanged() {
        long passStart = System.currentTimeMillis();
        Map<String, Long> stamps = new HashMap<>();
        DatabaseManager manager = DatabaseManager.getInstance();
        Connection connection = null;
        try {
            connection = manager.getConnection();
            try (Statement stmt = connection.createStatement();
                 ResultSet rs = stmt.executeQuery("select table_name, table_LastModificationTime from vbSequencer")) {
                while (rs.next()) {
                    stamps.put(rs.getString(1), rs.getLong(2));
                }
            }
        } catch (Exception ex) {
            logger.error("cannot read vbSequencer", ex);
            return;
        } finally {
            manager.freeConnection(connection);
        }
        for (int i = 0; i < periodic.size(); i++) {
            Long stamp = stamps.get(periodic.get(i).getTableName());
            if (stamp != null && stamp >= lastModifyTime) {
                load(periodic.get(i), false);
            }
        }
        lastModifyTime = passStart;
    }

    private void load(Repository repository, boolean loadAll) {
        try {
            repository.forceReload(loadAll);
        } catch (RuntimeException ex) {
            logger.error("reload failed for {}", repository.getTableName(), ex);
        }
    }

    public synchronized void start(long periodMillis) {
        if (scheduler != null) {
            return;
        }
        scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "repository-reload");
            thread.setDaemon(true);
            return thread;
        });
        scheduler.scheduleWithFixedDelay(this::reloadChanged, periodMillis, periodMillis, TimeUnit.MILLISECONDS);
    }

    public synchronized void stop() {
        if (scheduler != null) {
            scheduler.shutdownNow();
            scheduler = null;
        }
    }
}
