/*
 * Binds a font to the Android platform, with all of its behavior in JNI native methods. create
 * takes the same name, size, style and force arguments as the four-argument NFont.fontWithName.
 * The no-argument constructor builds the object through the superclass with null and then runs
 * ctor0.
 */
package com.evnezo.NGraphics.Android;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NString;
import com.evnezo.NGraphics.NFont;

public class NFontAndroid extends NFont {

	public native int create(NString name, float size, int style, boolean force);

	public native Object getPaint();
	

	public NFontAndroid(NObjectNonExistent dummy) {
		super(dummy);
	}
	
	public NFontAndroid() {
		super(null);
		// Java requires the super call to come first, so native setup through ctor0 runs only
		// after the superclass has built the object.
		ctor0();
	}
	
	private native void ctor0();
	
	public native float capHeight();
	public native float descent();
	public native float xHeight();
	public native NString systemFontName();
	public native NString systemBoldFontName();

	public final static String Default = "DEFAULT";
	public final static String DefaultBold = "DEFAULT_BOLD";
	public final static String Monospace = "MONOSPACE";
	public final static String SansSerif = "SANS_SERIF";
	public final static String Serif = "SERIF";
}
