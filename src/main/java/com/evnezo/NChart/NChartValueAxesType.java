package com.evnezo.NChart;

/**
 * Type of stacking position for a point with the same x value for stacking
 * series.
 *
 */
public enum NChartValueAxesType {
	/**
	 * Absolute stacking on the value axis. Every stacking series
	 * draws as if the previous series have a 0 y value or 0 end angle.
	 */
	Absolute,

	/**
	 * Additive stacking. On the value axis or in the radial direction,
	 * consequent values or angles are added onto the previous ones.
	 */
	Additive,

	/**
	 * Percent stacking. On the value axis or in radial direction, consequent
	 * values or angles are also added. However, each group of stacking series
	 * have 100% value or 360 degrees filling sum. If one of the stacking series
	 * is missed for some group, other series still fill the sum.
	 */
	Percent,
}
