package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NIntSize;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.NBitmap;

// Object texture (?thread-safe)
public class NGLTexture extends NGLPlatformObject {
	/**
	 * Java peer of a native texture; create it with the static factories tied to a state manager.
	 */
	public NGLTexture(NObjectNonExistent dontUse) {
		super(dontUse);
	}

	public static native NGLTexture texture(NGLStateManager stateManager);

	/**
	 * imageFlag selects the filtering mode used when the texture is created.
	 */
	public static native NGLTexture textureWithFilteringMode(NGLStateManager stateManager, int imageFlag);

	// Returns nil if can't create typed image from bitmap
	public static native NGLTexture textureWithBitmap(NGLStateManager stateManager, NBitmap bitmap);
	public static native NGLTexture textureWithBitmapAndFilteringMode(NGLStateManager stateManager, NBitmap bitmap, int imageFlag);
	/**
	 * The internal format is the pixel storage format on the GPU.
	 */
	public static native NGLTexture textureWithInternalFormat(NGLStateManager stateManager, int internalFormat);
	public static native NGLTexture textureWithInternalFormatAndFilteringMode(NGLStateManager stateManager, int internalFormat, int imageFlag);

	// Cubic texture from six bitmaps
	public static native NGLTexture cubicTextureWithBitmaps(NGLStateManager stateManager, NBitmap positiveX, NBitmap negativeX, NBitmap positiveY,
																													NBitmap negativeY, NBitmap positiveZ, NBitmap negativeZ);

	// Texture size
	public native NIntSize size();

	// Set bitmap to texture. Bitmap is destroyed. Returns INFO_EFFECT_HAS_NATIVE_CODE, if texture doesn't support current bitmap.
	public native int setBitmap(NBitmap bitmap);

	// Set bitmaps to cubic texture.
	public native int setCubicBitmaps(NBitmap positiveX, NBitmap positiveY, NBitmap positiveZ, NBitmap negativeX, NBitmap negativeY, NBitmap negativeZ);

	// Set filtering mode.
	public native int setFilteringMode(int filteringMode);

	// What filtering is used?
	public native int filteringMode();

	// What format is used?
	public native int internalFormat();

	// Set internal format.
	public native int setInternalFormat(int internalFormat);

	// Is data in OpenGL?
	public native boolean hasContent();

	/**
	 * Reports whether the texture data is stored flipped, so callers can adjust coordinates.
	 */
	public native boolean isInvertedInternally();

	// Reload texture.
	public native int reload();
}
