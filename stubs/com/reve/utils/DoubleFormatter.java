/*
 * Stand-in for the maker's number formatter (no registry serves it), written from its caller
 * ixdeLio/VoiceSummaryUpdaterUtil: rounds a double half up to a fixed number of decimal places.
 */
package com.reve.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DoubleFormatter {

    private final int decimalPoints;

    public DoubleFormatter(int decimalPoints) {
        this.decimalPoints = decimalPoints;
    }

    public double formatDouble(double value) {
        return BigDecimal.valueOf(value).setScale(decimalPoints, RoundingMode.HALF_UP).doubleValue();
    }
}
