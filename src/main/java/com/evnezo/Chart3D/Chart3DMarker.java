/*
 * Describes how a point marker is drawn, through native getter and setter pairs covering shape,
 * size, brushes, border, resolution, rotation, model and selection size. The class holds no Java
 * fields, so every read and write crosses into native code. A second set of get methods takes
 * another marker as an argument, and native code decides how their results relate to the plain
 * getters.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.GL.NGLModel;
import com.evnezo.NWidgets.NWBrush;

public class Chart3DMarker extends NObject {
    public Chart3DMarker() {
        super(null);
        // ctor0 runs only here, after the parent constructor has received null. The wrapping
        // constructor does not call it.
        ctor0();
    }

    public Chart3DMarker(NObjectNonExistent nonExistent) {
        super(nonExistent);
    }

    private native void ctor0();

    public native int shape();

    public native void setShape(int value);

    public native double size();

    public native void setSize(double value);

    public native NWBrush brush();

    public native void setBrush(NWBrush value);

    public native double borderThickness();

    public native void setBorderThickness(double value);

    public native NWBrush borderBrush();

    public native void setBorderBrush(NWBrush value);

    public native int resolution();

    public native void setResolution(int value);

    /**
     * Rotation is set one axis at a time, through three separate double properties.
     */
    public native double angleX();

    public native void setAngleX(double value);

    public native double angleY();

    public native void setAngleY(double value);

    public native double angleZ();

    public native void setAngleZ(double value);

    public native NGLModel model();

    public native void setModel(NGLModel value);

    public native double selectionSize();

    public native void setSelectionSize(double value);

    /**
     * The mask is a raw int with no named constants in this class. Chart3DPointState carries a
     * valuesMask of the same type.
     */
    public native int valuesMask();

    public native void setValuesMask(int value);

    /**
     * Each get method from here down is an instance method that also takes a marker argument and
     * returns the same type as the matching plain getter. Model and selection size have one, but
     * valuesMask has none.
     */
    public native int getShape(Chart3DMarker marker);

    public native double getSize(Chart3DMarker marker);

    public native NWBrush getBrush(Chart3DMarker marker);

    public native double getBorderThickness(Chart3DMarker marker);

    public native NWBrush getBorderBrush(Chart3DMarker marker);

    public native int getResolution(Chart3DMarker marker);

    public native double getAngleX(Chart3DMarker marker);

    public native double getAngleY(Chart3DMarker marker);

    public native double getAngleZ(Chart3DMarker marker);

    public native NGLModel getModel(Chart3DMarker marker);

    public native double getSelectionSize(Chart3DMarker marker);
}
