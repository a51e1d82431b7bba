/*
 * Wraps a Java object and a target in a native object. The constructor passes null to NObject,
 * then calls initWithJavaObjectAndTarget, and setObjectAndTarget can replace the pair later.
 */
package com.evnezo.NWidgets;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class NWScaleLegendDelegateBridge extends NObject {
	private static native void initIDs();

	public NWScaleLegendDelegateBridge(final Object jobj, final Object jtarget) { super((NObjectNonExistent)null); initWithJavaObjectAndTarget(jobj,jtarget); }
	public native void setObjectAndTarget(Object jobj, Object jtarget);
	private native void initWithJavaObjectAndTarget(Object jobj, Object jtarget);

}
