/*
 * Supplies the text for one legend entry, given the legend and that entry's minimum and maximum
 * values.
 */
package com.evnezo.NWidgets;

import com.evnezo.NFoundation.NNumber;
import com.evnezo.NFoundation.NString;

public interface NWScaleLegendDelegate {
	public NString scaleLegendEntryForValues(NWScaleLegend legend, NNumber min, NNumber max);
}
