/*
 * Formats numbers and gateway labels for display. Truncation is done through BigDecimal, while
 * rounding and trailing-zero removal go through one shared DecimalFormat. The two methods that
 * reconfigure that formatter are static synchronized, so their pattern changes never interleave.
 */
package util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DisplayFormat {
    public static String EMPTY_STRING = "";
    /**
     * Every use sets a pattern first, and the only uses are inside the synchronized methods.
     */
    private static DecimalFormat decimalFormat = new DecimalFormat();

    public static String getGatewayDisplayString(String ip, String desc) {
        if(ip == null && desc == null) {
            return EMPTY_STRING;
        }

        if(ip == null || ip != null && ip.trim().length() == 0) {
            return desc;
        }

        if(desc == null || desc != null && desc.trim().length() == 0) {
            return ip;
        }

        return new StringBuilder(desc)
                .append('(')
                .append(ip)
                .append(')')
                .toString();
    }

    /**
     * Rounds half up to at most decimalPoints places with trailing zeros dropped, e.g. 2.345 with
     * 2 gives "2.35". The shared DecimalFormat is reconfigured on each call while holding the class
     * lock. The pattern holds 14 '#', so decimalPoints above 14 makes substring throw.
     */
    public static synchronized String getRoundedDecimal(double value, int decimalPoints) {
        if (decimalPoints <= 0) {
            return Double.toString(value);
        }

        decimalFormat.applyPattern("0.##############".substring(0, decimalPoints + 2));
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(value);
    }

    public static String getCutOffDecimal(double value) {
        int cutOffLength = Integer.parseInt(ConfigurationProperties.getInstance().getDefaultDecimalPoint());
        return Double.toString(getCutOffDecimalDouble(value, cutOffLength));
    }

    public static String getCutOffDecimal(double value, int decimalPoints) {
        return Double.toString(getCutOffDecimalDouble(value, decimalPoints));
    }

    /**
     * RoundingMode.DOWN truncates toward zero: 2.349 with 2 gives 2.34, and -2.349 gives -2.34.
     * Zero or negative decimalPoints returns value unchanged.
     */
    public static double getCutOffDecimalDouble(double value, int decimalPoints) {
        if (decimalPoints > 0) {
            BigDecimal bigDecimalValue = BigDecimal.valueOf(value); //Since value is given in double, BigDecimal.valueOf() is used to avoid loss of precision
            bigDecimalValue = bigDecimalValue.setScale(decimalPoints, RoundingMode.DOWN);
            return bigDecimalValue.doubleValue();
        }
        return value;
    }

    /**
     * Always truncates to four places, e.g. 1.234567 gives 1.2345.
     */
    public static double getDefaultCutOffDecimalDouble(double value) {
        int decimalPoints = 4;
        return getCutOffDecimalDouble(value, decimalPoints);
    }

    /**
     * Truncates to the configured default places, then formats without trailing zeros. With 2
     * places, 3.109 becomes 3.10 and prints as "3.1".
     */
    public static synchronized String getCutOffDecimalByDecimalFormatter(double value) {
        int cutOffLength = Integer.parseInt(ConfigurationProperties.getInstance().getDefaultDecimalPoint());

        double decimalValue = getCutOffDecimalDouble(value, cutOffLength);

        decimalFormat.applyPattern("0.##############".substring(0, cutOffLength + 2));

        return decimalFormat.format(decimalValue);
    }


}
