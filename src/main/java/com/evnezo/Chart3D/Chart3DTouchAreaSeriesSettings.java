/*
 * Settings for touch-area series, holding an areas-debug-mode flag and a background brush. It can
 * be built from a stub, from the touchAreaSeriesSettings factory, or by the no-argument
 * constructor, which passes null to Chart3DSeriesSettings and then calls native ctor0.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NWidgets.NWBrush;

public class Chart3DTouchAreaSeriesSettings extends Chart3DSeriesSettings
{
	public Chart3DTouchAreaSeriesSettings(NObjectNonExistent stub)
	{
		super(stub);
	}
	
	private native void ctor0();
	public Chart3DTouchAreaSeriesSettings()
	{
		super(null);
		ctor0();
	}
	
	public static native Chart3DTouchAreaSeriesSettings touchAreaSeriesSettings();
	public native void setAreasDebugMode(boolean debugMode);
	public native boolean areasDebugMode();

	public native void setBackground(NWBrush background);
	public native NWBrush background();
}
