/*
 * Holds one alert-history record: who receives it, its mail and Telegram content, any attachment
 * path and bytes, the delivery status per channel, and extra display and statistics fields. Lombok
 * generates getters and setters for every field, including the package-private mailType and the
 * logger. Both constructors stamp alertGenerationTime with the current time. The status constants
 * give the numeric codes for the mail and Telegram status columns.
 */
package systemalert;

import java.sql.Blob;
import java.text.SimpleDateFormat;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Getter
@Setter
public class SystemAlertHistoryDTO {

    private final Logger logger = LoggerFactory.getLogger(SystemAlertHistoryDTO.class);

    /**
     * A new record starts at STATUS_PENDING for both channels, and the generator writes these
     * codes to both status columns.
     */
    public static int STATUS_PENDING = 0;
    public static int STATUS_SUCCESSFUL = 1;
    public static int STATUS_FAILED = 2;
    public static int STATUS_SKIPPED = 3;

    private long ID;
    /**
     * -1 means the alert is not backed by an admin or client settings row.
     */
    private long systemAlertID = -1;
    private String systemAlertName;
    private int serviceTypeID = -1;
    int mailType;
    /**
     * For admin alerts the generator sets this to -1, while associatedAccountID keeps the real
     * account.
     */
    private long alertAccountID;
    private int moduleID;
    private String moduleName;
    private String alertDetails;
    private long alertGenerationTime;

    private String mailSubject;
    private String mailContent;
    private String mailToList;
    private String mailCCList;
    private String mailAttachments;
    private int mailStatus = STATUS_PENDING;

    private String telegramGroupID;
    private String telegramContent;
    private int telegramStatus = STATUS_PENDING;

    /**
     * These description and statistics fields are not set by either constructor. Only toString
     * reads some of them.
     */
    private String description;
    private double defaultVal;
    private int evtCount = 0;
    private String evtCountStr = "";
    private double failedRatio = 0.0;
    private double successfulRatio = 0.0;
    private String serviceTypeIDStr;

    /**
     * This holds the attachment bytes, while mailAttachments holds its path. The generator sets
     * both when a File is given.
     */
    private Blob mailAttachmentsBlob;
    private long associatedAccountID;

    private String companyName;

    private String nopID;

    private String bindName;


    /**
     * Leaves systemAlertID and serviceTypeID at their -1 defaults.
     */
    public SystemAlertHistoryDTO() {
        alertGenerationTime = System.currentTimeMillis();
    }

    /**
     * Subject, content, CC list and attachments are left unset; addAlertHistory fills the details
     * and attachments later.
     */
    public SystemAlertHistoryDTO(long systemAlertID, int serviceTypeID, long alertAccountID, int moduleID,
                                 String mailToList, String telegramGroupID, long associatedAccountID, String nopID, String bindName, int mailType) {
        this.systemAlertID = systemAlertID;
        this.serviceTypeID = serviceTypeID;
        this.alertAccountID = alertAccountID;
        this.moduleID = moduleID;
        this.mailToList = mailToList;
        this.telegramGroupID = telegramGroupID;
        this.alertGenerationTime = System.currentTimeMillis();
        this.associatedAccountID = associatedAccountID;
        this.nopID = nopID;
        this.bindName = bindName;
        this.mailType = mailType;

    }

    /**
     * Formats the generation time as day-month-year joined by dashes, in the JVM's default time
     * zone, and drops the time of day.
     */
    public String getStrTime() {
        return new SimpleDateFormat("dd-MM-yyyy").format(new Date(alertGenerationTime));
    }

    /**
     * Leaves out mail and Telegram content, recipients and attachments, so printing a record shows
     * no message text or addresses.
     */
    @Override
    public String toString() {
        return "SystemAlertHistoryDTO{" +
                "ID=" + ID +
                ", systemAlertID=" + systemAlertID +
                ", systemAlertName='" + systemAlertName + '\'' +
                ", serviceTypeID=" + serviceTypeID +
                ", alertAccountID=" + alertAccountID +
                ", associatedAccountID=" + associatedAccountID +
                ", moduleID=" + moduleID +
                ", moduleName='" + moduleName + '\'' +
                ", alertGenerationTime=" + alertGenerationTime +
                ", mailStatus=" + mailStatus +
                ", telegramStatus=" + telegramStatus +
                ", defaultVal=" + defaultVal +
                ", evtCount=" + evtCount +
                ", serviceTypeIDStr='" + serviceTypeIDStr + '\'' +
                '}';
    }
}
