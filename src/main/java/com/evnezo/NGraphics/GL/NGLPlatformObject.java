/*
 * Base for objects tied to a graphics context: it exposes their NGLStateManager, native hooks for
 * context loss and reset, both returning an int, and cleanup.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLPlatformObject extends NObject
{
    public NGLPlatformObject(
            NObjectNonExistent peer) {
        super(peer);
    }

    public native /*[retain]*/ NGLStateManager stateManager();

    public native int onLostContext();

    public native int onResetContext();

    public native void cleanup();
}
