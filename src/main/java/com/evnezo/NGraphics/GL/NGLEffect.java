/*
 * Native wrapper for an effect identified by an integer key, built from the key alone or from the
 * key plus an NGLEffectCode. Its methods link the effect against an NGLStateManager, wrap use in
 * begin, end and commit, bind textures by index, and set float parameters that each return a
 * boolean. It also has hooks for context loss and reset.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NDictionary;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLEffect extends NObject {

	public static native NGLEffect effectWithKey(int key);

	public static native NGLEffect effectWithKeyAndCode(int key, NGLEffectCode code);
	

	public NGLEffect(NObjectNonExistent dummy) {
		super(dummy);
	}
	
	public native void cleanup();

	public native void setCode(NGLEffectCode code);
	public native NGLEffectCode code();
	public native boolean link(NGLStateManager sm);
	public native int reload();
	
	public native void begin();
	public native void end();
	public native void commit();
	
	public native boolean setTexture(NGLTexture t, int idx);
	
	public native boolean setHighlightColorTransition(float transition);
	public native boolean setShiftTransition(float transition);
	public native boolean setBorderThickness(float thickness);
	public native boolean setAlpha(float alpha);
	public native boolean setIndex(float idx);
	public native boolean setTime(float time);
	
	/**
	 * The result is typed NObject, so a caller needing an NGLEffect must cast it.
	 */
	public native NObject shallowCopyConcatenatingDefines(NDictionary defines);
	public native int onResetContext();
	public native int onLostContext();
	
	public native int key();
}
