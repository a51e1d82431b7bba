package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DOHLCSeries;

/**
 * A standard series for displaying financial data.
 * All the show styles are available.
 */
public class NChartOHLCSeries extends NChartSolidSeries {
    /**
     * The raw color int is cached so the getter returns what was set, without reading it back from
     * series3D.
     */
    private int positiveColor;
    private int negativeColor;

    /**
     * Create default series
     */
    public NChartOHLCSeries() {
        series3D = Chart3DOHLCSeries.OHLCSeries();
    }
    /**
     * Return color for positive values
     */
    public int getPositiveColor() {
        return positiveColor;
    }
    /**
     * Set color for positive values. To reset color use {@link NColor#getEmpty()} value.
     */
    public void setPositiveColor(int positiveColor) {
        // The cache is written before forwarding, so the getter reflects the new value even though
        // the converted color goes only to series3D.
        this.positiveColor = positiveColor;
        ((Chart3DOHLCSeries)series3D).setPositiveColor(NChartTypesConverter.convertColor(positiveColor));
    }
    /**
     * Return color for negative values
     */
    public int getNegativeColor() {
        return negativeColor;
    }
    /**
     * Set color for negative values. To reset color use {@link NColor#getEmpty()} value.
     */
    public void setNegativeColor(int negativeColor) {
        this.negativeColor = negativeColor;
        ((Chart3DOHLCSeries)series3D).setNegativeColor(NChartTypesConverter.convertColor(negativeColor));
    }

}
