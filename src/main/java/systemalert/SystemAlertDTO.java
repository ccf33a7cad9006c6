/*
 * Carries one configured system alert: its identity, type and status, the module and sub-module it
 * covers with their names and parents, the mail and telegram recipients, and a set of threshold
 * settings. Lombok's @Data generates the getters, setters, equals and hashCode, while toString is
 * written by hand.
 */
package systemalert;

import lombok.Data;

@Data
public class SystemAlertDTO {
    /**
     * Comma used as the separator between e-mail addresses.
     */
    public static final String EMAIL_SEPARATOR = ",";

    /**
     * Values for status: 0 marks the alert disabled, 1 enabled.
     */
    public static final int ALERT_DISABLED = 0;

    public static final int ALERT_ENABLED = 1;

    /**
     * Values for type: 1 for a performance alert, 2 for a generic one.
     */
    public static final int PERFORMANCE_ALERT = 1;

    public static final int GENERIC_ALERT = 2;
    private long systemAlertID;
    private String alertName;
    private String description;
    private int type;
    private String typeName;
    private int moduleID;
    private int subModuleID;
    private String[] emailIDs;
    private String telegramGroupID;
    private int status;
    /**
     * Threshold settings are kept as raw strings, not numbers; nothing here checks them, so null
     * or empty values can pass through.
     */
    private String ASRBelow;
    private String ACDBelow;
    private String NER;
    private String PDD;
    private String maxConcurCall;
    private String incByLastWeekday;
    private String decByLastWeekday;
    private String incByLastDay;
    private String decByLastDay;
    private String moduleName;
    private String subModuleName;
    private long parentModuleID;
    private long parentSubModuleID;
    private int clientCount;

    private double configValue1;
    private double configValue2;

    /**
     * Leaves out description, emailIDs and telegramGroupID; a field added to the class shows up
     * here only if it is added by hand.
     */
    @Override
    public String toString() {
        return "SystemAlertDTO{" +
                "systemAlertID=" + systemAlertID +
                ", alertName='" + alertName + '\'' +
                ", type=" + type +
                ", typeName='" + typeName + '\'' +
                ", moduleID=" + moduleID +
                ", subModuleID=" + subModuleID +
                ", status=" + status +
                ", ASRBelow='" + ASRBelow + '\'' +
                ", ACDBelow='" + ACDBelow + '\'' +
                ", NER='" + NER + '\'' +
                ", PDD='" + PDD + '\'' +
                ", maxConcurCall='" + maxConcurCall + '\'' +
                ", incByLastWeekday='" + incByLastWeekday + '\'' +
                ", decByLastWeekday='" + decByLastWeekday + '\'' +
                ", incByLastDay='" + incByLastDay + '\'' +
                ", decByLastDay='" + decByLastDay + '\'' +
                ", moduleName='" + moduleName + '\'' +
                ", subModuleName='" + subModuleName + '\'' +
                ", parentModuleID=" + parentModuleID +
                ", parentSubModuleID=" + parentSubModuleID +
                ", clientCount=" + clientCount +
                ", configValue1=" + configValue1 +
                ", configValue2=" + configValue2 +
                '}';
    }
}
