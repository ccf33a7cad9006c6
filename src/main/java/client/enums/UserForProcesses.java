/*
 * Names the internal users that background processes act as, with ids taken from the top of the
 * int range, and offers linear lookups between id and name.
 */
package client.enums;

import java.util.Objects;

public enum UserForProcesses {

    EMAIL_RATE_PROCESSOR(Integer.MAX_VALUE,"EMAIL RATE PROCESSOR") ,
    INTERCONNECTION_API(Integer.MAX_VALUE-1,"INTERCONNECTION API");


    public final Integer id;
    public final String name;

    UserForProcesses(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public static String getNameById(Integer id) {
        for(UserForProcesses user: UserForProcesses.values()) {
            if(Objects.equals(user.id, id)){
                return user.name;
            }
        }
        // No match returns an empty string; Objects.equals lets a null id pass through without
        // error.
        return "";
    }

    public static int getIdByName(String name) {
        for(UserForProcesses user : UserForProcesses.values()) {
            // Case-insensitive, so "email rate processor" gives Integer.MAX_VALUE; a null name
            // throws, and no match gives -1.
            if(name.equalsIgnoreCase(user.name)){
                return user.id;
            }
        }
        return -1;
    }

}
