/*
 * Lagrange data smoother backed by a new Chart3D Lagrange smoother from its factory.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DDataSmootherLagrange;

public class NChartDataSmootherLagrange extends NChartDataSmoother
{
  public NChartDataSmootherLagrange()
  {
    super(Chart3DDataSmootherLagrange.dataSmootherLagrange());
  }
}
