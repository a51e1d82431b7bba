/*
 * Gesture recognizer that passes an NGLMultiTouchEvent to native recognition and returns an int
 * result.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLMultiTouchRecognizer extends NGLGestureRecognizer {

	public NGLMultiTouchRecognizer(NObjectNonExistent dummy) {
		super(dummy);
	}
	
	public native int tryRecognizeMultitouch(NGLMultiTouchEvent e);
}
