/*
 * Brush backed by an NBitmap, with a background colour and an int position code, all stored
 * natively. It redeclares fill, serialization and colour scaling from NWBrush.
 */
package com.evnezo.NWidgets;

import com.evnezo.NFoundation.NDictionary;
import com.evnezo.NFoundation.NMutableDictionary;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.NBitmap;
import com.evnezo.NGraphics.NBitmapCanvas;
import com.evnezo.NGraphics.NColor;

public class NWTextureBrush extends NWBrush {
	public NWTextureBrush(final NObjectNonExistent noe) { super(noe); }
	/**
	 * Passes null to NWBrush, then runs native ctor0 to create the texture brush.
	 */
	public NWTextureBrush() { super((NObjectNonExistent)null); ctor0(); }
	public static native NWTextureBrush textureBrush();
	public static native NWTextureBrush textureBrush(NBitmap bitmap);
	/**
	 * Sets bitmap, background colour and position in one call; position uses the same int code
	 * that position() returns.
	 */
	public static native NWTextureBrush textureBrush(NBitmap bitmap, NColor backgroundColor, int position);

	public native void setBitmap(NBitmap bitmap);
	public native NBitmap bitmap();
	public native void setBackgroundColor(NColor color);
	public native NColor backgroundColor();
	/**
	 * Position is a plain int code interpreted natively; read it back with position().
	 */
	public native void setPosition(int value);
	public native int  position();
	public native void serializeToDict(NMutableDictionary data);
	public native void deserializeFromDict(NDictionary data);
	/**
	 * Native canvas fill, overriding the NWBrush method of the same signature.
	 */
	public native void fillCanvas(NBitmapCanvas canvas);
	public native void scaleColor(float redScale, float greenScale, float blueScale);
	public native void scaleColorHSV(float hueScale, float satScale, float valueScale);
	private native void ctor0();
}
