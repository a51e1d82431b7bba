package com.evnezo.NChart;

/**
 * Ordinals are passed to native code, so do not reorder entries.
 */
public enum NChartLegendContentAlignment {
	  /** Content should be aligned to left. */
	  Left,
	  /** Content should be centered. */
	  Center,
	  /** Content should be justified. */
	  Justified
}
