/*
 * Maps numeric values to brushes and colours through a native scale. The scale is built from a
 * values array and a brushes array, and has an optional gradient mode with a sharpness setting.
 */
package com.evnezo.NWidgets;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NNumber;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.NColor;

public class NWBrushScale extends NObject {
	public NWBrushScale(final NObjectNonExistent noe) { super(noe); }
	/**
	 * Passes null as the NObjectNonExistent to NObject first, and only after that superclass
	 * constructor returns does it call native ctor0 with both arrays.
	 */
	public NWBrushScale(final NArray values, final NArray brushes) { super((NObjectNonExistent)null); ctor0(values,brushes); }

	/**
	 * Static factory taking the same two arrays as the public constructor.
	 */
	public static native NWBrushScale brushScale(NArray values, NArray brushes);
	public native void setGradientSharpness(float sharpness);
	public native void setIsGradient(boolean gradient);
	public native NWBrush brushForValue(double value);
	/**
	 * Overload taking a boxed NNumber instead of a primitive double.
	 */
	public native NWBrush brushForValue(NNumber value);
	public native NColor colorForValueDroid(double value);
	public native NColor colorForValueNoTransition(double value);
	public native NArray values();
	public native NArray brushes();
	public native float gradientSharpness();
	public native boolean isGradient();
	private native void ctor0(NArray values, NArray brushes);
}
