/*
 * Brush holding an array of gradient stops, set and read natively. It redeclares NWBrush's native
 * serialize and deserialize methods and offers only the pass-through constructor.
 */
package com.evnezo.NWidgets;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NDictionary;
import com.evnezo.NFoundation.NMutableDictionary;
import com.evnezo.NFoundation.NObjectNonExistent;

public class NWGradientBrush extends NWBrush {
	public NWGradientBrush(final NObjectNonExistent noe) {	super(noe); }

	public native void setGradientStops(NArray stops);
	public native NArray gradientStops();
	public native void serializeToDict(NMutableDictionary data);
	public native void deserializeFromDict(NDictionary data);
}
