/*
 * Native color with red, green, blue and alpha channels that are read and set as ints. It can be
 * built from separate int channels, a packed int, floats or a hex string, and has clear, white and
 * black presets.
 */
package com.evnezo.NGraphics;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NString;

public class NColor extends NObject {
	
	public NColor(NObjectNonExistent dummy) {
		super(dummy);
	}
	
	public static native NColor colorWithRGBA(int r, int g, int b, int a);
	public static native NColor colorWithRGBAInt(int rgba);
	public static native NColor colorWithRGBAFloat(float r, float g, float b, float a);
	public static native NColor colorWithHexString(NString rgba);
	
	public static native NColor clearColor();
	public static native NColor whiteColor();
	public static native NColor blackColor();

	/**
	 * copy is typed NObject, so a cast is needed to use the result as an NColor.
	 */
	public native NObject copy();

	/**
	 * isEqual and hash are native and distinct from Java's equals and hashCode.
	 */
	public native boolean isEqual(NObject b);

	public native long hash();

	public native NString description();

	public native int color();

	public native int r();
	public native void setR(int r);

	public native int g();
	public native void setG(int g);

	public native int b();
	public native void setB(int b);

	public native int a();
	public native void setA(int a);
	
	public native NString hexValue();
}
