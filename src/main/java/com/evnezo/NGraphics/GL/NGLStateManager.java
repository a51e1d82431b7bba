package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NIntSize;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

// DESC:
// - class is's responsible for OpenGL's actual graphics context
// - it delivers a unified way for all current and future graphics APIs
// - it calls API-dependent methods or wraps existing graphics API methods
// - application cooperates with this class
// - application doesn't call direct graphics API methods
// - application can detect current graphics API version
// - if context has been lost - "onLostContext" is called
// - "onResetContext" is called after the context is reset
// - shared instance is not used here, instead, work with NGLContext to access StateManager
public class NGLStateManager extends NObject {
	/**
	 * Instances come from stateManager(context), not from a shared instance.
	 */
	public NGLStateManager(NObjectNonExistent dontUse) {
		super(dontUse);
	}

	// DESC: Create state manager for the given context
	public static native NGLStateManager stateManager(NGLContext context);

	// DESC: Get back parent context
	public native NGLContext context();

	/**
	 * Lets the application find out which graphics API is active, since it does not call the API
	 * directly.
	 */
	public native int graphicsAPI();
	public native boolean isExtensionSupported(int nativeExtension);

	// DESC: Upload texture to GPU or add its reference for future actions
	public native void addTextureToPool(NGLTexture texture);
	/**
	 * Pool add and remove calls should be paired per object so the manager can track GPU
	 * resources.
	 */
	public native void addModelToPool(NGLModel model);
	public native void addEffectToPool(NGLEffect effect);
	public native void addFrameBufferToPool(NGLFrameBuffer frameBuffer);

	// DESC: Stop texture processing or download it from GPU
	public native void removeTextureFromPool(NGLTexture texture);
	public native void removeModelFromPool(NGLModel model);
	public native void removeEffectFromPool(NGLEffect effect);
	public native void removeFrameBufferFromPool(NGLFrameBuffer frameBuffer);

	// DESC: Completely clean all textures from GPU memory
	public native void cleanup();

	// DESC: Complete forget everything about state
	public native void invalidateState();

	// DESC: Context resereved, prepare for loosing context!
	public native void onLostContext();

	// DESC: Context loosed, try to resetup
	public native void onResetContext();

	// DESC: Creator object of NGLFrameBuffer
	public native boolean isFrameBufferSupported();
	/**
	 * Check isFrameBufferSupported before relying on this.
	 */
	public native NGLFrameBuffer createFrameBuffer();

	// DESC: Creat you NGLVertexBuffer object
	public native NGLVertexBuffer createVertexBuffer();

	// DESC: Create you NGLProgram object
	public native NGLProgram createProgram();

	// DESC: Create you NGLTexture object
	public native NGLTexture createTexture();

	// DESC: Before drawing call beginRendering() which starts state-changing mechanism
	public native int beginRendering();

	// DESC: Clear scene or call beginRendering(true)
	public native int beginRendering(boolean clear);
	/**
	 * The flag chooses which buffers to clear, with values set in native code.
	 */
	public native int clearBuffer(int bufferIndexFlag);

	// DESC: Color used when buffer is cleared
	public native void setClearColor(float r, float g, float b, float a);

	// DESC: Stencil test on or off
	public native int setStencilTest(boolean enabled);

	// DESC: "Stencil mask" is bitmask that decides on which bits can we write
	//       "Change function" can be e.g. replace ref with value in a masked fragment
	//       "Func" is function that accept or reject masked fragment e.g. based on this mask
	//       The "refFuncMask" is pair that holds reference which can be e.g. replaced based on a mask
	public native int setStencilMask(int mask);
	/**
	 * The three arguments give the action on stencil fail, on depth pass and when both tests pass.
	 */
	public native int setStencilChangeFunc(int stencilFail, int depthPass, int passed);
	/**
	 * The mask here applies to the comparison and is separate from setStencilMask.
	 */
	public native int setStencilCompareFunc(int func, int ref, int mask);
	public native int setStencilClearValue(int clear);

	// DESC: Depth test function and what to write to buffer
	public native int setDepthTest(boolean enabled);
	public native int setDepthMask(boolean enabled);

	// DESC: Bit-mask describing what color components we want to apply to scene
	public native int setBlend(int mask);
	/**
	 * Returns the current color mask set by setBlend.
	 */
	public native int blend();
	/**
	 * Source and destination factors are set apart for RGB and for alpha.
	 */
	public native int setBlendFunc(int srcRGB, int dstRGB, int srcA, int dstA);
	public native int setScissorTest(boolean enabled);
	public native int setCullFace(boolean enabled);
	public native int setPolygonOffset(boolean enabled);
	public native int setLineWidth(float width);

	/*
	 * ngl_viewport "x", nativeInt, "-", "x-pos relative to the previous framebuffer"
	 * ngl_viewport "y", nativeInt, "-", "y-pos relative to the previous framebuffer"
	 * ngl_viewport "v-width", nativeInt, "-", "relative to the previous framebuffer"
	 * ngl_viewport "v-height", nativeInt, "-", "relative to the previous framebuffer"
	 * ngl_viewport "apply-now", bool, "true", "applies the view to the current framebuffer"
	 */
	public native int setViewPort(int x, int y, int width, int height,  boolean applyNow);

	// DESC: Pushing some part of this state to stack
	public native void pushBlend();
	/**
	 * Each popBlend must match an earlier pushBlend.
	 */
	public native void popBlend();

	public native int setFrameBuffer(NGLFrameBuffer frameBuffer);
	/**
	 * Switches back from an offscreen framebuffer to the main one.
	 */
	public native int setMainFrameBuffer();
	public native NGLFrameBuffer currentFrameBuffer();

	// DESC: Front face winding order
	public native int setFrontFaceCCW(boolean ccw);

	// DESC: Is depth buffer writable?
	public native boolean depthMask();

	// DESC: Is depth testing enabled?
	public native boolean depthTest();

	// DESC: Is front face culling on counter clock wise order
	public native boolean frontFaceCCW();

	// DESC: Is back face culling enabled
	public native boolean cullFace();

	// DESC: Dynamic value test if SceneRenderer can draw a texture correctly
	public native NIntSize getMaxTextureSize();
	/**
	 * Together with getMaxTextureSize these are limits queried from the live context, so ask again
	 * after a context reset.
	 */
	public native NIntSize getMaxViewportSize();

	/**
	 * Shader limits, given as counts of uniform components.
	 */
	public native int getMaxVertexUniformComponents();
	public native int getMaxFragmentUniformComponents();
}
