/*
 * Represents a mark on a value axis as a Chart3DTooltip subclass whose members are all native. The
 * NObjectNonExistent constructor wraps what it is given. The no-argument constructor passes null
 * upward and then calls ctor0 to set the object up natively.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NString;
import com.evnezo.NGraphics.GL.NGLModel;
import com.evnezo.NGraphics.GL.NGLRenderInfo;

public class Chart3DValueAxisMark extends Chart3DTooltip {
	public Chart3DValueAxisMark(NObjectNonExistent x)
	{
		super(x);
	}

	public Chart3DValueAxisMark()
	{
		super((NObjectNonExistent)null);
		ctor0();
	}

	private native void ctor0();

	public native boolean drawIn3D();

	public native boolean hasCustomText();

	/**
	 * Both render and setText override Chart3DTooltip methods, so a mark held as a tooltip still
	 * runs these native versions.
	 */
	@Override
	public native void render(NGLRenderInfo info);

	public native void setAxis(Chart3DValueAxis axis);

	public native void setBorderWidth(float borderWidth);

	public native void setDrawIn3D(boolean drawIn3D);

	public native void setOuterTicks(boolean outerTicks);

	public native void setPixelScale(float scale);

	@Override
	public native void setText(NString text);

	public native void setTickModel(NGLModel tickModel);

	public native void setTickWidth(float tickWidth);

	public native void setTicksOffset(float ticksOffset);

	public native void setValue(double val);

	public native Chart3DAxisTick tick();

	public native void updateData(boolean fullUpdate);

	public native double value();
}
