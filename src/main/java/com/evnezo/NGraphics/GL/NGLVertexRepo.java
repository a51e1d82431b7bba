package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NNumber;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

// DESC: Load and release models here. Select models by key from all supported kinds.
public class NGLVertexRepo extends NObject {
	public NGLVertexRepo(NObjectNonExistent dontUse) {
		super(dontUse);
	}

	/**
	 * Passes a null marker to the base and then lets ctor0 build the native object.
	 */
	public NGLVertexRepo() {
		super((NObjectNonExistent) null);
		ctor0();
	}
	private native void ctor0();

	// DESC: Add the Model with its objectKey to the repo
	public native void addModel(NGLModel model);

	// DESC: Find NGLModel by its objectKey, NUL if not found
	public native NGLModel modelForKey(NGLModelKey key);
	/**
	 * Overloads look up the same model by key object, NNumber or plain int.
	 */
	public native NGLModel modelForKey(NNumber number);
	public native NGLModel modelForKey(int key);

	public native void removeAllModels();
}
