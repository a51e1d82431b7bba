package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NPoint;

// DESC: tap event
public class NGLTapEvent extends NGLTouchHiLevelEvent {

	public NGLTapEvent(NObjectNonExistent dontUse) {
		super(dontUse);
	}

	// DESC: get tap event
	public static native NGLTapEvent tapEvent(NPoint location, long touchesCount, long tapCount);

	// DESC: number of taps
	public native long tapCount();
}
