/*
 * Stand-in for the maker's repository contract (no registry serves it), written from its callers:
 * a cache that the RepositoryManager loads whole at start and then reloads with changes only.
 */
package com.reve.db.repo;

public interface Repository {

    /** Loads every row when loadAll is true, else the rows changed since RepositoryManager.lastModifyTime. */
    void reload(boolean loadAll);

    String getTableName();

    /** Called by the manager; a repository whose ordinary reload does nothing overrides this. */
    default void forceReload(boolean loadAll) {
        reload(loadAll);
    }
}
