/*
 * Bubble series backed by a native bubble series; the Java marker is kept here so the getter
 * returns the same object that was set.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DBubbleSeries;

public class NChartBubbleSeries extends NChartSeries{
	private NChartMarker marker;

	public NChartBubbleSeries() {
		series3D = Chart3DBubbleSeries.bubbleSeries();
	}

   /**
	* Define marker for the series.
	*/
   public NChartMarker getMarker() { return marker; }

   /**
	* Define marker for the series.
	*/
   public void setMarker(NChartMarker marker) { 
	   // A null marker also clears the marker on the native series.
	   this.marker = marker;
	   ((Chart3DBubbleSeries)series3D)
	   	.setMarker(this.marker == null ? null : this.marker.getMarker3D());
   }
}
