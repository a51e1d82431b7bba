package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DSurfaceSeriesSettings extends Chart3DSolidSeriesSettings
{
	public Chart3DSurfaceSeriesSettings(NObjectNonExistent stub) { super(stub); }
	
	//	Creates new settings object initialized with default values
	//
	private native void ctor0();
	/**
	 * Two-step construction: super(null) first, then ctor0 creates the native settings.
	 * surfaceSeriesSettings() is the static alternative.
	 */
	public Chart3DSurfaceSeriesSettings()
	{
		super(null);
		ctor0();
	}
	
	//	Returns new settings for surface series with default values of all properties
	public static native Chart3DSurfaceSeriesSettings surfaceSeriesSettings();
	
	/**
	 * Turns fill gaps on or off; maxGapRadius below sets the radius it works within.
	 */
	public native void setFillGaps(boolean fillGaps);
	
	public native boolean fillGaps();
	
	// The radius of the fill gaps behavior.
	
	public native void setMaxGapRadius(long maxGapRadius);
	/**
	 * The radius is a long.
	 */
	public native long maxGapRadius();
}
