/*
 * Tooltip for 3D charts built on NWTooltip, returning a Chart3DTooltipOrigin as its projection
 * origin and adding native vertical alignment, an always-inside-plot-area flag and visibility
 * setters.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NWidgets.NWTooltip;

public class Chart3DTooltip extends NWTooltip
{
	public Chart3DTooltip(NObjectNonExistent stub) { super(stub); }
	public native Chart3DTooltipOrigin projectionOrigin();
	
	private native void ctor0();
	/**
	 * Passes null to NWTooltip, then calls native ctor0; the stub constructor forwards its
	 * argument and never calls ctor0.
	 */
	public Chart3DTooltip()
	{
		super(null);
		ctor0();
	}
	
	public native int verticalAlignment();
	public native void setVerticalAlignment(int aligment);
	
	@Override
	public native void setNeedsDisplay();
	@Override
	public native void setVisibleNonatomic(boolean isVisible);
	/**
	 * Unlike the two setVisible overrides, this variant adds a duration and is not an override.
	 */
	public native void setVisibleAnimated(boolean isVisible, float duration);
	@Override
	public native void setVisible(boolean isVisible);
	
	public native boolean alwaysInsidePlotArea();
	public native void setAlwaysInsidePlotArea(boolean alwaysInsidePlotArea);
}
