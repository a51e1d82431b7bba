/*
 * Three zoom settings: none, proportional and directional.
 */
package com.evnezo.NChart;

public enum NChartZoomMode {
	None,
	Proportional,
	Directional;
}
