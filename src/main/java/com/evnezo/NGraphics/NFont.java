/*
 * Native font described by a name, size and style, with int constants for text alignment, line
 * break modes and styles. Fonts come from static factories: by name with an optional style and
 * force flag, by resizing an existing font, or as the system regular and bold fonts. Accessors
 * report metrics such as cap height, x height, descent and glyph size.
 */
package com.evnezo.NGraphics;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NSize;
import com.evnezo.NFoundation.NString;

public class NFont extends NObject {

	/**
	 * Alignment codes run from 0 to 3.
	 */
	public static final int NTextAlignmentLeft = 0;
	public static final int NTextAlignmentRight = 1;
	public static final int NTextAlignmentCenter = 2;
	public static final int NTextAlignmentJustify = 3;

	/**
	 * Line break codes run from 0, no breaking, to 7, across wrapping and truncation forms.
	 */
	public static final int NLineBreakModeNone = 0;
	public static final int NLineBreakModeCharWrap = 1;
	public static final int NLineBreakModeWordWrap = 2;
	public static final int NLineBreakModeTruncateHead = 3;
	public static final int NLineBreakModeTruncateTail = 4;
	public static final int NLineBreakModeTruncateMiddle = 5;
	public static final int NLineBreakModeTruncateCharWrap = 6;
	public static final int NLineBreakModeTruncateWordWrap = 7;

	/**
	 * Style codes 0 to 3, where StyleBoldItalic equals StyleBold plus StyleItalic, 1 + 2 = 3.
	 */
	public static final int StyleNormal = 0;
	public static final int StyleBold = 1;
	public static final int StyleItalic = 2;
	public static final int StyleBoldItalic = 3;

	public static native NFont fontWithName(NString s, float size, int style,
			boolean force);

	/**
	 * The shorter overloads drop force, and then style.
	 */
	public static native NFont fontWithName(NString s, float size, int style);

	public static native NFont fontWithName(NString s, float size);

	public static native NFont fontWithFont(NFont font, float newSize);

	public static native NFont systemBoldFontOfSize(float size);

	public static native NFont systemFontOfSize(float size);

	public NFont(NObjectNonExistent dummy) {
		super(dummy);
	}

	public native boolean isEqual(NObject b);

	public native long hash();

	public native NString name();

	public native void setName(NString newName);

	public native boolean isMonoSpaced();

	public native float size();

	public native int style();

	public native float capHeight();

	public native float xHeight();

	public native float descent();

	public native NSize glyphSize();

	public native NString systemFontName();

	public native NString systemBoldFontName();
}
