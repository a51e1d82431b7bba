/*
 * Render tree that adds scrolling and zooming: a zoom with minimum and maximum limits, a pivot, a
 * content rect and active area, a scroll margin, pan and zoom bouncing flags, flags that always
 * allow scrolling on each axis, bitmaps for vertical and horizontal scrolling, and a locked point.
 * Several values have a Nonatomic getter or setter beside the plain one. It redeclares render from
 * NGLRenderTree and declares handleHiLevelEvent, which NGLRotateRenderTree redeclares.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NPoint;
import com.evnezo.NFoundation.NRect;
import com.evnezo.NGraphics.NBitmap;

public class NGLScrollRenderTree extends NGLRenderTree
{
    public NGLScrollRenderTree(
            NObjectNonExistent peer) {
        super(peer);
    }

    public native void setScrollSharp(
            boolean scrollSharp);

    public native boolean zoomBouncingEnabled();

    public native /*[retain]*/ NPoint pivot();

    public native /*[retain]*/ NRect contentRectNonatomic();

    public native float minZoomNonatomic();

    /**
     * These setters name their parameters verticallyScrollable and horizontallyScrollable and pair
     * with verticalScrollingAlwaysAllowed and horizontalScrollingAlwaysAllowed.
     */
    public native void setVerticalScrollingAlwaysAllowed(
            boolean verticallyScrollable);

    public native void setZoomBouncingEnabled(
            boolean zoomBouncingEnabled);

    public native /*[retain]*/ NGLMargin scrollMargin();

    public native /*[retain]*/ NRect contentRect();

    /**
     * minZoom and maxZoom each have plain and Nonatomic getters and setters; nothing on the Java
     * side checks that the minimum stays at or below the maximum.
     */
    public native void setMinZoom(
            float minZoom);

    public native void setZoom(
            float zoom);

    public native /*[retain]*/ NPoint pivotNonatomic();

    public native void setHorizontalScrollingAlwaysAllowed(
            boolean horizontallyScrollable);

    public native void setMaxZoomNonatomic(
            float maxZoom);

    public native void setMinZoomNonatomic(
            float minZoom);

    public native void setPanBouncingEnabled(
            boolean panBouncingEnabled);

    public native void setZoomAnimated(
            float zoom, 
            float animated, 
            float fromValue);

    public native float minZoom();

    public native float maxZoom();

    public native void setBitmapForVerticalScroll(
            /*[retain]*/ NBitmap bitmapForVerticalScroll);

    /**
     * pointLocked, lockedPoint and unlockPointOnScreen are the point-lock calls declared in this
     * class.
     */
    public native boolean pointLocked();

    public native void setGUIScaleNonatomic(
            float /*CGFloat*/ guiScale);

    public native boolean isInZooming();

    public native void unlockPointOnScreen();

    public native boolean verticalScrollingAlwaysAllowed();

    /**
     * Redeclares render from NGLRenderTree with the same signature, so a scroll tree reached
     * through an NGLRenderTree reference runs this native version.
     */
    public native void render(
            /*[retain]*/ NGLRenderInfo info);

    public native float zoomNonatomic();

    public native boolean isInPanning();

    public native /*[retain]*/ NPoint lockedPoint();

    public native /*[retain]*/ NRect activeArea();

    public native void setBitmapForHorizontalScroll(
            /*[retain]*/ NBitmap bitmapForHorizontalScroll);

    public native float maxZoomNonatomic();

    public native float zoom();

    public native void setContentScaleNonatomic(
            float /*CGFloat*/ contentScale);

    public native boolean horizontalScrollingAlwaysAllowed();

    public native boolean panBouncingEnabled();

    public native void setMaxZoom(
            float maxZoom);

    public native void setZoomNonatomic(
            float zoom);

    public native boolean scrollSharp();

    /**
     * NGLRotateRenderTree redeclares this method with the same signature, so a rotate tree reached
     * through an NGLScrollRenderTree reference runs its own version.
     */
    public native void handleHiLevelEvent(
            /*[retain]*/ NGLHiLevelEvent evt);
}
