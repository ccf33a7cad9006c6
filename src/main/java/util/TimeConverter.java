package util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** Date strings, duration text and hour boundaries used by the DTOs and reports. */
public class TimeConverter {

    /** e.g. 05-03-2026 14:07:09 */
    public static String getDateString_dd_MM_yyyy_HH_mm_ss(long timeMillis) {
        // SimpleDateFormat is not thread-safe, so each call builds its own instance. Both formats
        // use the JVM default time zone.
        return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date(timeMillis));
    }

    /** e.g. 05-Mar-26 14:07:09 */
    public static String getDateString_dd_MON_yy_HH_mm_ss(long timeMillis) {
        return new SimpleDateFormat("dd-MMM-yy HH:mm:ss").format(new Date(timeMillis));
    }

    /** Seconds as HH:mm:ss, e.g. 3725 gives 01:02:05; hours grow past 99 as needed. */
    public static String formatDuration(long seconds) {
        // Expects zero or more seconds. For negative input each field carries its own minus sign,
        // so -61 gives 00:-1:-1.
        return String.format("%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    /** Moves the calendar to the first millisecond of its hour. */
    public static void setStartingMillisOfOfHour(Calendar calendar) {
        // Only minute and the smaller fields are set, so the hour, date and time zone stay as they
        // were.
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** Moves the calendar to the last millisecond of its hour. */
    public static void setEndMillisOfHour(Calendar calendar) {
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }
}
