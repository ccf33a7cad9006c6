/*
 * Turns a time slot into display text or into a space-separated value string, either from its own
 * public string fields or from a SlotDTO. Day numbers index dayNameMapping, where 0 is "Everyday"
 * and 1 to 7 are Sunday to Saturday. The value strings place a literal 0 between the start minute
 * and end hour, which matches the token order SlotMaker reads (day, hour, minute, end day, end
 * hour, end minute, rate, first, increment).
 */
package rate.util;

import rate.SlotDTO;

public class SlotInfo {
    public String[] dayNameMapping = new String[]{"Everyday", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    public String dayID;
    public String fromHH;
    public String fromMM;
    public String toHH;
    public String toMM;
    public String firstInterval;
    public String incrementInterval;
    public String rate;

    public SlotInfo() {
    }

    public String toString() {
        // Integer.parseInt throws NumberFormatException for a null or non-numeric dayID, and a
        // number outside 0 to 7 throws ArrayIndexOutOfBoundsException.
        return this.dayNameMapping[Integer.parseInt(this.dayID)] + " : From (" + this.fromHH + ":" + this.fromMM + ") To (" + this.toHH + ":" + this.toMM + ")" + "  " + this.firstInterval + "/" + this.incrementInterval + " Rate : " + this.rate;
    }

    public String toSlotText(SlotDTO dto) {
        String s = "";
        // Day -1 marks the remaining-time slot, printed without a day or hours.
        if (dto.m_day == -1) {
            s = "Remaining Time:" + dto.m_firstInterval + "/" + dto.m_incrementInterval + " Rate: " + dto.m_ratePerMin;
        } else {
            s = s + this.dayNameMapping[dto.m_day] + ": From(" + dto.m_fromHour + ":" + dto.m_fromMin + ") To(" + dto.m_toHour + ":" + dto.m_toMin + ") " + dto.m_firstInterval + "/" + dto.m_incrementInterval + " Rate: " + dto.m_ratePerMin;
        }

        return s;
    }

    public String toSlotValue(SlotDTO dto) {
        String s = "";
        if (dto.m_day == -1) {
            s = "Remaining Time:" + dto.m_firstInterval + "/" + dto.m_incrementInterval + " Rate: " + dto.m_ratePerMin;
        } else {
            // Example: day 2, 9:00 to 17:30, rate 0.5, intervals 60/60 gives "2 9 0 0 17 30 0.5 60
            // 60".
            s = s + dto.m_day + " " + dto.m_fromHour + " " + dto.m_fromMin + " 0 " + dto.m_toHour + " " + dto.m_toMin + " " + dto.m_ratePerMin + " " + dto.m_firstInterval + " " + dto.m_incrementInterval;
        }

        return s;
    }

    public String getText() {
        return this.toString();
    }

    public String getValue() {
        return this.dayID + " " + this.fromHH + " " + this.fromMM + " 0 " + this.toHH + " " + this.toMM + " " + this.rate + " " + this.firstInterval + " " + this.incrementInterval;
    }

    public String getRouteText() {
        return this.dayNameMapping[Integer.parseInt(this.dayID)] + " : From (" + this.fromHH + ":" + this.fromMM + ") To (" + this.toHH + ":" + this.toMM + ")";
    }

    public String getRouteValue() {
        return this.dayID + " " + this.fromHH + " " + this.fromMM + " " + this.toHH + " " + this.toMM;
    }
}
