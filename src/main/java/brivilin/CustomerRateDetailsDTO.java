/*
 * Carries one customer rate detail row as a plain bean: destination code and name, rate, effective
 * time, status text and modification time. Two getters derive values from the stored fields:
 * getBaseDestName prefers the current name that BaseDestinationRepository holds for the code, and
 * getCrpdEffectiveDateString renders the effective time as text. Jackson serializes public getters
 * by default, so both would also appear as JSON properties. STATUS_CODE_TO_STR turns the numeric
 * status constants into display labels.
 */
package brivilin;

import alratec.BaseDestinationRepository;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class CustomerRateDetailsDTO {

    /**
     * STATUS_CODE_TO_STR is keyed by the decimal text of these codes, so look a label up with
     * String.valueOf(code); e.g. RATE_DECREASED gives key "3" and label "Decrease".
     */
    public static final int RATE_UNCHANGED = 1;
    public static final int RATE_INCREASED = 2;
    public static final int RATE_DECREASED = 3;
    public static final int NEW_DESTINATION = 4;
    public static final int NO_COMPARISION = 5;
    public static final int UNDEFINED = -1;

    @JsonIgnore
    public static final HashMap<String, String> STATUS_CODE_TO_STR = new HashMap<>();

    static {
        STATUS_CODE_TO_STR.put(String.valueOf(RATE_UNCHANGED), "Unchanged");
        STATUS_CODE_TO_STR.put(String.valueOf(RATE_INCREASED), "Increase");
        STATUS_CODE_TO_STR.put(String.valueOf(RATE_DECREASED), "Decrease");
        STATUS_CODE_TO_STR.put(String.valueOf(NEW_DESTINATION), "New Destination");
        // NO_COMPARISION maps to an empty label, so it displays as blank.
        STATUS_CODE_TO_STR.put(String.valueOf(NO_COMPARISION), "");
        STATUS_CODE_TO_STR.put(String.valueOf(UNDEFINED), "Undefined");
    }

    long crpdID;
    long crpdCRID;
    String crpdDestCode;
    String crpdDestName;
    double crpdRate;
    /**
     * Passed to new Date(long), so it is read as milliseconds since the epoch.
     */
    long crpdEffectiveDate;
    String crpdStatus;
    long crpdLastModificationTime;

    /**
     * Each object gets its own formatter because SimpleDateFormat keeps mutable state while
     * formatting; output is day-month-year with 24-hour time in the JVM's default time zone.
     */
    @JsonIgnore
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

    public long getCrpdID() {
        return crpdID;
    }

    public void setCrpdID(long crpdID) {
        this.crpdID = crpdID;
    }

    public long getCrpdCRID() {
        return crpdCRID;
    }

    public void setCrpdCRID(long crpdCRID) {
        this.crpdCRID = crpdCRID;
    }

    public String getCrpdDestCode() {
        return crpdDestCode;
    }

    public void setCrpdDestCode(String crpdDestCode) {
        this.crpdDestCode = crpdDestCode;
    }

    public String getCrpdDestName() {
        return crpdDestName;
    }

    public void setCrpdDestName(String crpdDestName) {
        this.crpdDestName = crpdDestName;
    }

    //Get latest destination name from repository from destination code
    public String getBaseDestName() {
        // A null or blank name in the repository map falls back to the stored crpdDestName; e.g. a
        // map value of "  " trims to length 0, so crpdDestName is returned.
        String destName = BaseDestinationRepository.getInstance().getNameCodeMap().get(getCrpdDestCode());
        if (destName != null && destName.trim().length() != 0) {
            return destName;
        } else {
            return this.crpdDestName;
        }
    }

    public double getCrpdRate() {
        return crpdRate;
    }

    public void setCrpdRate(double crpdRate) {
        this.crpdRate = crpdRate;
    }

    public long getCrpdEffectiveDate() {
        return crpdEffectiveDate;
    }

    public void setCrpdEffectiveDate(long crpdEffectiveDate) {
        this.crpdEffectiveDate = crpdEffectiveDate;
    }

    public String getCrpdEffectiveDateString() {
        return sdf.format(new Date(crpdEffectiveDate));
    }

    public String getCrpdStatus() {
        return crpdStatus;
    }

    public void setCrpdStatus(String crpdStatus) {
        this.crpdStatus = crpdStatus;
    }

    public long getCrpdLastModificationTime() {
        return crpdLastModificationTime;
    }

    public void setCrpdLastModificationTime(long crpdLastModificationTime) {
        this.crpdLastModificationTime = crpdLastModificationTime;
    }

}
