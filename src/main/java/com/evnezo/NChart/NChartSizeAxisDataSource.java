package com.evnezo.NChart;

/**
 *
 * <p>An interface for NChartSizeAxis datasource.</p>
 */
public interface NChartSizeAxisDataSource {

	/**
	 * <p>This property represents a minimum value for the size axis instance. Also used to compute sizes for points. Points with values equal to the minimum size axis value will be presented as points with minimum computed size.</p>
	 */
	Number minValue(NChartSizeAxis sizeAxis);

	/**
	 * <p>This property represents a maximum value for the size axis instance. Also used to compute sizes for points. Points with values equal to the maximum size axis value will be presented as points with maximum computed size.</p>
	 */
	Number maxValue(NChartSizeAxis sizeAxis);

	/**
	 * <p>This property represents a minimum size of the layer on the size axis instance.</p>
	 */
	float minSize(NChartSizeAxis sizeAxis);

	/**
	 * <p>This property represents a maximum size of the layer on the size axis instance.</p>
	 */
	float maxSize(NChartSizeAxis sizeAxis);
}
