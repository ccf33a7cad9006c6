/*
 * Mutable holder of one row of call figures: addresses, account and service ids, destination, time
 * window, durations, amount and call counts.
 */
package ixdeLio;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
public class OrgDTO {
    private long orgIP;
    private long nasIpAddress;
    private long orgClientAccountID;
    private int orgServiceId;
    private String orgDestCode;
    private String incomingPrefix;
    private long fromTime;
    private long toTime;
    private long disconnectTime;
    private long duration;
    private long billedDuration;
    private double billedAmount;
    private int successfulCall;
    private int shortCall;
    private int nerCall;
    private int totalCall;
    private long pdd;
    private int hour;
}
