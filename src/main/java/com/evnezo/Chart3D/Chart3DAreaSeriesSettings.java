/*
 * Area series settings on top of the solid series settings, obtained from the native
 * areaSeriesSettings factory.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DAreaSeriesSettings extends Chart3DSolidSeriesSettings {
    public Chart3DAreaSeriesSettings(NObjectNonExistent ne) {
        super(ne);
    }
    public static native Chart3DAreaSeriesSettings areaSeriesSettings();

}
