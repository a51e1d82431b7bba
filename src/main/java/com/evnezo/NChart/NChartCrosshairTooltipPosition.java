/*
 * Lists the two crosshair tooltip positions, ByMin and ByMax.
 */
package com.evnezo.NChart;

public enum NChartCrosshairTooltipPosition
{
	ByMin,
	ByMax
}
