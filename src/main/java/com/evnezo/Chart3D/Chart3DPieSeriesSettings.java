/*
 * Pie series settings that derive directly from Chart3DSeriesSettings, not from the solid-series
 * settings used by line and ribbon series. They add a centre caption and two float ratios.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DPieSeriesSettings extends Chart3DSeriesSettings {
    public native static Chart3DPieSeriesSettings pieSeriesSettings();

    public Chart3DPieSeriesSettings() {
        super(null);
        ctor0();
    }

    public Chart3DPieSeriesSettings(NObjectNonExistent nonExistent) {
        super(nonExistent);
    }

    private native void ctor0();

    /**
     * The centre caption reuses the Chart3DTooltip type that points use for their tooltip and
     * label.
     */
    public native Chart3DTooltip centerCaption();

    public native void setCenterCaption(Chart3DTooltip value);

    public native float holeRatio();

    public native void setHoleRatio(float value);

    public native float bevelRatio();

    public native void setBevelRatio(float value);
}
