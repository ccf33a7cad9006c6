/*
 * Stand-in for the maker's successful-CDR database manager (no registry serves it): the same pool as
 * DatabaseManager, set by the successful.* keys of DatabaseConnection.properties, falling back to db.*.
 */
package com.reve.db.manager;

public class DBManagerSuccessful extends DatabaseManager {

    private static DBManagerSuccessful instance;

    private DBManagerSuccessful() {
        super("successful");
    }

    public static synchronized DBManagerSuccessful getInstance() {
        if (instance == null) {
            instance = new DBManagerSuccessful();
        }
        return instance;
    }
}
