/*
 * Callback interface notified with the series and the legend it belongs to.
 */
package com.evnezo.NChart;

public interface NChartLegendDelegate 
{
	public void seriesClicked(NChartSeries series, NChartLegend legend);
}
