/*
 * Scroll render tree that adds rotation about the X and Y axes. Angles can be set directly,
 * through Nonatomic twins, or animated over a number of seconds after a delay. Flags cover
 * restricting the X angle, rotation inertia on each axis and drawing in 3D. It redeclares
 * handleHiLevelEvent and setZoom from NGLScrollRenderTree.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLRotateRenderTree extends NGLScrollRenderTree
{
    public NGLRotateRenderTree(
            NObjectNonExistent peer) {
        super(peer);
    }

    public native void setAngleX(
            float angleX);

    public native void setShouldRestrictXAngle(
            boolean restrictXAngle);

    /**
     * The animated setters name their angle parameter degrees, while setAngleX and setAngleY name
     * no unit.
     */
    public native void setAngleYAnimated(
            float degrees, 
            float seconds, 
            float delay);

    public native void setShouldHaveXRotInertion(
            boolean shouldHaveXRotInertion);

    public native boolean drawIn3DNonatomic();

    public native void setAngleXAnimated(
            float degrees, 
            float seconds, 
            float delay);

    public native void setAngleY(
            float angleY);

    public native void setShouldHaveYRotInertion(
            boolean shouldHaveYRotInertion);

    public native float angleX();

    public native boolean shouldRestrictXAngle();

    public native boolean shouldHaveXRotInertion();

    public native void setDrawIn3DNonatomic(
            boolean drawIn3D);

    public native void setDrawIn3D(
            boolean drawIn3D);

    public native void setAngleXNonatomic(
            float angleX);

    public native boolean drawIn3D();

    public native float angleY();

    public native void setAngleYNonatomic(
            float angleY);

    public native boolean shouldHaveYRotInertion();

    /**
     * Redeclares handleHiLevelEvent, and setZoom below does the same, so a rotate tree held
     * through an NGLScrollRenderTree reference runs these native versions through dynamic
     * dispatch.
     */
    public native void handleHiLevelEvent(
            /*[retain]*/ NGLHiLevelEvent evt);

    public native void setZoom(
            float zoom);
}
