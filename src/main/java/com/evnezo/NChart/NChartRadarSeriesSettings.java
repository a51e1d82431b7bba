package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DRadarSeriesSettings;

/**
* 	A class to store series settings for radar series type.
*/
public class NChartRadarSeriesSettings extends NChartSeriesSettings {
	
	public NChartRadarSeriesSettings() {
        seriesSettings3D = Chart3DRadarSeriesSettings.radarSeriesSettings();
    }
	
	/**
	* 	Checks if radar chart should smooth axes grid.
	*/
	public boolean shouldSmoothAxesGrid() {
		// The cast holds only while seriesSettings3D is the radar settings object set in the
		// constructor. Any other type throws ClassCastException.
		return ((Chart3DRadarSeriesSettings)seriesSettings3D).shouldSmoothAxesGrid();
	}
	/**
	* 	Sets whether radar chart should smooth axes grid.
	*/
	public void setShouldSmoothAxesGrid(boolean shouldSmoothAxesGrid) {
		((Chart3DRadarSeriesSettings)seriesSettings3D).setShouldSmoothAxesGrid(shouldSmoothAxesGrid);
	}
}
