/*
 * Heatmap series handle with no members of its own beyond the constructors and a native static
 * factory over the solid-series base.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DHeatmapSeries extends Chart3DSolidSeries {

  public Chart3DHeatmapSeries(NObjectNonExistent nonExistent) {
    super(nonExistent);
  }
  
  public Chart3DHeatmapSeries() {
    super(null);
    ctor0();
  }
  private native void ctor0();

  public static native Chart3DHeatmapSeries heatmapSeries();
}
