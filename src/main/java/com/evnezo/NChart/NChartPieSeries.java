package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DPieSeries;

/**
 * A series for displaying percentage data.
 * A pie series looks like a square, and every point of pie series is displayed as a slice fan.
 * The size of the slice is reciprocal to percents it represents.
 */
public class NChartPieSeries extends NChartSolidSeries {
    /**
     * Cached separately because the native series receives only the converted color.
     */
    private int bevelColor;

    /**
     * Create default series
     */
    public NChartPieSeries() {
        series3D = Chart3DPieSeries.pieSeries();
    }
    /**
     * Return pie bevel color
     */
    public int getBevelColor() {
        return bevelColor;
    }
    /**
     * Set pie bevel color. Use {@link NColor#getEmpty()} to disable bevel
     */
    public void setBevelColor(int bevelColor) {
        // The value is stored before forwarding; an empty color disables the bevel on the native
        // side.
        this.bevelColor = bevelColor;
        ((Chart3DPieSeries)series3D).setBevelColor(NChartTypesConverter.convertColor(bevelColor));
    }
}
