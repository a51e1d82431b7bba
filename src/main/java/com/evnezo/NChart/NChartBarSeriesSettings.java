/*
 * Bar series settings reuse the column settings and back them with a native bar settings object.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DBarSeriesSettings;

/**
 * NChartBarSeriesSettings properties definition
 */

public class NChartBarSeriesSettings extends NChartColumnSeriesSettings {

	public NChartBarSeriesSettings() {
		// Runs after the superclass constructor, so this bar object replaces any settings object
		// set there.
		seriesSettings3D = Chart3DBarSeriesSettings.barSeriesSettings();
	}
}
