package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DRange;
import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NNumber;

import java.util.Date;

/**
 * Represents the view range of the chart along the x and secondary x axes.
 */
public class NChartRange extends NChartObject {

	NChartRange(NChart chart, Chart3DRange chart3DRange) {
		this.setChart(chart);
		this.chart3DRange = chart3DRange;
	}
	
	/**
	 * The brush wrapper last passed to setBrush; it is not read back from chart3DRange.
	 */
	NChartBrush brush;
	private Chart3DRange chart3DRange;

	/**
     * Sets the brush of the range.
     * @param brush brush of the range.
     */
    public void setBrush(NChartBrush brush) {
        this.brush = brush;
        chart3DRange.setBrush(brush != null ? brush.getBrush3D() : null);
    }
	
	public NChartBrush getBrush() {
		return this.brush;
	}
	
	/**
	* 	Get default view x range.
	*/
	public NChartValueAxisRange getXRange() {
		// The pair holds min at index 0 and max at index 1, both as NNumber values.
		NArray pair = chart3DRange.getXRangeDroid();
		double min, max;
		min = ((NNumber)pair.objectAtIndex(0L)).doubleValue();
		max = ((NNumber)pair.objectAtIndex(1L)).doubleValue();
	
		// On a date axis the bounds are milliseconds since the epoch. The cast truncates, so
		// 1500.9 becomes 1500 ms.
		if (getChart().getCartesianSystem().getXAxis().hasDates())
			return new NChartValueAxisRange(new Date((long) min), new Date((long) max));
		
		return new NChartValueAxisRange(min, max);
	}
	
	/**
	* 	Set default view x range.
	* 	@param xRange new x range
	*/
	public void setXRange(com.evnezo.NChart.NChartValueAxisRange xRange) {
		// A non-null from date selects date mode, and the to date is then read as well, so it must
		// not be null. Numeric bounds are used otherwise.
		if (xRange.getFromDate() != null)
			chart3DRange.setXRange(xRange.getFromDate().getTime(), xRange.getToDate().getTime());
		else
			chart3DRange.setXRange(xRange.getFromValue(), xRange.getToValue());
	}
	
	/**
	* 	Minimal x view range length.
	*/
	public double getXRangeMinimalLength() {
		return chart3DRange.xRangeMinimalLength();
	}
	
	/**
	* 	Minimal x view range length.
	*/
	public void setXRangeMinimalLength(double length) {
		chart3DRange.setXRangeMinimalLength(length);
	}
	
	/**
	*	Get default view secondary x range.
	*/
	public NChartValueAxisRange getSXRange() {
		NArray pair = chart3DRange.getSXRangeDroid();
		double min, max;
		min = ((NNumber)pair.objectAtIndex(0L)).doubleValue();
		max = ((NNumber)pair.objectAtIndex(1L)).doubleValue();
	
		// Date mode here follows the secondary X axis, not the primary one.
		if (getChart().getCartesianSystem().getSXAxis().hasDates())
			return new NChartValueAxisRange(new Date((long) min), new Date((long) max));
		
		return new NChartValueAxisRange(min, max);
	}
	
	/**
	* 	Minimal secondary x view range length.
	*/
	public double getSXRangeMinimalLength() {
		return chart3DRange.sxRangeMinimalLength();
	}
	
	/**
	* 	Minimal secondary x view range length.
	*/	
	public void setSXRangeMinimalLength(double length) {
		chart3DRange.setSXRangeMinimalLength(length);
	}
}
