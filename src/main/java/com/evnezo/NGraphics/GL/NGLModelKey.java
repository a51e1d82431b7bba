/*
 * Combines an integer key with an arbitrary modifier object, shaped like NGLEffectKey; isEqual and
 * hash are native and distinct from equals and hashCode.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLModelKey extends NObject {

	public NGLModelKey(NObjectNonExistent dummy) {
		super(dummy);
	}
	
	public static native NGLModelKey modelKey(int key, NObject modifier);
	
	public native boolean isEqual(NObject a);
	public native long hash();

	public native void setKey(int key);
	public native int key();

	public native void setModifier(NObject m);
	public native NObject modifier();
}
