/*
 * Located event that adds a dead flag, a phase, and a color-pick request made of a boolean and an
 * int lookup key.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLHiLevelEvent extends NGLLocatedEvent {

	public NGLHiLevelEvent(NObjectNonExistent dummy) {
		super(dummy);
	}
	
	public native boolean isDead();
	public native int lookupColorKey();
	public native boolean shouldPickColor();
	public native void setShouldPickColor(boolean sh);
	public native void setLookupColorKey(int lc);
	public native int phase();
}
