/*
 * Solid series with the same marker and no-data colour pair as the line series, without its line
 * thickness, dash or cell settings. Only the no-argument constructor runs ctor0.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.NColor;

public class Chart3DRibbonSeries extends Chart3DSolidSeries {
    public native static Chart3DRibbonSeries ribbonSeries();

    public Chart3DRibbonSeries() {
        super(null);
        ctor0();
    }

    public Chart3DRibbonSeries(NObjectNonExistent nonExistent) {
        super(nonExistent);
    }

    private native void ctor0();

    public native Chart3DMarker marker();

    public native void setMarker(Chart3DMarker value);

    public native NColor noDataColor();

    public native void setNoDataColor(NColor value);
}
