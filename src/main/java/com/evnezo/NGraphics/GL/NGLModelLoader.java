/*
 * Static native loaders that turn raw NData into an NGLModel: a general load plus variants named
 * for 3DS, N3D and PLY data.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NData;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLModelLoader extends NObject {

	public static native NGLModel load(NData data);
	

	public NGLModelLoader(NObjectNonExistent dummy) {
		super(dummy);
	}
	
	public static native NGLModel load3DS(NData data);
	public static native NGLModel loadN3D(NData data);
	public static native NGLModel loadPLY(NData data);
}
