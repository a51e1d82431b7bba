package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DTouchAreaSeries;

/**
 * A series representing touch areas.
 * <p>
 * You should not normally alter this series visuals, as it has positions(cannot
 * be changed), sizes which are defined by rects of each individual item in the
 * series and it will be invisible to the user no matter what, as it is for
 * touch processing only. All of the basic properties like background,
 * opacity and visibility are set in NChartTouchAreaSeriesSettings.
 * 
 * 
 * 
 * Note that touch areas index and order are very important as the touch will be
 * processed in the series index(almost-zero-index) order. This means(consider
 * two overlapping touch areas) that the touch area that has points with lesser
 * index will receive the touch event. If they are both on a same row (same y) -
 * area with the smaller x will receive touch event.
 * 
 * 
 * 
 * An example of a typical usage of this series would be a column chart, where
 * you want to show tooltips etc. by touching columns. Then you just need to add
 * the same number of touch areas as the columns number and set their rects to
 * match rects of the column itself. Then you can either set NO visibility for
 * the column series and set tooltips on the touch area series items or show you
 * custom view on top of the column when the column got touched
 * 
 * @see NChartTouchAreaSeriesSettings
 * @see NChartTouchArea
 * @see NChartChartView
 */
public class NChartTouchAreaSeries extends NChartSeries {
	public NChartTouchAreaSeries() {
		// The native series is a touch area series, so its points are expected to be
		// NChartTouchArea.
		series3D = (Chart3DTouchAreaSeries.touchAreaSeries());
	}
}
