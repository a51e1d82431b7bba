/*
 * A final interpolator that holds one Bezier control point in a plain Java field, with no native
 * object behind it.
 */
package com.evnezo.NChart;

public final class NChartBezierInterpolator extends NChartInterpolator {
	public NChartBezierInterpolator(float controlPoint) {
		this.controlPoint = controlPoint;
	}

	private float controlPoint;

	/**
	 * Control point of the Bezier curve.
	 */
	public float getControlPoint() {
		return controlPoint;
	}

	public void setControlPoint(float controlPoint) {
		// No range check is made here.
		this.controlPoint = controlPoint;
	}
}
