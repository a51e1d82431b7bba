package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DSurfaceSeries;

/**<p>A class that represents a surface series. Draws
 * corresponding chart elements for Z values of underlying data source.</p>*/
public class NChartSurfaceSeries extends NChartSolidSeries
{
	public NChartSurfaceSeries()
	{
        // Surface accessors cast series3D to Chart3DSurfaceSeries, so it must be assigned here.
        series3D = Chart3DSurfaceSeries.surfaceSeries();
	}

	/**<p>This property determines if Z values should be used for the color mapping using color scale in case last is set for NSurfaceSeries instance.</p>*/
	public boolean isUseBrushScaleForYValues() { return ((Chart3DSurfaceSeries)series3D).useBrushScaleForYValues(); }

	/**<p>This property determines if Z values should be used for the color mapping using color scale in case last is set for NSurfaceSeries instance.</p>*/
	public void setUseBrushScaleForYValues(boolean useBrushScaleForYValues) { ((Chart3DSurfaceSeries)series3D).setUseBrushScaleForYValues(useBrushScaleForYValues); }
}
