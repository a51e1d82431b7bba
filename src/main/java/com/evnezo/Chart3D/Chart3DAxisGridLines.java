/*
 * Style of one set of grid lines: color, thickness and a line dash, all read and written natively.
 * The static gridLines factory takes the chart and a majorLines flag, and there is no no-argument
 * constructor.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.NColor;

public class Chart3DAxisGridLines extends Chart3DObject {
    public Chart3DAxisGridLines(NObjectNonExistent ne) {
        super(ne);
    }
    public native NColor color();
    public native Chart3DLineDash lineDash();
    public static native Chart3DAxisGridLines gridLines(Chart3D chart, boolean majorLines);  
    public native void setColor(NColor color);
    public native void setThickness(float thickness);
    public native float thickness();
    public native void setLineDash(Chart3DLineDash lineDash);

}
