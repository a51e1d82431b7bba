/*
 * Area series on top of Chart3DSolidSeries that adds a marker and a uniform-gradient switch, all
 * native. It is obtained from the native areaSeries factory or from the no-argument constructor.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DAreaSeries extends Chart3DSolidSeries {
    public Chart3DAreaSeries(NObjectNonExistent ne) {
        super(ne);
    }

    public Chart3DAreaSeries() {
        super(null);
        ctor0();
    }
    public native Chart3DMarker marker();  
    public native void setMarker(Chart3DMarker m);
    public native      boolean uniformGradient();
    public native void setUniformGradient(boolean gradient);
    public static native Chart3DAreaSeries areaSeries();  
    private native void ctor0();  

}
