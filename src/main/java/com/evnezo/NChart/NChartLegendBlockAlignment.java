/*
 * Legend placement choices; NChartLegend passes them natively by ordinal.
 */
package com.evnezo.NChart;

public enum NChartLegendBlockAlignment {
	TopLeft, TopCenter, TopRight, CenterLeft, CenterCenter, CenterRight, BottomLeft, BottomCenter, BottomRight, Left, Right, Bottom, Top
}
