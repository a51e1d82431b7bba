package com.evnezo.NChart;

import com.evnezo.NWidgets.NWBrush;

/**
 * Abstract base class for brushes used in charts.
 */
public abstract class NChartBrush {
	/**
	 * This stays null until a subclass calls setBrush3D; the opacity and shading accessors
	 * dereference it.
	 */
	private NWBrush brush3D;
	
	void setBrush3D(NWBrush brush) {
		brush3D = brush;
	}
	
	NWBrush getBrush3D() {
		return brush3D;
	}

    /**
     * Return opacity
     */
    public double getOpacity() {
		return brush3D.opacity();
	}

    /**
     * Opacity to apply to the brush. This is multiplier to alpha of the color.
     * For a single-colored brush you can define alpha component in the color, but in case of
     * gradient-brush this property is option of getting complex gradients using custom color stops
     * array with single gradient alpha defined separately from color stops array.
     */
	public void setOpacity(double opacity) {
		brush3D.setOpacity(opacity);
	}

    /**
     * Return shading model
     */
    public NChartShadingModel getShadingModel() { 
    	// The shading value is an ordinal index, so NChartShadingModel must keep its order; an
    	// out-of-range value throws.
    	return NChartShadingModel.values()[brush3D.shadingModel()];
	}

    /**
     * With this option you can define how the light will be reflected.
     * See {@link NChartShadingModel} for details.
     */
	public void setShadingModel(NChartShadingModel type) { 
		brush3D.setShadingModel(type.ordinal());
	}
	
	/**
	 * Create new instance with the same fields value
	 */
	public abstract NChartBrush copy();

	/**
	 * Scale brush colors in HSV space
	 * @param scale_H
	 * @param scale_S
	 * @param scale_B
	 */
	public abstract void scaleColorHSV(float scale_H, float scale_S, float scale_B);
	
	/**
	 * Scale brush colors in RGB space
	 * @param scale_R
	 * @param scale_G
	 * @param scale_B
	 */
	public abstract void scaleColorRGB(float scale_R, float scale_G, float scale_B);
}
