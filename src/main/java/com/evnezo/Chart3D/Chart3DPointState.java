/*
 * Coordinates and values for one state of a chart point, all kept through native methods. Each
 * axis can be stored as a double, an NDate, a long or a float, alongside a main value,
 * per-dimension values, a height, a circle number, a marker and two brushes. The static factories
 * fill a chosen mix of these in one call. Chart3DPoint groups one or more of these states.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NDate;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NWidgets.NWBrush;

public class Chart3DPointState extends NObject {
    public Chart3DPointState() {
        super(null);
        // ctor0 runs only here. pointState() is the factory alternative, and the wrapping
        // constructor does not call ctor0.
        ctor0();
    }

    public Chart3DPointState(NObjectNonExistent nonExistent) {
        super(nonExistent);
    }

    private native void ctor0();

    public native static Chart3DPointState pointState();

    /**
     * Circle factories take the circle as a long and the value as a double. The longer form adds a
     * height, which also has its own accessor pair below.
     */
    public native static Chart3DPointState pointStateWithCircleValueAndHeight(long circle, double value, double height);

    public native static Chart3DPointState pointStateWithCircleAndValue(long circle, double value);

    /**
     * Plain coordinate factories take every axis as a double. The XYValue and XYZValue forms add
     * the value as their last argument.
     */
    public native static Chart3DPointState pointStateWithCoords(double x, double y, double z);

    public native static Chart3DPointState pointStateWithXYValue(double x, double y, double value);

    public native static Chart3DPointState pointStateWithXYZValue(double x, double y, double z, double value);

    /**
     * In the two-argument AlignedToX form x is a long and y a double, as in
     * pointStateAlignedToX(3, 2.5). The three- and five-argument forms add z, then height and
     * width.
     */
    public native static Chart3DPointState pointStateAlignedToX(long x, double y);

    public native static Chart3DPointState pointStateAlignedToX(long x, double y, double z);

    public native static Chart3DPointState pointStateAlignedToX(long x, double y, double z, double height, double width);

    public native static Chart3DPointState pointStateAlignedToY(double x, long y);

    public native static Chart3DPointState pointStateAlignedToY(long x, double y, double z);

    /**
     * The three-argument XZ form takes long x, double y and long z. The six-argument form appends
     * height, width and depth.
     */
    public native static Chart3DPointState pointStateAlignedToXZ(long x, double y, long z);

    public native static Chart3DPointState pointStateAlignedToXZ(long x, long y, double z, double height, double width, double depth);

    public native static Chart3DPointState pointStateAlignedToYZ(double x, long y, long z);

    /**
     * Date forms take an NDate in the slot where the integer forms take a long, so
     * pointStateAlignedToDateX(date, 2.5) matches pointStateAlignedToX(3, 2.5) in shape.
     */
    public native static Chart3DPointState pointStateAlignedToDateX(NDate x, double y);

    public native static Chart3DPointState pointStateAlignedToDateX(NDate x, double y, double z);

    public native static Chart3DPointState pointStateAlignedToDateX(NDate x, double y, double z, double height, double width);

    public native static Chart3DPointState pointStateAlignedToDateY(double x, NDate y);

    public native static Chart3DPointState pointStateAlignedToDateY(NDate x, double y, double z);

    public native static Chart3DPointState pointStateAlignedToDateXZ(NDate x, double y, NDate z);

    /**
     * This overload takes the two dates first and y third, while the three-argument DateXZ form
     * keeps the x, y, z order.
     */
    public native static Chart3DPointState pointStateAlignedToDateXZ(NDate x, NDate z, double y, double height, double width, double depth);

    public native static Chart3DPointState pointStateAlignedToDateYZ(double x, NDate y, NDate z);

    public native static Chart3DPointState pointStateAlignedToIntXDateZ(long x, double y, NDate z);

    public native static Chart3DPointState pointStateAlignedToIntXDateZ(long x, NDate y, double z, double height, double width, double depth);

    public native static Chart3DPointState pointStateAlignedToIntYDateZ(double x, long y, NDate z);

    /**
     * Each TimeInterval form accepts a plain double where the matching Date form takes an NDate,
     * and its overload counts mirror the Date family.
     */
    public native static Chart3DPointState pointStateAlignedToDateXTimeInterval(double x, double y);

    public native static Chart3DPointState pointStateAlignedToDateXTimeInterval(double x, double y, double z);

    public native static Chart3DPointState pointStateAlignedToDateXTimeInterval(double x, double y, double z, double height, double width);

    public native static Chart3DPointState pointStateAlignedToDateYTimeInterval(double x, double y);

    public native static Chart3DPointState pointStateAlignedToDateYTimeInterval(double x, double y, double z);

    public native static Chart3DPointState pointStateAlignedToDateXZTimeInterval(double x, double y, double z);

    public native static Chart3DPointState pointStateAlignedToDateXZTimeInterval(double x, double y, double z, double height, double width, double depth);

    public native static Chart3DPointState pointStateAlignedToDateYZTimeInterval(double x, double y, double z);

    public native static Chart3DPointState pointStateAlignedToIntXDateZTimeInterval(long x, double y, double z);

    public native static Chart3DPointState pointStateAlignedToIntXDateZTimeInterval(long x, double y, double z, double height, double width, double depth);

    public native static Chart3DPointState pointStateAlignedToIntYDateZTimeInterval(double x, long y, double z);

    /**
     * These mixed factories combine a date on one axis with a long on another. Each has a
     * TimeInterval twin that swaps the NDate for a double.
     */
    public native static Chart3DPointState pointStateAlignedToDateXIntZ(NDate x, double y, long z);

    public native static Chart3DPointState pointStateAlignedToDateXIntZ(NDate x, long y, double z, double height, double width, double depth);

    public native static Chart3DPointState pointStateAlignedToDateXTimeIntervalIntZ(double x, double y, long z);

    public native static Chart3DPointState pointStateAlignedToDateXTimeIntervalIntZ(double x, long y, double z, double height, double width, double depth);

    public native static Chart3DPointState pointStateAlignedToDateYTimeIntervalIntZ(double x, double y, long z);

    public native static Chart3DPointState pointStateAlignedToDateYIntZ(double x, NDate y, long z);

    /**
     * The mask is a raw int with no named constants in this class, the same type as the mask on
     * Chart3DMarker.
     */
    public native int valuesMask();

    public native void setValuesMask(int value);

    /**
     * The smooth index is keyed by an int type. The setter takes the index first, so
     * setSmoothIndex(5, t) passes 5 as the index and t as the type.
     */
    public native long smoothIndex(int type);

    public native void setSmoothIndex(long index, int type);

    /**
     * Each axis has four accessor pairs typed double, NDate, long and float, although the
     * factories above take only the first three kinds.
     */
    public native double doubleX();

    public native void setDoubleX(double value);

    public native double doubleY();

    public native void setDoubleY(double value);

    public native double doubleZ();

    public native void setDoubleZ(double value);

    public native NDate dateX();

    public native void setDateX(NDate value);

    public native NDate dateY();

    public native void setDateY(NDate value);

    public native NDate dateZ();

    public native void setDateZ(NDate value);

    public native long intX();

    public native void setIntX(long value);

    public native long intY();

    public native void setIntY(long value);

    public native long intZ();

    public native void setIntZ(long value);

    public native float floatX();

    public native void setFloatX(float value);

    public native float floatY();

    public native void setFloatY(float value);

    public native float floatZ();

    public native void setFloatZ(float value);

    public native double value();

    public native void setValue(double value);

    /**
     * Values are addressed by an int dimension, the same name the analyzers give their
     * valueDimension setting. The setter takes the value first, so setValueForKey(4.0, d) passes
     * 4.0 for dimension d.
     */
    public native double valueForKey(int valueDimension);

    public native void setValueForKey(double value, int valueDimension);

    public native double height();

    public native void setHeight(double value);

    public native Chart3DMarker marker();

    public native void setMarker(Chart3DMarker value);

    public native long circle();

    public native void setCircle(long value);

    public native NWBrush brush();

    public native void setBrush(NWBrush value);

    public native NWBrush borderBrush();

    public native void setBorderBrush(NWBrush value);

    /**
     * The return type is NObject, so callers must cast the copy back to Chart3DPointState to use
     * its accessors.
     */
    @Override
    public native NObject copy();
}
