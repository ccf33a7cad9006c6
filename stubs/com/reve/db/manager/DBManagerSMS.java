/*
 * Stand-in for the maker's sms-CDR database manager (no registry serves it): the same pool as
 * DatabaseManager, set by the sms.* keys of DatabaseConnection.properties, falling back to db.*.
 */
package com.reve.db.manager;

public class DBManagerSMS extends DatabaseManager {

    private static DBManagerSMS instance;

    private DBManagerSMS() {
        super("sms");
    }

    public static synchronized DBManagerSMS getInstance() {
        if (instance == null) {
            instance = new DBManagerSMS();
        }
        return instance;
    }
}
