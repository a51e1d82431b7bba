package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DSizeAxis;
import com.evnezo.NFoundation.NNumber;

import java.lang.ref.WeakReference;

/**
 * <p>This class represents an index axis on the S-axis of the 3D chart. Contains properties to handle min and max values for computed sizes, and methods to obtain minimum and maximum values from the data source of the axis.</p>
 */
public class NChartSizeAxis extends NChartAxis
{
	/**
	 * Every getter and setter delegates here; nothing is cached in Java.
	 */
	private final Chart3DSizeAxis chart3DSizeAxis;

	/**
	 * Held weakly, so the axis does not keep its source alive. A collected source is treated like
	 * no source.
	 */
	private WeakReference<NChartSizeAxisDataSource> dataSource;

	/**
	 * <p>This property represents an instance of object that conforms to NChartSizeAxisDataSource protocol.</p>
	 */
	public NChartSizeAxisDataSource getDataSource() { return dataSource == null ? null : dataSource.get(); }

	/**
	 * <p>This property represents an instance of object that conforms to NChartSizeAxisDataSource protocol.</p>
	 */
	public void setDataSource(NChartSizeAxisDataSource dataSource) { this.dataSource = new WeakReference<>(dataSource); }

	/**
	 * Assigns the native axis before setChart, so the axis is set whenever the chart is attached.
	 */
	NChartSizeAxis(Chart3DSizeAxis chart3DSizeAxis, NChart chart)
	{
		this.chart3DSizeAxis = chart3DSizeAxis;
		setChart(chart);
	}

	/**
	 * Null when there is no source or the source returns null. Any Number type is widened to
	 * double, so Integer 5 becomes 5.0.
	 */
	NNumber minValueFromDataSource() {
		Number value = dataSource!=null && dataSource.get()!=null ? dataSource.get().minValue(this) : null;
		return value==null ? null : NNumber.numberWithDouble(value.doubleValue());
	}

	NNumber maxValueFromDataSource() {
		Number value = dataSource!=null && dataSource.get()!=null ? dataSource.get().maxValue(this) : null;
		return value==null ? null : NNumber.numberWithDouble(value.doubleValue());
	}

	/**
	 * Falls back to 0 without a source. A source that returns 0 gives the same result.
	 */
	float minSizeFromDataSource() {
		return dataSource!=null && dataSource.get()!=null ? dataSource.get().minSize(this) : 0;
	}

	float maxSizeFromDataSource() {
		return dataSource!=null && dataSource.get()!=null ? dataSource.get().maxSize(this) : 0;
	}

	/**<p>This property determines the value that is mapped to the axis minimum.</p>*/
	public double getMinValue() { return chart3DSizeAxis.minValue(); }

	/**<p>This property determines the value that is mapped to the axis maximum.</p>*/
	public double getMaxValue() { return chart3DSizeAxis.maxValue(); }

	/**<p>This property determines the value that is mapped to the axis minimum.</p>*/
	public float getMinSize() { return chart3DSizeAxis.minSize(); }

	/**<p>This property determines the value that is mapped to the axis maximum.</p>*/
	public float getMaxSize() { return chart3DSizeAxis.maxSize(); }

	/**<p>This property determines if axis can be modified during zoom operations.</p>*/
	public boolean shouldIgnoreZoom() { return chart3DSizeAxis.shouldIgnoreZoom(); }

	/**<p>This property determines if axis can be modified during zoom operations.</p>*/
	public void setShouldIgnoreZoom(boolean shouldIgnoreZoom) { chart3DSizeAxis.setShouldIgnoreZoom(shouldIgnoreZoom); }
};
