/*
 * Sprite subclass that can be flagged for redraw, with Nonatomic setters for that flag and for the
 * content, GUI and font scales.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLLayer extends NGLSprite {

	public NGLLayer(NObjectNonExistent dummy) {
		super(dummy);
	}
	
	public native void setNeedsDisplay();
	
	public native boolean needsDisplayNonatomic();
	
	public native void setContentScaleNonatomic(float scale);
	public native void setGUIScaleNonatomic(float scale);
	public native void setFontScaleNonatomic(float scale);
	
	public native void setNeedsDisplayNonatomic();
}
