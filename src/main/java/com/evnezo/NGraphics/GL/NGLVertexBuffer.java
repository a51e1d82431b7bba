package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;

// DESC:
// - Works directly with OpenGL VBO
// - Can't be compared and no unique properties are provided
// - Not NGLStateManager aware
// - Can use separate set of indices for rendering
// - The indices belongs to NGLModel
// - Can be used over all possible UI-threads
public class NGLVertexBuffer extends NGLPlatformObject {
	/**
	 * Peer of a native VBO wrapper; it has to rebuild itself on context loss and reset, as the
	 * overrides below show.
	 */
	public NGLVertexBuffer(NObjectNonExistent dontUse) {
		super(dontUse);
	}

	@Override
	public native int onLostContext();
	@Override
	public native int onResetContext();

	/**
	 * Links the buffer's attributes to the effect's inputs; call it before drawing.
	 */
	public native int connectToEffect(NGLEffect effect, int internalBuffer);
	public native int bind();
	public native int bindVertices();
	public native int bindIndices();

	public native int draw(int primitiveFlag);
	/**
	 * Without a count or offset the whole index set is drawn.
	 */
	public native int draw(int primitiveFlag, int indicesCount);
	public native int draw(int primitiveFlag, int indicesCount, int indicesOffset);
}
