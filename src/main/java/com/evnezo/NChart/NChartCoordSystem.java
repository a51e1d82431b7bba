package com.evnezo.NChart;

/**
 * Base for coordinate systems. Subclasses forward margin to their native object.
 */
public abstract class NChartCoordSystem extends NChartObject
{
	// <summary>
	// 27.
	// defines margin from the top, left, right and bottom of chart view frame
	// </summary>
	public abstract NChartMargin getMargin();
	public abstract void setMargin(NChartMargin margin);

}
