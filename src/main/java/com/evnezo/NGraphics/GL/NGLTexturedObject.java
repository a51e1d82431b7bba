/*
 * Declares native bindings for a poly object that draws a texture: its filtering mode, its source
 * bitmap and that bitmap's size, or a texture set directly. Each property has a Nonatomic and a
 * plain variant.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NIntSize;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.NBitmap;

public class NGLTexturedObject extends NGLPolyObject {
	public NGLTexturedObject(NObjectNonExistent dontUse) {
		super(dontUse);
	}
	public native void setTextureFilteringModeNonatomic(int textureFilteringMode);
	public native void setTextureFilteringMode(int textureFilteringMode);
	public native int textureFilteringModeNonatomic();
	public native int textureFilteringMode();

	public native void setBitmapNonatomic(NBitmap bitmap);
	public native void setBitmap(NBitmap bitmap);
	public native NBitmap bitmapNonatomic();
	public native NBitmap bitmap();
	public native NIntSize bitmapSizeNonatomic();
	public native NIntSize bitmapSize();

	/**
	 * The texture setters have no matching getters here; only the bitmap can be read back.
	 */
	public native void setTextureNonatomic(NGLTexture texture);
	public native void setTexture(NGLTexture texture);

}
