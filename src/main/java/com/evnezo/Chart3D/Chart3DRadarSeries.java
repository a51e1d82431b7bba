/*
 * Area series that adds only a read-only native hostsOnCartesianSystem flag. ctor0 runs only
 * through the no-argument constructor.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DRadarSeries extends Chart3DAreaSeries {
    public native static Chart3DRadarSeries radarSeries();

    public Chart3DRadarSeries() {
        super(null);
        ctor0();
    }

    public Chart3DRadarSeries(NObjectNonExistent nonExistent) {
        super(nonExistent);
    }

    private native void ctor0();

    public native boolean hostsOnCartesianSystem();
}
