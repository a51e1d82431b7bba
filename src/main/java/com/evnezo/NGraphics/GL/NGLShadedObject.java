/*
 * Declares native bindings for two effects on a scene object, a normal one and a selection one,
 * each settable as an effect object or as an int key.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLShadedObject extends NGLSceneObject {
	/**
	 * Only forwards the marker argument to the superclass; no Java-side state is set.
	 */
	public NGLShadedObject(NObjectNonExistent dontUse) {
		super(dontUse);
	}

	public native void setEffect(NGLEffect picture);
	public native void setEffectNonatomic(NGLEffect picture);
	public native NGLEffect effectNonatomic();

	public native void setSelectionEffect(NGLEffect picture);
	public native void setSelectionEffectNonatomic(NGLEffect picture);
	public native NGLEffect selectionEffectNonatomic();

	public native void setEffectKey(int pictureKey);
	public native void setSelectionEffectKey(int pictureKey);
	public native int effectKey();
	public native int selectionEffectKey();
}
