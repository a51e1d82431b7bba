/*
 * Pairs an integer key with a dictionary of defines, built through effectKey. isEqual and hash are
 * separate native methods, not overrides of Java's equals and hashCode.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NDictionary;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLEffectKey extends NObject {

	public NGLEffectKey(NObjectNonExistent dummy) {
		super(dummy);
	}
	
	public static native NGLEffectKey effectKey(int key, NDictionary ds);
	
	public native boolean isEqual(NObject a);
	public native long hash();

	public native void setKey(int key);
	public native int key();

	public native void setDefines(NDictionary ds);
	public native NDictionary defines();
}
