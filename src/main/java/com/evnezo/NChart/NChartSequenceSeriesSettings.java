package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DSequenceSeriesSettings;

/**
*	A class to store series settings for NChartSequenceSeries.
*	@see NChartSequenceSeries
*/
public class NChartSequenceSeriesSettings extends NChartSolidSeriesSettings {
	public NChartSequenceSeriesSettings() {
		// Replaces seriesSettings3D with sequence settings for this type.
		seriesSettings3D = Chart3DSequenceSeriesSettings.sequenceSeriesSettings();
	}
}
