/*
 * Ribbon series settings with no members of their own, obtained from ribbonSeriesSettings() or the
 * wrapping constructor.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DRibbonSeriesSettings extends Chart3DSolidSeriesSettings {
    public native static Chart3DRibbonSeriesSettings ribbonSeriesSettings();

    public Chart3DRibbonSeriesSettings(NObjectNonExistent nonExistent) {
        super(nonExistent);
    }
}
