/*
 * A mutable record of one audit entry: module ID, module key, action, user, date, source IP and
 * description text. BillingActivityManager fills it and writes one database row for each string in
 * the description list, all sharing the other fields.
 */
package billingactivity;

import java.util.ArrayList;

public class BillingActivityDTO {

    private int m_BillingActivityModuleID;
    /**
     * Both are longs; the manager writes the date with setLong and does not convert it.
     */
    private long m_BillingActivityID, m_BillingActivityDate;
    private String m_BillingActivityModuleKeyValue, m_BillingActivityAction, m_BillingActivityUser, m_BillingActivityDesc;
    /**
     * Sets the number of rows written: two strings give two rows and an empty list gives none.
     * Because the manager loops over it directly, it must not be null when the entry is written.
     */
    private ArrayList<String> activityDesList;
    /**
     * A public field that the manager sets and reads directly; it has no getter or setter.
     */
    public String m_billingActivityFromIP;

    public void setActivityDesList(ArrayList<String> activityDesList) {
        this.activityDesList = activityDesList;
    }

    public ArrayList<String> getActivityDesList() {
        return activityDesList;
    }

    public void setBillingActivityID(long p_BillingActivityID) {
        m_BillingActivityID = p_BillingActivityID;
    }

    public long getBillingActivityID() {
        return m_BillingActivityID;
    }

    public void setBillingActivityModuleID(int p_BillingActivityModuleID) {
        m_BillingActivityModuleID = p_BillingActivityModuleID;
    }

    public int getBillingActivityModuleID() {
        return m_BillingActivityModuleID;
    }

    public void setBillingActivityModuleKeyValue(String p_BillingActivityModuleKeyValue) {
        m_BillingActivityModuleKeyValue = p_BillingActivityModuleKeyValue;
    }

    /**
     * Returns the value set by setBillingActivityModuleKeyValue; the manager reads the key through
     * this getter.
     */
    public String getBillingActivityModuleKeyID() {
        return m_BillingActivityModuleKeyValue;
    }

    public void setBillingActivityDate(long p_BillingActivityDate) {
        m_BillingActivityDate = p_BillingActivityDate;
    }

    public long getBillingActivityDate() {
        return m_BillingActivityDate;
    }

    public void setBillingActivityAction(String p_BillingActivityAction) {
        m_BillingActivityAction = p_BillingActivityAction;
    }

    public String getBillingActivityAction() {
        return m_BillingActivityAction;
    }

    public void setBillingActivityUser(String p_BillingActivityUser) {
        m_BillingActivityUser = p_BillingActivityUser;
    }

    public String getBillingActivityUser() {
        return m_BillingActivityUser;
    }

    public void setBillingActivityDesc(String p_BillingActivityDesc) {
        m_BillingActivityDesc = p_BillingActivityDesc;
    }

    public String getBillingActivityDesc() {
        return m_BillingActivityDesc;
    }

    @Override
    public String toString() {
        // Prints only the module ID, activity ID, date, key and action; the user, descriptions and
        // IP are left out.
        return "BillingActivityDTO{" +
                "m_BillingActivityModuleID=" + m_BillingActivityModuleID +
                ", m_BillingActivityID=" + m_BillingActivityID +
                ", m_BillingActivityDate=" + m_BillingActivityDate +
                ", m_BillingActivityModuleKeyValue='" + m_BillingActivityModuleKeyValue + '\'' +
                ", m_BillingActivityAction='" + m_BillingActivityAction + '\'' +
                '}';
    }
}
