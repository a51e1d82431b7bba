/*
 * Funnel series settings that keep no values of their own: the constructor installs a
 * Chart3DFunnelSeriesSettings in the inherited seriesSettings3D field, and each accessor casts
 * that field back and reads or writes the gap sum, resolution or smoothing flag on it.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DFunnelSeriesSettings;

public class NChartFunnelSeriesSettings extends NChartSeriesSettings{
    public NChartFunnelSeriesSettings() {
        seriesSettings3D = Chart3DFunnelSeriesSettings.funnelSeriesSettings();
    }
    public float getGapSum() {
        return ((Chart3DFunnelSeriesSettings) seriesSettings3D).gapSum();
    }

    public void setGapSum(float gapSum) {
        ((Chart3DFunnelSeriesSettings) seriesSettings3D).setGapSum(gapSum);
    }

    /**
     * The cast narrows whatever numeric type resolution() returns to int, so any wider or
     * fractional value is truncated.
     */
    public int getResolution() {
        return (int) ((Chart3DFunnelSeriesSettings) seriesSettings3D).resolution();
    }

    public void setResolution(int resolution) {
        ((Chart3DFunnelSeriesSettings) seriesSettings3D).setResolution(resolution);
    }

    public boolean shouldSmooth() {
        return ((Chart3DFunnelSeriesSettings) seriesSettings3D).shouldSmooth();
    }

    public void setShouldSmooth(boolean shouldSmooth) {
        ((Chart3DFunnelSeriesSettings) seriesSettings3D).setShouldSmooth(shouldSmooth);
    }
}
