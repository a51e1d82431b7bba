/*
 * Wraps a native tooltip layer. All accessors and actions are native methods and the class
 * declares no fields, so property values live on the native side. Like the time-axis widget, it is
 * either created fresh through ctor0 or wraps an existing native object. Several properties also
 * have a Nonatomic variant, and the Java declarations of the two forms differ only in name.
 */
package com.evnezo.NWidgets;

import com.evnezo.NFoundation.NDictionary;
import com.evnezo.NFoundation.NMutableDictionary;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NSize;
import com.evnezo.NFoundation.NString;
import com.evnezo.NGraphics.GL.NGLLayer;
import com.evnezo.NGraphics.GL.NGLMargin;
import com.evnezo.NGraphics.NColor;
import com.evnezo.NGraphics.NFont;

public class NWTooltip extends NGLLayer {
	// constructors (native)
	public NWTooltip() {
		// Superclass construction with null must come first; only then can ctor0 build the native
		// instance.
		super((NObjectNonExistent)null);
		
		ctor0();
	}
	
	// wraps an existing native object without creating a new one
	public NWTooltip(NObjectNonExistent nonExistent) {
		// Wraps without calling ctor0, so no new native object is made.
		super(nonExistent);
	}
	
	private native void ctor0();
	
	// properties
	public native NObject anchor();
	public native void setAnchor(NObject value);
	public native int arrowOrientation();
	public native void setArrowOrientation(int value);
	/**
	 * The Nonatomic accessors are plain native declarations like the others, so any difference in
	 * behaviour lies in native code.
	 */
	public native int arrowOrientationNonatomic();
	public native void setArrowOrientationNonatomic(int value);
	public native NWBrush background();
	public native void setBackground(NWBrush value);
	public native NColor borderColor();
	public native void setBorderColor(NColor value);
	public native float borderRadius();
	public native void setBorderRadius(float value);
	public native float borderThickness();
	public native void setBorderThickness(float value);
	public native NSize contentSize();
	public native NSize contentSizeNonatomic();
	public native int defaultArrowOrientation();
	public native void setDefaultArrowOrientation(int value);
	public native int defaultArrowOrientationNonatomic();
	/**
	 * The getter and setter are named differently (delegateChartSettings and
	 * setChartSettingsDelegate), so searching for one name will not find the other.
	 */
	public native MWChartSettingsDelegate delegateChartSettings();
	public native void setChartSettingsDelegate(MWChartSettingsDelegate value);
	public native NFont font();
	public native void setFont(NFont value);
	public native NGLMargin margin();
	/**
	 * Margin and padding are set as four doubles in top, right, bottom, left order, but read back
	 * as NGLMargin objects.
	 */
	public native void setMarginDouble(double top, double right, double bottom, double left);
	public native NGLMargin marginNonatomic();
	public native float maxWidth();
	public native void setMaxWidth(float value);
	public native float opacity();
	public native void setOpacity(float value);
	public native NGLMargin padding();
	public native void setPaddingDouble(double top, double right, double bottom, double left);
	public native NString text();
	public native void setText(NString value);
	public native int textAlignment();
	public native void setTextAlignment(int value);
	public native NColor textColor();
	public native void setTextColor(NColor value);
	public native NString textNonatomic();
	public native void setTextNonatomic(NString value);
	public native int textWrapping();
	public native void setTextWrapping(int value);
	public native boolean visible();
	public native void setVisible(boolean value);
	
	// methods
	public native void redrawNonatomic();
	/**
	 * Unlike the no-argument contentSize, this overload takes the text to measure as its
	 * parameter.
	 */
	public native NSize contentSize(NString text);
	
	// NObject public methods
	public native void serializeToDict(NMutableDictionary dict);
	public native void deserializeFromDict(NDictionary dict);
	
}
