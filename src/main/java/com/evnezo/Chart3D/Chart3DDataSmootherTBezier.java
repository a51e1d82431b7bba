/*
 * TBezier variant of the polynomial smoother. It overrides the grid update, both point-extension
 * methods and the normal smoothing radius natively. Since only the wrapping constructor is public,
 * new instances come from the native static factory.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NMutableArray;
import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DDataSmootherTBezier extends Chart3DDataSmootherPolynomial {

  public Chart3DDataSmootherTBezier(NObjectNonExistent nonExistent) {
    super(nonExistent);
  }

  @Override
  public native void updatePointsForGrid(NMutableArray grid, long movingRowIndex);
  @Override
  public native NMutableArray extendedPointsForGrid(NMutableArray grid, long movingRowIndex, boolean firstTime);
  @Override
  public native NMutableArray extendedPointsForPoints(NMutableArray points, boolean closedCurve, long defaultNumOfSteps);
  @Override
  public native int normalSmoothingRadius();
  
  public static native Chart3DDataSmootherTBezier dataSmootherTBezier();
}
