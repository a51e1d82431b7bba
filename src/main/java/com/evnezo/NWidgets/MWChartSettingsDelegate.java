/*
 * Declares the callbacks a chart-settings provider supplies: margin, frame, a right-to-left flag,
 * the render manager, a layout request and the no-data text.
 */
package com.evnezo.NWidgets;

import com.evnezo.NFoundation.NRect;
import com.evnezo.NFoundation.NString;
import com.evnezo.NGraphics.GL.NGLMargin;
import com.evnezo.NGraphics.GL.NGLRenderManager;

public interface MWChartSettingsDelegate {
	public NGLMargin chartSettingsMargin();
	public NRect     chartSettingsFrame();
	public boolean   chartSettingsUsingRightToLeft();
	public NGLRenderManager chartSettingsRenderManager();
	public void chartSettingsSetNeedsLayout();
	public NString  chartSettingsNoDataText();
}
