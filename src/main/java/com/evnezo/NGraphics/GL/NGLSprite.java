/*
 * Declares native bindings for a textured sprite: alpha, hit testing for touch, mouse and
 * high-level events, frame and bounds, size limits, and alpha animation. Many properties come as a
 * plain and a Nonatomic pair. The Java class holds no fields, so every call goes to native code.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NIntSize;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NPoint;
import com.evnezo.NFoundation.NRect;
import com.evnezo.NFoundation.NSize;
import com.evnezo.NGraphics.NBitmap;

public class NGLSprite extends NGLTexturedObject {
	public NGLSprite(NObjectNonExistent dontUse) {
		super(dontUse);
	}
	public native void setAlphaForFamily(float alpha);
	public native float alpha();
	public native float alphaNonatomic();
	public native void setAlpha(float alpha);
	public native void setAlphaNonatomic(float alpha);
	@Override
	public native void render(NGLRenderInfo renderer);
	@Override
	public native boolean hitWithTouch(NGLTouch touch);
	@Override
	public native boolean hitWithMouseEvent(NGLMouseEvent event);
	@Override
	public native boolean hitWithHiLevelEvent(NGLHiLevelEvent event);
	public native NRect frame();
	public native NRect frameNonatomic();
	public native NRect bounds();
	public native NRect boundsNonatomic();
	public native NSize minSize();
	public native NSize maxSize();
	public native NIntSize physicalBitmapSize();
	/**
	 * Takes both a start and an end alpha, while setAlphaAnimated takes only the target value;
	 * both take a duration and a delay.
	 */
	public native void animateAlpha(float fromAlpha, float toAlpha, float duration, float delay);
	public native void setAlphaAnimated(float alpha, float duration, float delay);
	public native void setAlphaAnimatedForFamily(float alpha, float duration, float delay);
	public native NPoint convertPointToSprite(NPoint point, NGLSprite sprite);
	/**
	 * Overrides the textured-object setter, so setting a bitmap on a sprite goes to this binding
	 * instead of the inherited one.
	 */
	@Override
	public native void setBitmapNonatomic(NBitmap bitmap);
	public native void setHitMask(NBitmap hitMask);
	public native NBitmap hitMask();
}
