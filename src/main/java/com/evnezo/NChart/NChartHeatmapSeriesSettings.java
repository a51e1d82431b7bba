/*
 * Heatmap series settings with no options of their own; the constructor installs a new
 * Chart3DHeatmapSeriesSettings as the native settings.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DHeatmapSeriesSettings;

public class NChartHeatmapSeriesSettings extends NChartSeriesSettings {
	public NChartHeatmapSeriesSettings() {
		seriesSettings3D = Chart3DHeatmapSeriesSettings.heatmapSeriesSettings();
	}
}
