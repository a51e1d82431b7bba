/*
 * Series of touch areas whose Cartesian-hosting, cell-calculation and vertical-dimension queries
 * are overridden natively; instances come from the touchAreaSeries factory.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DTouchAreaSeries extends Chart3DSeries
{	
	public Chart3DTouchAreaSeries(NObjectNonExistent stub)
	{
		super(stub);
	}
	
	public static native Chart3DTouchAreaSeries touchAreaSeries();
	
	@Override
	public native boolean hostsOnCartesianSystem();
	@Override
	public native boolean shouldCalculateCells();
	@Override
	public native boolean isVerticalDimension();
}
