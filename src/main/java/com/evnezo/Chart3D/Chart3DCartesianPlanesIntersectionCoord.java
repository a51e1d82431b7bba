/*
 * Describes where the Cartesian planes meet along one axis as a numeric coordinate, a flag for
 * automatic calculation and a flag choosing the S axis. With no public no-argument constructor,
 * instances come from the native factory or the wrapping constructor.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DCartesianPlanesIntersectionCoord extends NObject {

  public Chart3DCartesianPlanesIntersectionCoord(NObjectNonExistent nonExistent) {
    super(nonExistent);
  }

    public native double value();
    public native void setValue(double value);

    public native boolean calcAutomatically();
    public native void setCalcAutomatically(boolean calcAutomatically);

    public native boolean hostsOnSAxis();
    public native void setHostsOnSAxis(boolean hostsOnSAxis);

  public static native Chart3DCartesianPlanesIntersectionCoord cartesianPlanesIntersectionCoord();
}
