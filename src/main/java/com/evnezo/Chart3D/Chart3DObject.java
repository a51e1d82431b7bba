/*
 * Base chart element with native visibility, a display-allowed flag, a read-only shouldBeDisplayed
 * result and a pair of dictionary serialization methods.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NDictionary;
import com.evnezo.NFoundation.NMutableDictionary;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.GL.NGLObject;

public class Chart3DObject extends NGLObject {
    public Chart3DObject() {
        super(null);
        ctor0();
    }

    public Chart3DObject(NObjectNonExistent nonExistent) {
        super(nonExistent);
    }

    private native void ctor0();

    public native Chart3D chart();

    public native boolean visible();

    public native void setVisible(boolean value);

    public native boolean displayAllowed();

    public native void setDisplayAllowed(boolean value);

    /**
     * Read-only, with no setter, unlike visible and displayAllowed.
     */
    public native boolean shouldBeDisplayed();

    /**
     * Serialization fills a caller-supplied NMutableDictionary instead of returning one, while the
     * reverse direction takes a plain NDictionary.
     */
    public native void serializeToDict(NMutableDictionary dict);

    public native void deserializeFromDict(NDictionary dict);
}
