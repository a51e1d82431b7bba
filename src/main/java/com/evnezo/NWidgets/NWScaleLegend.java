/*
 * Scroll legend that shows a brush scale. The NWBrushScale, marker size, boundary and middle-value
 * flags, continuous and descending modes, and a delegate bridge for entry text are all held
 * natively.
 */
package com.evnezo.NWidgets;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NSize;

public class NWScaleLegend extends NWScrollLegend {
	public NWScaleLegend(final NObjectNonExistent noe) { super(noe); }
	public NWScaleLegend() { super((NObjectNonExistent)null); ctor0(); }

	public native void setBrushScale(NWBrushScale scale);
	/**
	 * Takes an NWScaleLegendDelegateBridge rather than an NWScaleLegendDelegate, so a Java
	 * implementation reaches the legend through a bridge object.
	 */
	public native void setDelegate(NWScaleLegendDelegateBridge delegate);
	public native void setMarkerSize(NSize size);
	public native void setShowUpperBoundary(boolean val);
	public native void setShowLowerBoundary(boolean val);
	public native void setShowMiddleValues(boolean val);
	public native void setIsContinuous(boolean val);
	public native void setIsDescending(boolean val);
	public native NWScaleLegendDelegateBridge delegate();
	public native boolean showUpperBoundary();
	public native boolean showLowerBoundary();
	public native boolean showMiddleValues();
	public native boolean isContinuous();
	public native boolean isDescending();
	public native NSize markerSize();
	public native NWBrushScale brushScale();

	/**
	 * Native image refresh, declared alongside the native updateData override.
	 */
	public native void updateImages();
	@Override
	public native void updateData();
	private native void ctor0();
}
