/*
 * Holds a visible axis range either as two doubles or as two Dates; only the pair matching the
 * constructor used is set, and the other pair stays 0 or null.
 */
package com.evnezo.NChart;

import java.util.Date;

public class NChartValueAxisRange {
    private double fromValue;
    private double toValue;
    private Date fromDate;
    private Date toDate;

    public NChartValueAxisRange(double fromValue, double toValue) {
        this.fromValue = fromValue;
        this.toValue = toValue;
    }

    public NChartValueAxisRange(Date fromDate, Date toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public double getFromValue() {
        return fromValue;
    }

    public double getToValue() {
        return toValue;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public Date getToDate() {
        return toDate;
    }
}
