package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DCandlestickSeries;

/**
 * The series3D casts assume the constructor's candlestick series is still in place.
 */
public class NChartCandlestickSeries extends NChartOHLCSeries {
	/**
	 * NChartCandlestickSeries properties definition
	 */
	private int positiveBorderColor;
	private int negativeBorderColor;

    /** Line color of the bar representing positive difference between Open and Close values */
	public int getPositiveBorderColor() {
		return positiveBorderColor;
	}

    /** Line color of the bar representing positive difference between Open and Close values */
	public void setPositiveBorderColor(int borderColor) {
		// Caches the int for the getter before converting it for the 3D series.
		this.positiveBorderColor = borderColor;
		((Chart3DCandlestickSeries)series3D).setPositiveBorderColor(NChartTypesConverter.convertColor(borderColor));
	}

    /** Line color of the bar representing negative difference between Open and Close values */
	public int getNegativeBorderColor() {
		return negativeBorderColor;
	}

    /** Line color of the bar representing negative difference between Open and Close values */
	public void setNegativeBorderColor(int borderColor) {
		// Same caching as the positive border color.
		this.negativeBorderColor = borderColor;
		((Chart3DCandlestickSeries)series3D).setNegativeBorderColor(NChartTypesConverter.convertColor(borderColor));
	}

	public NChartCandlestickSeries() {
		series3D = Chart3DCandlestickSeries.candlestickSeries();
	}
}
