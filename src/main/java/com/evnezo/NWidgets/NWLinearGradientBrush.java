/*
 * Gradient brush laid out between a start point and an end point. It redeclares its parents'
 * native fill, serialization, colour scaling and copy methods. Instances come from the
 * pass-through constructor, the no-argument constructor, or two static factories.
 */
package com.evnezo.NWidgets;

import com.evnezo.NFoundation.NDictionary;
import com.evnezo.NFoundation.NMutableDictionary;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NPoint;
import com.evnezo.NGraphics.NBitmapCanvas;
import com.evnezo.NGraphics.NColor;

public class NWLinearGradientBrush extends NWGradientBrush {
	public NWLinearGradientBrush(final NObjectNonExistent noe) { super(noe); }
	public NWLinearGradientBrush() { super((NObjectNonExistent)null); ctor0(); }

	public static native NWLinearGradientBrush linearGradientBrush();
	/**
	 * Takes a start colour and an end colour, while the other factory takes none; how the colours
	 * become stops is decided natively.
	 */
	public static native NWLinearGradientBrush linearGradientBrush(NColor startColor, NColor endColor);

	/**
	 * Start and end are NPoint values; read them back with startPoint and endPoint.
	 */
	public native void setStartPoint(NPoint start);
	public native void setEndPoint(NPoint end);
	public native NPoint startPoint();
	public native NPoint endPoint();
	public native void serializeToDict(NMutableDictionary data);
	public native void deserializeFromDict(NDictionary data);
	public native void fillCanvas(NBitmapCanvas canvas);

	public native void scaleColor(float redScale, float greenScale, float blueScale);
	public native void scaleColorHSV(float hueScale, float satScale, float valueScale);
	/**
	 * Returns NObject, so cast the result to NWLinearGradientBrush before using brush methods on
	 * it.
	 */
	public native NObject copy();
	private native void ctor0();
}
