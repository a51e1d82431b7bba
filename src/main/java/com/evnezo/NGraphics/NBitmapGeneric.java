/*
 * NBitmap subclass that redeclares its parent's size and byte-count natives and adds copy, typed
 * NObject, so a caller must cast the result back to a bitmap type.
 */
package com.evnezo.NGraphics;

import com.evnezo.NFoundation.NIntSize;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class NBitmapGeneric extends NBitmap {

	public NBitmapGeneric(NObjectNonExistent dummy) {
		super(dummy);
	}
	
	public native NObject copy();
	
	public native NIntSize size();
	public native void setSize(NIntSize size);
	public native void setSizeAndBytesPerRow(NIntSize size, long newBytesPerPixel);
	
	public native long bytesPerPixel();
	public native long bytesPerRow();
	public native long allocatedSize();
}
