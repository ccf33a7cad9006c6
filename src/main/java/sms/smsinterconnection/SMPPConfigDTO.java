/*
 * Plain mutable holder for one smppConfig row. Lombok generates the getters, setters, equals and
 * hashCode over every field, and the constants name the values of shortCodeStatus. The
 * hand-written toString leaves out the IP addresses, ports, system ID, password and short codes.
 */
package sms.smsinterconnection;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * equals and hashCode cover every mutable field, so a DTO changed by a reload while it sits in a
 * hash-based collection ends up in the wrong bucket.
 */
@EqualsAndHashCode
@Getter
@Setter
public class SMPPConfigDTO {
    /**
     * Values expected in shortCodeStatus.
     */
    public static final int SHORT_CODE_STATUS_PENDING = 0;
    public static final int SHORT_CODE_STATUS_APPROVED_BY_ADMIN = 1;
    public static final int SHORT_CODE_STATUS_APPROVED_BY_COMVIVA = 2;
    public static final int SHORT_CODE_STATUS_REJECTED = 3;

    private long ID;
    private String srcIP;
    private String srvType;
    private int srcPort;
    private String destIP;
    private String secondaryDestIP;
    private int secondaryDestPort;
    private int SSLRequired;
    private int enqTime;
    private String sysID;
    private String pass;
    private int maxSess;
    private int msgIDType;
    private int noOfBind;
    private int accountType;
    private int GSMFlag;
    private int isIndiaTerminate;
    private int srcAddrType;
    private int totalShortCodes;
    private int requestedShortCodes;
    /**
     * Boxed so that a NULL column stays null instead of becoming 0.
     */
    private Integer shortCodeStatus;
    private String shortCodes;
    private long lastModificationTime;

    public SMPPConfigDTO() {
    }

    public String toString() {
        return "SMPPConfigDTO{ID=" + this.ID + ", srvType='" + this.srvType + "\'" + ", SSLRequired=" + this.SSLRequired + ", enqTime=" + this.enqTime + ", maxSess=" + this.maxSess + ", msgIDType=" + this.msgIDType + ", noOfBind=" + this.noOfBind + ", accountType=" + this.accountType + ", GSMFlag=" + this.GSMFlag + ", isIndiaTerminate=" + this.isIndiaTerminate + ", srcAddrType=" + this.srcAddrType + ", requestedShortCodes=" + this.requestedShortCodes + ", shortCodeStatus=" + this.shortCodeStatus + ", lastModificationTime=" + this.lastModificationTime + '}';
    }
}
