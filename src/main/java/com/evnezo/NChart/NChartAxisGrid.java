package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DAxisGrid;
import com.evnezo.NFoundation.NMutableArray;

/**
 * Groups the major, minor and tiny line sets of one grid and sets a shared style across all three.
 */
public class NChartAxisGrid extends NChartObject {
	/**
	 * Advanced use {@link Chart3DAxisGrid class directly}.
	 *
	 * @param chart3DAxisGrid
	 * @param chart
	 */
	NChartAxisGrid(Chart3DAxisGrid chart3DAxisGrid, NChart chart) {
		this.chart3DAxisGrid = chart3DAxisGrid;
		setChart(chart);
		
		// The three wrappers are built once here from the 3D grid's own line objects, so changes
		// through them reach the same 3D state.
		m_majorGridLines = new NChartAxisGridLines(chart3DAxisGrid.majorGridLines(), chart);
		m_minorGridLines = new NChartAxisGridLines(chart3DAxisGrid.minorGridLines(), chart);
		m_tinyGridLines = new NChartAxisGridLines(chart3DAxisGrid.tinyGridLines(), chart);
	}
	
	private final Chart3DAxisGrid chart3DAxisGrid;
	
	/**
	 * NChartAxisGrid properties definition
	 */

    // Properties:
    // These properties define a base style for grid-lines on the plot. These properties can be
    // overriden for major/minor/tiny grid lines using properties of corresponding NChartAxisGridLines objects.

    /** Grid lines thickness getter */
    public float getThickness() { return m_majorGridLines.getThickness(); }

    /** Grid lines thickness setter */
    public void setThickness(float thickness) {
    	// All three levels are overwritten, discarding any per-level thickness set earlier.
    	m_majorGridLines.setThickness(thickness);
    	m_minorGridLines.setThickness(thickness);
    	m_tinyGridLines.setThickness(thickness);
    }

    /** Grid lines color */
    public int getColor() { return m_majorGridLines.getColor(); }

    /** Grid lines color */
    public void setColor(int color) {
    	// Overwrites every level, the same way as setThickness.
    	m_majorGridLines.setColor(color);
    	m_minorGridLines.setColor(color);
    	m_tinyGridLines.setColor(color);
    }
    
    /** Grid lines dash style */
    public NChartLineDash getLineDash() { return m_majorGridLines.getLineDash(); }

    /** Grid lines dash style */
    public void setLineDash(NChartLineDash lineDash) {
    	// Overwrites every level; a null dash is passed on to each of them.
    	m_majorGridLines.setLineDash(lineDash);
    	m_minorGridLines.setLineDash(lineDash);
    	m_tinyGridLines.setLineDash(lineDash);
    }

    private final NChartAxisGridLines m_majorGridLines;
    private final NChartAxisGridLines m_minorGridLines;
    private final NChartAxisGridLines m_tinyGridLines;
    
    /** Properties for major grid lines. */
    public NChartAxisGridLines getMajorGridLines() { return m_majorGridLines; }

    /** Properties for minor grid lines. */
    public NChartAxisGridLines getMinorGridLines() { return m_minorGridLines; }

    /** Properties for tiny grid lines. */
    public NChartAxisGridLines getTinyGridLines() { return m_tinyGridLines; }


    /** Return True if grid lines are visible. */
    @Override
    public boolean isVisible() { return chart3DAxisGrid.visible(); }
    @Override
    public void setVisible(boolean visible) { chart3DAxisGrid.setVisible(visible); }

    
    private NChartBrush[] m_interlacedBackground;
    
    /**
     * The grid can render interlaced background for neighbouring grid cells.
     * This may be useful when axis is hidden or in other situations when axes
     * labels are not clear.
     *
     * This array holds the brushes used for interlaced background rendering;
     * only solid color brushes are passed on.
     * null - interlaced background rendering is disabled. */
    public NChartBrush[] getInterlacedBackground() { return m_interlacedBackground; }
    /**
     * The caller's array is kept as given, while the 3D grid gets a filtered copy; later edits to
     * the array do not reach the 3D grid until this is called again.
     */
    public void setInterlacedBackground(NChartBrush[] background) {
    	m_interlacedBackground = background;
    	
    	// Null turns interlacing off; an empty array instead passes an empty brush list.
    	if (m_interlacedBackground == null)
    		chart3DAxisGrid.setInterlacedBackground(null);
    	else {
    		NMutableArray brushes = NMutableArray.mutableArray();
    		for (NChartBrush b : background) {
    			// Null entries and non-solid brushes are dropped, so brush positions in the 3D
    			// list can shift against the Java array. Example: [solid A, gradient, solid B]
    			// becomes [A, B].
    			if (b != null && b instanceof NChartSolidColorBrush) {
		    		brushes.addObject(b.getBrush3D());
    			}
    		}
    		
    		chart3DAxisGrid.setInterlacedBackground(brushes);
    	}
    }
}
