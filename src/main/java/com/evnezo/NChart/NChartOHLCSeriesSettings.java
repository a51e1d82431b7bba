package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DOHLCSeriesSettings;

/**
 * This class repesents settings for all OHLC searies of the chart
 *
 */
public class NChartOHLCSeriesSettings extends NChartSolidSeriesSettings{
    /**
     * Create default settings
     */
    public NChartOHLCSeriesSettings() {
        // Replaces the settings object so that seriesSettings3D holds the OHLC kind, which the
        // cast in subclasses relies on.
        seriesSettings3D = Chart3DOHLCSeriesSettings.OHLCSeriesSettings();
    }
}
