/*
 * Grid for an axis, exposing major, minor and tiny grid lines, a plane, and an interlaced
 * background held as an NArray, all through native calls. setColor and setThickness have no
 * matching getters here. It has no no-argument constructor.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.NColor;

public class Chart3DAxisGrid extends Chart3DObject {
    public Chart3DAxisGrid(NObjectNonExistent ne) {
        super(ne);
    }
    public native Chart3DAxisGridLines majorGridLines();
    public native Chart3DAxisGridLines minorGridLines();
    public native Chart3DAxisGridLines tinyGridLines();
    public native Chart3DAxesPlane plane();
    public native NArray interlacedBackground();
    public native boolean hasTransparentInterlacedBackground();
    public native void setInterlacedBackground(NArray background);  
    public native void setColor(NColor color);
    public native void setThickness(float thickness);
    public native Chart3DValueAxis alongAxis();
    public native Chart3DValueAxis axis();

}
