package com.evnezo.NChart;

/**
 * Four-side margin in the chart's units; the constructor order is left, right, bottom, top, the
 * same as NGLMargin.
 */
public class NChartMargin {

	public float left;
	public float right;
	public float bottom;
	public float top;

	/**
	 * Fields are public and mutable; the no-argument constructor leaves all four sides at zero.
	 */
	public NChartMargin() {
	}

	public NChartMargin(float left, float right, float bottom, float top) {
		this.left = left;
		this.right = right;
		this.bottom = bottom;
		this.top = top;
	}
}
