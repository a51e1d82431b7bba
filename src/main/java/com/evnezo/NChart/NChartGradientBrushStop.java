/*
 * Pairs an int color with a native NWGradientStop that carries the color and offset. The int color
 * is cached here and converted through NChartTypesConverter on every set, while the offset is read
 * from and written to the native stop directly.
 */
package com.evnezo.NChart;

import com.evnezo.NGraphics.NColor;
import com.evnezo.NWidgets.NWGradientStop;

public class NChartGradientBrushStop {
    private final NWGradientStop stop3D;
    NWGradientStop getStop3D(){
        return stop3D;
    }
    int color;


    public NChartGradientBrushStop(int color, double offset){
        stop3D = NWGradientStop.gradientStop(NChartTypesConverter.convertColor(color), offset);
        this.color = color;
    }
    /**
     * Default stop: a native white stop at offset 0, with the cached color -1, that is, all 32
     * bits set.
     */
    NChartGradientBrushStop(){
        stop3D = NWGradientStop.gradientStop(NColor.whiteColor(), 0.0);
        color = -1;
    }
    /**
     * Builds a new native stop from the current color and offset, so the copy does not share this
     * stop's native object.
     */
    NChartGradientBrushStop copy(){
        return new NChartGradientBrushStop(this.getColor(), this.getOffset());
    }
    /**
     * Reuses the given native stop and derives the cached color from its current color.
     */
    NChartGradientBrushStop(NWGradientStop stop3D){
        this.stop3D = stop3D;
        color = NChartTypesConverter.convertColor(stop3D.color());
    }
    public int getColor() {
        return color;
    }
    public void setColor(int color) {
        this.color = color;
        this.stop3D.setColor(NChartTypesConverter.convertColor(color));
    }
    public double getOffset() {
        return stop3D.offset();
    }
    public void setOffset(double offset) {
        this.stop3D.setOffset(offset);
    }

}
