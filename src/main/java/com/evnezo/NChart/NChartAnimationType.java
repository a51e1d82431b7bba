package com.evnezo.NChart;

/**
 * Animation types for NChartDelegate#didEndAnimating.
 *
 */
public enum NChartAnimationType {

	/**
	 * Chart has ended the transition
	 */
	Transition,

	/**
	 * Series point has ended the highlight animation
	 */
	Highlight,

	/**
	 * Chart has ended the zoom action
	 */
	Zoom,

	/**
	 * Chart has ended the pan action
	 */
	Pan,

	/**
	 * Chart has ended the wheel action
	 */
	Wheel;

}
