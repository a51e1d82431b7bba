/*
 * Base event that carries a double timestamp and declares integer codes for three phases: began,
 * changed and ended.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLEvent extends NObject {

	public NGLEvent(NObjectNonExistent dummy) {
		super(dummy);
	}

	public native double timestamp();
	
	public native void setTimestamp(double t);

	public final static int PhaseBegan = 0;
	public final static int PhaseChanged = 1;
	public final static int PhaseEnded = 2;
}
