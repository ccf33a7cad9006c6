/*
 * Parses a space-separated slot string into its parts as soon as it is constructed, then gives
 * them back as strings, as fixed-date timestamps or as a formatted rate. Fields are public and
 * mutable, and the getters read whatever they currently hold.
 */
package rate.util;

import java.util.StringTokenizer;

import util.DisplayFormat;

public class SlotMaker {
    public String dayFrom;
    public String hhFrom;
    public String mmFrom;
    public String dayTo;
    public String hhTo;
    public String mmTo;
    public String firstInterval;
    public String incrementInterval;
    public String rate;
    String input;

    public SlotMaker(String str) {
        this.input = str;
        this.makeSlotInfo();
    }

    /**
     * Assigns tokens by position: day, hour and minute of the start, day, hour and minute of the
     * end, then rate, first interval and increment interval. With fewer than nine tokens the later
     * fields stay null.
     */
    public void makeSlotInfo() {
        int i = 1;
        StringTokenizer stt;
        for (stt = new StringTokenizer(this.input); stt.hasMoreTokens(); ++i) {
            switch (i) {
                case 1:
                    this.dayFrom = stt.nextToken();
                    break;
                case 2:
                    this.hhFrom = stt.nextToken();
                    break;
                case 3:
                    this.mmFrom = stt.nextToken();
                    break;
                case 4:
                    this.dayTo = stt.nextToken();
                    break;
                case 5:
                    this.hhTo = stt.nextToken();
                    break;
                case 6:
                    this.mmTo = stt.nextToken();
                    break;
                case 7:
                    this.rate = stt.nextToken();
                    break;
                case 8:
                    this.firstInterval = stt.nextToken();
                    break;
                case 9:
                    this.incrementInterval = stt.nextToken();
            }
        }

    }

    public String getDayFrom() {
        return this.dayFrom;
    }

    public String getDayTo() {
        return this.dayTo;
    }

    public String getTimeFrom() {
        // Fixes the date at 12/31/2000 so only the clock time matters; values are not zero-padded,
        // so hhFrom "9" and mmFrom "0" give "12/31/2000 9:0:00".
        return "12/31/2000 " + this.hhFrom + ":" + this.mmFrom + ":00";
    }

    public String getTimeTo() {
        return "12/31/2000 " + this.hhTo + ":" + this.mmTo + ":00";
    }

    public String getFirstInterval() {
        return this.firstInterval;
    }

    public String getIncrementInterval() {
        return this.incrementInterval;
    }

    public String getRate() {
        // Double.parseDouble throws NullPointerException when rate was never parsed, and
        // NumberFormatException when it is not numeric.
        return DisplayFormat.getCutOffDecimal(Double.parseDouble(this.rate));
    }
}
