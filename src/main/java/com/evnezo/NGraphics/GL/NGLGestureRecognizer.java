/*
 * Base gesture recognizer with a priority, a target scene object, an int for its last recognition
 * result, and dropState.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLGestureRecognizer extends NGLObject {

	public NGLGestureRecognizer(NObjectNonExistent dummy) {
		super(dummy);
	}
	
	public native int priority();
	public native void setTarget(NGLSceneObject target);
	public native NGLSceneObject target();

	public native int lastRecognizingResult();
	public native void dropState();
}
