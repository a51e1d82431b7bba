/*
 * Extends the sprite with a double bitmap scale, a tessellation factor, and grid and tile size
 * queries. It also declares its own native render, filtering-mode and bitmap setters that override
 * the inherited ones.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NIntSize;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.NBitmap;

public class NGLTiledSprite extends NGLSprite {
	public NGLTiledSprite(NObjectNonExistent dontUse) {
		super(dontUse);
	}

	public native double bitmapScale();
	public native double bitmapScaleNonatomic();
	public native void setBitmapScale(double bitmapScale);
	public native void setBitmapScaleNonatomic(double bitmapScale);

	@Override
	public native void setTextureFilteringModeNonatomic(int textureFilteringMode);

	/**
	 * The tessellation factor is an int with no Nonatomic variant, unlike the bitmap scale above
	 * it.
	 */
	public native void setTesselationFactor(int tesselationFactor);
	public native int tesselationFactor();

	@Override
	public native void setBitmapNonatomic(NBitmap bitmap);

	public native NIntSize gridSizeNonatomic();
	public native NIntSize gridSize();

	public native NIntSize tileSize();

	@Override
	public native void render(NGLRenderInfo renderer);
}
