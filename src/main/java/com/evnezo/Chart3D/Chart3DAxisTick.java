/*
 * Tick style with color, length, outer length, thickness and an int type, plus native overrides of
 * the dictionary serialization. outerLength has a getter but no setter here, unlike length.
 * Instances come from the axisTick factory, which takes the chart.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NDictionary;
import com.evnezo.NFoundation.NMutableDictionary;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.NColor;

public class Chart3DAxisTick extends Chart3DObject {

    public Chart3DAxisTick(NObjectNonExistent ne) {
        super(ne);
    }
    public native NColor color();
    public native float length();
    public native float outerLength();
    public native int type();
    public native float thickness();
    public static native Chart3DAxisTick axisTick(Chart3D chart);  
    public native void setColor(NColor color);
    public native void setLength(float length);
    public native void setThickness(float thickness);
    public native void setType(int type);
    @Override
    public native void serializeToDict(NMutableDictionary dict);
    @Override
    public native void deserializeFromDict(NDictionary dict);

}
