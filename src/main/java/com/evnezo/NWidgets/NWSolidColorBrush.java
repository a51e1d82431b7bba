/*
 * Single-colour brush created by the no-argument constructor or by static factories with or
 * without a colour. It redeclares NWBrush's native fill, opacity, serialization and colour
 * scaling, and adds colour access and a native copy.
 */
package com.evnezo.NWidgets;

import com.evnezo.NFoundation.NDictionary;
import com.evnezo.NFoundation.NMutableDictionary;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.NBitmapCanvas;
import com.evnezo.NGraphics.NColor;

public class NWSolidColorBrush extends NWBrush {
	public NWSolidColorBrush(final NObjectNonExistent noe) { super(noe); }
	public NWSolidColorBrush() { super((NObjectNonExistent)null); ctor0(); }

	public static native NWSolidColorBrush solidColorBrush();
	/**
	 * Factory taking the colour up front, equivalent in intent to calling setColor after
	 * solidColorBrush().
	 */
	public static native NWSolidColorBrush solidColorBrush(NColor color);

	public native void setColor(NColor color);
	public native NColor color();
	public native void serializeToDict(NMutableDictionary data);
	public native void deserializeFromDict(NDictionary data);
	public native void fillCanvas(NBitmapCanvas canvas);
	public native double opacity();
	public native void setOpacity(double opacity);
	/**
	 * Returns NObject, so cast to NWSolidColorBrush before calling brush methods.
	 */
	public native NObject copy();
	public native void scaleColor(float redScale, float greenScale, float blueScale);
	public native void scaleColorHSV(float hueScale, float satScale, float valueScale);
	private native void ctor0();
}
