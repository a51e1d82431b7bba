/*
 * Drawable object that highlights a Chart3DPoint. Its life cycle is exposed through die() and
 * isAlive(), and it holds native highlight colour, shift, tooltip and label properties plus a
 * render manager set from outside. Unlike Chart3DPoint.highlight, its highlight method also
 * receives the point itself.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.GL.NGLObject;
import com.evnezo.NGraphics.GL.NGLRenderManager;
import com.evnezo.NGraphics.NColor;

public class Chart3DPointHighlighter extends NGLObject {
    public native static Chart3DPointHighlighter pointHighlighter();

    public Chart3DPointHighlighter(NObjectNonExistent nonExistent) {
        super(nonExistent);
    }

    public native void die();

    public native boolean isAlive();

    public native void highlight(int style, float animationDuration, float highlightDuration, Chart3DPoint point);

    public native boolean isEqual(NObject object);

    public native NColor highlightColor();

    public native void setHighlightColor(NColor value);

    public native float highlightShift();

    public native void setHighlightShift(float value);

    public native Chart3DTooltip tooltip();

    public native void setTooltip(Chart3DTooltip value);

    public native Chart3DTooltip label();

    public native void setLabel(Chart3DTooltip value);

    public native float shiftNonatomic();

    public native float colorTransitionNonatomic();

    public native Chart3DTooltip tooltipNonatomic();

    /**
     * This callback takes an observer, a key path and a previous-value flag, the same parameter
     * list as Chart3DRange.rangeChangedCB.
     */
    public native void shouldRemoveHighlighterPropCB(Object observer, String keyPath, boolean previousValueNotification);

    /**
     * Only a setter exists, so the render manager cannot be read back through this class.
     */
    public native void setRenderManager(NGLRenderManager renderManager);
}
