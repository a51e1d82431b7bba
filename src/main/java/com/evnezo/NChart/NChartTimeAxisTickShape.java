package com.evnezo.NChart;

/**
 * Tick shapes for time axis of a chart
 */
public enum NChartTimeAxisTickShape {
    /**
     * Line tick.
     */
    Line,

    /**
     * Triangle tick.
     */
    Triangle
}
