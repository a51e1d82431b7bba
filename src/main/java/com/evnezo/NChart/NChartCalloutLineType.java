package com.evnezo.NChart;

/**
 * Possible ways to render lines that connect tooltips with markers
 */
public enum NChartCalloutLineType {
	/**
	 * Straight line from tooltip to marker.
	 */
	Straight,
	/**
	 * Broken line from tooltip to marker centered at marker's X coord.
	 */
	Broken
}
