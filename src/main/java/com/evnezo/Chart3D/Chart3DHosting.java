/*
 * Three flags for hosting on the SX, SY and SZ axes. They are given to the factory when created,
 * since no setters exist.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DHosting extends NObject {

  public Chart3DHosting(NObjectNonExistent nonExistent) {
    super(nonExistent);
  }
    public native boolean hostsOnSX();
    public native boolean hostsOnSY();
    public native boolean hostsOnSZ();

  public static native Chart3DHosting hosting(boolean hostsOnSX, boolean hostsOnSY, boolean hostsOnSZ);
}
