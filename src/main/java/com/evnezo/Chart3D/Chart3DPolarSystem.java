/*
 * Polar coordinate system that polarSystem(chart) creates for a given chart. It has native border
 * colour, thickness and visibility, an axis grid, radius and azimuth value axes, and a margin for
 * subscriptions. It overrides the dictionary serialization pair and updateData inherited through
 * Chart3DCoordSystem.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NDictionary;
import com.evnezo.NFoundation.NMutableDictionary;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.GL.NGLMargin;
import com.evnezo.NGraphics.NColor;

public class Chart3DPolarSystem extends Chart3DCoordSystem {
    public Chart3DPolarSystem(NObjectNonExistent nonExistent) {
        super(nonExistent);
    }

    public static native Chart3DPolarSystem polarSystem(Chart3D chart);

    public native NColor borderColor();

    public native void setBorderColor(NColor value);

    public native float borderThickness();

    public native void setBorderThickness(float value);

    public native boolean borderVisible();

    public native void setBorderVisible(boolean value);

    public native Chart3DAxisGrid grid();

    /**
     * Axes can also be fetched by an int kind, for which this class defines no constants, next to
     * the dedicated radiusAxis and azimuthAxis getters.
     */
    public native Chart3DValueAxis valueAxisForKind(int kind);

    public native Chart3DValueAxis radiusAxis();

    public native Chart3DValueAxis azimuthAxis();

    public native NGLMargin marginForSubscriptions();

    @Override
    public native void serializeToDict(NMutableDictionary dict);

    @Override
    public native void deserializeFromDict(NDictionary dict);

    /**
     * Returns the boolean result of the native update.
     */
    @Override
    public native boolean updateData();
}
