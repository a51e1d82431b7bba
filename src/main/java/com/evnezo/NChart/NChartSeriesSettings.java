package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DSeriesSettings;

/**<p>An abstract class that represents a settings for series. An instance can not be created. You can use derived classes.</p>*/
abstract public class NChartSeriesSettings
{
    /**
     * Derived classes must assign this. The public no-arg constructor leaves it null, and every
     * accessor dereferences it.
     */
    Chart3DSeriesSettings seriesSettings3D;

    Chart3DSeriesSettings getSeriesSettings3D() { return seriesSettings3D; }

    public NChartSeriesSettings() { }

    /**
     * Wraps existing native settings instead of creating new ones.
     */
    NChartSeriesSettings(Chart3DSeriesSettings seriesSettings) { this.seriesSettings3D = seriesSettings; }

	/**<p>This property determines if true, then line series with value X bigger than previous value will not be connected with his previous neighbour.</p>*/
	public boolean isRudimentEnabled() { return seriesSettings3D.isRudimentEnabled(); }

	/**<p>This property determines if true, then line series with value X bigger than previous value will not be connected with his previous neighbour.</p>*/
	public void setRudimentEnabled(boolean rudimentEnabled) { seriesSettings3D.setIsRudimentEnabled(rudimentEnabled); }
}
