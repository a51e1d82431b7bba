package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DSolidSeriesSettings  extends Chart3DSeriesSettings
{	
	public Chart3DSolidSeriesSettings(NObjectNonExistent stub) { super(stub); }
	
	// Creates new settings object initialized with default values.
	//
	private native void ctor0();
	/**
	 * Two-step construction: super(null) first, then ctor0 creates the native settings object.
	 */
	public Chart3DSolidSeriesSettings()
	{
		super(null);
		ctor0();
	}
	
	/**
	 * Setter for fillRatio; the comment on the getter below explains the ratio.
	 */
	public native void setFillRatio(float fillRatio);
	//	A ratio used to calculate real width (or depth for horizontal charts) inside each slice
	public native float fillRatio();
}
