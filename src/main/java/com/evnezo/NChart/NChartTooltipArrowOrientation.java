package com.evnezo.NChart;

/**
 * Tooltip arrow orientation
 * <p>
 * @see NChartTooltip#getDefaultArrowOrientation
 */
public enum NChartTooltipArrowOrientation {
	/**
	 * The getter and setter map these by ordinal, so this order must match the native constants.
	 */
	None, Left, Right, Bottom, Top
}
