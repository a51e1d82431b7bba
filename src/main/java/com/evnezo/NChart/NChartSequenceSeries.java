package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DSequenceSeries;

/**
 * Represents a sequence type of series.
 */
public class NChartSequenceSeries extends NChartSolidSeries {
	
	public NChartSequenceSeries() {
		// Replaces series3D with a sequence series for this type.
		series3D = Chart3DSequenceSeries.sequenceSeries();
    }
}
