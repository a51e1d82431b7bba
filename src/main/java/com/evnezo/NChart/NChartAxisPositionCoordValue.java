package com.evnezo.NChart;

/** Type of the value of {@link NChartAxisPositionCoord} */
public enum NChartAxisPositionCoordValue {
	/**
	 * The custom value will have priority.
	 */
	Custom,
	
	/**
	 * Axis coord will be minimal for the axes which this axis is crossing.
     */
    Minimum,
    
    /**
     * Axis coord will be maximal for the axes which this axis is crossing.
     */
    Maximum
}
