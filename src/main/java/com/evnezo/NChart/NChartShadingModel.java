package com.evnezo.NChart;

/**
 * <p>Enum for type NChartShadingModel</p>
 */
public enum NChartShadingModel {
	/**
	 * Declaration order fixes each constant's ordinal and values() order.
	 */
	Plain,
	/**<p>specifies Phong shading model</p>*/
	Phong
}
