/*
 * Abstract gradient brush that keeps an array of NChartGradientBrushStop wrappers beside the stop
 * list of its native NWGradientBrush. One constructor builds the wrappers from an existing native
 * brush, and setGradientStops goes the other way, handing the stops' native objects to the brush
 * before storing the array.
 */
package com.evnezo.NChart;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NMutableArray;
import com.evnezo.NWidgets.NWBrush;
import com.evnezo.NWidgets.NWGradientBrush;
import com.evnezo.NWidgets.NWGradientStop;

public abstract class NChartGradientBrush extends NChartBrush {
    private NChartGradientBrushStop[] gradientStops;

    NChartGradientBrush(){
    }
    /**
     * Wraps each native stop in an NChartGradientBrushStop built around that same native object;
     * if the native brush reports no stop list, gradientStops stays null.
     */
    NChartGradientBrush(NWBrush brush3D){
        setBrush3D(brush3D);
        NArray gradientStops3D = ((NWGradientBrush)brush3D).gradientStops();
        if(gradientStops3D != null) {
            gradientStops = new NChartGradientBrushStop[(int) (gradientStops3D.count())];
            int count = (int) (gradientStops3D.count());
            for (int i = 0; i < count; i++) {
                gradientStops[i] = new NChartGradientBrushStop((NWGradientStop) (gradientStops3D.objectAtIndex(i)));
            }
        }
    }
    NChartGradientBrushStop[] getGradientStops() {
        return gradientStops;
    }
    void setGradientStops(NChartGradientBrushStop[] gradientStops){
        NMutableArray gradientStops3D = NMutableArray.mutableArray();
        for(NChartGradientBrushStop gradientStop : gradientStops){
            // Null entries are left out of the native list but kept in the stored array, so [a,
            // null, b] gives the brush two stops while getGradientStops returns three entries.
            if(gradientStop != null) {
                gradientStops3D.addObject(gradientStop.getStop3D());
            }
        }
        ((NWGradientBrush)(this.getBrush3D())).setGradientStops(gradientStops3D);
        this.gradientStops = gradientStops;
    }
}
