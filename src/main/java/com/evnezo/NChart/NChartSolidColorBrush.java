package com.evnezo.NChart;

import androidx.annotation.ColorInt;

import com.evnezo.NWidgets.NWBrush;
import com.evnezo.NWidgets.NWSolidColorBrush;

public class NChartSolidColorBrush extends NChartBrush
{
	/**
	 * <p>This property represents a color of brush.</p>
	 */
	@ColorInt
	private int color;

	/**
	 * The brush must be an NWSolidColorBrush, or the cast fails. The cached color is read back
	 * from it.
	 */
	NChartSolidColorBrush(NWBrush aBrush)
	{
		setBrush3D(aBrush);
		color = NChartTypesConverter.convertColor(((NWSolidColorBrush) aBrush).color());
	}

	/**
	 * <p>Initializes and returns a newly allocated solid color brush with a given color.</p>
	 * @param color A single @ColorInt for the color that you want to use for your brush.
	 */
	public NChartSolidColorBrush(@ColorInt int color)
	{
		setBrush3D(NWSolidColorBrush.solidColorBrush(NChartTypesConverter.convertColor(color)));
		setColor(color);
	}

	/**<p>Creates a new brush with the default color.</p>*/
	public NChartSolidColorBrush()
	{
		setBrush3D(NWSolidColorBrush.solidColorBrush());
		// The default color comes from the native brush, so the cache matches it.
		setColor(NChartTypesConverter.convertColor(((NWSolidColorBrush) getBrush3D()).color()));
	}

	/**
	 * Builds a new native brush from the cached color alone.
	 */
	@Override
	public NChartBrush copy() { return new NChartSolidColorBrush(getColor()); }

	@Override
	public void scaleColorRGB(float r, float g, float b)
	{
		// Brushes of another native type are left unchanged.
		if (!(getBrush3D() instanceof NWSolidColorBrush)) return;
		NWSolidColorBrush brush = (NWSolidColorBrush) getBrush3D();
		brush.scaleColor(r, g, b);
		// Scaling happens natively, so the color is read back to keep getColor() in step.
		color = NChartTypesConverter.convertColor(brush.color());
	}

	@Override
	public void scaleColorHSV(float h, float s, float v)
	{
		if (!(getBrush3D() instanceof NWSolidColorBrush)) return;
		NWSolidColorBrush brush = (NWSolidColorBrush) getBrush3D();
		brush.scaleColorHSV(h, s, v);
		color = NChartTypesConverter.convertColor(brush.color());
	}

	public @ColorInt int getColor() { return color; }

	/**
	 * Writes native first, then the cache. The cast assumes a solid native brush.
	 */
	public void setColor(@ColorInt int color) { ((NWSolidColorBrush)getBrush3D()).setColor(NChartTypesConverter.convertColor(color)); this.color = color; }
}
