package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DRibbonSeries;

/**
 * Represents a ribbon type of series.
 */
public class NChartRibbonSeries extends NChartSolidSeries {
	
	private NChartMarker marker;
	/**
	 * Kept on the Java side. The constructor seeds it from the 3D series, so the getter is correct
	 * before any set.
	 */
	private int noDataColor;

	/**
	* 	Color for the no data area.
	*/
	public int getNoDataColor() {
		return this.noDataColor;
	}
	
	/**
	* 	Color for the no data area.
	*/
	public void setNoDataColor(int noDataColor) {
		this.noDataColor = noDataColor;
		((Chart3DRibbonSeries)series3D).setNoDataColor(NChartTypesConverter.convertColor(noDataColor));
	}
	
	/**
	*	A marker for the series.
	*/
	public NChartMarker getMarker() {
		return this.marker;
	}
	
	/**
	*	A marker for the series.
	*/
	public void setMarker(NChartMarker marker) {
		// A null marker also clears the marker on the 3D series.
		this.marker = marker;
		((Chart3DRibbonSeries)series3D).setMarker(marker == null ? null : marker.getMarker3D());
	}
	
	public NChartRibbonSeries() {
		series3D = Chart3DRibbonSeries.ribbonSeries();
		noDataColor = NChartTypesConverter.convertColor(((Chart3DRibbonSeries)series3D).noDataColor());
	}
}
