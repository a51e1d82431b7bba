/*
 * Listener for crosshair movement, with separate callbacks for beginning, moving and ending, each
 * given the crosshair concerned.
 */
package com.evnezo.Chart3D;

public interface Chart3DCrosshairDelegate {
  public void crosshairDidBeginMoving(Chart3DCrosshair crosshair);
  public void crosshairDidMove(Chart3DCrosshair crosshair);
  public void crosshairDidEndMoving(Chart3DCrosshair crosshair);
  
}
