/*
 * Solid-series variant with a native useBrushScaleForYValues flag and a native image override. It
 * is created either by the surfaceSeries factory or by the no-argument constructor, which passes
 * null up the chain before calling ctor0.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.NBitmap;

public class Chart3DSurfaceSeries extends Chart3DSolidSeries
{
	public Chart3DSurfaceSeries(NObjectNonExistent stub) { super(stub); }

	public native void setUseBrushScaleForYValues(boolean useBrushScaleForYValues);
	public native boolean useBrushScaleForYValues();
	
	@Override
	public native NBitmap image(float zoom);
	
	//	Creates new surface series
	private native void ctor0();
	public Chart3DSurfaceSeries()
	{
		super(null);
		ctor0();
	}
	
	public static native Chart3DSurfaceSeries surfaceSeries();
}
