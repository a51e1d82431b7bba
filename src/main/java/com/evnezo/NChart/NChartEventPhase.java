/*
 * Phases of a zoom gesture, reported through the chart delegate.
 */
package com.evnezo.NChart;

public enum NChartEventPhase {
	Began, Changed, Ended
};
