/*
 * Dash style for lines, made of a pattern array and a phase. The pattern can be set but not read
 * back, and patternLength and isValid are read-only native queries.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DLineDash extends NObject {

  public Chart3DLineDash(NObjectNonExistent nonExistent) {
    super(nonExistent);
  }
  
  public Chart3DLineDash() {
    super(null);
    ctor0();
  }
  private native void ctor0();

    public native void setPattern(NArray pattern);

    public native float phase();
    public native void setPhase(float phase);

    public native float patternLength();

    public native boolean isValid();
}
