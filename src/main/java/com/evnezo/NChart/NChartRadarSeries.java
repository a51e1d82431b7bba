/*
 * An area series whose backing series3D object comes from the radar series factory.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DRadarSeries;

public class NChartRadarSeries extends NChartAreaSeries {		
	
	public NChartRadarSeries() {
		series3D = Chart3DRadarSeries.radarSeries();
	}
}
