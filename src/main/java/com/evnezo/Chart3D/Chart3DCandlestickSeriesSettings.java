/*
 * Candlestick series settings that add two native-held values to the OHLC settings base: a switch
 * for a horizontal mark and a cylinder resolution kept as a long.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DCandlestickSeriesSettings extends Chart3DOHLCSeriesSettings {

  public Chart3DCandlestickSeriesSettings(NObjectNonExistent nonExistent) {
    super(nonExistent);
  }
  
  public Chart3DCandlestickSeriesSettings() {
    super(null);
    ctor0();
  }
  private native void ctor0();

    public native boolean showHorizontalMark();
    public native void setShowHorizontalMark(boolean showHorizontalMark);

    public native long cylindersResolution();
    public native void setCylindersResolution(long cylindersResolution);

  public static native Chart3DCandlestickSeriesSettings candlestickSeriesSettings();
}
