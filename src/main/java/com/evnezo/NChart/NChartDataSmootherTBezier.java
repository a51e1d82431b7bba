package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DDataSmootherTBezier;

/**
 * TBezier data smoother backed by a new Chart3D TBezier smoother from its factory.
 */
public class NChartDataSmootherTBezier extends NChartDataSmoother
{
  public NChartDataSmootherTBezier()
  {
    super(Chart3DDataSmootherTBezier.dataSmootherTBezier());
  }
}
