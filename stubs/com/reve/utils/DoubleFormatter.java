/*
 * Stand-in for the maker's number formatter (no registry serves it), written from its callers
 * (ixdeLio/VoiceSummaryUpdaterUtil, com.reve.balancemanager.BalanceManager.doubleFormatter): rounds
 * half up to the given number of decimal places.
 */
package com.reve.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DoubleFormatter {

    private final int decimalPlaces;

    public DoubleFormatter(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    public double formatDouble(double value) {
        return BigDecimal.valueOf(value).setScale(decimalPlaces, RoundingMode.HALF_UP).doubleValue();
    }
}
