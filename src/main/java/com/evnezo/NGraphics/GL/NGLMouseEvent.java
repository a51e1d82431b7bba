/*
 * Located event for mouse input, built through static factories for cursor moves, vertical and
 * horizontal wheel turns, and presses and releases of the left, middle and right buttons. Each
 * factory takes the event location, and the wheel factories also take a float amount.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NPoint;

public class NGLMouseEvent extends NGLLocatedEvent {

	public static native NGLMouseEvent cursorMovedEvent(NPoint location);
	
	public static native NGLMouseEvent wheelEvent(NPoint location, float wr);
	
	public static native NGLMouseEvent horizontalWheelEvent(NPoint location, float wr);
	
	public static native NGLMouseEvent leftButtonPressedEvent(NPoint location);
	public static native NGLMouseEvent leftButtonReleasedEvent(NPoint location);
	public static native NGLMouseEvent middleButtonPressedEvent(NPoint location);
	public static native NGLMouseEvent middleButtonReleasedEvent(NPoint location);
	public static native NGLMouseEvent rightButtonPressedEvent(NPoint location);
	public static native NGLMouseEvent rightButtonReleasedEvent(NPoint location);
	

	public NGLMouseEvent(NObjectNonExistent dummy) {
		super(dummy);
	}
	
	/**
	 * type is a plain int, and no constants for its values are declared in this class.
	 */
	public native int type();
	
	public native float wheelRotation();
}
