package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DStepSeriesSettings;

/**
 * <p>A class that represents a settings for step series.</p>
 * */
public class NChartStepSeriesSettings extends NChartLineSeriesSettings
{
	/**
	 * Native step settings that inherited accessors cast and use.
	 */
	public NChartStepSeriesSettings() { seriesSettings3D = Chart3DStepSeriesSettings.stepSeriesSettings(); }
}
