package com.evnezo.NChart;

/**
 * Enum representing possible strategies of rendering axis ticks
 */
public enum NChartAxisTickType {
	/**
	 * Ticks go inside the axes.
	 */
	Inner,
	/**
	 * Ticks go outside the axes.
	 */
	Outer,
	/**
	 * Ticks go equally both inside and outside the axes
	 * (they are crossing axes).
	 */
	Both
}
