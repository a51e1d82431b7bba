/*
 * Lagrange variant of the polynomial smoother. It overrides the grid update and both
 * point-extension methods natively. Since only the wrapping constructor is public, new instances
 * come from the native static factory.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NMutableArray;
import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DDataSmootherLagrange extends Chart3DDataSmootherPolynomial {

  public Chart3DDataSmootherLagrange(NObjectNonExistent nonExistent) {
    super(nonExistent);
  }

  @Override
  public native void updatePointsForGrid(NMutableArray grid, long movingRowIndex);
  @Override
  public native NMutableArray extendedPointsForGrid(NMutableArray grid, long movingRowIndex, boolean firstTime);
  @Override
  public native NMutableArray extendedPointsForPoints(NMutableArray points, boolean closedCurve, long defaultNumOfSteps);
  
  public static native Chart3DDataSmootherLagrange dataSmootherLagrange();
}
