/*
 * Spline data smoother backed by a new Chart3D spline smoother from its factory.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DDataSmootherSpline;

public class NChartDataSmootherSpline extends NChartDataSmoother
{
  public NChartDataSmootherSpline()
  {
    super(Chart3DDataSmootherSpline.dataSmootherSpline());
  }
}
