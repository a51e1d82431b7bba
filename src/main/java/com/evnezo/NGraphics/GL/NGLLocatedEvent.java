/*
 * Event with a location point, a hit-test bypass flag, and a force reading paired with its
 * maximum, both settable.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NPoint;

public class NGLLocatedEvent extends NGLEvent {

	public NGLLocatedEvent(NObjectNonExistent dummy) {
		super(dummy);
	}

	public native NPoint location();
	public native boolean alwaysPassHitTest();
	public native float force();
	public native float maxForce();
	
	public native void setForce(float fr);
	public native void setMaxForce(float mfr);
}
