/*
 * Bubble series on Chart3DSeries with a native marker getter and setter and a native override of
 * shouldCalculateCells. It is created via bubbleSeries or the no-argument constructor.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DBubbleSeries extends Chart3DSeries {
    public Chart3DBubbleSeries(NObjectNonExistent ne) {
        super(ne);
    }

    public Chart3DBubbleSeries() {
        super(null);
        ctor0();
    }
    public native Chart3DMarker marker();
    public static native Chart3DBubbleSeries bubbleSeries();  
    @Override
    public native      boolean shouldCalculateCells();
    public native void setMarker(Chart3DMarker marker);
    private native void ctor0();  

}
