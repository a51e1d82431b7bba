package com.evnezo.NChart;

/**
 * Supplies range labels for an NChartScaleLegend, which keeps the delegate only through a weak
 * reference.
 */
public interface NChartScaleLegendDelegate {
	/**
	* 	Provides a string representation for a range.
	*	@param lowerBound lower bound of the range
	*	@param upperBound upper bound of the range
	*	@param scaleLegend legend that asks for the representation
	*	@return string representation for a range
	*/
	String stringRepresentationOfRange(Number lowerBound, Number upperBound, NChartScaleLegend scaleLegend);
}
