package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;

// DESC: touch based high level event
public class NGLTouchHiLevelEvent extends NGLHiLevelEvent {

	public NGLTouchHiLevelEvent(NObjectNonExistent dontUse) {
		super(dontUse);
	}

	// DESC: number of touches involved int event
	public native long numberOfTouches();
}
