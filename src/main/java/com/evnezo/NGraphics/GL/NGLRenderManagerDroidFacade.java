/*
 * Android-facing entry that builds the native side from a multisample level and a backing content
 * scale, takes screen dimensions and hands out the resulting NGLRenderManager.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLRenderManagerDroidFacade extends NObject
{
    public NGLRenderManagerDroidFacade(
            NObjectNonExistent peer) {
        super(peer);
    }

    /**
     * Passes null as the peer so the superclass is built with no native object, then ctor0
     * receives the arguments to set up the native side; Java requires super to run first, so ctor0
     * runs only after the NObject part exists.
     */
    public NGLRenderManagerDroidFacade(int multisampleLevel, float backingContentScale) {
        super(null);
        ctor0(multisampleLevel, backingContentScale);
    }

    private native void ctor0(int multisampleLevel, float backingContentScale);

    /**
     * Takes width and height plus a separate backingWidth and backingHeight, all as ints.
     */
    public native void setScreenDim(int width, int height, int backingWidth, int backingHeight);

    public native /*[retain]*/ NGLRenderManager renderManager();
}
