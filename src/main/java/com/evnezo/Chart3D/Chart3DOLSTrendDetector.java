/*
 * Point analyzer that redeclares analyzePoints as native and adds no settings. It is obtained only
 * from olsTrendDetector() or the wrapping constructor.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DOLSTrendDetector extends Chart3DPointAnalyzer {
    public native static Chart3DOLSTrendDetector olsTrendDetector();

    public Chart3DOLSTrendDetector(NObjectNonExistent nonExistent) {
        super(nonExistent);
    }

    public native NArray analyzePoints(NArray points, long step);
}
