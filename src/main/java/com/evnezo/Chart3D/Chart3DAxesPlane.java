/*
 * Plane with a color and a width kept behind native accessors. It overrides the dictionary
 * serialization of Chart3DObject with native serializeToDict and deserializeFromDict, so saving
 * and loading its state go through those two methods.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NDictionary;
import com.evnezo.NFoundation.NMutableDictionary;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.NColor;

public class Chart3DAxesPlane extends Chart3DObject {
    public Chart3DAxesPlane(NObjectNonExistent ne) {
        super(ne);
    }

    public Chart3DAxesPlane() {
        super(null);
        ctor0();
    }
    public native NColor color();
    public native float width();
    public native void setColor(NColor color);
    public native void setWidth(float width);  
    @Override
    public native void serializeToDict(NMutableDictionary dict);  
    @Override
    public native void deserializeFromDict(NDictionary dict);  
    private native void ctor0();  

}
