/*
 * SBezier data smoother backed by a new Chart3D SBezier smoother from its factory.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DDataSmootherSBezier;

public class NChartDataSmootherSBezier extends NChartDataSmoother
{
  public NChartDataSmootherSBezier()
  {
    super(Chart3DDataSmootherSBezier.dataSmootherSBezier());
  }
}
