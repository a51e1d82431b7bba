/*
 * Funnel series extending the solid series with top and bottom radii stored as floats. Either the
 * no-argument constructor or the native factory gives a new instance.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DFunnelSeries extends Chart3DSolidSeries {

  public Chart3DFunnelSeries(NObjectNonExistent nonExistent) {
    super(nonExistent);
  }
  
  public Chart3DFunnelSeries() {
    super(null);
    ctor0();
  }
  private native void ctor0();

  public native float bottomRadius();
  public native void setBottomRadius(float bottomRadius);

  public native float topRadius();
  public native void setTopRadius(float topRadius);

  public static native Chart3DFunnelSeries funnelSeries();
}
