/*
 * Holds call counts, durations and timing totals for the window from fromTime to toTime; Lombok's
 * @Data generates accessors, equals, hashCode and toString.
 */
package ixdeLio;

import lombok.Data;

@Data
public abstract class AsrAcdContentDTO {

    private Long fromTime;
    private Long toTime;
    private long pdd;
    private int totalSuccessfulCalls;
    private int uniqueCalls;
    private int totalCalls;
    private Long duration;
    private Long nasIPAddress;
    private int totalNERCall;
    private int totalShortCall;
    public int hour;
}
