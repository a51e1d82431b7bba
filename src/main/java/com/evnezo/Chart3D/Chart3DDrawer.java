/*
 * Native GL poly object that draws a chart's series. It is bound to a Chart3D through setChart and
 * keeps a series list with a cache. It handles touch hit-testing, selection colours, tooltips and
 * point highlighters, and animates through a transition value. It also reports whether polar and
 * Cartesian systems are allowed.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.GL.NGLPolyObject;
import com.evnezo.NGraphics.GL.NGLTouch;

public class Chart3DDrawer extends NGLPolyObject {

  public Chart3DDrawer(NObjectNonExistent nonExistent) {
    super(nonExistent);
  }
  
  public native void updateData();
  public native boolean polarSystemAllowed();
  public native boolean cartesianSystemAllowed();
  public native float transition();
  public native void setTransition(float transition);
  
  /**
   * Replaces the GL object's touch hit test with a native one for chart contents.
   */
  @Override
  public native boolean hitWithTouch(NGLTouch touch);
  
  public native void dropSelectionColors();

  public native void playTransition(float reverse, float duration, boolean fromCurrentState);
  public native void resetTransition();
  public native void stopTransition();
  
  public native void setChart(Chart3D chart);
  /**
   * Clears a tooltip's binding to a point, taking the tooltip itself as the key.
   */
  public native void unsetTooltipForPoint(Chart3DTooltip tooltip);

  public native boolean hasSeries();
  public native NArray seriesCache();
  public native void addSeries(Chart3DSeries series);
  public native void removeSeries(Chart3DSeries series);
  public native void removeAllSeries();

  public native void addPointHighlighter(Chart3DPointHighlighter highlighter);
}
