/*
 * Heatmap series settings with no members of their own, made by the native factory or the wrapping
 * constructor.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DHeatmapSeriesSettings extends Chart3DSeriesSettings {

  public Chart3DHeatmapSeriesSettings(NObjectNonExistent nonExistent) {
    super(nonExistent);
  }

  public static native Chart3DHeatmapSeriesSettings heatmapSeriesSettings();
}
