package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

/**
 * Adds only a factory; the rest of its behaviour comes from Chart3DLineSeries.
 */
public class Chart3DStepSeries extends Chart3DLineSeries
{
	public Chart3DStepSeries(NObjectNonExistent stub) { super(stub); }
	
	//	Returns new step series with default values of all properties
	public static native Chart3DStepSeries stepSeries();
}
