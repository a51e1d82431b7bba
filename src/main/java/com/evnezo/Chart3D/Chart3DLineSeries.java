/*
 * Line series whose settings and behaviour are reached only through native methods, since the
 * class declares no Java fields. Instances come from lineSeries(), the no-argument constructor or
 * the wrapping constructor.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.NColor;

public class Chart3DLineSeries extends Chart3DSolidSeries {
    public native static Chart3DLineSeries lineSeries();

    public Chart3DLineSeries() {
        super(null);
        // Only this constructor calls ctor0. The wrapping constructor below passes its argument
        // straight to the parent and skips ctor0.
        ctor0();
    }

    public Chart3DLineSeries(NObjectNonExistent nonExistent) {
        super(nonExistent);
    }

    private native void ctor0();

    public native NColor noDataColor();

    public native void setNoDataColor(NColor value);

    public native Chart3DMarker marker();

    public native void setMarker(Chart3DMarker value);

    public native float lineThickness();

    public native void setLineThickness(float value);

    public native Chart3DLineDash lineDash();

    public native void setLineDash(Chart3DLineDash value);

    public native boolean shouldCalculateCells();
}
