package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DCandlestickSeriesSettings;

/**
 * NChartCandlestickSeriesSettings properties definition
 */

public class NChartCandlestickSeriesSettings extends NChartOHLCSeriesSettings {
	/**
	 * Unused: the accessors read and write the 3D settings directly.
	 */
	int cylindersResolution;

	/**
	 * Number of vertices of cylinder's surface to render Candlestick bodies.
	 */
	public int getCylindersResolution() {
		return (int) ((Chart3DCandlestickSeriesSettings)seriesSettings3D).cylindersResolution();
	}

	public void setCylindersResolution(int cylindersResolution) {
		((Chart3DCandlestickSeriesSettings)seriesSettings3D).setCylindersResolution(cylindersResolution);
	}

   /** Show extra horizontal marking or not */
   public boolean isShowShadowEndingLines() {
	   // Maps to the 3D showHorizontalMark property under a different name.
	   return ((Chart3DCandlestickSeriesSettings)seriesSettings3D).showHorizontalMark();
   }

   /** Show extra horizontal marking or not */
   public void setShowShadowEndingLines(boolean showShadowEndingLines) {
	   ((Chart3DCandlestickSeriesSettings)seriesSettings3D).setShowHorizontalMark(showShadowEndingLines);
   }

	public NChartCandlestickSeriesSettings() {
		// Installs candlestick-specific 3D settings.
		seriesSettings3D = Chart3DCandlestickSeriesSettings.candlestickSeriesSettings();
	}
}
