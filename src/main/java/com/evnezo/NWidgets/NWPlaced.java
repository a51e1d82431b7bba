/*
 * Base for placed chart widgets built on NGLView. It holds margin and padding, an essential flag,
 * opacity, a background brush with border colour, radius and thickness, a chart-settings delegate,
 * content size, visibility and dictionary serialization, all through native methods. It also
 * defines int codes for legend orientation, marker shape and block alignment. NWLabel and
 * NWScrollLegend extend it, and NWCaption and NWScaleLegend build on those.
 */
package com.evnezo.NWidgets;

import com.evnezo.NFoundation.NDictionary;
import com.evnezo.NFoundation.NMutableDictionary;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NSize;
import com.evnezo.NGraphics.GL.NGLMargin;
import com.evnezo.NGraphics.GL.NGLView;
import com.evnezo.NGraphics.NColor;

public class NWPlaced extends NGLView {
	/**
	 * Orientation codes run from 0 to 3: Fixed is 0, followed by three Free variants.
	 */
	public static final int NWLegendOrientationFixed = 0;
	public static final int NWLegendOrientationFreeHorizontal = 1;
	public static final int NWLegendOrientationFreeVertical = 2;
	public static final int NWLegendOrientationFreeFloat = 3;

	/**
	 * Marker shape codes run from 0 to 5; a zero value means Circle, not None, which is 1.
	 */
	public static final int NWLegendMarkerShapeCircle = 0;
	public static final int NWLegendMarkerShapeNone = 1;
	public static final int NWLegendMarkerShapeRectangle = 2;
	public static final int NWLegendMarkerShapeRhombus = 3;
	public static final int NWLegendMarkerShapeTriangleDown = 4;
	public static final int NWLegendMarkerShapeTriangleUp = 5;

	/**
	 * Codes 0 to 8 form a 3x3 grid read row by row from top-left, so 4 is CenterCenter; codes 9 to
	 * 12 name single edges: Left, Right, Bottom, Top.
	 */
	public static final int NWLegendBlockAlignmentTopLeft = 0;
	public static final int NWLegendBlockAlignmentTopCenter = 1;
	public static final int NWLegendBlockAlignmentTopRight = 2;
	public static final int NWLegendBlockAlignmentCenterLeft = 3;
	public static final int NWLegendBlockAlignmentCenterCenter = 4;
	public static final int NWLegendBlockAlignmentCenterRight = 5;
	public static final int NWLegendBlockAlignmentBottomLeft = 6;
	public static final int NWLegendBlockAlignmentBottomCenter = 7;
	public static final int NWLegendBlockAlignmentBottomRight = 8;
	public static final int NWLegendBlockAlignmentLeft = 9;
	public static final int NWLegendBlockAlignmentRight = 10;
	public static final int NWLegendBlockAlignmentBottom = 11;
	public static final int NWLegendBlockAlignmentTop = 12;

	public NWPlaced(final NObjectNonExistent noe) { super(noe); }
	/**
	 * Passes null to NGLView first, then calls native ctor0, so native setup runs after the
	 * superclass constructors.
	 */
	public NWPlaced() { super((NObjectNonExistent)null); ctor0(); }

	/**
	 * Arguments go in top, right, bottom, left order; margin() returns the stored value as an
	 * NGLMargin.
	 */
	public native void setMarginDouble(double top, double right, double bottom, double left);
	public native void setPaddingDouble(double top, double right, double bottom, double left);
	public native NGLMargin margin();
	public native NGLMargin padding();

	public native boolean isEssential();
	public native void setIsEssential(boolean essential);

	/**
	 * Widget opacity is a float, separate from the double opacity of the background brush.
	 */
	public native float opacity();
	public native void setOpacity(float opacity);

	/**
	 * Stores the delegate natively and reads it back with delegateChartSettings; NWScrollLegend
	 * redeclares this setter.
	 */
	public native void setChartSettingsDelegate(MWChartSettingsDelegate delegate);
	public native MWChartSettingsDelegate delegateChartSettings();

	public native NSize contentSize();

	public native NWBrush background();
	public native NColor  borderColor();
	public native float   borderRadius();
	public native float   borderThickness();

	public native void setBackground(NWBrush brush);
	public native void setBorderColor(NColor color);
	public native void setBorderRadius(float radius);
	public native void setBorderThickness(float thickness);

	public native void serializeToDict(NMutableDictionary data);
	public native void deserializeFromDict(NDictionary data);

	@Override
	public native void setVisible(boolean visible);
	/**
	 * NWScaleLegend overrides this with its own native updateData.
	 */
	public native void updateData();
	private native void ctor0();
}
