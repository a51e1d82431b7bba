/*
 * Decodes image bytes from NData into a given NBitmap and returns an int, through a static entry
 * point and an instance method with the same parameters.
 */
package com.evnezo.NGraphics;

import com.evnezo.NFoundation.NData;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class NImageDecoder extends NObject {

	public static native int decodeImage(NData data, NBitmap destination);
	
	public NImageDecoder(NObjectNonExistent dummy) {
		super(dummy);
	}
	
	public native int decodeImageInternal(NData data, NBitmap destination);
}
