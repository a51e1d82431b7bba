package com.evnezo.NChart;

import java.lang.ref.WeakReference;

/**
 * The base class for every object in a chart.
 */
public abstract class NChartObject {

    /**
     * A weak reference so an object never keeps its chart alive; getChart returns null once the
     * chart is collected.
     */
    private WeakReference<NChart> chart;

    /**
     * Return the chart linked with this object.
     */
    public NChart getChart() {
        // Before setChart runs the field is null, and in that case null is returned.
        return chart == null ? null : chart.get();
    }
    void setChart(NChart droidChart){
        chart = new WeakReference<NChart>(droidChart);
    }

    /**
     * Return flag if the object is visible
     */
    public boolean isVisible(){
        // The base always reports visible; setVisible here does nothing.
        return true;
    }
    /**
     * Work for {@link NChartAxis}, {@link NChartPlaced} and {@link NChartSeries} classes
     */
    public void setVisible(boolean visible){
    }
}
