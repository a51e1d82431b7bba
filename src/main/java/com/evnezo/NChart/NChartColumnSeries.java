/*
 * Column series whose constructor creates its backing Chart3D column series.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DColumnSeries;

public class NChartColumnSeries extends NChartSolidSeries
{
	public NChartColumnSeries()
	{
		series3D = Chart3DColumnSeries.columnSeries();
	}
}
