/*
 * Bubble series settings backed by a native bubble settings object created in the constructor.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DBubbleSeriesSettings;

/**
 * NChartBubbleSeriesSettings properties definition
 */

public class NChartBubbleSeriesSettings extends NChartSeriesSettings {
	public NChartBubbleSeriesSettings() {
		// Replaces any settings object left by the superclass constructor.
		seriesSettings3D = Chart3DBubbleSeriesSettings.bubbleSeriesSettings();
	}
}
