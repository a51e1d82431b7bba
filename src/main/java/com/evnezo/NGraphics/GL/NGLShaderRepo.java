package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NNumber;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

// DESC: Repository of effects selected by key
public class NGLShaderRepo extends NObject {
	public NGLShaderRepo(NObjectNonExistent dontUse) {
		super(dontUse);
	}
	/**
	 * Passes a null marker to the base and then lets ctor0 build the native object, so the repo is
	 * usable only after ctor0 returns.
	 */
	public NGLShaderRepo() {
		super((NObjectNonExistent) null);
		ctor0();
	}
	private native void ctor0();

	// DESC: Add the effect with its objectKey to the repo
	public native void addEffect(NGLEffect effect);

	// DESC: Find NGLEffect by its objectKey, NUL if not found
	public native NGLEffect effectForKey(NGLEffectKey key);
	/**
	 * Overloads look up the same effect by key object, NNumber or plain int.
	 */
	public native NGLEffect effectForKey(NNumber number);
	public native NGLEffect effectForKey(int key);
	public native void removeAllEffects();

}
