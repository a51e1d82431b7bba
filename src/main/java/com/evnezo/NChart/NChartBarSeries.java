/*
 * A bar series behaves as a column series but is backed by a native bar series.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DBarSeries;

public class NChartBarSeries extends NChartColumnSeries {
	/**
	 * NChartBarSeries properties definition
	 */

	public NChartBarSeries() {
		series3D = Chart3DBarSeries.barSeries();
	}
}
