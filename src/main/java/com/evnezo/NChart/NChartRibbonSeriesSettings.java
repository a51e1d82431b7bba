package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DRibbonSeriesSettings;

/**
 *  A class to store series settings for ribbon series type.
 */
public class NChartRibbonSeriesSettings extends NChartSolidSeriesSettings {
	/**
	 * Replaces seriesSettings3D with ribbon settings for this type.
	 */
	public NChartRibbonSeriesSettings() {
		seriesSettings3D = Chart3DRibbonSeriesSettings.ribbonSeriesSettings();
	}
}
