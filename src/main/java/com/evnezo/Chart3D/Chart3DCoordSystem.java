/*
 * Native base for coordinate systems such as the Cartesian one. It declares dictionary
 * serialisation, a call that marks layout as needed, a GL margin, a bounding rectangle and a data
 * update.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NDictionary;
import com.evnezo.NFoundation.NMutableDictionary;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NRect;
import com.evnezo.NGraphics.GL.NGLMargin;

public class Chart3DCoordSystem extends Chart3DObject {

  public Chart3DCoordSystem(NObjectNonExistent obj) {
    super(obj);
  }
  
  @Override
  public native void deserializeFromDict(NDictionary dict);
  
  @Override
  public native void serializeToDict(NMutableDictionary dict);
  
  public native void setNeedsLayout();

  public native NGLMargin margin();
  
  public native void setMargin(NGLMargin margin);

  public native NRect boundingRect();

  /**
   * Reports its outcome as a boolean, and the Cartesian subclass replaces it with its own native
   * version.
   */
  public native boolean updateData();

  @Override
  public native void setVisible(boolean visible);

  @Override
  public native void setDisplayAllowed(boolean displayAllowed);
}
