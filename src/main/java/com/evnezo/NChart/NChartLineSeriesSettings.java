/*
 * Settings for line series, created over a native line-series settings object.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DLineSeriesSettings;

public class NChartLineSeriesSettings extends NChartSeriesSettings 
{
	public NChartLineSeriesSettings()
	{
	  super();
	  seriesSettings3D = Chart3DLineSeriesSettings.lineSeriesSettings();
	}
	
    public NChartLineAnimationType getAnimationType()
	{
		// The native animation type indexes values(), so it must be 0 or 1.
		return NChartLineAnimationType.values()[((Chart3DLineSeriesSettings)seriesSettings3D).animtionType()];
	}
    
    public void setAnimationType(NChartLineAnimationType animationType)
	{
	    ((Chart3DLineSeriesSettings)seriesSettings3D).setAnimationType(animationType.ordinal());
	}
}
