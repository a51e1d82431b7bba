/*
 * Per-render data passed to the render methods across the scene classes; its static factory builds
 * an instance from another NGLRenderInfo.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLRenderInfo extends NObject
{
    public NGLRenderInfo(
            NObjectNonExistent peer) {
        super(peer);
    }

    public static native /*[retain]*/ NGLRenderInfo renderInfo(
            /*[retain]*/ NGLRenderInfo src);
}
