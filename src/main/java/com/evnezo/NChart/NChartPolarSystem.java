package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DPolarSystem;

/**
 * The class PolarSystem describes a polar system for the chart.
 * It contains internal axes and grid ({@link #getAzimuthAxis()}, {@link #getRadiusAxis()} and {@link #getGrid()}).
 * @see NChartValueAxis
 * @see NChartAxisGrid
 * @see NChart
 */
public class NChartPolarSystem extends NChartCoordSystem {
	
    /**
     * The axis and grid wrappers are created once in the constructor and are final, so their
     * getters always return the same instances.
     */
    private final Chart3DPolarSystem polarSystem3D;
    private final NChartAxisGrid grid;
    final NChartValueAxis azimuthAxis;
    final NChartValueAxis radiusAxis;
    /**
     * Held only on the Java side. getBorderColor returns this value, which is 0 until
     * setBorderColor is called; it does not read the colour stored in polarSystem3D.
     */
    private int borderColor;
    
    @Override
    public NChartMargin getMargin() {
        // Converted from polarSystem3D on each call; nothing is cached here.
        return NChartTypesConverter.convertMargin(polarSystem3D.margin());
    }
    @Override
    public void setMargin(NChartMargin margin) {
        polarSystem3D.setMargin(NChartTypesConverter.convertMargin(margin));
    }
    
    @Override
    public boolean isVisible() {
    	return polarSystem3D.visible();
    }
    @Override
    public void setVisible(boolean isVisible) {
    	polarSystem3D.setVisible(isVisible);
    }
    
    /**
     * Returns azimuth internal axis of the polar system.
     * @return azimuth axis of the polar system.
     */
    public NChartValueAxis getAzimuthAxis() {
        return azimuthAxis;
    }
    
    /**
     * Returns radius internal axis of the polar system.
     * @return radius axis of the polar system.
     */
    public NChartValueAxis getRadiusAxis() {
        return radiusAxis;
    }
    
    /**
     * Returns grid of the polar system.
     * @return the polar system grid.
     */
    public NChartAxisGrid getGrid() {
        return grid;
    }
    
    public boolean isBorderVisible() {
        return polarSystem3D.borderVisible();
    }
    
    /**
     * Controls whether the border of the polar system is visible.
     * @param borderVisible a flag that specifies the visibility of the border.
     */
    public void setBorderVisible(boolean borderVisible) {
        polarSystem3D.setBorderVisible(borderVisible);
    }
    
    public int getBorderColor() {
        return this.borderColor;
    }

    /**
     * Sets the border color.
     * @param borderColor the border color.
     * @see android.graphics.Color
     */
    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        polarSystem3D.setBorderColor(NChartTypesConverter.convertColor(borderColor));
    }
    
    public float getBorderThickness() {
    	return polarSystem3D.borderThickness();
    }
    
    /**
     * Sets the border thickness.
     * @param borderThickness the border thickness.
     */
    public void setBorderThickness(float borderThickness) {
    	polarSystem3D.setBorderThickness(borderThickness);
    }
    
    /**
     * setChart runs before the axis and grid wrappers are built, and each wrapper also receives
     * chart directly.
     */
    NChartPolarSystem(Chart3DPolarSystem polarSystem3D, NChart chart) {
        this.polarSystem3D = polarSystem3D;
        setChart(chart);
        azimuthAxis = new NChartValueAxis(polarSystem3D.azimuthAxis(), chart);
        radiusAxis = new NChartValueAxis(polarSystem3D.radiusAxis(), chart);
        grid = new NChartAxisGrid(polarSystem3D.grid(), chart);
    }
}
