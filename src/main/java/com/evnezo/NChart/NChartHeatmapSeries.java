/*
 * Heatmap series whose constructor installs a new Chart3DHeatmapSeries as series3D.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DHeatmapSeries;

public class NChartHeatmapSeries extends NChartSolidSeries {
    public NChartHeatmapSeries() {
		series3D = Chart3DHeatmapSeries.heatmapSeries();
	}
}
