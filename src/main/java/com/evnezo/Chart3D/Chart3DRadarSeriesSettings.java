/*
 * Radar series settings that derive directly from Chart3DSeriesSettings and hold one native flag,
 * shouldSmoothAxesGrid, with its setter. Only the no-argument constructor runs ctor0.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DRadarSeriesSettings extends Chart3DSeriesSettings {
    public native static Chart3DRadarSeriesSettings radarSeriesSettings();

    public Chart3DRadarSeriesSettings() {
        super(null);
        ctor0();
    }

    public Chart3DRadarSeriesSettings(NObjectNonExistent nonExistent) {
        super(nonExistent);
    }

    private native void ctor0();

    public native boolean shouldSmoothAxesGrid();

    public native void setShouldSmoothAxesGrid(boolean value);
}
