/*
 * Render info subtype whose only addition is a static native factory that takes another
 * NGLPrepareInfo as its source.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLPrepareInfo extends NGLRenderInfo
{
    public NGLPrepareInfo(
            NObjectNonExistent peer) {
        super(peer);
    }

    public static native /*[retain]*/ NGLPrepareInfo prepareInfo(
            /*[retain]*/ NGLPrepareInfo src);
}
