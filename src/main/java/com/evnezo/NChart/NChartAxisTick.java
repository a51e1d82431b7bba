package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DAxisTick;

/**
 * Unlike the other wrappers, setChart is never called here, so the tick object is not tied to a
 * chart.
 */
public class NChartAxisTick extends NChartObject {
	/**
	 * Advanced use {@link Chart3DAxisTick class directly}.
	 *
	 * @param chart3DAxisTicks
	 */
	NChartAxisTick(Chart3DAxisTick chart3DAxisTicks) {
		this.chart3DAxisTicks = chart3DAxisTicks;
		color = NChartTypesConverter.convertColor(chart3DAxisTicks.color());
	}
	
	private final Chart3DAxisTick chart3DAxisTicks;
	
	/**
	 * NChartAxisTick properties definition
	 */
	
    @Override
    public boolean isVisible() {
		return chart3DAxisTicks.visible();
	}


	@Override
	public void setVisible(boolean visible) {
    	chart3DAxisTicks.setVisible(visible);
	}

    private int color;	    ///< Color of the axis ticks.

    /** Color of the axis ticks. */
    public int getColor() {
		return color;
	}

    /** Color of the axis ticks. */
    public void setColor(int color) {
		this.color = color;
		chart3DAxisTicks.setColor(NChartTypesConverter.convertColor(color));
	}

    /** Length of the axis ticks. */
	public float getLength() {
		return chart3DAxisTicks.length();
	}

    /** Length of the axis ticks. */
	public void setLength(float length) {
		chart3DAxisTicks.setLength(length);
	}

    /** Thickness of the axis ticks. */
	public float getThickness() {
		return chart3DAxisTicks.thickness();
	}

    /** Thickness of the axis ticks. */
	public void setThickness(float thickness) {
		chart3DAxisTicks.setThickness(thickness);
	}

    /** Type of the axis ticks. */
	public NChartAxisTickType getType() {
		// The 3D type is an index into values(), so NChartAxisTickType must keep its declaration
		// order. Example: 2 maps to Both.
		return NChartAxisTickType.values()[chart3DAxisTicks.type()];
	}

    /** Type of the axis ticks. */
	public void setType(NChartAxisTickType type) {
		// Writes the ordinal, so reordering the enum changes what is stored.
		chart3DAxisTicks.setType(type.ordinal());
	}
}
