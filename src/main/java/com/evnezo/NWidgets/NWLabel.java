/*
 * Text element positioned like any NWPlaced widget. Text, mask text, colour, font, alignment,
 * wrapping and a maximum width are stored natively. Alignment and wrapping are int codes.
 */
package com.evnezo.NWidgets;

import com.evnezo.NFoundation.NDictionary;
import com.evnezo.NFoundation.NMutableDictionary;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NSize;
import com.evnezo.NFoundation.NString;
import com.evnezo.NGraphics.NColor;
import com.evnezo.NGraphics.NFont;

public class NWLabel extends NWPlaced {
	public NWLabel(final NObjectNonExistent noe) { super(noe); }
	/**
	 * Passes null to the superclass chain first, then runs native ctor0 to set up this label.
	 */
	public NWLabel() { super((NObjectNonExistent)null); ctor0(); }


	public native void setTextAlignment(int align);
	public native void setTextWrapping(int wrap);
	public native void setText(NString text);
	public native void setTextColor(NColor color);
	public native void setFont(NFont font);
	public native int  textAlignment();
	public native int  textWrapping();
	public native NString text();
    public native NString maskText();
	public native void setMaskText(NString maskText);

	/**
	 * Maximum width is a float; the getter and setter pair reads and writes the same native value.
	 */
	public native float maxWidth();
	public native void setMaxWidth(float width);
	
	public native NColor textColor();
	public native NFont  font();

	public native void serializeToDict(NMutableDictionary data);
	public native void deserializeFromDict(NDictionary data);

	/**
	 * Overrides NWPlaced.contentSize; both versions are native, so the label's size is measured
	 * outside Java.
	 */
	@Override
	public native NSize contentSize();
	private native void ctor0();
}
