package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DPieSeriesSettings;

/**
 * This class configures all pie series in the chart.
 */
public class NChartPieSeriesSettings extends NChartSolidSeriesSettings {
    /**
     * Held here so the getter returns the same wrapper object; the native settings get only the
     * inner tooltip.
     */
    NChartTooltip centerCaption;

    /**
     * Create default settings
     */
    public NChartPieSeriesSettings() {
        // The settings must be the pie kind, because every accessor below casts seriesSettings3D
        // to Chart3DPieSeriesSettings.
        seriesSettings3D = Chart3DPieSeriesSettings.pieSeriesSettings();
    }
    /**
     * Returns center caption
     */
    public NChartTooltip getCenterCaption() {
        return centerCaption;
    }
    /**
     * Set center caption
     */
    public void setCenterCaption(NChartTooltip value) {
        this.centerCaption = value;
        ((Chart3DPieSeriesSettings)seriesSettings3D).setCenterCaption(value == null ? null : value.getTooltip3D());
    }
    /**
     * Return ratio to define hole size in the center of pie
     */
    public float getHoleRatio() {
        // Hole and bevel ratios are not cached; they are read from and written to the native
        // settings directly.
        return ((Chart3DPieSeriesSettings)seriesSettings3D).holeRatio();
    }
    /**
     * Set the ratio to define hole size in the center of pie
     */
    public void setHoleRatio(float value) {
        ((Chart3DPieSeriesSettings)seriesSettings3D).setHoleRatio(value);
    }
    /**
     * Ratio for domain axis to define bevel size
     */
    public float getBevelRatio() {
        return ((Chart3DPieSeriesSettings)seriesSettings3D).bevelRatio();
    }
    /**
     * Set the ratio for domain axis to define bevel size
     */
    public void setBevelRatio(float value) {
        ((Chart3DPieSeriesSettings)seriesSettings3D).setBevelRatio(value);
    }

}
