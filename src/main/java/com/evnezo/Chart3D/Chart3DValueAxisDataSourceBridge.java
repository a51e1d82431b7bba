/*
 * Wraps a Java object and a target in an NObject: the constructor passes null to NObject and then
 * binds both through initWithJavaObjectAndTarget, and setObjectAndTarget can bind them again
 * later.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DValueAxisDataSourceBridge extends NObject {
	private native static void initIDs();
	private native void initWithJavaObjectAndTarget( final Object jobject, final Object target );

	public Chart3DValueAxisDataSourceBridge(Object jobject, Object target)
	{
		super((NObjectNonExistent)null);
		initWithJavaObjectAndTarget(jobject, target);
	}

	public native void setObjectAndTarget(Object jobject, Object target);
}
