/*
 * Plain Java value holding four double insets; there are no setters, so an instance never changes
 * after construction.
 */
package com.evnezo.NGraphics.GL;

public class NGLMargin {

	private double m_left;
	private double m_right;
	private double m_bottom;
	private double m_top;
	
	/**
	 * The argument order is left, right, bottom, top, not clockwise.
	 */
	public NGLMargin(double left, double right, double bottom, double top) {
		super();
		m_left = left;
		m_right = right;
		m_bottom = bottom;
		m_top = top;
	}

	public double left() {
		return m_left;
	}
	public double right() {
		return m_right;
	}
	public double bottom() {
		return m_bottom;
	}
	public double top() {
		return m_top;
	}
}
