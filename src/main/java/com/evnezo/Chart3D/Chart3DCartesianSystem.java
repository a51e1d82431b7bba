/*
 * Native-backed Cartesian coordinate system for a Chart3D that exposes three axis planes, twelve
 * axis grids, six value axes and three plane-intersection coordinates. It also carries border
 * style, axes type, auto-zoom, a crosshair list and transition playback. Every member is native,
 * so state lives with the native chart. The serialisation, data-update and display-permission
 * overrides replace those of the coordinate-system base.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NDictionary;
import com.evnezo.NFoundation.NMutableDictionary;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.NColor;

public class Chart3DCartesianSystem extends Chart3DCoordSystem {

  public Chart3DCartesianSystem(NObjectNonExistent nonExistent) {
    super(nonExistent);
  }
  
  @Override
  public native void deserializeFromDict(NDictionary dictionary);
  
  @Override
  public native void serializeToDict(NMutableDictionary dictionary);
  
  @Override
  public native boolean updateData();
  
  @Override
  public native void setDisplayAllowed(boolean displayAllowed);

  public native Chart3DAxesPlane xyPlane();
  public native Chart3DAxesPlane xzPlane();
  public native Chart3DAxesPlane yzPlane();

  public native Chart3DAxisGrid xAlongY();
  public native Chart3DAxisGrid xAlongZ();

  public native Chart3DAxisGrid yAlongX();
  public native Chart3DAxisGrid yAlongZ();

  public native Chart3DAxisGrid zAlongX();
  public native Chart3DAxisGrid zAlongY();

  public native Chart3DAxisGrid syAlongX();
  public native Chart3DAxisGrid syAlongZ();

  public native Chart3DAxisGrid szAlongX();
  public native Chart3DAxisGrid szAlongY();

  public native Chart3DAxisGrid sxAlongY();
  public native Chart3DAxisGrid sxAlongZ();

  public native boolean borderVisible();
  public native void setBorderVisible(boolean borderVisible);

  public native NColor borderColor();
  public native void setBorderColor(NColor borderColor);

  public native float borderThickness();
  public native void setBorderThickness(float borderThickness);

  public native Chart3DValueAxis xAxis();
  public native Chart3DValueAxis yAxis();
  public native Chart3DValueAxis zAxis();
  public native Chart3DValueAxis sxAxis();
  public native Chart3DValueAxis syAxis();
  public native Chart3DValueAxis szAxis();

  /**
   * Selects a value axis by an integer kind code instead of by one of the six named getters above.
   */
  public native Chart3DValueAxis valueAxisForKind(int axisKind);

  public native Chart3DCartesianPlanesIntersectionCoord planesIntersectionCoordX();
  public native Chart3DCartesianPlanesIntersectionCoord planesIntersectionCoordY();
  public native Chart3DCartesianPlanesIntersectionCoord planesIntersectionCoordZ();

  /**
   * Unlike the other getters, reading the axes type takes a flag saying whether the type was kept
   * on the previous style, so the int returned can depend on that flag. The setter takes no such
   * flag.
   */
  public native int axesType(boolean didKeepAxesTypeOnPreviousStyle);
  public native void setAxesType(int axesType);

  public native int autoZoomAxes();
  public native void setAutoZoomAxes(int autoZoomAxes);

  public native boolean shouldAutoZoom();
  public native void setShouldAutoZoom(boolean shouldAutoZoom);

  public native boolean extendData();

  public native void updateCrosshairs();

  public native void layoutCrosshairs();

  /**
   * Transition playback here takes a transition amount, a velocity and an open flag, and can be
   * reset or stopped separately.
   */
  public native void playTransition(float transition, float velocity, boolean open);
  public native void resetTransition();
  public native void stopTransition();

  /**
   * Crosshairs are added to and removed from this system one by one or all at once. Detaching is a
   * separate call from removing them all.
   */
  public native void addCrosshair(Chart3DCrosshair crosshair);
  public native void removeCrosshair(Chart3DCrosshair crosshair);
  public native void removeAllCrosshairs();
  public native void detachCrosshairs();

  public native boolean hasDataOnAxes();
  public native boolean didLengthsOfAxesChange();

  /**
   * The factory needs the Chart3D the system belongs to.
   */
  public static native Chart3DCartesianSystem cartesianSystem(Chart3D chart);
}
