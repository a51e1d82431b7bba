/*
 * Tooltip subtype adding line settings (color, effect key, thickness, type), the position where
 * the line meets the label, an origin point with a locate-by-origin switch, and a distance. All of
 * these are native, as is its render override of Chart3DTooltip.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NPoint;
import com.evnezo.NGraphics.GL.NGLRenderInfo;
import com.evnezo.NGraphics.NColor;

public class Chart3DCallout extends Chart3DTooltip {
    public Chart3DCallout(NObjectNonExistent ne) {
        super(ne);
    }

    public Chart3DCallout() {
        super(null);
        ctor0();
    }
    public native NColor lineColor();
    public native int lineEffectKey();
    public native float lineThickness();
    public native boolean locateByOrigin();
    public native NPoint origin();
    public native int lineToLabelConnectionPos();
    public native int lineType();
    public native void setLineColor(NColor color);
    public native void setLineEffectKey(int key);
    public native void setLineThickness(float thickness);
    public native void setLocateByOrigin(boolean locateByOrigin);
    public native void setLineToLabelConnectionPos(int placement);
    /**
     * setLineType and setDistance each have a Nonatomic twin with the same signature. Only the
     * plain forms have matching getters, lineType and distance, so any difference between the
     * twins is not visible from Java.
     */
    public native void setLineTypeNonatomic(int lineType);
    public native void setLineType(int lineType);
    public native void setDistance(float distance);
    public native void setDistanceNonatomic(float distance);
    public native float distance();
    public native void setOrigin(NPoint origin);
    @Override
    public native void render(NGLRenderInfo info);  
    private native void ctor0();  

}
