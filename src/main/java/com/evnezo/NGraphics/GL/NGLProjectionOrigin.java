/*
 * Scene object that exposes a clipsToBounds flag, read and written through native calls on its
 * peer.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLProjectionOrigin extends NGLSceneObject
{
    public NGLProjectionOrigin(
            NObjectNonExistent peer) {
        super(peer);
    }

    public native boolean clipsToBounds();

    public native void setClipsToBounds(
            boolean clipsToBounds);
}
