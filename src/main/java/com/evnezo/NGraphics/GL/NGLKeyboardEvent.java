/*
 * Keyboard event type that adds no members to NGLEvent.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLKeyboardEvent extends NGLEvent {

	public NGLKeyboardEvent(NObjectNonExistent dummy) {
		super(dummy);
	}
}
