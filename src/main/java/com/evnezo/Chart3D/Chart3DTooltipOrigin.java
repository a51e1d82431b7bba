/*
 * Projection-origin subclass returned by Chart3DTooltip.projectionOrigin, adding native
 * wheel-angle and wheel-mode queries and an int position-locking setter.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.GL.NGLProjectionOrigin;

public class Chart3DTooltipOrigin  extends NGLProjectionOrigin
{
	public Chart3DTooltipOrigin(NObjectNonExistent stub) { super(stub); }

	public native float wheelAngleNonatomic();
	public native boolean isInWheelModeNonatomic();
 	public native void setPositionLocking(int positionLocking);
}
