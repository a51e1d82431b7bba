package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DAxesPlane;

/**
 * Wraps a Chart3DAxesPlane owned by the chart; visibility and width pass straight through, but
 * color is cached here.
 */
public class NChartAxesPlane extends NChartObject {
	private final Chart3DAxesPlane chart3DAxesPlane;

	/**
	 * Advanced use {@link Chart3DAxesPlane class} directly.
	 * 
	 * @param axesPlane3D
	 * @param chart
	 */
	NChartAxesPlane(Chart3DAxesPlane axesPlane3D, NChart chart) {
		this.chart3DAxesPlane = axesPlane3D;
		// The color is seeded from the 3D plane so getColor is right before any setColor call.
		color = NChartTypesConverter.convertColor(chart3DAxesPlane.color());
		setChart(chart);
	}
	
	/**
	 * NChartAxesPlane properties definition
	 */
	
    /**
     * Return true if visible
     */
    @Override
    public boolean isVisible() {
    	return chart3DAxesPlane.visible();
	}

    /**
     * Set true to make axis plane visible
     */
    @Override
    public void setVisible(boolean visible) {
    	chart3DAxesPlane.setVisible(visible);
	}

    private int color;	    ///< Axes plane color
	
    /**
     * Axes plane color
     */
    public int getColor() {
		return color;
	}

    /**
     * Axes plane color
     */
    public void setColor(int color) {
		// The int is cached before conversion so getColor returns the caller's value unchanged.
		this.color = color;
		chart3DAxesPlane.setColor(NChartTypesConverter.convertColor(color));
	}
    
    /** Width of the axes plane */
    public float getWidth() { return chart3DAxesPlane.width(); }
    public void setWidth(float width) { chart3DAxesPlane.setWidth(width); }
}
