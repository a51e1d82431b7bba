/*
 * Java handle for a candlestick series in which every member beyond the constructors is native.
 * The border colours for negative and positive entries are therefore held and applied outside
 * Java, on top of the OHLC series base.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.NColor;

public class Chart3DCandlestickSeries extends Chart3DOHLCSeries {

  public Chart3DCandlestickSeries(NObjectNonExistent nonExistent) {
    super(nonExistent);
  }
  
  public Chart3DCandlestickSeries() {
    super(null);
    ctor0();
  }
  private native void ctor0();

  public native NColor negativeBorderColor();
  public native void setNegativeBorderColor(NColor negativeBorderColor);

  public native NColor positiveBorderColor();
  public native void setPositiveBorderColor(NColor positiveBorderColor);

  public static native Chart3DCandlestickSeries candlestickSeries();
}
