/*
 * Settings for line series, holding one int animation type that is read and written through native
 * methods.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DLineSeriesSettings extends Chart3DSolidSeriesSettings {
    public native static Chart3DLineSeriesSettings lineSeriesSettings();

    public Chart3DLineSeriesSettings() {
        super(null);
        // Only this constructor calls ctor0. The wrapping constructor leaves it out.
        ctor0();
    }

    public Chart3DLineSeriesSettings(NObjectNonExistent nonExistent) {
        super(nonExistent);
    }

    private native void ctor0();

    public native int animtionType();

    public native void setAnimationType(int value);
}
