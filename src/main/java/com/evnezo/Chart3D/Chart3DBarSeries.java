/*
 * Bar series that adds nothing to Chart3DColumnSeries beyond its own native barSeries factory and
 * its native construction path.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DBarSeries extends Chart3DColumnSeries {
    public Chart3DBarSeries(NObjectNonExistent ne) {
        super(ne);
    }

    public Chart3DBarSeries() {
        super(null);
        ctor0();
    }
    public static native Chart3DBarSeries barSeries();  
    private native void ctor0();  

}
