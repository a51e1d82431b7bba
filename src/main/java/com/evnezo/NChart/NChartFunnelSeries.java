/*
 * Funnel series whose constructor stores a Chart3DFunnelSeries in the inherited series3D field.
 * Each radius accessor casts series3D back to that type and forwards to it, so nothing is cached
 * here.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DFunnelSeries;

public class NChartFunnelSeries extends NChartSolidSeries {
    public NChartFunnelSeries() {
        series3D = Chart3DFunnelSeries.funnelSeries();
    }
    public float getBottomRadius() {
        return ((Chart3DFunnelSeries) series3D).bottomRadius();
    }
    public void setBottomRadius(float bottomRadius) {
        ((Chart3DFunnelSeries) series3D).setBottomRadius(bottomRadius);
    }
    public float getTopRadius() {
        return ((Chart3DFunnelSeries) series3D).topRadius();
    }
    public void setTopRadius(float topRadius) {
        ((Chart3DFunnelSeries) series3D).setTopRadius(topRadius);
    }
}
