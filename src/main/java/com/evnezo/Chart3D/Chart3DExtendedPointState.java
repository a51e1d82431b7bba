/*
 * Point state that adds open, high, low and close values to the base point state. The keyed get
 * and set and copy are overridden natively.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DExtendedPointState extends Chart3DPointState {

  public Chart3DExtendedPointState(NObjectNonExistent nonExistent) {
    super(nonExistent);
  }
  
  public Chart3DExtendedPointState() {
    super(null);
    ctor0();
  }
  private native void ctor0();

  @Override
  public native void setValueForKey(double value, int valueKey);
  
  @Override
  public native double valueForKey(int valueKey);
  
  /**
   * Returns a plain NObject, so callers must cast it back to use the open, high, low and close
   * accessors.
   */
  @Override
  public native NObject copy();

    public native double open();
    public native void setOpen(double open);

    public native double high();
    public native void setHigh(double high);

    public native double low();
    public native void setLow(double low);

    public native double close();
    public native void setClose(double close);
}
