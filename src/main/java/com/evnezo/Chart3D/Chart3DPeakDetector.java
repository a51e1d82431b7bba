/*
 * Point analyzer with its own native analyzePoints and native settings: flags for maxima and
 * minima, a threshold with an absolute switch, and a window width.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DPeakDetector extends Chart3DPointAnalyzer {
    public native static Chart3DPeakDetector peakDetector();

    public Chart3DPeakDetector(NObjectNonExistent nonExistent) {
        super(nonExistent);
    }

    /**
     * Redeclares the base analyzer's analyzePoints with the same signature, an NArray of points
     * plus a long step in and an NArray out.
     */
    public native NArray analyzePoints(NArray points, long step);

    public native boolean findMax();

    public native void setFindMax(boolean value);

    public native boolean findMin();

    public native void setFindMin(boolean value);

    public native boolean absoluteThreshold();

    public native void setAbsoluteThreshold(boolean value);

    public native double threshold();

    public native void setThreshold(double value);

    /**
     * The window width is a long, the same type as the step passed to analyzePoints.
     */
    public native long windowWidth();

    public native void setWindowWidth(long value);
}
