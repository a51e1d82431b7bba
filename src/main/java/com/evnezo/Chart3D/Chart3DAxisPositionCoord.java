/*
 * Axis placement coordinate holding a value type, a double value and an S-axis flag, all native,
 * extending NObject directly rather than Chart3DObject. resolveCoord yields a double computed
 * against the given Cartesian system.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DAxisPositionCoord extends NObject {

    public Chart3DAxisPositionCoord(NObjectNonExistent ne) {
        super(ne);
    }
    public native boolean hostsOnSAxis();
    public native int valueType();
    public native double value();
    public static native Chart3DAxisPositionCoord axisPositionCoord(int coordValueType, int val);  
    public native void setHostsOnSAxis(boolean hostsOnSAxis);
    public native void setValueType(int valueType);
    public native void setValue(double val);
    public native double resolveCoord(Chart3DCartesianSystem cartesianSystem);  

}
