/*
 * Holds one SMS destination: a signed ID, the resolved operator object, MCC and MNC strings, an
 * operator code and a provider-side operator ID. The getters and setters do no validation. The
 * repository stores the same mutable instance in several indexes, so a setter call changes what
 * every one of those indexes returns.
 */
package sms.smsDestination;

import sms.smsOperator.SMSOperatorDTO;

public class SMSDestinationDTO {
    /**
     * Negative when the destination is deleted; the repository keeps the deleted row under its
     * negated ID.
     */
    private long id;
    private SMSOperatorDTO smsOperator;
    private String mcc;
    private String mnc;
    /**
     * The repository stores an empty string here, never null, when the column is null or "-1".
     */
    private String operatorCode;
    private long providersOperatorID;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public SMSOperatorDTO getSmsOperator() {
        return smsOperator;
    }

    public void setSmsOperator(SMSOperatorDTO smsOperator) {
        this.smsOperator = smsOperator;
    }

    public String getMcc() {
        return mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public long getProvidersOperatorID() {
        return providersOperatorID;
    }

    public void setProvidersOperatorID(long providersOperatorID) {
        this.providersOperatorID = providersOperatorID;
    }

    /**
     * providersOperatorID is quoted in the output even though it is a long.
     */
    @Override
    public String toString() {
        // Prints null for the operator when none is set, which happens whenever the operator
        // lookup found nothing.
        return "SMSDestinationDTO{" +
                "id=" + id +
                ", smsOperator=" + smsOperator +
                ", mcc='" + mcc + '\'' +
                ", mnc='" + mnc + '\'' +
                ", operatorCode='" + operatorCode + '\'' +
                ", providersOperatorID='" + providersOperatorID + '\'' +
                '}';
    }
}
