package com.evnezo.NChart;

public interface NChartTimeAxisDataSource {
    /**
     * Retrieves array of strings with timestamps of length equals number of ticks.
     * For example if time axis will have 5 ticks you must return array of 5 strings.
     * The strings must be correspondent timestamps formatted as you want to see them on timeline.
     *
     * @return Array of strings.
     */
    String[] timestamps(NChartTimeAxis axis);
}
