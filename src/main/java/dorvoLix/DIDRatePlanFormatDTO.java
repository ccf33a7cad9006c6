/*
 * Describes how to read a DID rate plan spreadsheet: which sheet to use, which column holds each
 * field, where the records start and how dates and intervals are written. Lombok builds the
 * accessors, and `getDefaultDRPFormat` supplies a ready-made layout. The static date formats and
 * separator strings are shared by every instance.
 */
package dorvoLix;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
public class DIDRatePlanFormatDTO {

    /**
     * Int fields default to 0, so any position that is never assigned already equals this "absent"
     * marker.
     */
    public static final int FIELD_NOT_IN_FORMAT = 0;
    public static final int NOT_HAS_HEADERS = 0, HAS_HEADERS = 1;
    public static final int SHEET_SEARCH_BY_NAME = 1, SHEET_SEARCH_BY_POSITION = 2;

    public static final String DEFAULT_FORMAT_NAME = "Default Format";

    public static final int SERVICE_TYPE_GOLD = 1, SERVICE_TYPE_SILVER = 2, SERVICE_TYPE_BRONZE = 3;

    /**
     * Each pattern puts the day before the month. They cover slash and hyphen forms, with or
     * without `HH:mm`, and with four- or two-digit years. These instances are static, so every
     * caller shares them.
     */
    public static SimpleDateFormat sdf_slash_separated = new SimpleDateFormat("dd/MM/yyyy HH:mm");
    public static SimpleDateFormat sdf_slash_separated_yyyy = new SimpleDateFormat("dd/MM/yyyy HH:mm");
    public static SimpleDateFormat sdf_slash_separated_yy = new SimpleDateFormat("dd/MM/yy HH:mm");
    public static SimpleDateFormat sdf_slash_separated_yyyy_short = new SimpleDateFormat("dd/MM/yyyy");
    public static SimpleDateFormat sdf_slash_separated_yy_short = new SimpleDateFormat("dd/MM/yy");
    public static SimpleDateFormat sdf_hyphen_separated_yyyy = new SimpleDateFormat("dd-MM-yyyy HH:mm");
    public static SimpleDateFormat sdf_hyphen_separated_yy = new SimpleDateFormat("dd-MM-yy HH:mm");
    public static SimpleDateFormat sdf_hyphen_separated_yyyy_short = new SimpleDateFormat("dd-MM-yyyy");
    public static SimpleDateFormat sdf_hyphen_separated_yy_short = new SimpleDateFormat("dd-MM-yy");

    public static String SLASH = "/";
    public static String HYPHEN = "-";
    public static String SPACE = " ";

    private static Logger logger = LoggerFactory.getLogger(DIDRatePlanFormatDTO.class);

    private long id;
    private String formatName, formatDescription;
    private int billingType;
    private String billingTypeStr; // for display purpose only
    private int clientType;
    private String clientTypeStr; // for display purpose only
    private int processingType;
    private String processingTypeStr;
    private long accountID;
    private String companyName; // only for display purpose.
    private int sheetSearchType; // 1 = sheet name, 2 = sheet position; see top of this file.
    private String sheetName;
    private int sheetPosition;
    private int numberTypePosition;
    private int countryCodePosition;
    private int countryNamePosition, countryISOPosition, stateNamePosition;
    private int areaCodePosition;
    private int areaNamePosition;
    private int completePrefixPosition;
    private int featuresPosition;
    private String completePrefixFieldSep;
    private int nrcPosition, mrcPosition, connectionFeePosition;
    private int sourceInputPattern;
    private int rowWiseSourcePosition;
    private String rowWiseSourceSeparator;
    private int defaultRpmPosition, fixedRpmPosition, mobileRpmPosition, payPhoneRpmPosition;
    private BigDecimal lastModificationTime;
    private String effectiveDateFormat;
    private int effectiveDatePosition;
    private String timezone;
    private int firstIntPosition, incrIntPosition;
    /**
     * An int flag rather than a boolean. The default layout sets it to 0, with "/" as the interval
     * separator and a single interval column.
     */
    private int isIntervalsSeparate;
    private int intervalsPosition;
    private String intervalsSeparator; // separator between first interval and increment interval values.
    private int firstRecordPosition;
    private int lastRecordPosition;
    private String endingRowText;
    private int statusPosition;
    private int notOfferedAnymorePosition;

    // Column positions are assigned consecutively, starting from 1.
    public static DIDRatePlanFormatDTO getDefaultDRPFormat() {
        // Sixteen fields get columns 1 to 16 in the order below, so `effectiveDatePosition` ends
        // at 16. Fields not listed, such as `stateNamePosition`, `completePrefixPosition`,
        // `defaultRpmPosition`, `firstIntPosition` and `sheetPosition`, stay 0, which is
        // `FIELD_NOT_IN_FORMAT`.
        DIDRatePlanFormatDTO defaultDTO = new DIDRatePlanFormatDTO();
        defaultDTO.formatName = DEFAULT_FORMAT_NAME;
        int position = 1;
        defaultDTO.numberTypePosition = position++;
        defaultDTO.countryCodePosition = position++;
        defaultDTO.countryNamePosition = position++;
        defaultDTO.countryISOPosition = position++;
        defaultDTO.areaCodePosition = position++;
        defaultDTO.areaNamePosition = position++;
        defaultDTO.nrcPosition = position++;
        defaultDTO.mrcPosition = position++;
        defaultDTO.connectionFeePosition = position++;
        defaultDTO.featuresPosition = position++;
        defaultDTO.fixedRpmPosition = position++;
        defaultDTO.mobileRpmPosition = position++;
        defaultDTO.payPhoneRpmPosition = position++;
        defaultDTO.statusPosition = position++;
        defaultDTO.notOfferedAnymorePosition = position++;
        defaultDTO.effectiveDatePosition = position++;
        // This pattern differs from the static ones: it includes seconds and uses `hh`, which is
        // the 12-hour field in `SimpleDateFormat`.
        defaultDTO.effectiveDateFormat = "dd-MM-yyyy hh:mm:ss";

        defaultDTO.isIntervalsSeparate = 0;
        defaultDTO.intervalsSeparator = "/";
        // `position` is not incremented here, so the intervals take the next free column, 17.
        defaultDTO.intervalsPosition = position;
        // Records begin at position 2, so position 1 is not read as data.
        defaultDTO.firstRecordPosition = 2;

        return defaultDTO;
    }
}
