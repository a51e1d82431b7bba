package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DStepSeries;

/**<p>Class that represents step series. Draws corresponding chart elements for Y values of underlying data source.</p>*/
public class NChartStepSeries extends NChartLineSeries
{
	public NChartStepSeries()
	{
		// Assigns the native step series that all inherited accessors delegate to.
		series3D = Chart3DStepSeries.stepSeries();
	}
}
