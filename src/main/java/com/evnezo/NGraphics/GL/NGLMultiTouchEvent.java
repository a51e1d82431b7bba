/*
 * Event that groups NGLTouch objects, built from one touch with a long timestamp or from an array
 * of touches; it reports the touches, the first touch, the total count and a dead flag.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLMultiTouchEvent extends NGLEvent {
	public static native NGLMultiTouchEvent multiTouchEvent(NGLTouch touch, long timestamp);

	public static native NGLMultiTouchEvent multiTouchEvents(NArray touches);
	

	public NGLMultiTouchEvent(NObjectNonExistent dummy) {
		super(dummy);
	}
	
	public native boolean isDead();
	public native NArray touches();
	public native NGLTouch firstTouch();
	public native long totalNumberOfTouches();
	/**
	 * Returns a long, not an NGLTouch, for the given scene object.
	 */
	public native long firstTouchForObject(NGLSceneObject so);
}
