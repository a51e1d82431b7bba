package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NWidgets.NWBrush;

/**
 * Adds a fill brush and a border brush with a thickness to Chart3DSeries.
 */
public class Chart3DSolidSeries extends Chart3DSeries 
{
	public Chart3DSolidSeries(NObjectNonExistent stub) { super(stub); }
	
	public native float borderThickness();
 	// Sets thickness (in pixels) of series border, if border line is drawn
	
 	public native void setBorderThickness(float borderThickness);
 	// Brush used to draw contents of fill (inside border)
	public native NWBrush brush();
	
	public native void setBrush(NWBrush brush);
	
	/**
	 * The border brush is stored apart from the fill brush returned by brush().
	 */
	public native NWBrush borderBrush();
	
	public native void setBorderBrush(NWBrush borderBrush);
}
