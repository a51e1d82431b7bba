package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DAxisGridLines;

/**
 * Style for one level of grid lines; color and dash are cached in Java, while visibility and
 * thickness live in the 3D object.
 */
public class NChartAxisGridLines extends NChartObject {
	/**
	 * Advanced use {@link Chart3DAxisGridLines class directly}.
	 *
	 * @param chart3dAxisGridLines
	 * @param chart
	 */
	NChartAxisGridLines(Chart3DAxisGridLines chart3dAxisGridLines, NChart chart) {
		m_gridLines3D = chart3dAxisGridLines;
		// The color is seeded from the 3D object so the getter is valid before any set.
		color = NChartTypesConverter.convertColor(chart3dAxisGridLines.color());
		setChart(chart);
	}
	
	private final Chart3DAxisGridLines m_gridLines3D;
	
	/**
	 * NChartAxisGridLines properties definition
	 */

    /** Return True if grid lines are visible. */
	@Override
	public boolean isVisible() {
    	return m_gridLines3D.visible();
	}

    /** true to show the grid lines */
	@Override
	public void setVisible(boolean visible) {
    	m_gridLines3D.setVisible(visible);
	}

    private int color;	    ///< Color of grid lines of this type.
	
    /** Color of grid lines of this type. */
    public int getColor() { 
		return color; 
	}

    /** Color of grid lines of this type. */
    public void setColor(int color) {
		this.color = color;
		m_gridLines3D.setColor(NChartTypesConverter.convertColor(color));
	}

    /** Thickness of grid lines of this type. */
    public float getThickness() { 
		return m_gridLines3D.thickness(); 
	}

    /** Thickness of grid lines of this type. */
	public void setThickness(float thickness) {
		m_gridLines3D.setThickness(thickness);
	}
    
    /**
     * Kept so the getter returns the same NChartLineDash instance that was set.
     */
    NChartLineDash m_lineDash;
    
    // Dash style of the line, or null if dash style is not defined.
    public NChartLineDash getLineDash() { 
		return m_lineDash; 
	}
    
    public void setLineDash(NChartLineDash lineDash) {
		m_lineDash = lineDash;
		// Null is passed on as null to clear the dash; otherwise the dash's 3D counterpart is
		// used.
		m_gridLines3D.setLineDash(m_lineDash == null ? null : m_lineDash.lineDash3D());
	}
}
