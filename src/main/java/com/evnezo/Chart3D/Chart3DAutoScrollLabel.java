/*
 * Label type returned by Chart3D.autoScrollLabel, with separate on and off texts, a fade time and
 * a visible time, all read and written natively, plus a native render override of NWLabel.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NString;
import com.evnezo.NGraphics.GL.NGLRenderInfo;
import com.evnezo.NWidgets.NWLabel;

public class Chart3DAutoScrollLabel extends NWLabel {

    public Chart3DAutoScrollLabel(NObjectNonExistent ne) {
        super(ne);
    }

    /**
     * Passes null to the superclass first, because Java requires the super call before anything
     * else, then calls the native ctor0.
     */
    public Chart3DAutoScrollLabel() {
        super(null);
        ctor0();
    }
    public native float fadeTime();
    public native NString onText();
    public native NString offText();
    public native float visibleTime();
    public native void setFadeTime(float fadeTime);
    public native void setOnText(NString onString);
    public native void setOffText(NString offString);
    public native void setVisibleTime(float visibleTime);
    @Override
    public native void render(NGLRenderInfo info);  
    private native void ctor0();  

}
