package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DBandSeries;

/**
 * Border colors are cached in Java; the series3D cast holds only because the constructor creates a
 * band series.
 */
public class NChartBandSeries extends NChartOHLCSeries {
	/**
	 * NChartBandSeries properties definition
	 */
	private int highBorderColor;
	private int lowBorderColor;

    /** Color of the low border line of the band */
	public int getLowBorderColor() {
		return lowBorderColor;
	}

    /** Color of the low border line of the band */
	public void setLowBorderColor(int lowBorderColor) {
		// Stored before conversion so the getter returns the caller's int.
		this.lowBorderColor = lowBorderColor;
		((Chart3DBandSeries)series3D).setLowBorderColor(NChartTypesConverter.convertColor(lowBorderColor));
	}

    /** Color of the high border line of the band */
	public int getHighBorderColor() {
		return highBorderColor;
	}

    /** Color of the high border line of the band */
	public void setHighBorderColor(int highBorderColor) {
		this.highBorderColor = highBorderColor;
		((Chart3DBandSeries)series3D).setHighBorderColor(NChartTypesConverter.convertColor(highBorderColor));
	}

	public NChartBandSeries() {
		series3D = Chart3DBandSeries.bandSeries();
	}
}
