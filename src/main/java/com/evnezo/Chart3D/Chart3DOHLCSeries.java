/*
 * Solid series with separate positive and negative colours, each read or replaced through a native
 * getter and setter pair.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.NColor;

public class Chart3DOHLCSeries extends Chart3DSolidSeries {
    public native static Chart3DOHLCSeries OHLCSeries();

    public Chart3DOHLCSeries() {
        super(null);
        // ctor0 runs only on this no-argument path.
        ctor0();
    }

    public Chart3DOHLCSeries(NObjectNonExistent nonExistent) {
        super(nonExistent);
    }

    private native void ctor0();

    public native NColor positiveColor();

    public native void setPositiveColor(NColor value);

    public native NColor negativeColor();

    public native void setNegativeColor(NColor value);
}
