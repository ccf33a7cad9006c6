/*
 * Mutable bean of seven values (two strings, four ints and a long), each with a plain getter and
 * setter that store and return the value without checks or conversion.
 */
package client;

public class ClientRateEmailDTO {
    /**
     * Stored as an int, not a boolean, so any value passed to the setter is kept exactly as given.
     */
    private  int m_emailRatePlanUpdateAllowed;
    private  String m_ratePlanUpdateEmail;
    private long m_emailWelviNixID;
    private int m_emailRatePlanUpdateOption;
    private String rateReceiverMail;

    /**
     * Both notice periods are 0 until set.
     */
    private int increaseNoticePeriod;
    private int decreaseNoticePeriod;

    public int getEmailRatePlanUpdateAllowed() {
        return m_emailRatePlanUpdateAllowed;
    }

    /**
     * The parameter shadows the field, which is why the assignment goes through this.
     */
    public void setEmailRatePlanUpdateAllowed( int m_emailRatePlanUpdateAllowed) {
        this.m_emailRatePlanUpdateAllowed = m_emailRatePlanUpdateAllowed;
    }

    public String getRatePlanUpdateEmail() {
        return m_ratePlanUpdateEmail;
    }

    public void setRatePlanUpdateEmail(String m_ratePlanUpdateEmail) {
        this.m_ratePlanUpdateEmail = m_ratePlanUpdateEmail;
    }

    public long getEmailWelviNixID() {
        return m_emailWelviNixID;
    }

    public void setEmailWelviNixID(long m_emailWelviNixID) {
        this.m_emailWelviNixID = m_emailWelviNixID;
    }

    public int getEmailRatePlanUpdateOption() {
        return m_emailRatePlanUpdateOption;
    }

    public void setEmailRatePlanUpdateOption(int m_emailRatePlanUpdateOption) {
        this.m_emailRatePlanUpdateOption = m_emailRatePlanUpdateOption;
    }

    public String getRateReceiverMail() {
        return rateReceiverMail;
    }

    public void setRateReceiverMail(String rateReceiverMail) {
        this.rateReceiverMail = rateReceiverMail;
    }

    public int getIncreaseNoticePeriod() {
        return increaseNoticePeriod;
    }

    public void setIncreaseNoticePeriod(int increaseNoticePeriod) {
        this.increaseNoticePeriod = increaseNoticePeriod;
    }

    public int getDecreaseNoticePeriod() {
        return decreaseNoticePeriod;
    }

    public void setDecreaseNoticePeriod(int decreaseNoticePeriod) {
        this.decreaseNoticePeriod = decreaseNoticePeriod;
    }

    /**
     * Lists only the five numeric fields; the two email strings are left out of the text.
     */
    @Override
    public String toString() {
        return "ClientRateEmailDTO{" +
                "m_emailRatePlanUpdateAllowed=" + m_emailRatePlanUpdateAllowed +
                ", m_emailWelviNixID=" + m_emailWelviNixID +
                ", m_emailRatePlanUpdateOption=" + m_emailRatePlanUpdateOption +
                ", increaseNoticePeriod=" + increaseNoticePeriod +
                ", decreaseNoticePeriod=" + decreaseNoticePeriod +
                '}';
    }
}
