package com.evnezo.NChart;

/**
 * Time axis tick title layout enumeration
 */
public enum NChartTimeAxisLabelsLayout {
    /**
     * All tick titles are drawn.
     */
    ShowAllLabels,
    /**
     * Only first and last tick titles are drawn.
     */
    ShowFirstLastLabelsOnly
}
