/*
 * Sprite subclass for interactive controls, all of it native: an enabled flag, tooltip text,
 * handlers for mouse, high-level and multitouch events, and press and release callbacks.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NString;

public class NGLControl extends NGLSprite {

	public NGLControl(NObjectNonExistent dummy) {
		super(dummy);
	}
	
	public native boolean enabled();
	public native void setEnabled(boolean flag);

	public native NString tooltipText();
	public native void setTooltipText(NString text);

	/**
	 * The Nonatomic variants sit beside the plain accessors for the same tooltip and enabled
	 * state.
	 */
	public native NString tooltipTextNonatomic();

	public native void handleMouseEvent(NGLMouseEvent e);
	public native void handleHiLevelEvent(NGLHiLevelEvent e);
	public native void handleMultiTouchEvent(NGLMultiTouchEvent e);
	
	public native void setEnabledNonatomic(boolean flag);
	
	/**
	 * Each callback takes a sender, the name of the event to perform and a sync mode flag.
	 */
	public native void pressedCB(Object sender, String eventToPerform, boolean syncMode);
	public native void releasedInsideCB(Object sender, String eventToPerform, boolean syncMode);
	public native void releasedOutsideCB(Object sender, String eventToPerform, boolean syncMode);
}
