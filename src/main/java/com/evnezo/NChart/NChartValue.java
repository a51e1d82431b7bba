package com.evnezo.NChart;

/**
 * Represents a chart value.
 * <p>
 * It is a part of any NChartPoint even though sometimes it is not possible to
 * get which value is being used by a particular series.
 *
 */
public enum NChartValue {
	/**
	 * X value, always present for all charts.
	 */
	X,

	/**
	 * Y value.
	 */
	Y,

	/**
	 * Z value (currently, only for 3D charts).
	 */
	Z,

	/**
	 * Open value (for candle stick charts).
	 */
	Open,

	/**
	 * High value (for candle stick and OHLC charts).
	 */
	High,

	/**
	 * Low value (for candle stick and OHLC charts).
	 */
	Low,

	/**
	 * Close value (for candle stick and OHLC charts).
	 */
	Close,
}
