/*
 * Declares native bindings for a sprite with a redraw flag set through setNeedsDisplay, a
 * background color, and an overridden main-thread tick.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.NColor;

public class NGLView extends NGLSprite {
	public NGLView(NObjectNonExistent dontUse) {
		super(dontUse);
	}
	public native void setNeedsDisplay();
	public native boolean needsDisplay();
	public native void setBackgroundColor(NColor backgroundColor);
	public native NColor backgroundColor();

	@Override
	public native void mainThreadTick();
}
