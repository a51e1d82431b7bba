package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DSurfaceSeriesSettings;

/**
 * <p>A class that represents surface series settings. By default settings inherits values from NChartView::seriesSettings, but can be overriden by the settings assigned explicitly to the particular series.</p>
 * */
public class NChartSurfaceSeriesSettings extends NChartSeriesSettings
{
	/**<p>This property determines whether the holes in surface Z values should be filled by the averaged values of neighbours.</p>*/
	public boolean isFillGaps() { return ((Chart3DSurfaceSeriesSettings) seriesSettings3D).fillGaps();}

	/**<p>This property determines whether the holes in surface Z values should be filled by the averaged values of neighbours.</p>*/
	public void setFillGaps(boolean fillGaps) { ((Chart3DSurfaceSeriesSettings) seriesSettings3D).setFillGaps(fillGaps); }

	/**<p>This property determines maximum size of the square kernel used for the Z values averaging which assigned to the holes in surface data.</p>*/
	public int getMaxGapRadius() { return (int) ((Chart3DSurfaceSeriesSettings) seriesSettings3D).maxGapRadius(); }

	/**<p>This property determines maximum size of the square kernel used for the Z values averaging which assigned to the holes in surface data.</p>*/
	public void setMaxGapRadius(int maxGapRadius) { ((Chart3DSurfaceSeriesSettings) seriesSettings3D).setMaxGapRadius(maxGapRadius); }

	/**
	 * Assigns the native settings that every accessor casts to Chart3DSurfaceSeriesSettings; any
	 * other type would throw ClassCastException. getMaxGapRadius narrows the native value with an
	 * int cast, so fractional values are truncated.
	 */
	public NChartSurfaceSeriesSettings() { seriesSettings3D = Chart3DSurfaceSeriesSettings.surfaceSeriesSettings(); }
}
