/*
 * Band series settings on top of the OHLC series settings, obtained from the native
 * bandSeriesSettings factory.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DBandSeriesSettings extends Chart3DOHLCSeriesSettings {
    public Chart3DBandSeriesSettings(NObjectNonExistent ne) {
        super(ne);
    }
    public static native Chart3DBandSeriesSettings bandSeriesSettings();

}
