/*
 * Base for smoothers that turn a grid or a point list into extended point arrays. Settings are a
 * resolution, a frame, three dimensions, a smoothing radius and a history multiplier. The
 * Lagrange, spline and Bezier subclasses override the grid and point methods natively.
 * updatePointsForGrid returns nothing, while both extension methods return arrays.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NMutableArray;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NRect;

public class Chart3DDataSmoother extends NObject {

  public Chart3DDataSmoother(NObjectNonExistent nonExistent) {
    super(nonExistent);
  }
  
  public native int resolution();
  public native void setResolution(int resolution);
  
  public native NRect frame();
  public native void setFrameDroid(NRect frame);
  
  public native int normalSmoothingRadius();
  
  public native long pointsHistoryMultiplier();
  
  public native void updatePointsForGrid(NMutableArray grid, long movingRowIndex);
  /**
   * The firstTime flag distinguishes the first extension of a grid from later calls for the same
   * moving row index.
   */
  public native NMutableArray extendedPointsForGrid(NMutableArray grid, long movingRowIndex, boolean firstTime);
  public native NMutableArray extendedPointsForPoints(NMutableArray points, boolean closedCurve, long defaultNumOfSteps);
  public native void setDimensions(int sx, int sy, int sz);
}
