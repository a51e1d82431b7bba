package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DPoint;
import com.evnezo.NFoundation.NMutableArray;
import com.evnezo.NFoundation.NNull;

import java.lang.ref.WeakReference;

/**
 * A point on the chart.
 * A point object contains an array of coordinates of this point (for each state)
 */
public class NChartPoint  {

    /**
     * A weak reference, so a point never keeps its series alive; getSeries may return null once
     * the series is collected.
     */
    WeakReference<NChartSeries> series;
    public int tag;
    private NChartPointState[] states;
    private NChartPointState singleState;
    private NChartTooltip tooltip;
    private NChartTooltip label;
    private int highlightColor;

    /**
     * The native point that all rendering properties are forwarded to; the no-argument constructor
     * leaves it null, so the setters below would throw.
     */
    Chart3DPoint point3D;

    /**
     * Creates a single valued point.
     * @param pointState - point state
     * @param series - series, the point belongs to
     */
    public NChartPoint(NChartPointState pointState, NChartSeries series) {
        Chart3DPoint tmp3DPoint = Chart3DPoint.pointWithSingleState(pointState.getPointState3D());
        point3D = tmp3DPoint;

        singleState = pointState;
        this.series = new WeakReference<NChartSeries>(series);
    }
    /**
     * Create the point by specifying its states.
     * @param pointStates - point states
     * @param series - series, the point belongs to
     */
    public NChartPoint(NChartPointState[] pointStates, NChartSeries series){
        NMutableArray tmpPointStates = NMutableArray.mutableArray();

        // Null states are kept as NNull placeholders, so native state indices stay aligned with
        // this array.
        int count = pointStates.length;
        for (int i = 0; i < count; i++)
            if (pointStates[i] != null) {
                tmpPointStates.addObject(pointStates[i].getPointState3D());
            }else{
                tmpPointStates.addObject(NNull.theNull());
            }

        point3D = Chart3DPoint.pointWithStates(tmpPointStates);
        states = pointStates;
        this.series = new WeakReference<NChartSeries>(series);
    }

    //creation for c3d callbacks
    NChartPoint(Chart3DPoint nativePoint3D){
    point3D = nativePoint3D;

    int statesCount = (int)nativePoint3D.statesCount();
    if (statesCount == 1){
      singleState = new NChartPointState(nativePoint3D.defaultState());
    }else{
      states = new NChartPointState[statesCount];
      for (int i = 0; i < statesCount; i++){
        NChartPointState newState = new NChartPointState(nativePoint3D.state(i));
        states[i] = newState;
      }
    }
    }

    public NChartPoint() {
    }

    /**
     * A series this point belongs to.
     */
    public NChartSeries getSeries() {
        // Throws a NullPointerException if the no-argument constructor was used and setSeries was
        // never called.
        return series.get();
    }
    public void setSeries(NChartSeries series) {
        this.series = new WeakReference<NChartSeries>(series);
        // Tooltip and label follow the new series' chart; a null series detaches them.
        if (label != null) label.setChart(series == null ? null : series.getChart());
        if (tooltip != null) tooltip.setChart(series == null ? null : series.getChart());
    }

    /**
     * Return point states
     */
    public NChartPointState[] getStates() {
        return states;
    }
    /**
     * Return index of current point state
     */
    public int getCurrentStateIndex() {
        if (states != null) {
            // The chart's time index picks the state; with no chart, the index is 0.
            int timeIndex = (series.get().series3D.chart() == null ? 0 : (int)series.get().series3D.chart().timeIndex());
            // An index beyond the states falls back to 0 for a point that is not animated.
            if (timeIndex < states.length)
                return timeIndex;
        }

        return 0; //point is not animated
    }
    /**
     * Return current point state
     */
    public NChartPointState getCurrentState() {
        // A point with several states returns the one at the time index, or state 0 if the index
        // is out of range; a single-state point returns singleState.
        if (states != null) {
            int timeIndex = (series.get().series3D.chart() == null ? 0 : (int)series.get().series3D.chart().timeIndex());
            if (timeIndex < states.length)
                return states[timeIndex];

            else if (states.length > 0)
                return states[0]; //point in not animated

        } else {
            return singleState;
        }

        // Reached only when states is empty and the time index is not below 0.
        return null;
    }
    /**
     * Tooltip which appears above the point when interacting with chart (tapping and moving finger).
     */
    public NChartTooltip getTooltip() {
        return tooltip;
    }
    /**
     * Set tooltip which appears above the point when interacting with chart (tapping and moving finger).
     */
    public void setTooltip(NChartTooltip tooltip) {
        // The old tooltip is detached from the chart before the new one is attached, so only one
        // tooltip stays bound.
        if (this.tooltip != null) this.tooltip.setChart(null);
        this.tooltip = tooltip;
        // Binding to a chart happens only if the series is still there; otherwise it waits for
        // setSeries.
        if (this.tooltip != null && getSeries() != null) this.tooltip.setChart(getSeries().getChart());
        point3D.setTooltip(tooltip == null ? null : tooltip.getTooltip3D());
    }
    /**
     * Label which appears near the point
     */
    public NChartTooltip getLabel() {
        return label;
    }
    /**
     * Set label which appears near the point
     */
    public void setLabel(NChartTooltip label) {
        if (this.label != null) this.label.setChart(null);
        this.label = label;
        if (this.label != null && getSeries() != null) this.label.setChart(getSeries().getChart());
        point3D.setLabel(label == null ? null : label.getTooltip3D());
    }
    /**
     * Return the highlight color
     */
    public int getHighlightColor() {
        return highlightColor;
    }
    /**
     * Set the highlight color
     */
    public void setHighlightColor(int value) {
        highlightColor = value;
        // The raw int is cached for the getter; the native point gets the converted color.
        point3D.setHighlightColor(NChartTypesConverter.convertColor(value));
    }
    /**
     * Return the shift ratio when point is highlighted
     */
    public float getHighlightShift() {
        return point3D.highlightShift();
    }
    /**
     * Set the shift ratio when point is highlighted
     */
    public void setHighlightShift(float value) {
        point3D.setHighlightShift(value);
    }

    /**
     * Animate the point to zoom from highlighted state with specified parameters
     * @param duration - duration of transformation
     * @param startPhase - start phase of transition
     * @param shift - ratio for shift of the point
     */
    public void highlight(int duration, float startPhase, float shift) {
        point3D.highlight(duration, startPhase, shift);
    }

    Chart3DPoint getPoint3D(){
    return point3D;
    }
}
