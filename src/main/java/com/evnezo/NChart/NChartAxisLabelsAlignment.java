package com.evnezo.NChart;

/**
 * Alignments available for labels drawn near the axis.
 */
public enum NChartAxisLabelsAlignment {
	/**
	 * Labels will be rendered centered
     */
    Center,
    
    /**
     * Labels will be rendered aligned to left
     */
    Left,
    
    /**
     * Labels will be rendered aligned to right
     */
    Right
}
