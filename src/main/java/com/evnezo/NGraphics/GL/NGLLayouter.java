/*
 * One native method that lays out the child objects of a given NGLSceneObject.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLLayouter extends NObject {

	public NGLLayouter(NObjectNonExistent dummy) {
		super(dummy);
	}
	
	public native void layoutSubObjectsOfObject(NGLSceneObject so);
}
