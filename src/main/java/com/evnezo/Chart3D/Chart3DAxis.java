/*
 * Minimal axis object whose only own query is the native hasData. The no-argument constructor runs
 * the native ctor0 after super(null).
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DAxis extends Chart3DObject {
    public Chart3DAxis(NObjectNonExistent ne) {
        super(ne);
    }

    public Chart3DAxis() {
        super(null);
        ctor0();
    }
    public native boolean hasData();
    private native void ctor0();  

}
