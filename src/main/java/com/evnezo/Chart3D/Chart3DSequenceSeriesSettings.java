package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DSequenceSeriesSettings extends Chart3DSolidSeriesSettings
{
	/**
	 * This class has no no-argument constructor; sequenceSeriesSettings() is its factory.
	 */
	public Chart3DSequenceSeriesSettings(NObjectNonExistent stub) { super(stub); }
	
	//	Returns new settings for sequence series with default values of all properties
	public static native Chart3DSequenceSeriesSettings sequenceSeriesSettings();
}
