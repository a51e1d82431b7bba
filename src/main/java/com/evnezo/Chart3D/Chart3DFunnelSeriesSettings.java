/*
 * Funnel series settings that extend the general series settings directly, not the solid ones.
 * They hold a smoothing switch, a long resolution and a float gap sum natively.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DFunnelSeriesSettings extends Chart3DSeriesSettings {

  public Chart3DFunnelSeriesSettings(NObjectNonExistent nonExistent) {
    super(nonExistent);
  }
  
  public Chart3DFunnelSeriesSettings() {
    super(null);
    ctor0();
  }
  private native void ctor0();

    public native boolean shouldSmooth();
    public native void setShouldSmooth(boolean shouldSmooth);

    public native long resolution();
    public native void setResolution(long resolution);

    public native float gapSum();
    public native void setGapSum(float gapSum);

  public static native Chart3DFunnelSeriesSettings funnelSeriesSettings();
}
