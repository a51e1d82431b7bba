package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

/**
 * Adds only a factory; the rest of its behaviour comes from Chart3DLineSeriesSettings.
 */
public class Chart3DStepSeriesSettings extends Chart3DLineSeriesSettings
{
	public Chart3DStepSeriesSettings(NObjectNonExistent stub) { super(stub); }
	
	//	Returns new settings for step series with default values of all properties
	public static native Chart3DStepSeriesSettings stepSeriesSettings();
}
