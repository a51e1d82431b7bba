/*
 * Column series settings held natively: thickness, cylinder smoothing and resolution, grouping
 * with a fill ratio, corner radius and an int animation type. They extend the solid-series
 * settings.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DColumnSeriesSettings extends Chart3DSolidSeriesSettings {

  public Chart3DColumnSeriesSettings(NObjectNonExistent nonExistent) {
    super(nonExistent);
  }
  
  public Chart3DColumnSeriesSettings() {
    super(null);
    ctor0();
  }
  private native void ctor0();

    public native float thickness();
    public native void setThickness(float thickness);

    /**
     * The axis that thickness is resolved against is stored as an int value-axis code. This is the
     * same kind of int the data processor takes for its per-axis queries.
     */
    public native int thicknessResolvingValueAxis();
    public native void setThicknessResolvingValueAxis(int valueAxis);

    public native boolean shouldSmoothCylinders();
    public native void setShouldSmoothCylinders(boolean shouldSmoothCylinders);

    public native long cylindersResolution();
    public native void setCylindersResolution(long cylindersResolution);

    public native boolean shouldGroupColumns();
    public native void setShouldGroupColumns(boolean shouldGroupColumns);

    public native float columnGroupFillRatio();
    public native void setColumnGroupFillRatio(float columnGroupFillRatio);

    public native float cornerRadius();
    public native void setCornerRadius(float cornerRadius);

    public native int animationType();
    public native void setAnimationType(int animationType);

  public static native Chart3DColumnSeriesSettings columnSeriesSettings();
}
