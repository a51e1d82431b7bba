/*
 * Native-backed chart object for a line with a color, a float position and a float thickness,
 * created through the staticLine factory.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NRect;
import com.evnezo.NGraphics.NColor;

public class Chart3DStaticLine extends Chart3DObject
{
	public Chart3DStaticLine(NObjectNonExistent stub) { super(stub); }
	
	public static native Chart3DStaticLine staticLine();
	
	public native NColor color();
	public native void setColor(NColor c);

	public native void layout();
	/**
	 * Both this and nearestPointIndicesDroid work per Chart3DSeries; this one also takes an
	 * animatedFormState flag, while the other returns its answer as an NRect.
	 */
	public native Chart3DPointState underlyingPointState(Chart3DSeries series, boolean animatedFormState);
	public native NRect nearestPointIndicesDroid(Chart3DSeries series);
	
	public native void setPosition(float position);
	public native float position();
	
	public native void setThickness(float thickness);
	public native float thickness();
}
