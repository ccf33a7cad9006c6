/*
 * Integer codes for table rolling periods, with voice CDR tables set to roll weekly.
 */
package systemSettings;

public class SystemSettingsConstants {
    public static final int TABLE_ROLLING_MONTHLY = 0;
    public static final int TABLE_ROLLING_WEEKLY = 1;
    public static final int TABLE_ROLLING_DAILY = 2;
    public static final int TABLE_ROLLING_HOURLY = 3;

    public static final int VOICE_CDR_TABLE_ROLLING_TYPE = TABLE_ROLLING_WEEKLY;
}
