/*
 * Bubble series settings extending Chart3DSeriesSettings directly, obtained from the native
 * bubbleSeriesSettings factory.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DBubbleSeriesSettings extends Chart3DSeriesSettings {
    public Chart3DBubbleSeriesSettings(NObjectNonExistent ne) {
        super(ne);
    }
    public static native Chart3DBubbleSeriesSettings bubbleSeriesSettings();

}
