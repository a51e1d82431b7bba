/*
 * Line series wrapper around a native line series. The constructor replaces the parent's series3D
 * with a line series, and every accessor casts series3D back to that type. The no-data color,
 * marker and dash are cached for their getters.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DLineSeries;
import com.evnezo.Chart3D.Chart3DMarker;

public class NChartLineSeries extends NChartSolidSeries 
{
	public NChartLineSeries() 
	{
		super();
		// Must run before any cast below, since every accessor assumes series3D is a line series.
		series3D = Chart3DLineSeries.lineSeries();
		
		//Set style
		noDataColor = NChartTypesConverter
				.convertColor(((Chart3DLineSeries) series3D).noDataColor());
	}

	private int noDataColor;
	public int getNoDataColor() {
		return noDataColor;
	}

	public void setNoDataColor(int noDataColor) {
		this.noDataColor = noDataColor;
		((Chart3DLineSeries) series3D)
				.setNoDataColor(NChartTypesConverter.convertColor(this.noDataColor));
	}

	public float getLineThickness() {
		return ((Chart3DLineSeries) series3D).lineThickness();
	}

	public void setLineThickness(float lineThickness) {
		((Chart3DLineSeries) series3D).setLineThickness(lineThickness);
	}

	private NChartMarker marker;
	public NChartMarker getMarker() {
		return marker;
	}

	/**
	 * Null clears the native marker.
	 */
	public void setMarker(NChartMarker marker) {
		this.marker = marker;

		Chart3DMarker tmpMarker = null;
		if(this.marker != null)
			tmpMarker = this.marker.getMarker3D();

		((Chart3DLineSeries) series3D).setMarker(tmpMarker);
	}
	
	NChartLineDash m_lineDash;	
	public NChartLineDash getLineDash()
	{
		return m_lineDash;
	}
	
	public void setLineDash(NChartLineDash lineDash)
	{
		m_lineDash = lineDash;
		((Chart3DLineSeries) series3D).setLineDash(m_lineDash== null ? null : m_lineDash.lineDash3D());
	}
}
