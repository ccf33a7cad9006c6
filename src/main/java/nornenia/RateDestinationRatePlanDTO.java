/*
 * Mutable record of one destination rate inside a rate plan: identifiers, call rate, codes, names,
 * effective date, status flags, MCC/MNC, operator fields and linked rate and destination objects.
 * Apart from the effective date, every setter stores its value unchanged. The effective date is
 * kept twice, as epoch milliseconds and as display text, and only setRdrpEffectiveDateNumber keeps
 * the two in step. Equality is object identity, since equals and hashCode are not overridden.
 */
package nornenia;

import destination.DestinationDTO;

import java.text.SimpleDateFormat;
import java.util.Date;

import rate.RateDTO;

public class RateDestinationRatePlanDTO {
    /**
     * Fields without a modifier are package-private, so other classes in this package can read and
     * write them without the accessors.
     */
    long rdrpID;
    long rdrpRPID;
    long rdrpCarrierId;
    String rdrpCallRate;
    String rdrpAreaCode;
    String rdrpCountryCode;
    long rdrpDestId;
    String rdrpDestCode;
    String rdrpCountryName;
    String rdrpAreaOrOperatorName;
    String rdrpDestName;
    /**
     * Display text of the effective date, written directly by setRdrpEffectiveDate or derived by
     * setRdrpEffectiveDateNumber.
     */
    String rdrpEffectiveDate;
    /**
     * Epoch milliseconds; stays 0 until setRdrpEffectiveDateNumber is called, and
     * setRdrpEffectiveDate does not change it.
     */
    long rdrpEffectiveDateNumber = 0L;
    long rdrpLastModificationTime;
    /**
     * Starts at 1 for a new instance unless a setter changes it.
     */
    int rdrpDestRateStatus = 1;
    /**
     * Starts at 0 for a new instance unless a setter changes it.
     */
    int rdrpServiceType = 0;
    int rdrpIsDeleted;
    String mcc;
    String mnc;
    private long rdrpCallRateID;
    private RateDTO rateDTO;
    private DestinationDTO destinationDTO;


    private String operatorCode;
    private String operatorName;

    public RateDestinationRatePlanDTO() {
    }

    public long getRdrpID() {
        return this.rdrpID;
    }

    public void setRdrpID(long rdrpID) {
        this.rdrpID = rdrpID;
    }

    public long getRdrpRPID() {
        return this.rdrpRPID;
    }

    public void setRdrpRPID(long rdrpRPID) {
        this.rdrpRPID = rdrpRPID;
    }

    public String getRdrpCallRate() {
        return this.rdrpCallRate;
    }

    public void setRdrpCallRate(String rdrpCallRate) {
        this.rdrpCallRate = rdrpCallRate;
    }

    public String getRdrpAreaCode() {
        return this.rdrpAreaCode;
    }

    public void setRdrpAreaCode(String rdrpAreaCode) {
        this.rdrpAreaCode = rdrpAreaCode;
    }

    public String getRdrpCountryCode() {
        return this.rdrpCountryCode;
    }

    public void setRdrpCountryCode(String rdrpCountryCode) {
        this.rdrpCountryCode = rdrpCountryCode;
    }

    public String getRdrpDestCode() {
        return this.rdrpDestCode;
    }

    public void setRdrpDestCode(String rdrpDestCode) {
        this.rdrpDestCode = rdrpDestCode;
    }

    public String getRdrpCountryName() {
        return this.rdrpCountryName;
    }

    public void setRdrpCountryName(String rdrpCountryName) {
        this.rdrpCountryName = rdrpCountryName;
    }

    public String getRdrpAreaOrOperatorName() {
        return this.rdrpAreaOrOperatorName;
    }

    public void setRdrpAreaOrOperatorName(String rdrpAreaOrOperatorName) {
        this.rdrpAreaOrOperatorName = rdrpAreaOrOperatorName;
    }

    public String getRdrpDestName() {
        return this.rdrpDestName;
    }

    public void setRdrpDestName(String rdrpDestName) {
        this.rdrpDestName = rdrpDestName;
    }

    public String getRdrpEffectiveDate() {
        return this.rdrpEffectiveDate;
    }

    /**
     * Sets only the text; rdrpEffectiveDateNumber keeps its old value, so calling this after
     * setRdrpEffectiveDateNumber makes the two fields disagree.
     */
    public void setRdrpEffectiveDate(String rdrpEffectiveDate) {
        this.rdrpEffectiveDate = rdrpEffectiveDate;
    }

    public long getRdrpEffectiveDateNumber() {
        return this.rdrpEffectiveDateNumber;
    }

    /**
     * Stores the millisecond value and rewrites rdrpEffectiveDate from it in the JVM default time
     * zone, dropping seconds and milliseconds. With a UTC default, 0 gives "01-01-1970 00:00" and
     * 90061000 (1 day, 1 h, 1 min, 1 s) gives "02-01-1970 01:01".
     */
    public void setRdrpEffectiveDateNumber(long date) {
        // A new formatter is created on every call, so no formatter instance is shared between
        // threads.
        SimpleDateFormat sdf_hyphen_separated_yyyy = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        this.rdrpEffectiveDateNumber = date;
        this.rdrpEffectiveDate = sdf_hyphen_separated_yyyy.format(new Date(date));
    }

    public long getRdrpCarrierId() {
        return this.rdrpCarrierId;
    }

    public void setRdrpCarrierId(long rdrpCarrierId) {
        this.rdrpCarrierId = rdrpCarrierId;
    }

    public long getRdrpLastModificationTime() {
        return this.rdrpLastModificationTime;
    }

    public void setRdrpLastModificationTime(long rdrpLastModificationTime) {
        this.rdrpLastModificationTime = rdrpLastModificationTime;
    }

    public int getRdrpDestRateStatus() {
        return this.rdrpDestRateStatus;
    }

    public void setRdrpDestRateStatus(int rdrpDestRateStatus) {
        this.rdrpDestRateStatus = rdrpDestRateStatus;
    }

    public int getRdrpServiceType() {
        return this.rdrpServiceType;
    }

    public void setRdrpServiceType(int rdrpServiceType) {
        this.rdrpServiceType = rdrpServiceType;
    }

    public long getRdrpDestId() {
        return this.rdrpDestId;
    }

    public void setRdrpDestId(long rdrpDestId) {
        this.rdrpDestId = rdrpDestId;
    }

    /**
     * Covers only the identifier, code, name, date, status and service-type fields; callRateID,
     * isDeleted, mcc, mnc, operator fields and the linked rate and destination objects are left
     * out.
     */
    public String toString() {
        return "RateDestinationRatePlanDTO [rdrpID=" + this.rdrpID + ", rdrpRPID=" + this.rdrpRPID + ", rdrpCarrierId=" + this.rdrpCarrierId + ", rdrpCallRate=" + this.rdrpCallRate + ", rdrpAreaCode=" + this.rdrpAreaCode + ", rdrpCountryCode=" + this.rdrpCountryCode + ", rdrpDestId=" + this.rdrpDestId + ", rdrpDestCode=" + this.rdrpDestCode + ", rdrpCountryName=" + this.rdrpCountryName + ", rdrpAreaOrOperatorName=" + this.rdrpAreaOrOperatorName + ", rdrpDestName=" + this.rdrpDestName + ", rdrpEffectiveDate=" + this.rdrpEffectiveDate + ", rdrpEffectiveDateNumber=" + this.rdrpEffectiveDateNumber + ", rdrpLastModificationTime=" + this.rdrpLastModificationTime + ", rdrpDestRateStatus=" + this.rdrpDestRateStatus + ", rdrpServiceType=" + this.rdrpServiceType + "]";
    }

    public long getRdrpCallRateID() {
        return this.rdrpCallRateID;
    }

    public void setRdrpCallRateID(long rdrpCallRateID) {
        this.rdrpCallRateID = rdrpCallRateID;
    }

    public RateDTO getRateDTO() {
        return this.rateDTO;
    }

    public void setRateDTO(RateDTO rateDTO) {
        this.rateDTO = rateDTO;
    }

    public DestinationDTO getDestinationDTO() {
        return this.destinationDTO;
    }

    public void setDestinationDTO(DestinationDTO destinationDTO) {
        this.destinationDTO = destinationDTO;
    }

    public int getRdrpIsDeleted() {
        return this.rdrpIsDeleted;
    }

    public void setRdrpIsDeleted(int rdrpIsDeleted) {
        this.rdrpIsDeleted = rdrpIsDeleted;
    }

    public String getMcc() {
        return this.mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getMnc() {
        return this.mnc;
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

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
