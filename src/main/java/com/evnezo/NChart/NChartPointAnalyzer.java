package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DPointAnalyzer;

/**
 * The base class for all filters that are used for building trend lines in the chart.
 */
public abstract class NChartPointAnalyzer {
    /**
     * Subclasses cast this field to their own native detector type, so assignAnalyzer3D must be
     * called with the matching kind.
     */
    protected Chart3DPointAnalyzer analizer;

    Chart3DPointAnalyzer analyzer3D() {
        return analizer;
    }

    void assignAnalyzer3D(Chart3DPointAnalyzer analyzer) {
        this.analizer = analyzer;
    }

    /**
     * The dimension that is used as x-coordinate of the trend line
     * @return the step dimension
     */
    public NChartValue getStepDimension() {
        // Both dimensions are converted on every call and not cached, so the native analyzer is
        // the only holder of the value.
        return NChartTypesConverter.convertChartValue(analizer.stepDimension());
    }
    /**
     * Set the dimension that is used as x-coordinate of the trend line
     * @param value the step dimension
     */
    public void setStepDimension(NChartValue value) {
        analizer.setStepDimension(NChartTypesConverter.convertChartValue(value));
    }
    /**
     * The dimension that is used as y-coordinate of the trend line
     * @return the value dimension
     */
    public NChartValue getValueDimension() {
        return NChartTypesConverter.convertChartValue(analizer.valueDimension());
    }
    /**
     * Set the dimension that is used as y-coordinate of the trend line
     * @param value the value dimension
     */
    public void setValueDimension(NChartValue value) {
        analizer.setValueDimension(NChartTypesConverter.convertChartValue(value));
    }
    /**
     * Method that applies the filter to the given set of points.
     * Depending on the filter type some conditions could be checked and some of the points could be returned as result of the filtration.
     * If the given set of points is ordered by x coordinate, you may use {@link #analyzePoints(NChartPoint[], int)} method, and pass
     * -1 to maxLookupPointsCount parameter.
     * @param points
     * @return set of NChartPoint points
     */
    public NChartPoint[] analyzePoints(NChartPoint[] points) {
        return null;
    }
    /**
     * Method accepts a number of points to check. The same as analyzePoints(points) but allows to set the number of points to check.
     * @param points
     * @param maxLookupPointsCount maximum number of points to check.
     * @return set of NChartPoint points
     */
    public NChartPoint[] analyzePoints(NChartPoint[] points, int maxLookupPointsCount) {
        return null;
    }

}
