/*
 * Holds a billing module's numeric ID and name as a plain mutable bean with one getter and setter
 * per field.
 */
package billingactivity;

public class BillingModuleDTO {

    private int m_billingModuleID;
    private String m_billingModuleName;

    public void setBillingModuleID(int p_billingModuleID) {
        m_billingModuleID = p_billingModuleID;
    }

    /**
     * Widens the stored int to long.
     */
    public long getBillingModuleID() {
        return m_billingModuleID;
    }

    public void setBillingModuleName(String p_billingModuleName) {
        m_billingModuleName = p_billingModuleName;
    }

    public String getBillingModuleName() {
        return m_billingModuleName;
    }
}
