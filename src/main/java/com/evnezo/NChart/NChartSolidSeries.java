package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DSolidSeries;

/**<p>An abstract class that represents solid series of points. An instance of NChartSolidSeries cannot be created. You can use a derived class.</p>
 * */
abstract public class NChartSolidSeries extends NChartSeries
{
	/**
	 * Casts series3D, so subclasses must assign a Chart3DSolidSeries before use.
	 */
	public float getBorderThickness() { return ((Chart3DSolidSeries) series3D).borderThickness(); }

	public void setBorderThickness(float borderThickness) { ((Chart3DSolidSeries) series3D).setBorderThickness(borderThickness); }


	/**<p>This property determines a brush of NChartSolidSeries.</p>*/
	private NChartBrush brush;

	public NChartBrush getBrush() { return brush; }

	/**
	 * Keeps the Java brush for the getter. Null clears the native brush too.
	 */
	public void setBrush(NChartBrush brush) { this.brush = brush; ((Chart3DSolidSeries) series3D).setBrush(brush==null ? null : brush.getBrush3D()); }


	/**<p>This property determines a brush for border of NChartSolidSeries.</p>*/
	private NChartBrush borderBrush;

	public NChartBrush getBorderBrush() { return borderBrush; }

	/**
	 * Same pairing as setBrush, for the border.
	 */
	public void setBorderBrush(NChartBrush borderBrush) { this.borderBrush = borderBrush; ((Chart3DSolidSeries) series3D).setBorderBrush(borderBrush==null ? null : borderBrush.getBrush3D()); }
}
