/*
 * Rotate render tree that can draw a background brush. The brush and its visibility flag are
 * stored natively, and render, given an NGLRenderInfo, is also native.
 */
package com.evnezo.NWidgets;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.GL.NGLRenderInfo;
import com.evnezo.NGraphics.GL.NGLRotateRenderTree;

public class NWGradientRenderTree extends NGLRotateRenderTree {
	public NWGradientRenderTree(final NObjectNonExistent noe) { super(noe); }

	public native void setBackground(NWBrush brush);
	public native NWBrush background();
	public native void setBackgroundVisible(boolean visible);
	public native boolean backgroundVisible();
	public native void render(NGLRenderInfo renderInfo);
}
