package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NPoint;

// DESC: zoom/pinch event
public class NGLZoomEvent extends NGLTouchHiLevelEvent {

	public NGLZoomEvent(NObjectNonExistent dontUse) {
		super(dontUse);
	}

	// DESC: get zoom/pinch event
	public static native NGLZoomEvent zoomEvent(NPoint location, int touchesCount, long timestamp, float scale, float velocity);

	// DESC: scale
	public native float scale();

	// DESC: zoom/pinch scaling speed in (units) / sec
	public native float velocity();
}
