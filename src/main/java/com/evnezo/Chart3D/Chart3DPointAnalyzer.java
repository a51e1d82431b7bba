/*
 * Base class for point analysis: two int dimension settings and a native analyzePoints that takes
 * an NArray of points plus a long step and returns an NArray. The peak and OLS trend detectors
 * both redeclare analyzePoints.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DPointAnalyzer extends NObject {
    public Chart3DPointAnalyzer(NObjectNonExistent nonExistent) {
        super(nonExistent);
    }

    public native int stepDimension();

    public native void setStepDimension(int value);

    public native int valueDimension();

    public native void setValueDimension(int value);

    public native NArray analyzePoints(NArray points, long step);
}
