/*
 * Wraps a Chart3DAreaSeries held in the inherited series3D field, passing marker and gradient
 * settings through to it.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DAreaSeries;

/**
 * Represents an area series wrapper
 *
 */
public class NChartAreaSeries extends NChartSolidSeries {

	private NChartMarker marker;

	public NChartAreaSeries() {
		super();
		// The getters and setters below cast series3D to Chart3DAreaSeries, so they depend on this
		// assignment.
		series3D = Chart3DAreaSeries.areaSeries();
	}

	public NChartMarker getMarker() {
		return marker;
	}

	public void setMarker(NChartMarker marker) {
		this.marker = marker;
		((Chart3DAreaSeries)series3D).setMarker(marker == null ? null : marker.getMarker3D());
	}

	public boolean isGradientUniform() {
		return ((Chart3DAreaSeries)series3D).uniformGradient();
	}

	public void setGradientUniform(boolean uniformGradient) {
		((Chart3DAreaSeries)series3D).setUniformGradient(uniformGradient);
	}

}
