/*
 * Wraps a Java object and a target for native code and is the type Chart3DTimeAxis.setDataSource
 * accepts; the constructor passes null to NObject before handing both references to
 * initWithJavaObjectAndTarget, and setObjectAndTarget takes the same pair afterwards.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObject;

public class Chart3DTimeAxisDataSourceBridge extends NObject
{
	private native void initWithJavaObjectAndTarget(Object javaObject, Object target);
	
	 public Chart3DTimeAxisDataSourceBridge(Object javaObject, Object target)
	{
		super(null);
		initWithJavaObjectAndTarget(javaObject, target);
	}
	
	public native void setObjectAndTarget(Object javaObject, Object target);
	private static native void initIDs();
}
