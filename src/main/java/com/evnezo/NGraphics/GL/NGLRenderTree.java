/*
 * Sprite that roots a renderable tree, declaring native control of its projection (frustum, ortho
 * or perspective), Z-buffer use and writing, stencil buffer, clear mask, background color, sample
 * scale, frustum culling, color picking, clipping and post-processing. prepareScene takes a time
 * and returns a boolean, while renderScene and render return nothing. NGLNotifierRenderer and
 * NGLScrollRenderTree redeclare render with the same signature.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.NColor;

public class NGLRenderTree extends NGLSprite
{
    public NGLRenderTree(
            NObjectNonExistent peer) {
        super(peer);
    }

    /**
     * setFrustum and setOrtho take the same six bounds, while setPerspective takes a vertical
     * field of view in radians, an aspect ratio and near and far distances;
     * shouldSetOrthoAutomatically is a separate flag with its own setter.
     */
    public native void setFrustum(
            float left, 
            float right, 
            float bottom, 
            float top, 
            float nearVal, 
            float farVal);

    public native void setSampleScale(
            float /*double*/ sampleScale);

    public native /*[retain]*/ NColor backgroundColor();

    public native boolean useFrustumCulling();

    public native void setOrtho(
            float left, 
            float right, 
            float bottom, 
            float top, 
            float nearVal, 
            float farVal);

    public native int clearMaskNonatomic();

    public native void setSampleScaleNonatomic(
            float /*double*/ sampleScale);

    public native void renderScene();

    public native void setUseZBuffer(
            boolean useZBuffer);

    public native boolean hasStencilBuffer();

    public native void setPerspective(
            float fovyRadians, 
            float aspect, 
            float zNear, 
            float zFar);

    /**
     * The clear mask is a plain int passed through unchanged, so whatever bits the peer reads come
     * straight from the caller.
     */
    public native void setClearMaskNonatomic(
            int clearMask);

    public native void setUseFrustumCulling(
            boolean useFrustumCulling);

    public native boolean shouldSetOrthoAutomatically();

    public native void setNeedsDisplay();

    public native void setHasStencilBuffer(
            boolean hasStencilBuffer);

    public native boolean useColorPicking();

    public native void setWriteToZBuffer(
            boolean writeToZBuffer);

    /**
     * Takes a float time and returns a boolean, unlike renderScene, which takes no arguments and
     * returns nothing.
     */
    public native boolean prepareScene(
            float time);

    public native void setBackgroundColor(
            /*[retain]*/ NColor backgroundColor);

    public native boolean useZBuffer();

    public native void setUseColorPicking(
            boolean useColorPicking);

    public native void setClearMask(
            int clearMask);

    public native int clearMask();

    public native float sampleScale();

    public native void setUseColorPickingNonatomic(
            boolean useColorPicking);

    public native boolean useColorPickingNonatomic();

    public native boolean shouldPostprocess();

    public native void setClipsToBounds(
            boolean clipsToBounds);

    public native void setShouldPostprocess(
            boolean shouldPostprocess);

    public native void setShouldSetOrthoAutomatically(
            boolean shouldSetOrthoAutomatically);

    public native boolean writeToZBuffer();

    public native boolean clipsToBounds();

    public native void render(
            /*[retain]*/ NGLRenderInfo info);

    /**
     * Returns a boolean for the given high-level event; useColorPicking and
     * useColorPickingNonatomic, with their setters, are the flags for this feature.
     */
    public native boolean handleColorPickingEvent(
            /*[retain]*/ NGLHiLevelEvent event);
}
