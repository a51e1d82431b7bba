/*
 * Native bitmap with a pixel format, a size, bytes per pixel and per row, an allocated size and
 * raw pixel data as NData. It is created either from an int format or by wrapping a platform
 * bitmap object, and exposes lock and unlock.
 */
package com.evnezo.NGraphics;

import com.evnezo.NFoundation.NData;
import com.evnezo.NFoundation.NIntSize;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NString;

public class NBitmap extends NObject {

	public static native NBitmap bitmapWithFormat(int format);

	/**
	 * The parameter is typed Object, so the compiler does not check what kind of bitmap object is
	 * passed.
	 */
	public static native NBitmap makeGeneric(Object jbitmap);


	public NBitmap(NObjectNonExistent dummy) {
		super(dummy);
	}
	
	public native NString description();
	
	public native void lock();
	public native void unlock();
	
	public native NIntSize size();
	public native void setSize(NIntSize size);
	/**
	 * Sets the size and a byte count together through one native call.
	 */
	public native void setSizeAndBytesPerRow(NIntSize size, long newBytesPerPixel);
	
	public native Object jBitmap();
	
	public native int format();
	
	public native boolean isInverted();

	public native long bytesPerPixel();
	public native long bytesPerRow();
	public native long allocatedSize();

	public native NData pixelData();
	
	/**
	 * Pixel format codes numbered 0 to 5, with FormatInvalid last at 5.
	 */
	public final static int FormatRGBA32 = 0; 
	public final static int FormatRGB555 = 1; 
	public final static int FormatBGRA32 = 2;
	public final static int FormatRGB565 = 3;
	public final static int FormatYV12 = 4; 
	public final static int FormatInvalid = 5;
}
