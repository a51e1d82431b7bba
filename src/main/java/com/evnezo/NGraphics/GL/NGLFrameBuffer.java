/*
 * Frame buffer created from a state manager with optional depth and stencil parts; setRenderTarget
 * attaches a texture and returns an int.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLFrameBuffer extends NGLPlatformObject {

	public static native NGLFrameBuffer frameBuffer(NGLStateManager sm, boolean hasDepth, boolean hasStencil);


	public NGLFrameBuffer(NObjectNonExistent dummy) {
		super(dummy);
	}
	
	public native int setRenderTarget(NGLTexture target);
	public native NGLTexture renderTarget();
}
