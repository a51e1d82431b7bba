/*
 * Declares native bindings for a layer that shows text. It covers the string, font, text and
 * background colors, a background bitmap, antialiasing, alignment and line-break mode. It also has
 * queries for text size, text rect and the scaled font. Most properties come as a plain and a
 * Nonatomic accessor, though not every property has both getters. The Java class has no fields, so
 * all state is held natively.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NRect;
import com.evnezo.NFoundation.NSize;
import com.evnezo.NFoundation.NString;
import com.evnezo.NGraphics.NBitmap;
import com.evnezo.NGraphics.NColor;
import com.evnezo.NGraphics.NFont;

public class NGLTextLabel extends NGLLayer {
	public NGLTextLabel(NObjectNonExistent dontUse) {
		super(dontUse);
	}

	public native void setText(NString text);
	public native void setTextNonatomic(NString text);
	public native NString text();
	public native NString textNonatomic();

	public native void setFont(NFont font);
	public native void setFontNonatomic(NFont font);
	public native NFont font();

	public native void setTextColor(NColor textColor);
	public native void setTextColorNonatomic(NColor textColor);
	public native NColor textColor();
	public native NColor textColorNonatomic();

	public native void setTextAntialiasing(boolean flag);
	public native void setTextAntialiasingNonatomic(boolean flag);
	public native boolean textAntialiasing();
	public native boolean textAntialiasingNonatomic();

	public native void setBackgroundColor(NColor backgroundColor);
	public native void setBackgroundColorNonatomic(NColor backgroundColor);
	public native NColor backgroundColor();

	public native void setBackgroundBitmapNonatomic(NBitmap backgroundBitmap);
	public native void setBackgroundBitmap(NBitmap backgroundBitmap);
	public native NBitmap backgroundBitmap();

	/**
	 * Alignment and line-break mode are plain ints, and this class declares no constants for their
	 * values.
	 */
	public native void setAlignmentNonatomic(int alignment);
	public native void setAlignment(int alignment);
	public native int alignment();

	public native void setLineBreakModeNonatomic(int lineBreakMode);
	public native void setLineBreakMode(int lineBreakMode);
	public native int lineBreakMode();
	public native int lineBreakModeNonatomic();

	public native NSize sizeOfText();
	public native NSize sizeOfTextNonatomic();

	public native NRect textRect();
	public native NFont scaledFontNonatomic();

	public native void setSizeToFit();

	/**
	 * Both scale setters override inherited layer methods, so content-scale and font-scale changes
	 * on a label go to these bindings.
	 */
	@Override
	public native void setContentScaleNonatomic(float scale);
	@Override
	public native void setFontScaleNonatomic(float scale);
}
