/*
 * Tiled sprite whose render step, given an NGLRenderInfo, is native; it has only the pass-through
 * constructor.
 */
package com.evnezo.NWidgets;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.GL.NGLRenderInfo;
import com.evnezo.NGraphics.GL.NGLTiledSprite;

public class NWTiledSprite extends NGLTiledSprite {
	public NWTiledSprite(final NObjectNonExistent noe) { super(noe); }
	public native void render(NGLRenderInfo renderInfo);
}
