/*
 * Settings for OHLC series with no members of its own. Instances come from OHLCSeriesSettings() or
 * from the wrapping constructor.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DOHLCSeriesSettings extends Chart3DSolidSeriesSettings {
    public native static Chart3DOHLCSeriesSettings OHLCSeriesSettings();

    public Chart3DOHLCSeriesSettings(NObjectNonExistent nonExistent) {
        super(nonExistent);
    }
}
