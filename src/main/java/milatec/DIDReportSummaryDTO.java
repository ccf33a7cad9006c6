/*
 * Holds summary call statistics read by Jackson, which ignores unknown JSON fields, while Lombok
 * supplies the plain accessors. The hand-written getters recompute their values from the counters
 * on every call and store the result in their own field. Any value set directly for asr, acd,
 * failedCalls, avgResponseTime or totalResponseTime is therefore replaced on the next read.
 */
package milatec;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.NoArgsConstructor;

import util.DisplayFormat;

@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DIDReportSummaryDTO {
    private int totalCalls;
    private int successfulCalls;
    private int failedCalls;
    private long didBuyerBilledDuration;
    private long didSupplierBilledDuration;
    private long didActualDurationInSec;
    private double didBuyerCost;
    private double totalBuyerCost;
    private double didSupplierCost;
    private double asr;
    private double acd;
    private long queuedDuration;
    private long responseDuration;
    private double avgResponseTime;
    private long totalResponseTime;

    /**
     * For 45 successful calls out of 60, ASR is 75.0 percent; zero total calls gives 0 instead of
     * dividing.
     */
    public double getAsr() {
        double asrVal = 0;
        if (totalCalls != 0)
            asrVal = (successfulCalls * 100.0) / (totalCalls * 1.0);
        asr = DisplayFormat.getCutOffDecimalDouble(asrVal, 2);
        return asr;
    }

    public double getAcd() {
        double acdVal = 0;
        if (successfulCalls != 0)
            acdVal = (didActualDurationInSec * 1.0) / (successfulCalls * 1.0);
        acd = DisplayFormat.getCutOffDecimalDouble(acdVal, 2);
        return acd;
    }

    public int getFailedCalls() {
        failedCalls = totalCalls - successfulCalls;
        return failedCalls;
    }

    /**
     * Divides queued plus response duration by total calls, not by successful calls.
     */
    public double getAvgResponseTime() {
        totalResponseTime = queuedDuration + responseDuration;
        double responseTime = 0;
        if (totalCalls != 0)
            responseTime = (totalResponseTime * 1.0) / totalCalls;
        avgResponseTime = DisplayFormat.getCutOffDecimalDouble(responseTime, 2);
        return avgResponseTime;
    }

}
