/*
 * Base for data smoothers: each subclass passes a newly created Chart3D smoother to the
 * constructor, which stores it in a final field, and the resolution accessors forward to it.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DDataSmoother;

public abstract class NChartDataSmoother
{
  final Chart3DDataSmoother smoother3D;
  
  Chart3DDataSmoother getSmoother3D()
  {
    return smoother3D;
  }

  NChartDataSmoother(Chart3DDataSmoother smoother3D) 
  {
    this.smoother3D = smoother3D;
  }
  
  /** [Getter] Resolution int */
  public int getResolution()
  {
    return smoother3D.resolution();
  }
  
  /** [Setter] Resolution int */
  public void setResolution(int resolution)
  {
    smoother3D.setResolution(resolution);
  }
}
