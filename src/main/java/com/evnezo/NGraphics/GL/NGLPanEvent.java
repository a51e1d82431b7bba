/*
 * Pan gesture event, extending NGLTouchHiLevelEvent, that adds translation and velocity points
 * read from the native peer.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NPoint;

public class NGLPanEvent extends NGLTouchHiLevelEvent
{
    public NGLPanEvent(
            NObjectNonExistent peer) {
        super(peer);
    }

    public native /*[retain]*/ NPoint translation();

    public native /*[retain]*/ NPoint velocity();

    /**
     * Builds an event from a location, an int state, a timestamp held in a long, and the
     * translation and velocity points.
     */
    public static native NGLPanEvent panEvent(
            /*[retain]*/ NPoint location, 
            int state, 
            long unixTimestamp, 
            /*[retain]*/ NPoint translation, 
            /*[retain]*/ NPoint velocity);
}
