package com.evnezo.NChart;

/**
 * Tooltip vertical alignment
 * <p>
 * 
 * @see NChartTooltip#getVerticalAlignment
 */

public enum NChartTooltipVerticalAlignment {

	/**
	 * Align tooltip by the Top
	 */
	Top,

	/**
	 * Align tooltip by the Center
	 */
	Center,

	/**
	 * Align tooltip by the Bottom
	 */
	Bottom
}
