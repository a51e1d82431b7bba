/*
 * Native-backed crosshair aimed at a Chart3DPoint, with three hairs, one per axis. It carries a
 * line dash, thickness, an optional bitmap with offset and a jump-to-cursor flag. Movement is
 * reported through a delegate bridge. An animatable transition value can be played, reset, stopped
 * or set directly.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NPoint;
import com.evnezo.NGraphics.NBitmap;
import com.evnezo.NGraphics.NColor;

public class Chart3DCrosshair extends Chart3DObject {

  public Chart3DCrosshair(NObjectNonExistent nonExistent) {
    super(nonExistent);
  }
  
  public native void updateModel();
  
  /**
   * Takes a reverse amount, a duration and whether to start from the current state. This differs
   * from the Cartesian system's velocity-based playback.
   */
  public native void playTransition(float reverse, float duration, boolean fromCurrentState);
  public native void resetTransition();
  public native void stopTransition();
  public native float transition();
  public native void setTransition(float transition);
  
  public native void layout();

  public native boolean shouldJumpToCursor();
  public native void setShouldJumpToCursor(boolean shouldJumpToCursor);
  
  public native Chart3DPoint targetPoint();
  public native void setTargetPoint(Chart3DPoint targetPoint);
  
  public native Chart3DLineDash lineDash();
  public native void setLineDash(Chart3DLineDash lineDash);

  public native NBitmap image();
  public native void setImage(NBitmap image);

  public native NPoint imageOffset();
  public native void setImageOffset(NPoint imageOffset);  

  public native float thickness();
  public native void setThickness(float thickness);

  public native Chart3DHair xHair();
  public native Chart3DHair yHair();
  public native Chart3DHair zHair();
  
  public native void detach();

  /**
   * The delegate is typed as the bridge, not as Chart3DCrosshairDelegate, so a listener has to be
   * wrapped in a Chart3DCrosshairDelegateBridge before it is set.
   */
  public native Chart3DCrosshairDelegateBridge delegate();
  public native void setDelegate(Chart3DCrosshairDelegateBridge delegate);

  @Override
  public native void setVisible(boolean visible);

  @Override
  public native void setDisplayAllowed(boolean displayAllowed);

  public static native Chart3DCrosshair crosshair();
  /**
   * Builds a crosshair already given a colour, thickness and target point; the overload above
   * takes no arguments.
   */
  public static native Chart3DCrosshair crosshair(NColor color, float thickness, Chart3DPoint targetPoint);
}
