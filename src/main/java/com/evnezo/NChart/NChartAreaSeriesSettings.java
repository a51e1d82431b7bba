/*
 * Holds area-series settings in the inherited seriesSettings3D field, which NChart.syncSettings
 * passes to the chart.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DAreaSeriesSettings;

/**
 * Represents an area series settings wrapper
 *
 */
public class NChartAreaSeriesSettings extends NChartSolidSeriesSettings {

	public NChartAreaSeriesSettings() {
		super();
		seriesSettings3D = Chart3DAreaSeriesSettings.areaSeriesSettings();
	}

}
