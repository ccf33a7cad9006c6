/*
 * Part of the stand-in for the maker's prepaid balance library: what BalanceManager.getLease reports
 * besides the amount it allocated.
 */
package com.reve.balancemanager.lease;

import lombok.Data;

@Data
public class LeaseResponse {
    private double allocated;
    private double remaining;
    private String message;
}
