package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DSolidSeriesSettings;

/**
 * <p>An abstract class that represents a settings for solid series.
 * An instance of NChartSolidSeriesSettings cannot be created.
 * You can use a derived class.</p>
 * */
abstract public class NChartSolidSeriesSettings extends NChartSeriesSettings
{
	/**<p>This property determines part of available bar body size which will be used for internal space allocation of series,
	 * if there is no available space for bar in either of series.
	 * For example if fillRatio equals 1.0 and there is no space between bars, bars will be jammed together and cannot
	 * be distinguished from each other.</p>
	 */
	public float getFillRatio() { return ((Chart3DSolidSeriesSettings) seriesSettings3D).fillRatio(); }

	/**<p>This property determines part of available bar body size which will be used for internal space allocation of series,
	 * if there is no available space for bar in either of series.
	 * For example if fillRatio equals 1.0 and there is no space between bars, bars will be jammed together and cannot
	 * be distinguished from each other.</p>
	 */
	public void setFillRatio(float fillRatio) { ((Chart3DSolidSeriesSettings) seriesSettings3D).setFillRatio(fillRatio); }
}
