/*
 * Holds a Java object and a target inside a native peer. The constructor passes both to native
 * initialisation, and setObjectAndTarget replaces the pair later.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObject;

public class Chart3DCrosshairDelegateBridge extends NObject {
  
  private static native void initIDs();
  private native void initWithJavaObjectAndTarget(Object javaObject, Object target);
  public native void setObjectAndTarget(Object javaObject, Object target);  
  
  public Chart3DCrosshairDelegateBridge(Object javaObject, Object target) {
    super(null);
    
    initWithJavaObjectAndTarget(javaObject, target);
  }
}
