/*
 * Answers the 3D chart engine's data-source and scale-legend callbacks from values cached out of
 * the owning NChart. assembleValues and assembleExtremums rebuild the per-series points, names and
 * images and the axis min, max, step and tick values. extendValues and extendExtremums refresh the
 * same fields, with only the points added since the last pass. The engine reaches this object
 * through the five bridges made in the constructor, and looks series up by the index that
 * assembleValues assigns. Axis names, lengths, label formatting and size-axis sizes are not cached
 * but read from the chart on every call.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3D;
import com.evnezo.Chart3D.Chart3DSeries;
import com.evnezo.Chart3D.Chart3DSeriesDataSource;
import com.evnezo.Chart3D.Chart3DSeriesDataSourceBridge;
import com.evnezo.Chart3D.Chart3DSizeAxis;
import com.evnezo.Chart3D.Chart3DSizeAxisDataSource;
import com.evnezo.Chart3D.Chart3DSizeAxisDataSourceBridge;
import com.evnezo.Chart3D.Chart3DTimeAxis;
import com.evnezo.Chart3D.Chart3DTimeAxisDataSource;
import com.evnezo.Chart3D.Chart3DTimeAxisDataSourceBridge;
import com.evnezo.Chart3D.Chart3DValueAxis;
import com.evnezo.Chart3D.Chart3DValueAxisDataSource;
import com.evnezo.Chart3D.Chart3DValueAxisDataSourceBridge;
import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NDate;
import com.evnezo.NFoundation.NMutableArray;
import com.evnezo.NFoundation.NNull;
import com.evnezo.NFoundation.NNumber;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NString;
import com.evnezo.NGraphics.NBitmap;
import com.evnezo.NWidgets.NWScaleLegend;
import com.evnezo.NWidgets.NWScaleLegendDelegate;
import com.evnezo.NWidgets.NWScaleLegendDelegateBridge;

import java.lang.ref.WeakReference;

class NChartDataSourcePrivate extends NObject implements Chart3DSeriesDataSource, Chart3DSizeAxisDataSource, Chart3DTimeAxisDataSource, Chart3DValueAxisDataSource, NWScaleLegendDelegate {

	/**
	 * Holds the chart through a WeakReference so this object does not keep it reachable; every
	 * callback dereferences it with get() and so expects the chart to still exist. Each bridge
	 * wraps this object as the implementation of one interface, with null as its second argument.
	 */
	public NChartDataSourcePrivate(NChart chart) {
		m_chart = new WeakReference<NChart>(chart);

		mChart3DSeriesDataSourceBridge = new Chart3DSeriesDataSourceBridge(this, null);
		mChart3DSizeAxisDataSourceBridge = new Chart3DSizeAxisDataSourceBridge(this, null);
		mChart3DTimeAxisDataSourceBridge = new Chart3DTimeAxisDataSourceBridge(this, null);
		mChart3DValueAxisDataSourceBridge = new Chart3DValueAxisDataSourceBridge(this, null);
		mNWScaleLegendDelegateBridge = new NWScaleLegendDelegateBridge(this, null);
	}
	
	/**
	 * Each getter returns the same bridge object on every call, made once in the constructor.
	 */
	public Chart3DSeriesDataSourceBridge getSeriesBridge() {
		return mChart3DSeriesDataSourceBridge;
	}
	
	public Chart3DSizeAxisDataSourceBridge getSizeAxisBridge() {
		return mChart3DSizeAxisDataSourceBridge;
	}
	
	public Chart3DTimeAxisDataSourceBridge getTimeAxisBridge() {
		return mChart3DTimeAxisDataSourceBridge;
	}
	
	public Chart3DValueAxisDataSourceBridge getValueAxisBridge() {
		return mChart3DValueAxisDataSourceBridge;
	}
	
	public NWScaleLegendDelegateBridge getScaleLegendBridge() {
		return mNWScaleLegendDelegateBridge;
	}

	/**
	 * Looks up the series' entry by its index, which assembleValues set to the series' position in
	 * m_values; a series with no points holds an NNull placeholder there, which is reported as
	 * null. Before any assemble pass m_values is null and nothing is returned.
	 */
	@Override
	public NMutableArray seriesDataSourcePointsForSeries(Chart3DSeries series) {

		if (m_values == null) {
			return null;
		}

		final NObject entry = m_values.objectAtIndex(series.index());

		if (entry == null || entry.isEqual(NNull.theNull())) {
			return null;
		}

		return (NMutableArray) entry;
	}

	/**
	 * m_names is created only by assembleValues, so that method must have run before this is
	 * called; NNull placeholders for unnamed series come back as null.
	 */
	@Override
	public NString seriesDataSourceNameForSeries(Chart3DSeries series) {

		final NObject entry = m_names.objectAtIndex(series.index());

		if (entry == null || entry.isEqual(NNull.theNull())) {
			return null;
		}

		return (NString) entry;
	}

	/**
	 * Same index lookup over m_images, which is also created only by assembleValues; series
	 * without an image yield null.
	 */
	@Override
	public NBitmap seriesDataSourceImageForSeries(Chart3DSeries series) {

		final NObject entry = m_images.objectAtIndex(series.index());

		if (entry == null || entry.isEqual(NNull.theNull())) {
			return null;
		}

		return (NBitmap) entry;
	}

	/**
	 * Reads the same m_values as the points lookup; after extendValues each entry holds only the
	 * points added since the previous pass, so that slice is what the engine receives here.
	 */
	@Override
	public NMutableArray seriesDataSourceExtraPointsForSeries(Chart3DSeries series) {

		if (m_values == null) {
			return null;
		}

		final NObject entry = m_values.objectAtIndex(series.index());

		if (entry == null || entry.isEqual(NNull.theNull())) {
			return null;
		}

		return (NMutableArray) entry;
	}

	/**
	 * Point sizes are read live from the chart's size axis, whereas the value range below comes
	 * from the snapshot taken by assembleExtremums or extendExtremums.
	 */
	@Override
	public float sizeAxisDataSourceMinSizeForSizeAxis(Chart3DSizeAxis sizeAxis) {
		return m_chart.get().getSizeAxis().minSizeFromDataSource();
	}

	@Override
	public float sizeAxisDataSourceMaxSizeForSizeAxis(Chart3DSizeAxis sizeAxis) {
		return m_chart.get().getSizeAxis().maxSizeFromDataSource();
	}

	/**
	 * Cached by the last assemble or extend pass; null until one has run.
	 */
	@Override
	public NNumber sizeAxisDataSourceMinForSizeAxis(Chart3DSizeAxis axis) {
		return m_rMin;
	}

	@Override
	public NNumber sizeAxisDataSourceMaxForSizeAxis(Chart3DSizeAxis axis) {
		return m_rMax;
	}

	@Override
	public NArray timeAxisDataSourceTimestampsForAxis(Chart3DTimeAxis axis) {
		return m_timestamps;
	}

	/**
	 * Counts the cached timestamps, giving 0 before any pass or when the time axis supplied none.
	 */
	@Override
	public long timeAxisDataSourceNumberOfTimestampsForAxis(Chart3DTimeAxis axis) {

		if (m_timestamps != null) {
			return m_timestamps.count();
		}

		return 0;
	}

	/**
	 * Forwards to the chart axis of the same kind on every call instead of using a cached value.
	 */
	@Override
	public NString valueAxisDataSourceNameForValueAxis(Chart3DValueAxis axis) {

		// Any other axis kind yields null.
		switch (axis.kind()) {
		case Chart3D.ValueAxisX:
			return m_chart.get().cartesianSystem.xAxis.getNameFromDataSource();
		case Chart3D.ValueAxisSX:
			return m_chart.get().cartesianSystem.sxAxis.getNameFromDataSource();
		case Chart3D.ValueAxisY:
			return m_chart.get().cartesianSystem.yAxis.getNameFromDataSource();
		case Chart3D.ValueAxisSY:
			return m_chart.get().cartesianSystem.syAxis.getNameFromDataSource();
		case Chart3D.ValueAxisZ:
			return m_chart.get().cartesianSystem.zAxis.getNameFromDataSource();
		case Chart3D.ValueAxisSZ:
			return m_chart.get().cartesianSystem.szAxis.getNameFromDataSource();
		case Chart3D.ValueAxisAzimuth:
			return m_chart.get().polarSystem.azimuthAxis.getNameFromDataSource();
		case Chart3D.ValueAxisRadius:
			return m_chart.get().polarSystem.radiusAxis.getNameFromDataSource();
		default:
			break;
		}

		return null;
	}

	/**
	 * Maps each of the eight axis kinds to the minimum cached by the last extremums pass; the max,
	 * step and ticks lookups below use the same mapping, and any other kind yields null.
	 */
	@Override
	public NNumber valueAxisDataSourceMinForValueAxis(Chart3DValueAxis axis) {

		switch (axis.kind()) {
		case Chart3D.ValueAxisX:
			return m_xMin;
		case Chart3D.ValueAxisSX:
			return m_sxMin;
		case Chart3D.ValueAxisY:
			return m_yMin;
		case Chart3D.ValueAxisSY:
			return m_syMin;
		case Chart3D.ValueAxisZ:
			return m_zMin;
		case Chart3D.ValueAxisSZ:
			return m_szMin;
		case Chart3D.ValueAxisAzimuth:
			return m_azimuthMin;
		case Chart3D.ValueAxisRadius:
			return m_radiusMin;
		default:
			break;
		}

		return null;
	}

	@Override
	public NNumber valueAxisDataSourceMaxForValueAxis(Chart3DValueAxis axis) {

		switch (axis.kind()) {
		case Chart3D.ValueAxisX:
			return m_xMax;
		case Chart3D.ValueAxisSX:
			return m_sxMax;
		case Chart3D.ValueAxisY:
			return m_yMax;
		case Chart3D.ValueAxisSY:
			return m_syMax;
		case Chart3D.ValueAxisZ:
			return m_zMax;
		case Chart3D.ValueAxisSZ:
			return m_szMax;
		case Chart3D.ValueAxisAzimuth:
			return m_azimuthMax;
		case Chart3D.ValueAxisRadius:
			return m_radiusMax;
		default:
			break;
		}

		return null;
	}

	@Override
	public NNumber valueAxisDataSourceStepForValueAxis(Chart3DValueAxis axis) {

		switch (axis.kind()) {
		case Chart3D.ValueAxisX:
			return m_xStep;
		case Chart3D.ValueAxisSX:
			return m_sxStep;
		case Chart3D.ValueAxisY:
			return m_yStep;
		case Chart3D.ValueAxisSY:
			return m_syStep;
		case Chart3D.ValueAxisZ:
			return m_zStep;
		case Chart3D.ValueAxisSZ:
			return m_szStep;
		case Chart3D.ValueAxisAzimuth:
			return m_azimuthStep;
		case Chart3D.ValueAxisRadius:
			return m_radiusStep;
		default:
			break;
		}

		return null;
	}

	/**
	 * Date-based steps and ranges are never supplied: this and the min and max date lookups always
	 * return null.
	 */
	@Override
	public NNumber valueAxisDataSourceDateStepForValueAxis(Chart3DValueAxis axis) {
		return null;
	}
	
	@Override
	public NArray valueAxisDataSourceTicksForValueAxis(Chart3DValueAxis axis) {

		switch (axis.kind()) {
		case Chart3D.ValueAxisX:
			return m_xTicks;
		case Chart3D.ValueAxisSX:
			return m_sxTicks;
		case Chart3D.ValueAxisY:
			return m_yTicks;
		case Chart3D.ValueAxisSY:
			return m_syTicks;
		case Chart3D.ValueAxisZ:
			return m_zTicks;
		case Chart3D.ValueAxisSZ:
			return m_szTicks;
		case Chart3D.ValueAxisAzimuth:
			return m_azimuthTicks;
		case Chart3D.ValueAxisRadius:
			return m_radiusTicks;
		default:
			break;
		}

		return null;
	}

	/**
	 * Returns the same cached ticks as the plain lookup; after extendExtremums the six cartesian
	 * entries hold those axes' extra ticks instead.
	 */
	@Override
	public NArray valueAxisDataSourceExtraTicksForValueAxis(Chart3DValueAxis axis) {
		return valueAxisDataSourceTicksForValueAxis(axis);
	}

	@Override
	public NDate valueAxisDataSourceMinDateForValueAxis(Chart3DValueAxis axis) {
		return null;
	}

	@Override
	public NDate valueAxisDataSourceMaxDateForValueAxis(Chart3DValueAxis axis) {
		return null;
	}

	@Override
	public NNumber valueAxisDataSourceLengthForValueAxis(Chart3DValueAxis axis) {

		switch (axis.kind()) {
		case Chart3D.ValueAxisX:
			return m_chart.get().cartesianSystem.xAxis.getLengthFromDataSource();
		case Chart3D.ValueAxisSX:
			return m_chart.get().cartesianSystem.sxAxis.getLengthFromDataSource();
		case Chart3D.ValueAxisY:
			return m_chart.get().cartesianSystem.yAxis.getLengthFromDataSource();
		case Chart3D.ValueAxisSY:
			return m_chart.get().cartesianSystem.syAxis.getLengthFromDataSource();
		case Chart3D.ValueAxisZ:
			return m_chart.get().cartesianSystem.zAxis.getLengthFromDataSource();
		case Chart3D.ValueAxisSZ:
			return m_chart.get().cartesianSystem.szAxis.getLengthFromDataSource();
		case Chart3D.ValueAxisAzimuth:
			return m_chart.get().polarSystem.azimuthAxis.getLengthFromDataSource();
		case Chart3D.ValueAxisRadius:
			return m_chart.get().polarSystem.radiusAxis.getLengthFromDataSource();
		default:
			break;
		}

		return null;
	}

	/**
	 * Label text for a numeric tick comes from the chart axis of the same kind, so a change in
	 * that axis's formatting shows without a new pass.
	 */
	@Override
	public NString valueAxisDataSourceDoubleToStringForAxis(Chart3DValueAxis axis, double number) {

		switch (axis.kind()) {
		case Chart3D.ValueAxisX:
			return m_chart.get().cartesianSystem.xAxis.getDoubleToString(number);
		case Chart3D.ValueAxisSX:
			return m_chart.get().cartesianSystem.sxAxis.getDoubleToString(number);
		case Chart3D.ValueAxisY:
			return m_chart.get().cartesianSystem.yAxis.getDoubleToString(number);
		case Chart3D.ValueAxisSY:
			return m_chart.get().cartesianSystem.syAxis.getDoubleToString(number);
		case Chart3D.ValueAxisZ:
			return m_chart.get().cartesianSystem.zAxis.getDoubleToString(number);
		case Chart3D.ValueAxisSZ:
			return m_chart.get().cartesianSystem.szAxis.getDoubleToString(number);
		case Chart3D.ValueAxisAzimuth:
			return m_chart.get().polarSystem.azimuthAxis.getDoubleToString(number);
		case Chart3D.ValueAxisRadius:
			return m_chart.get().polarSystem.radiusAxis.getDoubleToString(number);
		default:
			break;
		}

		return null;
	}

	@Override
	public NString valueAxisDataSourceDateToStringForAxis(Chart3DValueAxis axis, NDate date, double base) {

		switch (axis.kind()) {
		case Chart3D.ValueAxisX:
			return m_chart.get().cartesianSystem.xAxis.getDateToString(date, base);
		case Chart3D.ValueAxisSX:
			return m_chart.get().cartesianSystem.sxAxis.getDateToString(date, base);
		case Chart3D.ValueAxisY:
			return m_chart.get().cartesianSystem.yAxis.getDateToString(date, base);
		case Chart3D.ValueAxisSY:
			return m_chart.get().cartesianSystem.syAxis.getDateToString(date, base);
		case Chart3D.ValueAxisZ:
			return m_chart.get().cartesianSystem.zAxis.getDateToString(date, base);
		case Chart3D.ValueAxisSZ:
			return m_chart.get().cartesianSystem.szAxis.getDateToString(date, base);
		case Chart3D.ValueAxisAzimuth:
			return m_chart.get().polarSystem.azimuthAxis.getDateToString(date, base);
		case Chart3D.ValueAxisRadius:
			return m_chart.get().polarSystem.radiusAxis.getDateToString(date, base);
		default:
			break;
		}

		return null;
	}

	/**
	 * Scans every chart scale legend for the one wrapping this engine legend and asks its delegate
	 * to describe the range. A missing bound is passed on as null rather than unboxed. If several
	 * entries match, the last one with a delegate sets the result; with no match or no delegate
	 * the Java string stays null before conversion.
	 */
	@Override
	public NString scaleLegendEntryForValues(NWScaleLegend scaleLegend, NNumber min, NNumber max) {

		final NChartScaleLegend[] sl = m_chart.get().getScaleLegends();

		String result = null;

		if (sl != null && sl.length > 0) {
			for (final NChartScaleLegend s : sl) {
				if (s == null || !s.getScaleLegend3D().isEqual(scaleLegend))
					continue;

				if (s.getScaleDelegate() != null) {
					result = s.getScaleDelegate().stringRepresentationOfRange(min == null ? null : min.doubleValue(), 
																			  max == null ? null : max.doubleValue(), s);

				}
			}
		}

		return NString.stringWithJString(result);
	}

	/**
	 * Rebuilds the three parallel arrays from scratch, one slot per series in chart order, reusing
	 * the arrays once made. Every series gets a slot even without a name, image or points, since
	 * the engine looks slots up by index. Example: series A with 2 points and series B with none
	 * get indices 0 and 1, and m_values becomes [[a0, a1], NNull].
	 */
	void assembleValues() {
		if (m_values == null)
			m_values = NMutableArray.mutableArray();
		else
			m_values.removeAllObjects();

		if (m_names == null)
			m_names = NMutableArray.mutableArray();
		else
			m_names.removeAllObjects();

		if (m_images == null)
			m_images = NMutableArray.mutableArray();
		else
			m_images.removeAllObjects();

		int index = 0;

		// The chart's series order defines every index stored below.
		for (final NChartSeries series : m_chart.get().series) {
			series.series3D.setDataSource(mChart3DSeriesDataSourceBridge);
			series.obtainPointsFromDataSource();
			// This index is the position that all three lookups above use in m_values, m_names and
			// m_images.
			series.series3D.setIndex(index);
			++index;

			final NString name = series.nameFromDataSource();
			if (name != null) {
				m_names.addObject(name);
			} else {
				m_names.addObject(NNull.theNull());
			}

			final NBitmap image = series.imageFromDataSource();
			if (image != null) {
				m_images.addObject(image);
			} else {
				m_images.addObject(NNull.theNull());
			}

			final NChartPoint[] values = series.points;
			// An empty or missing point list still gets an NNull slot so that later series keep
			// their positions; its name and image were already added above.
			if (values == null || values.length <= 0) {
				m_values.addObject(NNull.theNull());
				continue;
			}

			final NMutableArray entry = NMutableArray.mutableArray();

			for (final NChartPoint point : values) {
				// Null points become NNull so that positions in the entry line up with
				// series.points.
				if (point != null) {
					entry.addObject(point.getPoint3D());
				} else {
					entry.addObject(NNull.theNull());
				}
			}

			m_values.addObject(entry);
		}
	}

	/**
	 * Snapshots the size-axis range, the time-axis timestamps and, for all eight value axes, min,
	 * max, step and ticks, replacing whatever the previous pass cached. The value-axis callbacks
	 * answer from these fields until the next pass.
	 */
	void assembleExtremums() {
		m_rMin = m_chart.get().getSizeAxis().minValueFromDataSource();
		m_rMax = m_chart.get().getSizeAxis().maxValueFromDataSource();

		m_timestamps = m_chart.get().getTimeAxis().timestampsFromDataSource();

		m_xMin = m_chart.get().cartesianSystem.xAxis.getMinFromDataSource();
		m_xMax = m_chart.get().cartesianSystem.xAxis.getMaxFromDataSource();
		m_xStep = m_chart.get().cartesianSystem.xAxis.getStepFromDataSource();
		m_xTicks = m_chart.get().cartesianSystem.xAxis.getTicksFromDataSource();

		m_sxMin = m_chart.get().cartesianSystem.sxAxis.getMinFromDataSource();
		m_sxMax = m_chart.get().cartesianSystem.sxAxis.getMaxFromDataSource();
		m_sxStep = m_chart.get().cartesianSystem.sxAxis.getStepFromDataSource();
		m_sxTicks = m_chart.get().cartesianSystem.sxAxis.getTicksFromDataSource();

		m_yMin = m_chart.get().cartesianSystem.yAxis.getMinFromDataSource();
		m_yMax = m_chart.get().cartesianSystem.yAxis.getMaxFromDataSource();
		m_yStep = m_chart.get().cartesianSystem.yAxis.getStepFromDataSource();
		m_yTicks = m_chart.get().cartesianSystem.yAxis.getTicksFromDataSource();

		m_syMin = m_chart.get().cartesianSystem.syAxis.getMinFromDataSource();
		m_syMax = m_chart.get().cartesianSystem.syAxis.getMaxFromDataSource();
		m_syStep = m_chart.get().cartesianSystem.syAxis.getStepFromDataSource();
		m_syTicks = m_chart.get().cartesianSystem.syAxis.getTicksFromDataSource();

		m_zMin = m_chart.get().cartesianSystem.zAxis.getMinFromDataSource();
		m_zMax = m_chart.get().cartesianSystem.zAxis.getMaxFromDataSource();
		m_zStep = m_chart.get().cartesianSystem.zAxis.getStepFromDataSource();
		m_zTicks = m_chart.get().cartesianSystem.zAxis.getTicksFromDataSource();

		m_szMin = m_chart.get().cartesianSystem.szAxis.getMinFromDataSource();
		m_szMax = m_chart.get().cartesianSystem.szAxis.getMaxFromDataSource();
		m_szStep = m_chart.get().cartesianSystem.szAxis.getStepFromDataSource();
		m_szTicks = m_chart.get().cartesianSystem.szAxis.getTicksFromDataSource();

		m_azimuthMin = m_chart.get().polarSystem.azimuthAxis.getMinFromDataSource();
		m_azimuthMax = m_chart.get().polarSystem.azimuthAxis.getMaxFromDataSource();
		m_azimuthStep = m_chart.get().polarSystem.azimuthAxis.getStepFromDataSource();
		m_azimuthTicks = m_chart.get().polarSystem.azimuthAxis.getTicksFromDataSource();

		m_radiusMin = m_chart.get().polarSystem.radiusAxis.getMinFromDataSource();
		m_radiusMax = m_chart.get().polarSystem.radiusAxis.getMaxFromDataSource();
		m_radiusStep = m_chart.get().polarSystem.radiusAxis.getStepFromDataSource();
		m_radiusTicks = m_chart.get().polarSystem.radiusAxis.getTicksFromDataSource();
	}

	/**
	 * Rebuilds m_values so that each series slot holds only the points past the count stored in
	 * prevPointsCount, or NNull when none were added; names, images and series indices stay as
	 * assembleValues set them. Example: prevPointsCount 3 and 5 points now give an entry with the
	 * points at positions 3 and 4, and prevPointsCount becomes 5.
	 */
	public void extendValues() {
		if (m_values == null)
			m_values = NMutableArray.mutableArray();
		else
			m_values.removeAllObjects();

		for (final NChartSeries series : m_chart.get().series) {
			// The point list is fetched again here so that its grown length can be compared with
			// the stored count.
			series.extendPointsFromDataSource();

			final NChartPoint[] values = series.points;

			// A null point list counts as zero points.
			final int totalPoints = values == null ? 0 : values.length;
			// A count that stayed the same or shrank adds only a placeholder and leaves
			// prevPointsCount unchanged.
			if (series.prevPointsCount < totalPoints) {
				int idx = series.prevPointsCount;
				// The stored count is advanced before copying, while idx keeps the old start.
				series.prevPointsCount = values.length;

				final NMutableArray entry = NMutableArray.mutableArray();

				while (idx < totalPoints) {
					final NChartPoint point = values[idx];

					if (point != null) {
						entry.addObject(point.point3D);
					} else {
						entry.addObject(NNull.theNull());
					}
					++idx;
				}

				m_values.addObject(entry);
			} else {
				m_values.addObject(NNull.theNull());
			}

		}
	}

	/**
	 * Same snapshot as assembleExtremums, except that the six cartesian axes take their extra
	 * ticks; the azimuth and radius axes still take their regular ticks.
	 */
	public void extendExtremums() {
		m_rMin = m_chart.get().getSizeAxis().minValueFromDataSource();
		m_rMax = m_chart.get().getSizeAxis().maxValueFromDataSource();

		m_timestamps = m_chart.get().getTimeAxis().timestampsFromDataSource();

		m_xMin = m_chart.get().cartesianSystem.xAxis.getMinFromDataSource();
		m_xMax = m_chart.get().cartesianSystem.xAxis.getMaxFromDataSource();
		m_xStep = m_chart.get().cartesianSystem.xAxis.getStepFromDataSource();
		m_xTicks = m_chart.get().cartesianSystem.xAxis.getExtraTicksFromDataSource();

		m_sxMin = m_chart.get().cartesianSystem.sxAxis.getMinFromDataSource();
		m_sxMax = m_chart.get().cartesianSystem.sxAxis.getMaxFromDataSource();
		m_sxStep = m_chart.get().cartesianSystem.sxAxis.getStepFromDataSource();
		m_sxTicks = m_chart.get().cartesianSystem.sxAxis.getExtraTicksFromDataSource();

		m_yMin = m_chart.get().cartesianSystem.yAxis.getMinFromDataSource();
		m_yMax = m_chart.get().cartesianSystem.yAxis.getMaxFromDataSource();
		m_yStep = m_chart.get().cartesianSystem.yAxis.getStepFromDataSource();
		m_yTicks = m_chart.get().cartesianSystem.yAxis.getExtraTicksFromDataSource();

		m_syMin = m_chart.get().cartesianSystem.syAxis.getMinFromDataSource();
		m_syMax = m_chart.get().cartesianSystem.syAxis.getMaxFromDataSource();
		m_syStep = m_chart.get().cartesianSystem.syAxis.getStepFromDataSource();
		m_syTicks = m_chart.get().cartesianSystem.syAxis.getExtraTicksFromDataSource();

		m_zMin = m_chart.get().cartesianSystem.zAxis.getMinFromDataSource();
		m_zMax = m_chart.get().cartesianSystem.zAxis.getMaxFromDataSource();
		m_zStep = m_chart.get().cartesianSystem.zAxis.getStepFromDataSource();
		m_zTicks = m_chart.get().cartesianSystem.zAxis.getExtraTicksFromDataSource();

		m_szMin = m_chart.get().cartesianSystem.szAxis.getMinFromDataSource();
		m_szMax = m_chart.get().cartesianSystem.szAxis.getMaxFromDataSource();
		m_szStep = m_chart.get().cartesianSystem.szAxis.getStepFromDataSource();
		m_szTicks = m_chart.get().cartesianSystem.szAxis.getExtraTicksFromDataSource();

		m_azimuthMin = m_chart.get().polarSystem.azimuthAxis.getMinFromDataSource();
		m_azimuthMax = m_chart.get().polarSystem.azimuthAxis.getMaxFromDataSource();
		m_azimuthStep = m_chart.get().polarSystem.azimuthAxis.getStepFromDataSource();
		m_azimuthTicks = m_chart.get().polarSystem.azimuthAxis.getTicksFromDataSource();

		m_radiusMin = m_chart.get().polarSystem.radiusAxis.getMinFromDataSource();
		m_radiusMax = m_chart.get().polarSystem.radiusAxis.getMaxFromDataSource();
		m_radiusStep = m_chart.get().polarSystem.radiusAxis.getStepFromDataSource();
		m_radiusTicks = m_chart.get().polarSystem.radiusAxis.getTicksFromDataSource();
	}

	/**
	 * Created once in the constructor and handed out by the getters, so the engine always works
	 * with the same bridges.
	 */
	private final Chart3DSeriesDataSourceBridge mChart3DSeriesDataSourceBridge;
	private final Chart3DSizeAxisDataSourceBridge mChart3DSizeAxisDataSourceBridge;
	private final Chart3DTimeAxisDataSourceBridge mChart3DTimeAxisDataSourceBridge;
	private final Chart3DValueAxisDataSourceBridge mChart3DValueAxisDataSourceBridge;
	private final NWScaleLegendDelegateBridge mNWScaleLegendDelegateBridge;
	
	/**
	 * Weak link to the owning chart, dereferenced on each callback.
	 */
	private WeakReference<NChart> m_chart;

	/**
	 * Parallel per-series arrays indexed by series index; m_values holds full point lists after
	 * assembleValues and only the new points after extendValues.
	 */
	private NMutableArray m_values;
	private NMutableArray m_names;
	private NMutableArray m_images;

	/**
	 * Snapshots from the last extremums pass, returned unchanged by the axis callbacks.
	 */
	private NNumber m_rMin;
	private NNumber m_rMax;

	private NArray m_timestamps;

	private NNumber m_xMin;
	private NNumber m_xMax;
	private NNumber m_xStep;
	private NArray m_xTicks;

	private NNumber m_sxMin;
	private NNumber m_sxMax;
	private NNumber m_sxStep;
	private NArray m_sxTicks;

	private NNumber m_yMin;
	private NNumber m_yMax;
	private NNumber m_yStep;
	private NArray m_yTicks;

	private NNumber m_syMin;
	private NNumber m_syMax;
	private NNumber m_syStep;
	private NArray m_syTicks;

	private NNumber m_zMin;
	private NNumber m_zMax;
	private NNumber m_zStep;
	private NArray m_zTicks;
	
	private NNumber m_szMin;
	private NNumber m_szMax;
	private NNumber m_szStep;
	private NArray m_szTicks;
	
	private NNumber m_azimuthMin;
	private NNumber m_azimuthMax;
	private NNumber m_azimuthStep;
	private NArray m_azimuthTicks;

	private NNumber m_radiusMin;
	private NNumber m_radiusMax;
	private NNumber m_radiusStep;
	private NArray m_radiusTicks;
}
