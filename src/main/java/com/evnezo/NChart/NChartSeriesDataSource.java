package com.evnezo.NChart;

import android.graphics.Bitmap;

/**
 * <p>An interface for NChartSeries datasource.</p>
 */
public interface NChartSeriesDataSource {

	/**
	 * @return a name of series
	 */
	String name(NChartSeries series);

	/**
	 * @return an image for series
	 */
	Bitmap image(NChartSeries series);

	/**
	 * <p>Return points for is series</p>
	 * @return An array instances NChartPoint.
	 */
	NChartPoint [] points(NChartSeries series);

	/**
	 *<p>Return extra points for is series. Used for series with live streaming data.</p>
	 * @return An array instances NChartPoint.
	 */
	NChartPoint [] extraPoints(NChartSeries series);
}
