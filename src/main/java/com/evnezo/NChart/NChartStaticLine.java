package com.evnezo.NChart;

import androidx.annotation.ColorInt;

import com.evnezo.Chart3D.Chart3DPointState;
import com.evnezo.Chart3D.Chart3DStaticLine;
import com.evnezo.NFoundation.NRect;

public class NChartStaticLine extends NChartObject
{
	Chart3DStaticLine staticLine3D;

	/**<p>This property represents a color of NChartStaticLine.</p>*/
	private @ColorInt int m_color;

	/**
	 * Returns the cached color without reading the native line.
	 */
	public int getColor() { return m_color; }

	/**
	 * The cache and the native color are updated together. The native side gets the converted
	 * value.
	 */
	public void setColor(int color) { this.m_color = color; staticLine3D.setColor(NChartTypesConverter.convertColor(color)); }

	/**<p>This property represents a thickness of NChartStaticLine.</p>*/
	public float getThickness() { return staticLine3D.thickness(); }

	public void setThickness(float thickness) { staticLine3D.setThickness(thickness); }

	/**
	 *<p>This property represents a position of static line along default axis.</p>
	 */
	public float getPosition() { return staticLine3D.position(); }

	public void setPosition(float position) { staticLine3D.setPosition(position); }

	public NChartStaticLine()
	{
        staticLine3D = Chart3DStaticLine.staticLine();
		// The cache starts from the native default color, so the getter matches it before any
		// setColor.
		m_color = NChartTypesConverter.convertColor(staticLine3D.color());
	}

	/**
	 * <p>Method returns pair of nearest points from series for current NChartStaticLine.
	 * These indices represent positions of corresponding points in points array of the series.</p>
	 * @param series An instance of NChartSeries.
	 * @return Returns pair of indices on series for specified NChartStaticLine instance.
	 */
	public NChartInterpolationRange nearestPointIndices(NChartSeries series)
	{
		// The native call returns the index pair packed in a rect: width is one index, height the
		// other. For example, width 3.0 and height 4.0 give indices 3 and 4. The int casts
		// truncate, and x is passed through as the third value.
		NRect rect = staticLine3D.nearestPointIndicesDroid(series.series3D);
		return new NChartInterpolationRange((int)rect.width(), (int)rect.height(), rect.x());
	}

	/**
	 * <p>Returns point state of series, for which this line is intersects.</p>
	 * @param series An instance of NChartSeries.
	 * @param smoothed Defines if series should return point in smoothed data set.
	 * @return Point state of series, for which this line is intersects.
	 */
	public NChartPointState underlyingPointState(NChartSeries series, boolean smoothed) {
		Chart3DPointState state = staticLine3D.underlyingPointState(series.series3D, smoothed);
		// Null when the native call finds no intersected point.
		return state!=null ? new NChartPointState(state) : null;
	}
}
