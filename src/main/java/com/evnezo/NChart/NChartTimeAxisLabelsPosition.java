package com.evnezo.NChart;

/**
 * Time axis tick titles position enumeration.
 */
public enum NChartTimeAxisLabelsPosition {
    /**
     * Titles are drawn above ticks.
     */
    Above,

    /**
     * Titles are drawn below ticks.
     */
    Beneath
}
