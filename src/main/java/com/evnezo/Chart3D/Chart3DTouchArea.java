/*
 * Chart point carrying a rectangular NRect area, created through the touchArea factory and read or
 * replaced through area and setArea.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NRect;

public class Chart3DTouchArea extends Chart3DPoint
{
	public Chart3DTouchArea(NObjectNonExistent stub) { super(stub); }
	
	public static native Chart3DTouchArea touchArea(NRect area);
	
	public native NRect area();
	public native void setArea(NRect area);
}
