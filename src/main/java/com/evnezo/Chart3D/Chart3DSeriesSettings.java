/*
 * Base settings class for chart series, built either from an NObjectNonExistent stub or through
 * the no-argument constructor, which passes null to NObject and then calls native ctor0. It adds
 * an isRudimentEnabled flag and a native isEqual override.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DSeriesSettings extends NObject
{	
	public Chart3DSeriesSettings(NObjectNonExistent stub) { super(stub); }
	
	 private native void ctor0();
	public Chart3DSeriesSettings()
	{
		super(null);
		ctor0();
	}
	public native void setIsRudimentEnabled(boolean isRudimentEnabled);
	public native boolean isRudimentEnabled();
	
	//	YES is returned if all properties are equal
	@Override
	public native boolean isEqual(NObject settings);
}
