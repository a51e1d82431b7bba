/*
 * Solid series whose single extra property is a bevel colour, held behind a native getter and
 * setter pair.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.NColor;

public class Chart3DPieSeries extends Chart3DSolidSeries {
    public native static Chart3DPieSeries pieSeries();

    public Chart3DPieSeries() {
        super(null);
        // Only this constructor runs ctor0.
        ctor0();
    }

    public Chart3DPieSeries(NObjectNonExistent nonExistent) {
        super(nonExistent);
    }

    private native void ctor0();

    public native NColor bevelColor();

    public native void setBevelColor(NColor value);
}
