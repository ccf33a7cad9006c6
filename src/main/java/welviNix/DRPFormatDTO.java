/*
 * Holds the column layout of a rate-sheet import format. For each field it records a column
 * position, where 0 (FIELD_NOT_IN_FORMAT) means the field is absent, along with sheet, carrier,
 * date and interval settings. getDefaultDRPFormat builds a preset layout, and the three
 * getFormatStrings methods turn the positions into maps from column number to header label for
 * plain, download-template and SMS-template headers. parseDateStringToMillis reads a date cell by
 * checking its separators and year length, then parses it with one of the shared static
 * SimpleDateFormat instances, locking each through parseWith. getMaximumIndex reports the highest
 * of five core column positions.
 */
package welviNix;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DRPFormatDTO
{

  /**
   * Sentinel for every position field. A position equal to 0 counts as absent, so the
   * getFormatStrings methods skip it; real columns are therefore numbered from 1, as
   * getDefaultDRPFormat does.
   */
  public static final int FIELD_NOT_IN_FORMAT = 0;

  public static final int NOT_HAS_HEADERS = 0;
  public static final int HAS_HEADERS = 1;

  public static final int SHEET_SEARCH_BY_NAME = 1;
  public static final int SHEET_SEARCH_BY_POSITION = 2;

  public static final String DEFAULT_FORMAT_NAME = "Default Format";

  public static final int SERVICE_TYPE_GOLD = 1;
  public static final int SERVICE_TYPE_SILVER = 2;
  public static final int SERVICE_TYPE_BRONZE = 3;
  /**
   * Shared, mutable formatters reused for every parse. SimpleDateFormat keeps parse state
   * internally, so parseDateStringToMillis reaches them only through parseWith, which locks each
   * one. No time zone is set on them, so they use the JVM default zone in force when the class was
   * loaded.
   */
  public static SimpleDateFormat sdf_slash_separated = new SimpleDateFormat(
      "dd/MM/yyyy HH:mm");
  public static SimpleDateFormat sdf_slash_separated_yyyy = new SimpleDateFormat(
      "dd/MM/yyyy HH:mm");
  public static SimpleDateFormat sdf_slash_separated_yy = new SimpleDateFormat(
      "dd/MM/yy HH:mm");
  public static SimpleDateFormat sdf_slash_separated_yyyy_short = new SimpleDateFormat(
      "dd/MM/yyyy");
  public static SimpleDateFormat sdf_slash_separated_yy_short = new SimpleDateFormat(
      "dd/MM/yy");
  /**
   * Hyphen-separated counterparts of the slash formatters above. parseDateStringToMillis chooses
   * them when the value contains no slash but does contain a hyphen.
   */
  public static SimpleDateFormat sdf_hyphen_separated_yyyy = new SimpleDateFormat(
      "dd-MM-yyyy HH:mm");
  public static SimpleDateFormat sdf_hyphen_separated_yy = new SimpleDateFormat(
      "dd-MM-yy HH:mm");
  public static SimpleDateFormat sdf_hyphen_separated_yyyy_short = new SimpleDateFormat(
      "dd-MM-yyyy");
  public static SimpleDateFormat sdf_hyphen_separated_yy_short = new SimpleDateFormat(
      "dd-MM-yy");

  /**
   * Separator strings that parseDateStringToMillis searches for to classify a date value. They are
   * public and not final, so reassigning one changes how every later value is classified.
   */
  public static String SLASH = "/";
  public static String HYPHEN = "-";
  public static String SPACE = " ";
  /**
   * Label for each service type constant, filled once by the static block below. A service type
   * outside 1 to 3 has no entry, so a lookup for it returns null.
   */
  public static HashMap<Integer, String> SERVICE_TYPE_MAP = new HashMap<Integer, String>();

  static
  {
    SERVICE_TYPE_MAP.put(SERVICE_TYPE_GOLD, "Gold");
    SERVICE_TYPE_MAP.put(SERVICE_TYPE_SILVER, "Silver");
    SERVICE_TYPE_MAP.put(SERVICE_TYPE_BRONZE, "Bronze");

  }

  private static Logger logger = LoggerFactory.getLogger(DRPFormatDTO.class);
  public boolean isSMSDRPFormat = false;
  private long m_drpfID;
  private String m_DRPFormatName;
  private String m_DRPFormatDescription;
  private int m_sheetSearchType;
  private String m_sheetName;
  // position of the sheet, from left (considering sheets in order as seen in excel)
  private int m_sheetPosition;
  private int m_rateType;
  private int m_destNamePosition;
  private int m_destCodePosition;
  private int m_ratePosition;
  private int m_areaCodePosition;
  private String m_fieldSeparator;
  private int m_effectiveDatePosition;
  private String m_effectiveDateFormat;
  private long m_carrierId;
  private String m_carrierName;
  private int m_countryCodePosition;
  private int m_countryNamePosition;
  private int m_areaOrOperatorNamePosition;
  private int m_firstRecordPosition;
  private int m_lastRecordPosition;
  private String m_timezone;
  private String m_prefix;
  private int m_prefixPosition;

  private int m_serviceType;

  private int m_fcdurationPosition;
  private int m_gracePeriodPosition;
  private int m_connectionFeePosition;
  private int m_firstIntPosition;
  private int m_incrIntPosition;
  private int m_rateStatusPosition;

  private int m_dFirstInterval;
  private int m_dIncInterval;
  private int mccPosition;
  private int mncPosition;

  /**
   * Selects the interval layout for the download template. A value of 1 means first and increment
   * intervals sit in their own columns (m_firstIntPosition, m_incrIntPosition). Any other value
   * means one combined column at m_intervalsPosition, split by m_intervalsSeparator.
   */
  private int m_isIntervalsSeparate;
  private int m_intervalsPosition;
  private String m_intervalsSeparator;

  private int m_slottedDayOfWeekPos;
  private int m_slottedStartHourPos;
  private int m_slottedStartMinPos;
  private int m_slottedEndHourPos;
  private int m_slottedEndMinPos;
  private int alphaNumericPosition;
  /**
   * Despite its name, this is used as a column position: getFormatStringsSMSDownloadTemplate uses
   * it as the key for the Delivery Report header, just as directConnection is the key for Direct
   * Connection.
   */
  private int deliveryStatus;
  private int directConnection;
  private String m_endingRowText;
  private int mnpPosition;
  private int remarksPosition;
  private int operatorIDPosition;
  public DRPFormatDTO()
  {

  }

  /**
   * Builds a preset layout: destination name in column 1, code 2, effective date 3, connection fee
   * 4, first and increment intervals 5 and 6, rate 7, rate status 8, then SMS columns 10 to 14.
   * Every field not assigned here keeps its Java default, so its position is 0 (absent) and its
   * strings are null. Because m_isIntervalsSeparate is 0 and no intervals position is set, the
   * download template leaves columns 5 and 6 out.
   */
  public static DRPFormatDTO getDefaultDRPFormat()
  {
    DRPFormatDTO defaultDTO = new DRPFormatDTO();

    defaultDTO.m_DRPFormatName =DEFAULT_FORMAT_NAME;
    defaultDTO.m_rateType=2;
    defaultDTO.m_destNamePosition=1;
    defaultDTO.m_destCodePosition=2;
    defaultDTO.m_effectiveDatePosition=3;
    defaultDTO.m_effectiveDateFormat = "dd-MM-yyyy hh:mm:ss";
    defaultDTO.m_connectionFeePosition = 4;
    defaultDTO.m_firstIntPosition = 5;
    defaultDTO.m_incrIntPosition = 6;
    defaultDTO.m_ratePosition=7;
    defaultDTO.m_rateStatusPosition = 8;
    defaultDTO.m_isIntervalsSeparate = 0;

    defaultDTO.alphaNumericPosition = 10;
    defaultDTO.deliveryStatus = 11;
    defaultDTO.directConnection = 12;
    defaultDTO.mnpPosition = 13;
    defaultDTO.remarksPosition = 14;
    return defaultDTO;
  }

  public long getDrpfID()
  {
    return m_drpfID;
  }

  public void setDrpfID(long p_drpfID)
  {
    m_drpfID = p_drpfID;
  }

  public String getDRPFormatName()
  {
    return m_DRPFormatName;
  }

  public void setDRPFormatName(String p_DRPFormatName)
  {
    m_DRPFormatName = p_DRPFormatName;
  }

  public String getDRPFormatDescription()
  {
    return m_DRPFormatDescription;
  }

  public void setDRPFormatDescription(String p_DRPFormatDescription)
  {
    m_DRPFormatDescription = p_DRPFormatDescription;
  }

  public int getRateType()
  {
    return this.m_rateType;
  }

  public void setRateType(int rateType)
  {
    this.m_rateType = rateType;
  }

  public int getDestNamePosition()
  {
    return m_destNamePosition;
  }

  public void setDestNamePosition(int p_destNamePosition)
  {
    m_destNamePosition = p_destNamePosition;
  }

  public int getDestCodePosition()
  {
    return m_destCodePosition;
  }

  public void setDestCodePosition(int p_destCodePosition)
  {
    m_destCodePosition = p_destCodePosition;
  }

  public int getRatePosition()
  {
    return m_ratePosition;
  }

  public void setRatePosition(int p_ratePosition)
  {
    m_ratePosition = p_ratePosition;
  }

  public int getAreaCodePosition()
  {
    return m_areaCodePosition;
  }

  public void setAreaCodePosition(int p_areaCodePosition)
  {
    m_areaCodePosition = p_areaCodePosition;
  }

  public String getFieldSeparator()
  {
    return m_fieldSeparator;
  }

  public void setFieldSeparator(String p_fieldSeparator)
  {
    m_fieldSeparator = p_fieldSeparator;
  }

  public int getEffectiveDatePosition()
  {
    return this.m_effectiveDatePosition;
  }

  public void setEffectiveDatePosition(int m_effectiveDatePosition)
  {
    this.m_effectiveDatePosition = m_effectiveDatePosition;
  }

  public long getCarrierId()
  {
    return this.m_carrierId;
  }

  public void setCarrierId(long carrierId)
  {
    this.m_carrierId = carrierId;
  }

  public String getSheetName()
  {
    return this.m_sheetName;
  }

  public void setSheetName(String sheetName)
  {
    this.m_sheetName = sheetName;
  }

  public int getCountryCodePosition()
  {
    return this.m_countryCodePosition;
  }

  public void setCountryCodePosition(int countryCodePosition)
  {
    this.m_countryCodePosition = countryCodePosition;
  }

  public int getCountryNamePosition()
  {
    return this.m_countryNamePosition;
  }

  public void setCountryNamePosition(int countryNamePosition)
  {
    this.m_countryNamePosition = countryNamePosition;
  }

  public int getAreaOrOperatorNamePosition()
  {
    return this.m_areaOrOperatorNamePosition;
  }

  public void setAreaOrOperatorNamePosition(int areaOrOperatorNamePosition)
  {
    this.m_areaOrOperatorNamePosition = areaOrOperatorNamePosition;
  }

  public int getFirstRecordPosition()
  {
    return this.m_firstRecordPosition;
  }

  public void setFirstRecordPosition(int firstRecordPosition)
  {
    this.m_firstRecordPosition = firstRecordPosition;
  }

  public int getLastRecordPosition()
  {
    return this.m_lastRecordPosition;
  }

  public void setLastRecordPosition(int lastRecordPosition)
  {
    this.m_lastRecordPosition = lastRecordPosition;
  }

  public String getTimezone()
  {
    return this.m_timezone;
  }

  public void setTimezone(String timezone)
  {
    this.m_timezone = timezone;
  }

  public String getPrefix()
  {
    return this.m_prefix;
  }

  public void setPrefix(String prefix)
  {
    this.m_prefix = prefix;
  }

  public String getEffectiveDateFormat()
  {
    return this.m_effectiveDateFormat;
  }

  public void setEffectiveDateFormat(String effectiveDateFormat)
  {
    this.m_effectiveDateFormat = effectiveDateFormat;
  }

  public int getServiceType()
  {
    return m_serviceType;
  }

  /**
   * Stored without checks; only 1, 2 and 3 have labels in SERVICE_TYPE_MAP.
   */
  public void setServiceType(int serviceType)
  {
    this.m_serviceType = serviceType;
  }

  public int getFcdurationPosition()
  {
    return m_fcdurationPosition;
  }

  public void setFcdurationPosition(int p_fcdurationPosition)
  {
    m_fcdurationPosition = p_fcdurationPosition;
  }

  public int getGracePeriodPosition()
  {
    return m_gracePeriodPosition;
  }

  public void setGracePeriodPosition(int p_gracePeriodPosition)
  {
    m_gracePeriodPosition = p_gracePeriodPosition;
  }

  public int getConnectionFeePosition()
  {
    return m_connectionFeePosition;
  }

  public void setConnectionFeePosition(int p_connectionFeePosition)
  {
    m_connectionFeePosition = p_connectionFeePosition;
  }

  public int getFirstIntPosition()
  {
    return m_firstIntPosition;
  }

  public void setFirstIntPosition(int p_firstIntPosition)
  {
    m_firstIntPosition = p_firstIntPosition;
  }

  public int getIncrIntPosition()
  {
    return m_incrIntPosition;
  }

  public void setIncrIntPosition(int p_incrIntPosition)
  {
    m_incrIntPosition = p_incrIntPosition;
  }

  public int getRateStatusPosition()
  {
    return m_rateStatusPosition;
  }

  public void setRateStatusPosition(int p_rateStatusPosition)
  {
    m_rateStatusPosition = p_rateStatusPosition;
  }

  public int getSlottedDayOfWeekPos()
  {
    return m_slottedDayOfWeekPos;
  }

  public void setSlottedDayOfWeekPos(int slottedDayOfWeekPos)
  {
    m_slottedDayOfWeekPos = slottedDayOfWeekPos;
  }

  public int getSlottedStartHourPos()
  {
    return m_slottedStartHourPos;
  }

  public void setSlottedStartHourPos(int slottedStartHourPos)
  {
    m_slottedStartHourPos = slottedStartHourPos;
  }

  public int getSlottedStartMinPos()
  {
    return m_slottedStartMinPos;
  }

  public void setSlottedStartMinPos(int slottedStartMinPos)
  {
    m_slottedStartMinPos = slottedStartMinPos;
  }

  public int getSlottedEndHourPos()
  {
    return m_slottedEndHourPos;
  }

  public void setSlottedEndHourPos(int slottedEndHourPos)
  {
    m_slottedEndHourPos = slottedEndHourPos;
  }

  public int getSlottedEndMinPos()
  {
    return m_slottedEndMinPos;
  }

  public void setSlottedEndMinPos(int slottedEndMinPos)
  {
    m_slottedEndMinPos = slottedEndMinPos;
  }

  public int getAlphaNumericPosition()
  {
    return alphaNumericPosition;
  }

  public void setAlphaNumericPosition(int alphaNumericPosition)
  {
    this.alphaNumericPosition = alphaNumericPosition;
  }

  public int getDeliveryStatus()
  {
    return deliveryStatus;
  }

  public void setDeliveryStatus(int deliveryStatus)
  {
    this.deliveryStatus = deliveryStatus;
  }

  public int getDirectConnection()
  {
    return directConnection;
  }

  public void setDirectConnection(int directConnection)
  {
    this.directConnection = directConnection;
  }

  /**
   * Prints every field except m_sheetSearchType, m_sheetPosition and m_endingRowText. A newly
   * added field must be added here by hand to appear in logs.
   */
  @Override public String toString()
  {
    return "DRPFormatDTO{" +
        "isSMSDRPFormat=" + isSMSDRPFormat +
        ", m_drpfID=" + m_drpfID +
        ", m_DRPFormatName='" + m_DRPFormatName + '\'' +
        ", m_DRPFormatDescription='" + m_DRPFormatDescription + '\'' +
        ", m_rateType=" + m_rateType +
        ", m_destNamePosition=" + m_destNamePosition +
        ", m_destCodePosition=" + m_destCodePosition +
        ", m_ratePosition=" + m_ratePosition +
        ", m_areaCodePosition=" + m_areaCodePosition +
        ", m_fieldSeparator='" + m_fieldSeparator + '\'' +
        ", m_effectiveDatePosition=" + m_effectiveDatePosition +
        ", m_effectiveDateFormat='" + m_effectiveDateFormat + '\'' +
        ", m_carrierId=" + m_carrierId +
        ", m_carrierName='" + m_carrierName + '\'' +
        ", m_sheetName='" + m_sheetName + '\'' +
        ", m_countryCodePosition=" + m_countryCodePosition +
        ", m_countryNamePosition=" + m_countryNamePosition +
        ", m_areaOrOperatorNamePosition=" + m_areaOrOperatorNamePosition +
        ", m_firstRecordPosition=" + m_firstRecordPosition +
        ", m_lastRecordPosition=" + m_lastRecordPosition +
        ", m_timezone='" + m_timezone + '\'' +
        ", m_prefix='" + m_prefix + '\'' +
        ", m_prefixPosition=" + m_prefixPosition +
        ", m_serviceType=" + m_serviceType +
        ", m_fcdurationPosition=" + m_fcdurationPosition +
        ", m_gracePeriodPosition=" + m_gracePeriodPosition +
        ", m_connectionFeePosition=" + m_connectionFeePosition +
        ", m_firstIntPosition=" + m_firstIntPosition +
        ", m_incrIntPosition=" + m_incrIntPosition +
        ", m_rateStatusPosition=" + m_rateStatusPosition +
        ", m_dFirstInterval=" + m_dFirstInterval +
        ", m_dIncInterval=" + m_dIncInterval +
        ", mccPosition=" + mccPosition +
        ", mncPosition=" + mncPosition +
        ", m_isIntervalsSeparate=" + m_isIntervalsSeparate +
        ", m_intervalsPosition=" + m_intervalsPosition +
        ", m_intervalsSeparator='" + m_intervalsSeparator + '\'' +
        ", m_slottedDayOfWeekPos=" + m_slottedDayOfWeekPos +
        ", m_slottedStartHourPos=" + m_slottedStartHourPos +
        ", m_slottedStartMinPos=" + m_slottedStartMinPos +
        ", m_slottedEndHourPos=" + m_slottedEndHourPos +
        ", m_slottedEndMinPos=" + m_slottedEndMinPos +
        ", alphaNumericPosition=" + alphaNumericPosition +
        ", deliveryStatus=" + deliveryStatus +
        ", directConnection=" + directConnection +
        ", mnpPosition=" + mnpPosition +
        ", remarksPosition=" + remarksPosition +
        ", operatorIDPosition=" + operatorIDPosition +
        '}';
  }

  /**
   * Maps each present column position to its display header, checking eight fields in a fixed
   * order. When two fields share a position, the later put replaces the earlier label, so with
   * rate and area code both at 3 the entry for 3 is "Area Code". The result is a HashMap, so
   * iterating it gives no column order; look labels up by index.
   */
  public HashMap<Integer, String> getFormatStrings()
  {
    HashMap<Integer, String> stringValues = new HashMap<>();
    if (m_destNamePosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_destNamePosition, "Destination Name");
    if (m_destCodePosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_destCodePosition, "Destination Code");
    if (m_ratePosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_ratePosition, "Rate");
    if (m_areaCodePosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_areaCodePosition, "Area Code");
    if (m_countryCodePosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_countryCodePosition, "Country Code");
    if (m_effectiveDatePosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_effectiveDatePosition, "Effective Date");
    if (m_countryNamePosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_countryNamePosition, "CountryName");
    if (m_areaOrOperatorNamePosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_areaOrOperatorNamePosition, "OperatorName");
    return stringValues;
  }

  /**
   * Works like getFormatStrings but uses space-free header names and adds prefix, interval, rate
   * status and connection fee columns. For the default format this yields keys 1, 2, 3, 4, 7 and 8
   * (DestinationName, DestinationCode, EffectiveDate, ConnFees, Rate, RateStatus).
   */
  public HashMap<Integer, String> getFormatStringsDownloadTemplate()
  {
    HashMap<Integer, String> stringValues = new HashMap<>();
    if (m_destNamePosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_destNamePosition, "DestinationName");
    if (m_destCodePosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_destCodePosition, "DestinationCode");
    if (m_ratePosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_ratePosition, "Rate");
    if (m_areaCodePosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_areaCodePosition, "AreaCode");
    if (m_countryCodePosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_countryCodePosition, "CountryCode");
    if (m_effectiveDatePosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_effectiveDatePosition, "EffectiveDate");
    if (m_countryNamePosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_countryNamePosition, "CountryName");
    if (m_areaOrOperatorNamePosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_areaOrOperatorNamePosition, "OperatorName");
    if (m_prefixPosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_prefixPosition, "Prefix");
    // durations
    if (m_isIntervalsSeparate == 1)
    {
      // Separate interval columns are used only when the flag is exactly 1. Each of the two
      // positions is then checked on its own, so a format may show just one of them.
      if (m_firstIntPosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
        stringValues.put(m_firstIntPosition, "FirstInterval");
      if (m_incrIntPosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
        stringValues.put(m_incrIntPosition, "IncInterval");
    }
    else
    {
      // The combined column needs both a position and a non-empty separator. Without a separator
      // it is left out even when m_intervalsPosition is set, so the default format (flag 0,
      // position 0) shows no interval header at all.
      if (m_intervalsPosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT
          && m_intervalsSeparator != null && !m_intervalsSeparator.isEmpty())
      {
        stringValues.put(m_intervalsPosition, "FirstAndIncrementInterval");
      }
    }
    // Rate status and connection fee are added after the intervals, so either one replaces an
    // interval label that shares its position.
    if (m_rateStatusPosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_rateStatusPosition, "RateStatus");
    if (m_connectionFeePosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_connectionFeePosition, "ConnFees");
    return stringValues;
  }

  /**
   * Builds the SMS template headers from its own set of columns, including MCC, MNC, operator ID
   * and the SMS feature columns. The same later-put-wins rule applies to shared positions. For the
   * default format the keys are 3, 7, 8 and 10 to 14.
   */
  public HashMap<Integer, String> getFormatStringsSMSDownloadTemplate()
  {
    HashMap<Integer, String> stringValues = new HashMap<>();
    if (m_countryNamePosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_countryNamePosition, "Country");
    if (m_countryCodePosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_countryCodePosition, "Country Code");
    if (m_areaOrOperatorNamePosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_areaOrOperatorNamePosition, "Operator Name");
    if (operatorIDPosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(operatorIDPosition, "Operator ID");
    if (mccPosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(mccPosition, "MCC");
    if (mncPosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(mncPosition, "MNC");
    if (m_ratePosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_ratePosition, "Rate");
    if (m_effectiveDatePosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_effectiveDatePosition, "Effective Date");
    if (m_rateStatusPosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(m_rateStatusPosition, "Status");
    if(alphaNumericPosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(alphaNumericPosition, "Alphanumeric Support");
    if(deliveryStatus != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(deliveryStatus, "Delivery Report");
    if(directConnection != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(directConnection, "Direct Connection");
    if(mnpPosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(mnpPosition, "MNP");
    if(remarksPosition != DRPFormatDTO.FIELD_NOT_IN_FORMAT)
      stringValues.put(remarksPosition, "Remarks");

    return stringValues;
  }

  /**
   * Returns the largest of the area code, destination code, destination name, effective date and
   * rate positions by sorting the five values ascending and taking the last. Other position fields
   * are not considered. For the default format the values are 0, 2, 1, 3 and 7, so the result is
   * 7; with all five absent it returns 0.
   */
  public int getMaximumIndex()
  {
    ArrayList<Integer> indexes = new ArrayList<>();
    indexes.add(m_areaCodePosition);
    indexes.add(m_destCodePosition);
    indexes.add(m_destNamePosition);
    indexes.add(m_effectiveDatePosition);
    indexes.add(m_ratePosition);
    Collections.sort(indexes);
    return indexes.get(indexes.size() - 1);
  }

  /**
   * Read only by getFormatStringsDownloadTemplate, as the Prefix column; getFormatStrings and the
   * SMS template ignore it.
   */
  public int getPrefixPosition()
  {
    return m_prefixPosition;
  }

  public void setPrefixPosition(int m_prefixPosition)
  {
    this.m_prefixPosition = m_prefixPosition;
  }

  /**
   * Turns a date cell into epoch milliseconds, choosing a pattern from the value's shape alone; no
   * instance field such as m_effectiveDateFormat is read. A null value or one shorter than 7
   * characters is rejected at once. Any value that matches no branch, or whose year part is
   * neither 4 nor 2 characters long, ends with the same Exception.
   */
  public long parseDateStringToMillis(String dateString) throws Exception
  {
    if (dateString == null || dateString.length() < 7)
    {
      throw new Exception("Date format not valid for value: " + dateString);
    }

    Date date = null;
    // The position of the first space splits the date-and-time case (space after index 7) from the
    // date-only case (no space, or a space at index 0). A space at index 1 to 7 enters neither
    // branch, so date stays null and the value is rejected.
    int indexOfSpace = dateString.indexOf(SPACE);
    int len = dateString.length();
    if (indexOfSpace > 7)
    {
      // Slash is tested before hyphen, so a value that holds both is parsed as slash-separated.
      if (dateString.contains(SLASH))
      {
        int indesOfLastSlash = dateString.lastIndexOf(SLASH);
        int yearlen = indexOfSpace - indesOfLastSlash; // separator plus year: 5 for yyyy, 3 for yy
        // Worked example: for "05/03/2021 10:30" the space is at 10 and the last slash at 5, so
        // yearlen is 5 and the four-digit pattern is used. For "05/03/21 10:30" the space is at 8,
        // giving 3 and the two-digit pattern.
        if (yearlen == 5)
        {
          date = parseWith(sdf_slash_separated_yyyy, dateString);
        }
        else if (yearlen == 3)
        {
          date = parseWith(sdf_slash_separated_yy, dateString);
        }
      }
      else if (dateString.contains(HYPHEN))
      {
        int indesOfLastHyphen = dateString.lastIndexOf(HYPHEN);
        // Same year-length test as the slash branch, measured from the last hyphen to the space.
        int yearlen = indexOfSpace - indesOfLastHyphen;
        if (yearlen == 5)
        {
          date = parseWith(sdf_hyphen_separated_yyyy, dateString);
        }
        else if (yearlen == 3)
        {
          date = parseWith(sdf_hyphen_separated_yy, dateString);
        }
      }
    }
    else if (indexOfSpace <= 0)
    { // no space, only date
      if (dateString.contains(SLASH))
      {
        int indesOfLastSlash = dateString.lastIndexOf(SLASH);
        // With no time part the year runs to the end of the string, so yearlen is measured from
        // the length. "05/03/2021" has length 10 and its last slash at 5, giving 5; "05/03/21" has
        // length 8, giving 3.
        int yearlen = len - indesOfLastSlash;
        if (yearlen == 5)
        {
          date = parseWith(sdf_slash_separated_yyyy_short, dateString);
        }
        else if (yearlen == 3)
        {
          date = parseWith(sdf_slash_separated_yy_short, dateString);
        }
      }
      else if (dateString.contains(HYPHEN))
      {
        int indesOfLastHyphen = dateString.lastIndexOf(HYPHEN);
        // Hyphen date-only values follow the same rule; for example, "05-03-21" gives 8 minus 5,
        // which is 3, so the two-digit pattern is used.
        int yearlen = len - indesOfLastHyphen;
        if (yearlen == 5)
        {
          date = parseWith(sdf_hyphen_separated_yyyy_short, dateString);
        }
        else if (yearlen == 3)
        {
          date = parseWith(sdf_hyphen_separated_yy_short, dateString);
        }
      }
    }

    // Reached with a null date whenever no branch picked a formatter. A formatter that did run but
    // could not match throws ParseException from parseWith instead, so callers can receive either
    // exception type.
    if(date == null){
      throw new Exception("Date format not valid for value: " + dateString);
    }

    return date.getTime();
  }

  /**
   * Serializes use of one shared formatter by locking on it, because SimpleDateFormat holds
   * mutable parse state; threads using different formatters do not block each other.
   * DateFormat.parse(String) reads from the start and ignores trailing characters, and the
   * formatters are lenient by default, so "32/01/2021" rolls over to 1 February rather than
   * failing.
   */
  private static Date parseWith(SimpleDateFormat format, String value) throws ParseException
  {
    synchronized (format)
    {
      return format.parse(value);
    }
  }

  public String getCarrierName()
  {
    return m_carrierName;
  }

  public void setCarrierName(String m_carrierName)
  {
    this.m_carrierName = m_carrierName;
  }

  /**
   * Stored and printed by toString only; no method in this class reads it when building headers or
   * parsing dates, and the same holds for m_dIncInterval.
   */
  public int getDFirstInterval()
  {
    return m_dFirstInterval;
  }

  public void setDFirstInterval(int m_dFirstInterval)
  {
    this.m_dFirstInterval = m_dFirstInterval;
  }

  public int getDIncInterval()
  {
    return m_dIncInterval;
  }

  public void setDIncInterval(int m_dIncInterval)
  {
    this.m_dIncInterval = m_dIncInterval;
  }

  /**
   * Column position for MCC, read only by getFormatStringsSMSDownloadTemplate; a value of 0 leaves
   * the MCC header out.
   */
  public int getMccPosition()
  {
    return mccPosition;
  }

  public void setMccPosition(int mccPosition)
  {
    this.mccPosition = mccPosition;
  }

  /**
   * Column position for MNC, read only by the SMS template, with the same 0-means-absent rule.
   */
  public int getMncPosition()
  {
    return mncPosition;
  }

  public void setMncPosition(int mncPosition)
  {
    this.mncPosition = mncPosition;
  }

  public int getIsIntervalsSeparate()
  {
    return m_isIntervalsSeparate;
  }

  /**
   * Only the value 1 selects separate interval columns in getFormatStringsDownloadTemplate; 0 or
   * any other value selects the combined column.
   */
  public void setIsIntervalsSeparate(int isIntervalsSeparate)
  {
    this.m_isIntervalsSeparate = isIntervalsSeparate;
  }

  public int getIntervalsPosition()
  {
    return m_intervalsPosition;
  }

  public void setIntervalsPosition(int intervalsPosition)
  {
    this.m_intervalsPosition = intervalsPosition;
  }

  public String getIntervalsSeparator()
  {
    return m_intervalsSeparator;
  }

  /**
   * A null or empty separator drops the combined interval column from the download template even
   * when its position is set.
   */
  public void setIntervalsSeparator(String intervalsSeparator)
  {
    this.m_intervalsSeparator = intervalsSeparator;
  }

  public int getSheetSearchType()
  {
    return m_sheetSearchType;
  }

  /**
   * Stored as given; no member here checks it against SHEET_SEARCH_BY_NAME or
   * SHEET_SEARCH_BY_POSITION.
   */
  public void setSheetSearchType(int m_sheetSearchType)
  {
    this.m_sheetSearchType = m_sheetSearchType;
  }

  public int getSheetPosition()
  {
    return m_sheetPosition;
  }

  public void setSheetPosition(int m_sheetPosition)
  {
    this.m_sheetPosition = m_sheetPosition;
  }

  public String getEndingRowText()
  {
    return m_endingRowText;
  }

  /**
   * No member of this class reads it, and toString does not print it.
   */
  public void setEndingRowText(String m_endingRowText)
  {
    this.m_endingRowText = m_endingRowText;
  }

  /**
   * A value of 0 leaves the MNP header out of the SMS template; the default format places it in
   * column 13.
   */
  public int getMnpPosition() {
    return mnpPosition;
  }

  public void setMnpPosition(int mnpPosition) {
    this.mnpPosition = mnpPosition;
  }

  /**
   * A value of 0 leaves the Remarks header out of the SMS template; the default format places it
   * in column 14.
   */
  public int getRemarksPosition() {
    return remarksPosition;
  }

  public void setRemarksPosition(int remarksPosition) {
    this.remarksPosition = remarksPosition;
  }

  /**
   * Operator ID column, used by the SMS template only. The default format leaves it at 0, so its
   * SMS template has no Operator ID header.
   */
  public int getOperatorIDPosition() {
    return operatorIDPosition;
  }

  public void setOperatorIDPosition(int operatorIDPosition) {
    this.operatorIDPosition = operatorIDPosition;
  }
}
