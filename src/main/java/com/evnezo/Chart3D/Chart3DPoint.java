/*
 * A chart point that groups one or more Chart3DPointState objects and carries its own highlight
 * colour, shift, tooltip, label and int index, all through native methods. It has no no-argument
 * constructor, so points come from the static factories or the wrapping constructor. The same
 * highlight settings appear on the Chart3DPointHighlighter returned by highlighter(). highlight()
 * here takes the same style and two durations as the highlighter's version, minus the point.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.NColor;

public class Chart3DPoint extends NObject {
    public native static Chart3DPoint point();

    public native static Chart3DPoint intermediatePointWithFirstState(Chart3DPointState state);

    public native static Chart3DPoint intermediatePointWithSingleState(Chart3DPointState state);

    public native static Chart3DPoint pointWithSingleState(Chart3DPointState state);

    public native static Chart3DPoint pointWithStates(NArray states);

    public Chart3DPoint(NObjectNonExistent nonExistent) {
        super(nonExistent);
    }

    public native Chart3DSeries series();

    public native Chart3DPointState defaultState();

    public native void addStateIfPossible(Chart3DPointState state);

    /**
     * States are counted and indexed with long values, so a loop over state(index) needs a long
     * counter.
     */
    public native long statesCount();

    public native Chart3DPointState state(long index);

    public native boolean isControlPoint();

    public native boolean testControlPoint();

    public native NColor highlightColor();

    public native void setHighlightColor(NColor value);

    public native float highlightShift();

    public native void setHighlightShift(float value);

    public native Chart3DTooltip tooltip();

    public native void setTooltip(Chart3DTooltip value);

    public native Chart3DTooltip label();

    public native void setLabel(Chart3DTooltip value);

    public native Chart3DPointHighlighter highlighter();

    public native int index();

    public native void setIndex(int value);

    public native void highlight(int style, float animationDuration, float highlightDuration);

    public native Chart3D chart();
}
