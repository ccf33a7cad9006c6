/*
 * Stand-in for the maker's failed-CDR database manager (no registry serves it): the same pool as
 * DatabaseManager, set by the failed.* keys of DatabaseConnection.properties, falling back to db.*.
 */
package com.reve.db.manager;

public class DBManagerFailed extends DatabaseManager {

    private static DBManagerFailed instance;

    private DBManagerFailed() {
        super("failed");
    }

    public static synchronized DBManagerFailed getInstance() {
        if (instance == null) {
            instance = new DBManagerFailed();
        }
        return instance;
    }
}
