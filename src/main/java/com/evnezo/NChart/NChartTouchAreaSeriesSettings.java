package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DTouchAreaSeriesSettings;

/**
 * Series settings for the touch area series.
 * 
 * Mostly this series settings allows you to change the background partially to
 * help understanding where the touch areas are.
 * 
 * @see NChartTouchAreaSeries
 */
public class NChartTouchAreaSeriesSettings extends NChartSeriesSettings {

	/**
	 * The brush is kept on the Java side because the getter returns this field instead of reading
	 * it from the native settings.
	 */
	private NChartBrush brush;

	public NChartTouchAreaSeriesSettings() {
		seriesSettings3D = Chart3DTouchAreaSeriesSettings
				.touchAreaSeriesSettings();
	}

	/**
	 * Background of the series.
	 */
	public NChartBrush getBackground() {
		return brush;
	}

	public void setBackground(NChartBrush value) {
		// Stores the brush before pushing it, and a null brush clears the native background.
		brush = value;
		((Chart3DTouchAreaSeriesSettings) seriesSettings3D)
				.setBackground(this.brush == null ? null : this.brush
						.getBrush3D());
	}

	/**
	 * Set this flag to YES to draw the touch areas so that they are
	 * visible. Useful for debugging purposes to understand if the touch areas
	 * are set up right.
	 */
	public boolean isAreasDebugMode() {
		// The getter and setter read and write the native settings directly, with no Java-side
		// copy.
		return ((Chart3DTouchAreaSeriesSettings) seriesSettings3D)
				.areasDebugMode();
	}

	public void setAreasDebugMode(boolean value) {
		((Chart3DTouchAreaSeriesSettings) seriesSettings3D)
				.setAreasDebugMode(value);
	}
}
