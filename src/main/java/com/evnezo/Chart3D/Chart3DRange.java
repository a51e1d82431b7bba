/*
 * Chart object holding two ranges, X and SX, each set directly or with animation and each given a
 * minimal length, plus a brush and a native layout step. The range-changed callback has the same
 * observer, key path and flag parameters as the point highlighter's callback.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NWidgets.NWBrush;

public class Chart3DRange extends Chart3DObject {
    public Chart3DRange(NObjectNonExistent nonExistent) {
        super(nonExistent);
    }

    public native static Chart3DRange range(Chart3D map);

    public native void setXRange(double min, double max);

    /**
     * Animated setters take the same min and max as the plain setter, then a float duration before
     * a float delay.
     */
    public native void setXRangeAnimated(double min, double max, float duration, float delay);

    public native void setXRangeMinimalLength(double value);

    public native double xRangeMinimalLength();

    public native void setSXRange(double min, double max);

    public native void setSXRangeAnimated(double min, double max, float duration, float delay);

    public native void setSXRangeMinimalLength(double value);

    public native double sxRangeMinimalLength();

    /**
     * Both Droid getters return an NArray, not the pair of doubles that the setters take.
     */
    public native NArray getXRangeDroid();

    public native NArray getSXRangeDroid();

    public native NWBrush brush();

    public native void setBrush(NWBrush value);

    public native void layout();

    public native void rangeChangedCB(Object observer, String keyPath, boolean previousValueNotification);
}
