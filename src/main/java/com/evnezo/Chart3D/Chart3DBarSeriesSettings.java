/*
 * Bar series settings on top of the column series settings, obtained from the native
 * barSeriesSettings factory.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DBarSeriesSettings extends Chart3DColumnSeriesSettings {
    public Chart3DBarSeriesSettings(NObjectNonExistent ne) {
        super(ne);
    }
    public static native Chart3DBarSeriesSettings barSeriesSettings();

}
