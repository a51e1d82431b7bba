package com.evnezo.NChart;

/**
 * Each constant names the axes that zoom automatically.
 */
public enum NChartAutoZoomAxes {
	/** Normal axis will automatically zoom */		
	NormalAxis, 
	/** Secondary axis will automatically zoom */	 
    SecondaryAxis,
    /** Both axes will automatically zoom */
    ZoomBothAxes
}
