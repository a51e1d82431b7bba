/*
 * Native 3D model identified by an integer key, reporting vertex and index counts and array
 * lengths. It has a precision setting, reload, linking to a state manager, and context loss and
 * reset hooks like NGLEffect.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLModel extends NObject {

	public NGLModel(NObjectNonExistent dummy) {
		super(dummy);
	}
	
	/**
	 * The result is typed NObject and must be cast to be used as a model.
	 */
	public native NObject copyWithModifier(NObject m);
	public native void cleanup();
	public native void setPrecision(float precision);
	public native float precision();
	public native int key();
	public native int reload();
	
	public native int vertexCount();
	public native int indexCount();
	public native int vertexArrayLength();
	public native int indexArrayLength();
	
	public native boolean link(NGLStateManager stateManager);

	public native int onResetContext();
	public native int onLostContext();
}
