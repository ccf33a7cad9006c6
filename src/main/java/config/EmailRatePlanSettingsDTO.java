/*
 * Mutable holder for email-driven rate plan settings. It keeps login and notification addresses,
 * plus two mirrored blocks of options prefixed ter and org. Each block has its own address, id,
 * update flags, source and position numbers for client id and service, subject and file name
 * formats with separators, and a last read time. There is no logic beyond accessors and toString,
 * and every setter stores its argument as given, with no validation or copying. Numeric settings
 * start at -1, the ID arrays start empty, read times start at 0, and the format and separator
 * strings start null.
 */
package config;

import java.util.Arrays;

public class EmailRatePlanSettingsDTO {

    /**
     * Plain numeric constants with values 1 and 2; nothing in this class assigns them or compares
     * any field with them, so which fields take them is up to callers.
     */
    public static final int SUBJECT_AS_SRC=1;
    public static final int FILE_AS_SRC=2;

    /**
     * The address and password strings start empty rather than null, unlike the format and
     * separator strings further down.
     */
    private String authEmail = "";
    private String authEmailPassword = "";
    private String notificationEmail = "";
    /**
     * -1 is the unset value for the int and long settings here, so a caller that reads one before
     * it is set gets -1, not 0.
     */
    private int terRateUpdateAllowed = -1;
    private String terEmail = "";
    private long terWelviNixId = -1;
    private int terRatePlanUpdateOption = -1;
    /**
     * The client id and service source fields are plain ints, and their setters accept any value,
     * including ones other than the two constants above.
     */
    private int terClientIdSrc = -1;
    private int terServiceSrc = -1;
    /**
     * The four ter format and separator strings have no initializer, so they are null until set,
     * and toString prints each of them as 'null' in quotes.
     */
    private String terSubjectFormat;
    private String terSubjectSeparator;
    private String terFileNameFormat;
    private String terFileNameSeparator;
    /**
     * Positions default to -1 like the other ints, and nothing here ties them to the format or
     * separator strings.
     */
    private int terClientIdPos = -1;
    private int terServicePos = -1;
    /**
     * The org block repeats the ter block field for field with the same defaults; when adding a
     * setting, keep the two in step, including the matching line in toString.
     */
    private int orgRateUpdateAllowed = -1;
    private String orgEmail = "";
    private long orgWelviNixId = -1;
    private int orgRatePlanUpdateOption = -1;
    private int orgClientIdSrc = -1;
    private int orgServiceSrc = -1;
    private String orgSubjectFormat;
    private String orgSubjectSeparator;
    private String orgFileNameFormat;
    private String orgFileNameSeparator;
    private int orgClientIdPos = -1;
    private int orgServicePos = -1;
    /**
     * The ID arrays start as empty arrays, not null, so length checks work before any setter runs;
     * a setter given null replaces that, and Arrays.toString then prints null.
     */
    private int[] currencyIDs = new int[0];
    private long[] serviceIDs = new long[0];
    private String[] nopIDs = new String[0];
    /**
     * Last read times start at 0, unlike the -1 used by the other long fields.
     */
    private long orgLastMailReadTime = 0;
    private long terLastMailReadTime = 0;

    public String getAuthEmail() {
        return authEmail;
    }

    public void setAuthEmail(String authEmail) {
        this.authEmail = authEmail;
    }

    public String getAuthEmailPassword() {
        return authEmailPassword;
    }

    public void setAuthEmailPassword(String authEmailPassword) {
        this.authEmailPassword = authEmailPassword;
    }

    public String getNotificationEmail() {
        return notificationEmail;
    }

    public void setNotificationEmail(String notificationEmail) {
        this.notificationEmail = notificationEmail;
    }

    /**
     * Stored as an int, not a boolean; -1 means never set, and any other value passes through
     * unchecked.
     */
    public int getTerRateUpdateAllowed() {
        return terRateUpdateAllowed;
    }

    public void setTerRateUpdateAllowed(int terRateUpdateAllowed) {
        this.terRateUpdateAllowed = terRateUpdateAllowed;
    }

    public String getTerEmail() {
        return terEmail;
    }

    public void setTerEmail(String terEmail) {
        this.terEmail = terEmail;
    }

    public long getTerWelviNixId() {
        return terWelviNixId;
    }

    public void setTerWelviNixId(long terWelviNixId) {
        this.terWelviNixId = terWelviNixId;
    }

    public int getTerRatePlanUpdateOption() {
        return terRatePlanUpdateOption;
    }

    public void setTerRatePlanUpdateOption(int terRatePlanUpdateOption) {
        this.terRatePlanUpdateOption = terRatePlanUpdateOption;
    }

    public int getTerClientIdSrc() {
        return terClientIdSrc;
    }

    public void setTerClientIdSrc(int terClientIdSrc) {
        this.terClientIdSrc = terClientIdSrc;
    }

    public int getTerServiceSrc() {
        return terServiceSrc;
    }

    public void setTerServiceSrc(int terServiceSrc) {
        this.terServiceSrc = terServiceSrc;
    }

    public String getTerSubjectFormat() {
        return terSubjectFormat;
    }

    public void setTerSubjectFormat(String terSubjectFormat) {
        this.terSubjectFormat = terSubjectFormat;
    }

    public String getTerSubjectSeparator() {
        return terSubjectSeparator;
    }

    public void setTerSubjectSeparator(String terSubjectSeparator) {
        this.terSubjectSeparator = terSubjectSeparator;
    }

    public String getTerFileNameFormat() {
        return terFileNameFormat;
    }

    public void setTerFileNameFormat(String terFileNameFormat) {
        this.terFileNameFormat = terFileNameFormat;
    }

    public String getTerFileNameSeparator() {
        return terFileNameSeparator;
    }

    public void setTerFileNameSeparator(String terFileNameSeparator) {
        this.terFileNameSeparator = terFileNameSeparator;
    }

    public int getTerClientIdPos() {
        return terClientIdPos;
    }

    public void setTerClientIdPos(int terClientIdPos) {
        this.terClientIdPos = terClientIdPos;
    }

    public int getTerServicePos() {
        return terServicePos;
    }

    public void setTerServicePos(int terServicePos) {
        this.terServicePos = terServicePos;
    }

    public int getOrgRateUpdateAllowed() {
        return orgRateUpdateAllowed;
    }

    public void setOrgRateUpdateAllowed(int orgRateUpdateAllowed) {
        this.orgRateUpdateAllowed = orgRateUpdateAllowed;
    }

    public String getOrgEmail() {
        return orgEmail;
    }

    public void setOrgEmail(String orgEmail) {
        this.orgEmail = orgEmail;
    }

    public long getOrgWelviNixId() {
        return orgWelviNixId;
    }

    public void setOrgWelviNixId(long orgWelviNixId) {
        this.orgWelviNixId = orgWelviNixId;
    }

    public int getOrgRatePlanUpdateOption() {
        return orgRatePlanUpdateOption;
    }

    public void setOrgRatePlanUpdateOption(int orgRatePlanUpdateOption) {
        this.orgRatePlanUpdateOption = orgRatePlanUpdateOption;
    }

    public int getOrgClientIdSrc() {
        return orgClientIdSrc;
    }

    public void setOrgClientIdSrc(int orgClientIdSrc) {
        this.orgClientIdSrc = orgClientIdSrc;
    }

    public int getOrgServiceSrc() {
        return orgServiceSrc;
    }

    public void setOrgServiceSrc(int orgServiceSrc) {
        this.orgServiceSrc = orgServiceSrc;
    }

    public String getOrgSubjectFormat() {
        return orgSubjectFormat;
    }

    public void setOrgSubjectFormat(String orgSubjectFormat) {
        this.orgSubjectFormat = orgSubjectFormat;
    }

    public String getOrgSubjectSeparator() {
        return orgSubjectSeparator;
    }

    public void setOrgSubjectSeparator(String orgSubjectSeparator) {
        this.orgSubjectSeparator = orgSubjectSeparator;
    }

    public String getOrgFileNameFormat() {
        return orgFileNameFormat;
    }

    public void setOrgFileNameFormat(String orgFileNameFormat) {
        this.orgFileNameFormat = orgFileNameFormat;
    }

    public String getOrgFileNameSeparator() {
        return orgFileNameSeparator;
    }

    public void setOrgFileNameSeparator(String orgFileNameSeparator) {
        this.orgFileNameSeparator = orgFileNameSeparator;
    }

    public int getOrgClientIdPos() {
        return orgClientIdPos;
    }

    public void setOrgClientIdPos(int orgClientIdPos) {
        this.orgClientIdPos = orgClientIdPos;
    }

    public int getOrgServicePos() {
        return orgServicePos;
    }

    public void setOrgServicePos(int orgServicePos) {
        this.orgServicePos = orgServicePos;
    }

    /**
     * Returns the stored array itself, so a caller's writes to its elements change this object;
     * the same holds for the other two array getters.
     */
    public int[] getCurrencyIDs() {
        return currencyIDs;
    }

    /**
     * Keeps the caller's array reference, so later changes the caller makes to it are visible
     * here, and null is stored as given.
     */
    public void setCurrencyIDs(int[] currencyIDs) {
        this.currencyIDs = currencyIDs;
    }

    public long[] getServiceIDs() {
        return serviceIDs;
    }

    public void setServiceIDs(long[] serviceIDs) {
        this.serviceIDs = serviceIDs;
    }

    public String[] getNopIDs() {
        return nopIDs;
    }

    public void setNopIDs(String[] nopIDs) {
        this.nopIDs = nopIDs;
    }

    public long getOrgLastMailReadTime() {
        return orgLastMailReadTime;
    }

    public void setOrgLastMailReadTime(long orgLastMailReadTime) {
        this.orgLastMailReadTime = orgLastMailReadTime;
    }

    public long getTerLastMailReadTime() {
        return terLastMailReadTime;
    }

    public void setTerLastMailReadTime(long terLastMailReadTime) {
        this.terLastMailReadTime = terLastMailReadTime;
    }

    @Override
    public String toString() {
        // Lists the ter and org settings, the currency and service ID arrays and both read times;
        // the login, password, notification, ter and org addresses and nopIDs are left out of the
        // text.
        return "EmailRatePlanSettingsDTO{" +
                "terRateUpdateAllowed=" + terRateUpdateAllowed +
                ", terWelviNixId=" + terWelviNixId +
                ", terRatePlanUpdateOption=" + terRatePlanUpdateOption +
                ", terClientIdSrc=" + terClientIdSrc +
                ", terServiceSrc=" + terServiceSrc +
                ", terSubjectFormat='" + terSubjectFormat + '\'' +
                ", terSubjectSeparator='" + terSubjectSeparator + '\'' +
                ", terFileNameFormat='" + terFileNameFormat + '\'' +
                ", terFileNameSeparator='" + terFileNameSeparator + '\'' +
                ", terClientIdPos=" + terClientIdPos +
                ", terServicePos=" + terServicePos +
                ", orgRateUpdateAllowed=" + orgRateUpdateAllowed +
                ", orgWelviNixId=" + orgWelviNixId +
                ", orgRatePlanUpdateOption=" + orgRatePlanUpdateOption +
                ", orgClientIdSrc=" + orgClientIdSrc +
                ", orgServiceSrc=" + orgServiceSrc +
                ", orgSubjectFormat='" + orgSubjectFormat + '\'' +
                ", orgSubjectSeparator='" + orgSubjectSeparator + '\'' +
                ", orgFileNameFormat='" + orgFileNameFormat + '\'' +
                ", orgFileNameSeparator='" + orgFileNameSeparator + '\'' +
                ", orgClientIdPos=" + orgClientIdPos +
                ", orgServicePos=" + orgServicePos +
                ", currencyIDs=" + Arrays.toString(currencyIDs) +
                ", serviceIDs=" + Arrays.toString(serviceIDs) +
                ", orgLastMailReadTime=" + orgLastMailReadTime +
                ", terLastMailReadTime=" + terLastMailReadTime +
                '}';
    }
}
