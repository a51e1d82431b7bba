/*
 * A colour at a numeric offset, held natively, with getters, setters, copy and dictionary
 * serialization.
 */
package com.evnezo.NWidgets;

import com.evnezo.NFoundation.NDictionary;
import com.evnezo.NFoundation.NMutableDictionary;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.NColor;

public class NWGradientStop extends NObject {
	public NWGradientStop(final NObjectNonExistent noe) { super(noe); }
	public NWGradientStop() { super((NObjectNonExistent)null); ctor0(); }

	/**
	 * Builds a stop from colour and offset in one call, instead of the no-argument constructor
	 * followed by setColor and setOffset.
	 */
	public static native NWGradientStop gradientStop(NColor color, double offset);
	public native double offset();
	public native NColor color();
	public native void setOffset(double value);
	public native void setColor(NColor value);
	/**
	 * The copy comes back typed as NObject, so callers must cast it to NWGradientStop.
	 */
	public native NObject copy();
	public native void serializeToDict(NMutableDictionary data);
	public native void deserializeFromDict(NDictionary data);
	private native void ctor0();
}
