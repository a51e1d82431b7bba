/*
 * One axis line of a crosshair: a draggable value, an S-axis hosting flag, visibility, and
 * snapping to minor or major ticks. It also has colours for the whole line and for each half, plus
 * a tooltip with an int position. Every member is native.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.NColor;

public class Chart3DHair extends NObject {

  public Chart3DHair(NObjectNonExistent nonExistent) {
    super(nonExistent);
  }
  
  public native void setIsDraggable(boolean isDraggable);
  public native boolean isDraggable();

  public native void setValue(double value);
  public native double value();

  public native boolean hostsOnSAxis();
  public native void setHostsOnSAxis(boolean hostsOnSAxis);

  public native boolean visible();
  public native void setVisible(boolean visible);

  public native boolean snapToMinorTicks();
  public native void setSnapToMinorTicks(boolean snap);
  
  public native boolean snapToMajorTicks();
  public native void setSnapToMajorTicks(boolean snap);

  /**
   * Only a setter exists for the single colour, whereas each half colour also has a getter.
   */
  public native void setColor(NColor color);
  
  public native void setFirstHalfColor(NColor color);
  public native NColor firstHalfColor();
  
  public native void setSecondHalfColor(NColor color);
  public native NColor secondHalfColor();

  public native Chart3DTooltip tooltip();
  
  public native void setTooltip(Chart3DTooltip tooltip);

  public native int tooltipPosition();
  
  public native void setTooltipPosition(int tooltipPosition);

  public static native Chart3DHair hair();
}
