/*
 * Zoom event that also carries an angle; the static factory builds one from a location, phase,
 * timestamp and three floats.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NPoint;

public class NGLDirectionalZoomEvent extends NGLZoomEvent {

	public NGLDirectionalZoomEvent(NObjectNonExistent dummy) {
		super(dummy);
	}
	
	public static native NGLDirectionalZoomEvent directionalZoomEvent(NPoint location, int phase, long timestamp, float factor, float angle, float zoomFactor);
	

	public native float angle();
}
