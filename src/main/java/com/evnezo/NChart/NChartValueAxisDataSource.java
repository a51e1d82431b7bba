/*
 * Supplies an axis's range, step, tick labels and label text on demand; the axis asks minDate,
 * maxDate and dateStep instead of min, max and step when hasDates is set.
 */
package com.evnezo.NChart;

import java.util.Date;

public interface NChartValueAxisDataSource {
    String[] ticks(NChartValueAxis sender);
    Number min(NChartValueAxis sender);
    Number max(NChartValueAxis sender);
    Number step(NChartValueAxis sender);
    String[] extraTicks(NChartValueAxis sender);
    String name(NChartValueAxis sender);
    Number length(NChartValueAxis sender);
    Date minDate(NChartValueAxis sender);
    Date maxDate(NChartValueAxis sender);
    Number dateStep(NChartValueAxis sender);
    String doubleToString(double value, NChartValueAxis sender);
    String dateToString(Date date, double prevValue, NChartValueAxis sender);
}
