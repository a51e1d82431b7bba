/*
 * Band series settings reuse the OHLC settings and back them with a native band settings object.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DBandSeriesSettings;

/**
 * NChartBandSeriesSettings properties definition
 */

public class NChartBandSeriesSettings extends NChartOHLCSeriesSettings {

	public NChartBandSeriesSettings() {
		// Runs after the superclass constructor, so this band object replaces any settings object
		// set there.
		seriesSettings3D = Chart3DBandSeriesSettings.bandSeriesSettings();
	}
}
