/*
 * Native holder for effect code with a uniforms dictionary and a readiness check; makeCompatible
 * takes the same NGLStateManager type that NGLEffect.link uses.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NDictionary;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLEffectCode extends NObject {

	public NGLEffectCode(NObjectNonExistent dummy) {
		super(dummy);
	}
	
	public native boolean makeCompatible(NGLStateManager sm);
	public native boolean isReady();
	
	public native NDictionary uniforms();
	public native void setUniforms(NDictionary dict);
}
