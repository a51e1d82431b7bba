package com.evnezo.NChart;

/**
 * Final, empty subclass of NChartInterpolator, declaring no members of its own.
 */
public final class NChartLinearInterpolator extends NChartInterpolator {}
