/*
 * Java face of a native brush, with every operation implemented natively. It covers dictionary
 * serialization, filling a bitmap canvas, shading model, opacity, and colour scaling in RGB or
 * HSV. Solid, gradient and texture brushes subclass it.
 */
package com.evnezo.NWidgets;

import com.evnezo.NFoundation.NDictionary;
import com.evnezo.NFoundation.NMutableDictionary;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.NBitmapCanvas;

public class NWBrush extends NObject {
	/**
	 * Only forwards the argument to NObject; unlike its subclasses, NWBrush declares no
	 * no-argument constructor.
	 */
	public NWBrush(final NObjectNonExistent noe) {	
		super(noe);
	}

	public native void serializeToDict(NMutableDictionary dict);
	public native void deserializeFromDict(NDictionary dict);
	public native void fillCanvas(NBitmapCanvas canvas);
	public native int shadingModel();
	/**
	 * Opacity here is a double, while NWPlaced keeps its own float opacity as a separate property.
	 */
	public native double opacity();
	public native void setOpacity(double opacity);
	public native void scaleColor(float redScale, float greenScale, float blueScale);
	public native void scaleColorHSV(float hueScale, float satScale, float valueScale);
	public native void setShadingModel(int model);
}
