/*
 * Native-backed chart series built on Chart3DSolidSeries, obtained from the no-argument
 * constructor or the static sequenceSeries factory, with isVerticalDimension overridden natively.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DSequenceSeries extends Chart3DSolidSeries
{
	public Chart3DSequenceSeries(NObjectNonExistent stub) { super(stub); }
	
	//	Creates new sequence series
	private native void ctor0();
	public Chart3DSequenceSeries()
	{
		super(null);
		ctor0();
	}
	
	@Override
	public native boolean isVerticalDimension();
	
	public static native Chart3DSequenceSeries sequenceSeries();
}
