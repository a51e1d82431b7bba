package com.evnezo.NChart;

import android.graphics.PointF;

import com.evnezo.Chart3D.Chart3D;
import com.evnezo.Chart3D.Chart3DPoint;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NString;
import com.evnezo.NWidgets.NWBrush;
import com.evnezo.NWidgets.NWLinearGradientBrush;
import com.evnezo.NWidgets.NWSolidColorBrush;
import com.evnezo.NWidgets.NWTextureBrush;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Main NChart class
 *
 */
public class NChart {

	private final Chart3D chart3D;
	private final NChartDataSourcePrivate dataSource;
	/**
	 * Mirrors the native series list and is kept in step by the add and remove methods.
	 */
	final ArrayList<NChartSeries> series;
	private final HashMap<Class, NChartSeriesSettings> seriesSettings;
	final NChartCartesianSystem cartesianSystem;
	final NChartPolarSystem polarSystem;
	private final NChartSizeAxis sizeAxis;
	private final NChartTimeAxis timeAxis;
	private final NChartLegend legend;
	final ArrayList<NChartScaleLegend> scaleLegends;
	private final NChartCaption caption;
	final ArrayList<NChartStaticLine> staticLines;
	private NChartBrush background;
	/**
	 * Held weakly, so the chart never keeps its delegate alive.
	 */
	private WeakReference<NChartDelegate> delegate;
	private String licenseKey;

	/**
	 * Binds the native chart to this wrapper. Every axis gets a data-source bridge, and every
	 * native chart event is routed to a callback method of this object.
	 */
	NChart(Chart3D chart3D) {
		this.chart3D = chart3D;
		dataSource = new NChartDataSourcePrivate(this);
		// The size and time axes each get their own bridge, while all eight value axes share the
		// single value-axis bridge.
		this.chart3D.sizeAxis().setDataSource(dataSource.getSizeAxisBridge());
		this.chart3D.cartesianSystem().xAxis().setDataSource(dataSource.getValueAxisBridge());
		this.chart3D.cartesianSystem().sxAxis().setDataSource(dataSource.getValueAxisBridge());
		this.chart3D.cartesianSystem().yAxis().setDataSource(dataSource.getValueAxisBridge());
		this.chart3D.cartesianSystem().syAxis().setDataSource(dataSource.getValueAxisBridge());
		this.chart3D.cartesianSystem().zAxis().setDataSource(dataSource.getValueAxisBridge());
		this.chart3D.cartesianSystem().szAxis().setDataSource(dataSource.getValueAxisBridge());
		this.chart3D.polarSystem().radiusAxis().setDataSource(dataSource.getValueAxisBridge());
		this.chart3D.polarSystem().azimuthAxis().setDataSource(dataSource.getValueAxisBridge());
		this.chart3D.timeAxis().setDataSource(dataSource.getTimeAxisBridge());
		// Callbacks are bound by method name on this object, so these strings must match the
		// package-private callback methods below. Renaming either side breaks delivery.
		this.chart3D.pointSelectedCB(this, "pointSelected", true);
		this.chart3D.timeIndexChangedCB(this, "timeIndexChanged", true);
		this.chart3D.didEndAnimatingCB(this, "didEndAnimating", true);
		this.chart3D.didChangeZoomPhaseCB(this, "didChangeZoomPhase", true);
		this.chart3D.didMoveCB(this, "didMove", false);
		// The range may be absent, so its callback is hooked only when it exists; cleanup checks
		// the same way.
		if (this.chart3D.range() != null)
			this.chart3D.range().rangeChangedCB(this, "rangeChanged", false);
		this.chart3D.legend().entryClickedCB(this, "legendEntryClicked", true);
		// The wrappers below are created once here, so their getters always return the same
		// instances.
		series = new ArrayList<NChartSeries>();
		seriesSettings = new HashMap<Class, NChartSeriesSettings>();
		cartesianSystem = new NChartCartesianSystem(this.chart3D.cartesianSystem(), this);
		polarSystem = new NChartPolarSystem(this.chart3D.polarSystem(), this);
		sizeAxis = new NChartSizeAxis(this.chart3D.sizeAxis(), this);
		timeAxis = new NChartTimeAxis(this.chart3D.timeAxis(), this);
		legend = new NChartLegend(this.chart3D.legend(), this);
		scaleLegends = new ArrayList<NChartScaleLegend>();
		caption = new NChartCaption(this.chart3D.caption(), this);
		staticLines = new ArrayList<NChartStaticLine>();
	}

	/**
	 * Wraps a native brush in the wrapper that matches its runtime type. Null, or a brush of any
	 * other type, yields null.
	 */
	static NChartBrush createBrushForBrush3D(NWBrush brush) {
		if (brush == null) return null;
		if (brush instanceof NWSolidColorBrush)
			return new NChartSolidColorBrush(brush);
		else if (brush instanceof NWLinearGradientBrush)
			return new NChartLinearGradientBrush(brush);
		else if (brush instanceof NWTextureBrush)
			return new NChartTextureBrush(brush);
		return null;
	}

	Chart3D getChart3D() {
		return chart3D;
	}

	/**
	 * Unhooks every native callback by passing a null target and name, so the native chart no
	 * longer calls back into this object. It then cleans up the six cartesian and two polar axes.
	 */
	void cleanup() {
		chart3D.pointSelectedCB(null, null, true);
		chart3D.timeIndexChangedCB(null, null, true);
		chart3D.didEndAnimatingCB(null, null, true);
		chart3D.didChangeZoomPhaseCB(null, null, true);
		chart3D.didMoveCB(null, null, true);
		if (chart3D.range() != null)
			chart3D.range().rangeChangedCB(null, null, true);
		chart3D.legend().entryClickedCB(null, null, true);
		cartesianSystem.xAxis.cleanup();
		cartesianSystem.yAxis.cleanup();
		cartesianSystem.zAxis.cleanup();
		cartesianSystem.sxAxis.cleanup();
		cartesianSystem.syAxis.cleanup();
		cartesianSystem.szAxis.cleanup();
		polarSystem.azimuthAxis.cleanup();
		polarSystem.radiusAxis.cleanup();
	}

	/*
	 * TASK: Chart series
	 */

	/**
	 * The array of series of the chart
	 * @return the array of series
	 */
	public NChartSeries[] getSeries() {
		// Returns a fresh array, so changing it does not add or remove series.
		return series.toArray(new NChartSeries[series.size()]);
	}

	/**
	 * Adds a series to the chart
	 * @param series
	 */
	public void addSeries(NChartSeries series) {
		// Null is ignored. The list has no duplicate check, so adding the same series twice lists
		// it twice.
		if (series == null) return;
		// The native series is added before the wrapper is linked to this chart and listed.
		chart3D.addSeries(series.series3D);
		series.setChart(this);
		this.series.add(series);
	}

	/**
	 * Removes specified series from the chart
	 * @param series
	 */
	public void removeSeries(NChartSeries series) {
		if (series == null) return;
		chart3D.removeSeries(series.series3D);
		series.setChart(null);
		// ArrayList.remove drops only the first equal entry.
		this.series.remove(series);
	}

	/**
	 * Removes all series from the chart
	 */
	public void removeAllSeries() {
		// Each wrapper is unlinked from the chart before the native and Java lists are emptied.
		for (NChartSeries series : this.series)
			series.setChart(null);
		chart3D.removeAllSeries();
		this.series.clear();
	}

	/*
	 * TASK: Series settings
	 */

	/**
	 * Assigns specified series settings to the chart
	 * @param settings
	 */
	public void addSeriesSettings(NChartSeriesSettings settings) {
		// Settings are keyed by their runtime class, so the chart holds at most one settings
		// object per concrete class. Adding another of the same class replaces the previous one.
		// Null settings throw here.
		seriesSettings.put(settings.getClass(), settings);
	}

	/**
	 * Removes specified series settings from the chart
	 * @param settingsClass
	 */
	public void removeSeriesSettings(Class settingsClass) {
		// The key is matched exactly; passing a superclass does not remove subclass settings.
		seriesSettings.remove(settingsClass);
	}

	/**
	 * Removes all series settings from the chart
	 */
	public void removeAllSeriesSettings() {
		seriesSettings.clear();
	}

	/**
	 * Returns settings of a specified class, creates new settings if needed
	 * @param settingsClass
	 *      Class of series settings for retrieval
	 * @return
	 *      Settings of specified type
	 */
	public NChartSeriesSettings seriesSettings(Class settingsClass) {
		// Returns the registered instance if present. Otherwise it creates one through the class's
		// public no-argument constructor and registers it, so repeated calls return the same
		// object.
		NChartSeriesSettings res = seriesSettings.get(settingsClass);
		if (res != null)
			return res;
		try {
			res = (NChartSeriesSettings)settingsClass.newInstance();
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
		addSeriesSettings(res);
		return res;
	}

	/**
	 * Rebuilds the native settings list from the map on every call. Map changes therefore reach
	 * the native chart only on the next update, extend, rebuild, series update or stream. Null
	 * entries are skipped.
	 */
	private void syncSettings() {
		chart3D.removeAllSeriesSettings();
		Collection<NChartSeriesSettings> settings = seriesSettings.values();
		for (NChartSeriesSettings s : settings)
			if (s != null)
				chart3D.addSeriesSettings(s.seriesSettings3D);
	}

	/*
	 * TASK: Updating data
	 */

	/**
	 * Updates data, invoking all callbacks
	 */
	public void updateData() {
		// Settings are synced and the data source refreshed before the native update, so the
		// native side works on current settings and assembled data.
		syncSettings();
		dataSource.assembleValues();
		dataSource.assembleExtremums();
		chart3D.updateData();
	}

	/**
	 * Extends data, invoking all callbacks
	 */
	public void extendData() {
		// Same order as updateData, using the data source's extend steps.
		syncSettings();
		dataSource.extendValues();
		dataSource.extendExtremums();
		chart3D.extendData();
	}

	/**
	 * Returns the points history length, in number of points
	 * @return
	 * 		Points history length, in number of points
	 */
	public int getPointsHistoryLength() {
		// The native value is narrowed to int.
		return (int)chart3D.pointsHistoryLength();
	}

	/**
	 * Sets the points history length
	 * @param pointsHistoryLength
	 * 		New points history length, in number of points
	 */
	public void setPointsHistoryLength(int pointsHistoryLength) {
		chart3D.setPointsHistoryLength(pointsHistoryLength);
	}

	/**
	 * Rebuilds series, invoking all callbacks
	 */
	public void rebuildSeries() {
		// Only values are reassembled here; extremums are left as they are.
		syncSettings();
		dataSource.assembleValues();
		chart3D.rebuildSeries();
	}

	/**
	 * Updates series
	 */
	public void updateSeries() {
		// Pushes settings only; the data source is not reassembled.
		syncSettings();
		chart3D.updateSeries();
	}

	/**
	 * Indicates whether streaming is on or off
	 * @return
	 * 		<code>true</code> if streaming is on, <code>false</code> otherwise
	 */
	public boolean isStreamingMode() {
		return chart3D.streamingMode();
	}

	/**
	 * Turns streaming mode on or off
	 * @param streamingMode
	 * 		<code>true</code> if streaming is on, <code>false</code> if off
	 */
	public void setStreamingMode(boolean streamingMode) {
		chart3D.setStreamingMode(streamingMode);
	}

	/**
	 * Streams the data, invoking all callbacks
	 */
	public void streamData() {
		// Only extremums are reassembled here; values are not.
		syncSettings();
		dataSource.assembleExtremums();
		chart3D.streamData();
	}

	/**
	 * Turns incremental min/max mode on or off
	 * @return
	 * 		<code>true</code> if incremental min/max mode is on, <code>false</code> if off
	 */
	public boolean isIncrementalMinMaxMode() {
		return chart3D.incrementalMinMaxMode();
	}

	/**
	 * Turns incremental min/max mode on or off
	 * @param incrementalMinMaxMode
	 * 		<code>true</code> is incremental min/max mode is on, <code>false</code> if off
	 */
	public void setIncrementalMinMaxMode(boolean incrementalMinMaxMode) {
		chart3D.setIncrementalMinMaxMode(incrementalMinMaxMode);
	}

	/*
	 * TASK: Misc
	 */

	/**
	 * Immediately renders the scene
	 */
	public void flushChanges() {
		// Runs one main-thread tick of the render manager right away, on the calling thread.
		chart3D.chartSettingsRenderManager().performMainThreadTick();
	}

	/**
	 * Recalculates all layout of the chart
	 */
	public void relayout() {
		chart3D.relayout();
	}

	/**
	 * Centers cartesian system on this point
	 * @param x
	 * 		x component of position
	 */
	public void alignCenter(float x) {
		chart3D.alignCenter(x);
	}

	/**
	 * Fits cartesian system to the screen
	 * @param time
	 * 		Transition time
	 */
	public void fitToScreen(float time) {
		chart3D.fitToScreen(time);
	}

	/**
	 * Returns current zoom
	 * @return
	 * 		Zoom 
	 */
	public float getZoom() {
		return chart3D.zoom();
	}

	/**
	 * Sets the zoom
	 * @param zoom
	 */
	public void setZoom(float zoom) {
		chart3D.setZoom(zoom);
	}

	/**
	 * Sets the zoom, animating the change
	 * @param zoom
	 * 		New zoom
	 * @param time
	 * 		Time of animation
	 * @param maxFrames
	 * 		Maximum number of frames to use for animation
	 */
	public void zoomTo(float zoom, float time, float maxFrames) {
		chart3D.setZoomAnimated(zoom, time, maxFrames);
	}

	/**
	 * Returns the zoom lower bound
	 * @return
	 * 		Zoom lower bound
	 */
	public float getMinZoom() {
		return chart3D.minZoom();
	}

	/**
	 * Sets the zoom lower bound
	 * @param minZoom
	 * 		Zoom lower bound 
	 */
	public void setMinZoom(float minZoom) {
		chart3D.setMinZoom(minZoom);
	}

	/**
	 * Returns the zoom upper bound
	 * @return
	 * 		Zoom upper bound
	 */
	public float getMaxZoom() {
		return chart3D.maxZoom();
	}

	/**
	 * Sets the zoom upper bound
	 * @param maxZoom
	 * 		Zoom upper bound
	 */
	public void setMaxZoom(float maxZoom) {
		chart3D.setMaxZoom(maxZoom);
	}

	/**
	 * Indicates whether lower/upper bounds should be automatically recalculated when the chart is switched to 2D mode
	 * @return
	 * 		<code>true</code> if lower/upper bounds should be recalculated
	 */
	public boolean shouldCalculate2DZoomBoundsAutomatically() {
		return chart3D.shouldCalculate2DZoomBoundsAutomatically();
	}

	/**
	 * Enables or disables automatic lower/upper bounds recalculation when the chart is switched to 2D mode
	 * @param shouldCalculateBoundsAutomatically
	 * 		<code>true</code> if lower/upper bounds should be autocalculated
	 */
	public void setShouldCalculate2DZoomBoundsAutomatically(boolean shouldCalculateBoundsAutomatically) {
		chart3D.setShouldCalculate2DZoomBoundsAutomatically(shouldCalculateBoundsAutomatically);
	}

	/**
	 * Rotates the cartesian system around Y-axis to specified degrees
	 * @param yAngle
	 * 		Vertical angle in degrees
	 * @param time
	 * 		Animation time
	 * @param maxFrames
	 * 		Maximum number of frame to use for animation
	 */
	public void rotateAroundYToAngle(float yAngle, float time, float maxFrames) {
		chart3D.setYAngleAnimated(yAngle, time, maxFrames);
	}

	/**
	 * Returns the Y angle of the cartesian system
	 * @return
	 * 		Y angle of the cartesian system
	 */
	public float getYAngle() {
		return chart3D.yAngle();
	}

	/**
	 * Sets the Y angle of the cartesian system
	 * @param yAngle
	 * 		Y angle of the cartesian system
	 */
	public void setYAngle(float yAngle) {
		chart3D.setYAngle(yAngle);
	}

	/**
	 * Returns the initial Y angle
	 * @return
	 * 		Initial Y angle
	 */
	public float getInitialYAngle() {
		return chart3D.initialYAngle();
	}

	/**
	 * Sets the initial Y angle
	 * @param initialYAngle
	 * 		Initial Y angle
	 */
	public void setInitialYAngle(float initialYAngle) {
		chart3D.setInitialYAngle(initialYAngle);
	}

	/**
	 * Indicates whether permanent rotation on Y-axis is enabled
	 * @return
	 * 		<code>true</code> is permanent rotation is enabled, <code>false</code> if disabled
	 */
	public boolean getPermanentRotationY() {
		return chart3D.permanentRotationY();
	}

	/**
	 * Enables permanent rotation on Y-axis
	 * @param permanentRotationY
	 * 		<code>true</code> if permanent rotation should be enabled
	 */
	public void setPermanentRotationY(boolean permanentRotationY) {
		chart3D.setPermanentRotationY(permanentRotationY);
	}

	/**
	 * Returns the Y-axis permanent rotation speed
	 * @return
	 * 		Y-axis permanent rotation speed
	 */
	public float getPermanentRotationYSpeed() {
		return chart3D.permanentRotationYSpeed();
	}

	/**
	 * Sets Y-axis permanent rotation speed
	 * @param permanentRotationYSpeed
	 * 		Y-axis permanent rotation speed
	 */
	public void setPermanentRotationYSpeed(float permanentRotationYSpeed) {
		chart3D.setPermanentRotationYSpeed(permanentRotationYSpeed);
	}

	/**
	 * Rotates the cartesian system around X-axis to specified degrees
	 * @param xAngle
	 * 		Vertical angle in degrees
	 * @param time
	 * 		Animation time
	 * @param maxFrames
	 * 		Maximum number of frame to use for animation
	 */
	public void rotateAroundXToAngle(float xAngle, float time, float maxFrames) {
		chart3D.setXAngleAnimated(xAngle, time, maxFrames);
	}

	/**
	 * Returns the X angle of the cartesian system
	 * @return
	 * 		X angle of the cartesian system
	 */
	public float getXAngle() {
		return chart3D.xAngle();
	}

	/**
	 * Sets the X angle of the cartesian system
	 * @param xAngle
	 * 		X angle of the cartesian system
	 */
	public void setXAngle(float xAngle) {
		chart3D.setXAngle(xAngle);
	}

	/**
	 * Returns the initial X angle
	 * @return
	 * 		Initial X angle
	 */
	public float getInitialXAngle() {
		return chart3D.initialXAngle();
	}

	/**
	 * Sets the initial X angle
	 * @param initialXAngle
	 * 		Initial X angle
	 */
	public void setInitialXAngle(float initialXAngle) {
		chart3D.setInitialXAngle(initialXAngle);
	}

	/**
	 * Indicates whether permanent rotation on X-axis is enabled
	 * @return
	 * 		<code>true</code> is permanent rotation is enabled, <code>false</code> if disabled
	 */
	public boolean getPermanentRotationX() {
		return chart3D.permanentRotationX();
	}

	/**
	 * Enables permanent rotation on X-axis
	 * @param permanentRotationX
	 * 		<code>true</code> if permanent rotation should be enabled
	 */
	public void setPermanentRotationX(boolean permanentRotationX) {
		chart3D.setPermanentRotationX(permanentRotationX);
	}

	/**
	 * Returns the X-axis permanent rotation speed
	 * @return
	 * 		X-axis permanent rotation speed
	 */
	public float getPermanentRotationXSpeed() {
		return chart3D.permanentRotationXSpeed();
	}

	/**
	 * Sets X-axis permanent rotation speed
	 * @param permanentRotationXSpeed
	 * 		X-axis permanent rotation speed
	 */
	public void setPermanentRotationXSpeed(float permanentRotationXSpeed) {
		chart3D.setPermanentRotationXSpeed(permanentRotationXSpeed);
	}

	/**
	 * Rotates the polar system to specified degrees
	 * @param angle
	 * 		Angle in degrees
	 * @param time
	 * 		Animation time
	 * @param maxFrames
	 * 		Maximum number of frame to use for animation
	 */
	public void rotatePolarToAngle(float angle, float time, float maxFrames) {
		chart3D.setPolarAngleAnimated(angle, time, maxFrames);
	}

	/**
	 * Returns the polar angle of the cartesian system
	 * @return
	 * 		Polar angle of the cartesian system
	 */
	public float getPolarAngle() {
		return chart3D.polarAngle();
	}

	/**
	 * Sets the polar angle of the cartesian system
	 * @param polarAngle
	 * 		Polar angle of the cartesian system
	 */
	public void setPolarAngle(float polarAngle) {
		chart3D.setPolarAngle(polarAngle);
	}

	/**
	 * Returns the initial polar angle
	 * @return
	 * 		Initial polar angle
	 */
	public float getInitialPolarAngle() {
		return chart3D.initialPolarAngle();
	}

	/**
	 * Sets the initial polar angle
	 * @param initialPolarAngle
	 * 		Initial polar angle
	 */
	public void setInitialPolarAngle(float initialPolarAngle) {
		chart3D.setInitialPolarAngle(initialPolarAngle);
	}

	/**
	 * Returns the background brush of the chart
	 * @return
	 * 		Background brush
	 */
	public NChartBrush getBackground() {
		return background;
	}

	/**
	 * Sets the background brush of the chart
	 * @param background
	 * 		Background brush
	 */
	public void setBackground(NChartBrush background) {
		// The wrapper is kept as given and returned by getBackground; null clears the native
		// background.
		this.background = background;
		chart3D.setBackground(background == null ? null : background.getBrush3D());
	}

	/**
	 * Indicates whether to use 3D renderer or not
	 * @return
	 * 		<code>true</code> if 3D renderer is used, <code>false</code> if not
	 */
	public boolean isDrawIn3D() {
		return chart3D.drawIn3D();
	}

	/**
	 * Specifies whether to use 3D renderer or not
	 * @param drawIn3D
	 * 		<code>true</code> if 3D renderer should be used, <code>false</code> if not
	 */
	public void setDrawIn3D(boolean drawIn3D) {
		chart3D.setDrawIn3D(drawIn3D);
	}

	/**
	 * Indicates whether to use parallel or perspective projection
	 * @return
	 * 		<code>true</code> if parallel projection is used, <code>false</code> if perspective
	 */
	public boolean isUseParallelProjection() {
		return chart3D.useParallelProjection();
	}

	/**
	 * Specifies whether to use parallel or perspective projection
	 * @param useParallelProjection
	 * 		<code>true</code> if parallel projection should be used, <code>false</code> if perspective
	 */
	public void setUseParallelProjection(boolean useParallelProjection) {
		chart3D.setUseParallelProjection(useParallelProjection);
	}

	/*
	 * TASK: Coordinate systems
	 */

	/**
	 * Returns cartesian system settings wrapper
	 * @return
	 * 		Cartesian system
	 */
	public NChartCartesianSystem getCartesianSystem() {
		return cartesianSystem;
	}

	/**
	 * Returns polar system settings wrapper
	 * @return Polar system
	 */
	public NChartPolarSystem getPolarSystem() {
		return polarSystem;
	}

	/**
	 * Returns size axis
	 * @return Size axis
	 */
	public NChartSizeAxis getSizeAxis() {
		return sizeAxis;
	}

	/**
	 * Returns time axis
	 * @return Time axis
	 */
	public NChartTimeAxis getTimeAxis() {
		return timeAxis;
	}

	/*
	 * TASK: Misc
	 */

	/**
	 * Indicates whether point selection is enabled
	 * @return
	 * 		<code>true</code> if point selection is enabled, <code>false</code> if not
	 */
	public boolean isPointSelectionEnabled() {
		return chart3D.pointSelectionEnabled();
	}

	/**
	 * Enables or disables point selection
	 * @param pointSelectionEnabled
	 * 		<code>true</code> if point selection should be enabled
	 */
	public void setPointSelectionEnabled(boolean pointSelectionEnabled) {
		chart3D.setPointSelectionEnabled(pointSelectionEnabled);
	}

	/**
	 * Reset all transformations: zoom, y angle, x angle, polar angle.
	 * @param time
	 */
	public void resetTransformations(float time) {
		chart3D.resetTransformations(time);
	}

	/**
	 * Plays the transition
	 * @param time
	 * 		Animation time
	 * @param reversed
	 * 		<code>true</code> if the transition should be played in reverse
	 */
	public void playTransition(float time, boolean reversed) {
		chart3D.playTransition(time, reversed);
	}

	/**
	 * Resets any changes from transitioning process.
	 */
	public void resetTransition() {
		chart3D.resetTransition();
	}

	/**
	 * Indicates whether the transition is playing
	 * @return
	 * 		<code>true</code> if the transition is playing, <code>false</code> if not
	 */
	public boolean isTransitionPlaying() {
		return chart3D.isTransitionPlaying();
	}

	/**
	 * Immediately stops the transition
	 */
	public void stopTransition() {
		chart3D.stopTransition();
	}

	/*
	 * TASK: Legend
	 */

	/**
	 * The chart's legend
	 * @return
	 * 		Chart's legend
	 */
	public NChartLegend getLegend() {
		return legend;
	}

	/*
	 * TASK: Scale legends
	 */

	/**
	 * Returns the scale legends of the chart
	 * @return
	 * 		Scale legends of the chart
	 */
	public NChartScaleLegend[] getScaleLegends() {
		return scaleLegends.toArray(new NChartScaleLegend[scaleLegends.size()]);
	}

	/**
	 * Adds a scale legend to the chart
	 * @param scaleLegend
	 */
	public void addScaleLegend(NChartScaleLegend scaleLegend) {
		// Null is ignored. The native legend gets the data source's scale-legend bridge as its
		// delegate before it is added to the native chart.
		if (scaleLegend == null) return;
		scaleLegend.setChart(this);
		scaleLegends.add(scaleLegend);
		scaleLegend.getScaleLegend3D().setDelegate(dataSource.getScaleLegendBridge());
		chart3D.addScaleLegend(scaleLegend.getScaleLegend3D());
	}

	/**
	 * Removes specified scale legend from the chart
	 * @param scaleLegend
	 */
	public void removeScaleLegend(NChartScaleLegend scaleLegend) {
		if (scaleLegend == null) return;
		// The bridge delegate is detached, so the removed legend no longer queries this chart's
		// data source.
		scaleLegend.setChart(null);
		scaleLegends.remove(scaleLegend);
		scaleLegend.getScaleLegend3D().setDelegate(null);
		chart3D.removeScaleLegend(scaleLegend.getScaleLegend3D());
	}

	/**
	 * Removes all scale legends
	 */
	public void removeAllScaleLegends() {
		// Each legend is unlinked and loses its bridge delegate before both lists are emptied.
		for (NChartScaleLegend scaleLegend : scaleLegends) {
			scaleLegend.setChart(null);
			scaleLegend.getScaleLegend3D().setDelegate(null);
		}
		scaleLegends.clear();
		chart3D.removeAllScaleLegends();
	}

	/*
	 * TASK: Caption
	 */

	/**
	 * Returns the caption wrapper of the chart
	 * @return
	 * 		Caption wrapper of the chart
	 */
	public NChartCaption getCaption() {
		return caption;
	}

	/*
	 * TASK: Misc
	 */

	/**
	 * Returns the margin of the chart
	 * @return
	 * 		Margin of the chart
	 */
	public NChartMargin getMargin() {
		return NChartTypesConverter.convertMargin(chart3D.margin());
	}

	/**
	 * Sets the margin of the chart
	 * @param margin
	 * 		Margin
	 */
	public void setMargin(NChartMargin margin) {
		chart3D.setMarginDroid(NChartTypesConverter.convertMargin(margin));
	}

	/**
	 * Indicates whether the FPS counter is shown or not
	 * @return
	 * 		<code>true</code> if FPS counter is shown, <code>false</code> if not
	 */
	public boolean isShowFPS() {
		return chart3D.fpsShown();
	}

	/**
	 * Shows or hides the FPS counter
	 * @param showFPS
	 * 		<code>true</code> if FPS counter should be shown
	 */
	public void setShowFPS(boolean showFPS) {
		chart3D.setShowFPS(showFPS);
	}

	/**
	 * Indicates whether anti-aliasing is being done or not
	 * @return
	 * 		<code>true</code> if anti-aliasing is enabled, <code>false</code> if not
	 */
	public boolean shouldAntialias() {
		return chart3D.shouldAntialias();
	}

	/**
	 * Enables or disables anti-aliasing
	 * @param shouldAntialias
	 * 		<code>true</code> if anti-aliasing should be enabled
	 */
	public void setShouldAntialias(boolean shouldAntialias) {
		chart3D.setShouldAntialias(shouldAntialias);
	}

	/**
	 * Indicates whether anti-aliasing is adaptive or constantly on
	 * @return
	 * 		<code>true</code> if anti-aliasing is adaptive, <code>false</code> if it's constantly on
	 */
	public boolean isAdaptiveAntialiasing() {
		return chart3D.adaptiveAntialiasing();
	}

	/**
	 * Specifies whether anti-aliasing should be adaptive or constantly on
	 * @param adaptiveAntialiasing
	 * 		<code>true</code> if anti-aliasing should be adaptive, <code>false</code> to be constantly on
	 */
	public void setAdaptiveAntialiasing(boolean adaptiveAntialiasing) {
		chart3D.setAdaptiveAntialiasing(adaptiveAntialiasing);
	}

	/**
	 * Returns the zoom mode wrapper
	 * @return
	 * 		Zoom mode wrapper
	 */
	public NChartZoomMode getZoomMode() {
		// The native zoom mode is used as an index into the enum, so the enum order must match the
		// native numbering; an out-of-range value throws.
		return NChartZoomMode.values()[chart3D.zoomMode()];
	}

	/**
	 * Sets the zoom mode wrapper
	 * @param zoomModeWrapper
	 * 		Zoom mode wrapper
	 */
	public void setZoomMode(NChartZoomMode zoomModeWrapper) {
		// The ordinal is sent to the native side; a null mode throws.
		chart3D.setZoomMode(zoomModeWrapper.ordinal());
	}

	/**
	 * Checks if the chart zooms relative to the point of the zoom gesture start (fling) or the chart center (pinch).
	 * @return
	 * 		<code>true</code> if the chart zooms relative to the point of the zoom gesture start, <code>false</code> otherwise
	 */
	public boolean isZoomToPointMode() {
		return chart3D.zoomToPointMode();
	}

	/**
	 * Sets if the chart zooms relative to the point of the zoom gesture start (fling) or the chart center (pinch).
	 * @param zoomToPointMode
	 * 		<code>true</code> if the chart zooms relative to the point of the zoom gesture start, <code>false</code> otherwise
	 */
	public void setZoomToPointMode(boolean zoomToPointMode) {
		chart3D.setZoomToPointMode(zoomToPointMode);
	}

	/**
	 * Indicates whether "zoom bouncing" (when chart goes a little beyond the bounds, and then goes back) is enabled or not
	 * @return
	 * 		<code>true</code> if "zoom bouncing" is enabled, <code>false</code> if not
	 */
	public boolean shouldBounceZoom() {
		return chart3D.shouldBounceZoom();
	}

	/**
	 * Enables or disables "zoom bouncing" (when chart goes a little beyond the bounds, and then goes back)
	 * @param bounceZoom
	 * 		<code>true</code> if "zoom bouncing" should be enabled
	 */
	public void setShouldBounceZoom(boolean bounceZoom) {
		chart3D.setShouldBounceZoom(bounceZoom);
	}

	/**
	 * Indicates whether "pan bouncing" (when chart goes a little beyond the bounds, and then goes back) is enabled or not
	 * @return
	 * 		<code>true</code> if "pan bouncing" is enabled, <code>false</code> if not
	 */
	public boolean shouldBouncePan() {
		return chart3D.shouldBouncePan();
	}

	/**
	 * Enables or disables "pan bouncing" (when chart goes a little beyond the bounds, and then goes back)
	 * @param bouncePan
	 * 		<code>true</code> if "pan bouncing" should be enabled
	 */
	public void setShouldBouncePan(boolean bouncePan) {
		chart3D.setShouldBouncePan(bouncePan);
	}

	/**
	 * Returns the user interaction mode
	 * @return
	 * 		User interaction mode
	 */
	public int getUserInteractionMode() {
		// The native value is narrowed to int.
		return (int)chart3D.userInteractionMode();
	}

	/**
	 * Sets the user interaction mode, e.g. defines, what the chart should do when user presses
	 * and drags finger, rotate 3D scene, pan, etc.
	 * @param userInteractionMode
	 * 		User interaction mode
	 */
	public void setUserInteractionMode(int userInteractionMode) {
		chart3D.setUserInteractionMode(userInteractionMode);
	}

	/**
	 * Returns the shading model
	 * @return
	 * 		Shading model
	 */
	public NChartShadingModel getShadingModel() {
		// Same ordinal mapping as the zoom mode, so the enum order must match the native
		// numbering.
		return NChartShadingModel.values()[chart3D.shadingModel()];
	}

	/**
	 * Sets the shading model
	 * @param shadingModel
	 * 		Shading model
	 */
	public void setShadingModel(NChartShadingModel shadingModel) {
		// A null shading model throws.
		chart3D.setShadingModel(shadingModel.ordinal());
	}

	/**
	 * Indicates whether the chart always preserves its' zoom and position on attaching
	 * to the attachment
	 * @return
	 * 		<code>true</code>, if zoom and position are preserved
	 */
	public boolean isAlwaysPreserveZoomAndPosition() {
		return chart3D.alwaysPreserveZoomAndPosition();
	}

	/**
	 * Sets whether the chart always preserves its' zoom and position on attaching
	 * to the attachment
	 * @param alwaysPreserve
	 * 		<code>true</code> to preserve zoom and position
	 */
	public void setAlwaysPreserveZoomAndPosition(boolean alwaysPreserve) {
		chart3D.setAlwaysPreserveZoomAndPosition(alwaysPreserve);
	}

	/*
	 * TASK: Transactions
	 */

	/**
	 * Starts a transaction block
	 */
	public void beginTransaction() {
		chart3D.beginTransaction();
	}

	/**
	 * Ends a transaction block
	 */
	public void endTransaction() {
		chart3D.endTransaction();
	}

	/**
	 * Forwards to the native shouldConvertAllZoomToAllowed flag.
	 */
	public boolean shouldConvertZoomToAllowed() {
		return chart3D.shouldConvertAllZoomToAllowed();
	}

	public void setShouldConvertZoomToAllowed(boolean shouldConvertZoomToAllowed) {
		chart3D.setShouldConvertAllZoomToAllowed(shouldConvertZoomToAllowed);
	}

	public boolean shouldAutoScroll() {
		return chart3D.shouldAutoScroll();
	}

	public void setShouldAutoScroll(boolean shouldAutoScroll) {
		chart3D.setShouldAutoScroll(shouldAutoScroll);
	}

	public float getAutoScrollDuration() {
		return chart3D.autoScrollDuration();
	}

	public void setAutoScrollDuration(float autoScrollDuration) {
		chart3D.setAutoScrollDuration(autoScrollDuration);
	}

	public boolean shouldToggleAutoScrollByPan() {
		return chart3D.shouldToggleAutoScrollByPan();
	}

	public void setShouldToggleAutoScrollByPan(boolean shouldToggleAutoScrollByPan) {
		chart3D.setShouldToggleAutoScrollByPan(shouldToggleAutoScrollByPan);
	}

	/**
	 * Holds the wrapper last passed to setAutoScrollLabel.
	 */
	NChartAutoScrollLabel m_autoScrollLabel;

	public NChartAutoScrollLabel getAutoScrollLabel() {
		return m_autoScrollLabel;
	}

	public void setAutoScrollLabel(NChartAutoScrollLabel autoScrollLabel) {
		// Kept for the getter; null clears the native label.
		m_autoScrollLabel = autoScrollLabel;
		chart3D.setAutoScrollLabel(autoScrollLabel == null ? null : autoScrollLabel.autoScrollLabel3D());
	}

	public String getLicenseKey() {
		return licenseKey;
	}

	public void setLicenseKey(String licenseKey) {
		// Kept in Java for getLicenseKey and passed to the native chart as an NString.
		this.licenseKey = licenseKey;
		chart3D.setLicenseKey(NString.stringWithJString(licenseKey));
	}

	public String getVersionInfo() {
		return chart3D.versionInfo().jString();
	}

	public NChartDelegate getDelegate() {
		// Null both when no delegate was set and when it has been collected.
		return delegate == null ? null : delegate.get();
	}

	/**
	 * Only a weak reference is kept, so the caller must hold the delegate strongly or it may be
	 * collected and callbacks stop arriving. Passing null stores a reference to null, which reads
	 * back as null.
	 */
	public void setDelegate(NChartDelegate delegate) {
		this.delegate = new WeakReference<NChartDelegate>(delegate);
	}

	public PointF getPivot() {
		return NChartTypesConverter.convertPoint(chart3D.pivot());
	}

	public void setPivot(PointF pivot) {
		// The Android point is converted to the native point type.
		chart3D.setPivot(NChartTypesConverter.convertPoint(pivot));
	}

	/*
	 * TASK: Rotation
	 */
	public boolean shouldLimitRotationX() {
		return chart3D.shouldLimitRotationX();
	}
	public void setShouldLimitRotationX(boolean shouldLimitRotationX) {
		chart3D.setShouldLimitRotationX(shouldLimitRotationX);
	}

	/*
	 * TASK: Emulation
	 */

	/**
	 * Performs a scroll gesture on the chart
	 * @param center
	 *      Center of gesture
	 * @param previous
	 *      Previous point of gesture
	 * @param velocity
	 *      Gesture velocity
	 * @param touchCount
	 *      Touch points count
	 * @param eventPhase
	 *      Event phase
	 */
	public void performScroll(PointF center, PointF previous, PointF velocity, int touchCount, NChartEventPhase eventPhase) {
		// Points and the phase are converted to native types before the gesture is emulated.
		chart3D.performScroll(NChartTypesConverter.convertPoint(center), NChartTypesConverter.convertPoint(previous), NChartTypesConverter.convertPoint(velocity), touchCount, NChartTypesConverter.convertEventPhase(eventPhase));
	}

	/**
	 * Performs scale gesture on the chart
	 * @param center
	 *      Center of gesture
	 * @param velocity
	 *      Gesture velocity
	 * @param scale
	 *      Current scale factor
	 * @param scaleVelocity
	 *      Gesture scale velocity
	 * @param eventPhase
	 *      Event phase
	 */
	public void performScale(PointF center, PointF velocity, float scale, float scaleVelocity, NChartEventPhase eventPhase) {
		// Points and the phase are converted to native types; scale values pass through unchanged.
		chart3D.performScale(NChartTypesConverter.convertPoint(center), NChartTypesConverter.convertPoint(velocity), scale, scaleVelocity, NChartTypesConverter.convertEventPhase(eventPhase));
	}

	/*
	 * TASK: Static lines
	 */

	/**
	 * Returns an array of static lines
	 * @return
	 * 		An array of static lines
	 */
	public NChartStaticLine[] getStaticLines() {
		return staticLines.toArray(new NChartStaticLine[staticLines.size()]);
	}

	/**
	 * Adds a static line to the chart
	 * @param line
	 * 		Static line to add
	 */
	public void addStaticLine(NChartStaticLine line) {
		// Null is ignored; as with series, there is no duplicate check.
		if (line == null) return;
		line.setChart(this);
		staticLines.add(line);
		chart3D.addStaticLine(line.staticLine3D);
	}

	/**
	 * Removes all static lines from the chart
	 */
	public void removeAllStaticLines() {
		// Each line is unlinked before both lists are emptied.
		for (NChartStaticLine line : staticLines)
			line.setChart(null);
		staticLines.clear();
		chart3D.removeAllStaticLines();
	}

	/*
	 * TASK: Bounds
	 */

	/**
	 * Indicates whether the chart's boundaries are locked
	 * @return
	 * 		<code>true</code> if the boundaries are locked, <code>false</code> if not
	 */
	public boolean shouldStopAtCenter() {
		return chart3D.shouldStopAtCenter();
	}

	/**
	 * Locks or unlocks the boundaries of the chart
	 * @param shouldStopAtCenter
	 * 		<code>true</code> to lock the boundaries
	 */
	public void setShouldStopAtCenter(boolean shouldStopAtCenter) {
		chart3D.setShouldStopAtCenter(shouldStopAtCenter);
	}

	/* *************************************************************************************
	 * Chart callbacks
	 * *************************************************************************************	 
	 */
	private NChartPoint wrapPoint(Chart3DPoint point) {
		// Maps a native point back to its wrapper by object identity. It first finds the owning
		// series among this chart's series, then the point within that series' points. It yields
		// null when either is not found, so delegates can receive a null point.
		if (point == null) return null;
		NChartSeries series = null;
		for (NChartSeries s : this.series) {
			if ((point.series() != null) && (s != null) && (point.series().isSameObject(s.series3D))) {
				series = s;
				break;
			}
		}
		if (series == null)
			return null;
		NChartPoint res = null;
		for (NChartPoint p : series.points) {
			if ((p != null) && (point.isSameObject(p.point3D))) {
				res = p;
				break;
			}
		}
		return res;
	}

	/**
	 * Dropped when no delegate was set or it has been collected; the callbacks below follow the
	 * same pattern.
	 */
	void pointSelected(Chart3DPoint point) {
		if ((delegate != null) && (delegate.get() != null))
			delegate.get().pointSelected(this, wrapPoint(point));
	}

	void timeIndexChanged(double timeIndex) {
		if ((delegate != null) && (delegate.get() != null))
			delegate.get().timeIndexChanged(this, timeIndex);
	}

	/**
	 * The native animation type arrives as an ordinal, so the order of NChartAnimationType must
	 * match the native numbering; an out-of-range value throws.
	 */
	void didEndAnimating(NObject over, int animationTypeInt) {
		NChartAnimationType animationType = NChartAnimationType.values()[animationTypeInt];
		Object arg2 = null;
		// For Highlight the second argument is the wrapped point, or null if the object is not a
		// Chart3DPoint or is not found. For Pan, Transition, Wheel and Zoom it is the chart
		// itself.
		switch (animationType) {
			case Highlight:
				if (over instanceof Chart3DPoint)
					arg2 = wrapPoint((Chart3DPoint)over);
				break;
			case Pan:
			case Transition:
			case Wheel:
			case Zoom:
				arg2 = this;
				break;
		}
		if ((delegate != null) && (delegate.get() != null))
			delegate.get().didEndAnimating(this, arg2, animationType);
	}

	/**
	 * Converts the native phase int to the Java event phase before reporting it.
	 */
	void didChangeZoomPhase(int eventPhase) {
		if ((delegate != null) && (delegate.get() != null))
			delegate.get().didChangeZoomPhase(this, NChartTypesConverter.convertEventPhase(eventPhase));
	}

	void didMove() {
		if ((delegate != null) && (delegate.get() != null))
			delegate.get().didMove(this);
	}

	void rangeChanged() {
		if ((delegate != null) && (delegate.get() != null))
			delegate.get().rangeChanged(this);
	}

	/**
	 * Legend entry indices count only series with a non-null name, in list order. For series A,
	 * unnamed, B, entry 1 maps to B. An index past the named series, or a negative one, matches no
	 * series, and nothing is reported.
	 */
	void legendEntryClicked(long entry) {
		// The native index is narrowed to int before counting.
		int index = (int)entry;
		if (legend.getDelegate() != null)
		for (NChartSeries s : series)
			if (s.getName() != null)
				if (index-- == 0) {
					legend.getDelegate().seriesClicked(s, legend);
					break;
				}
	}

	/**
	 * Loads the native library by name; System.loadLibrary resolves it to the platform file,
	 * libnchart3d.so on Android. It must run before any native method is called.
	 */
	public static void initNativeLibrary() {
		System.loadLibrary("nchart3d"); //$NON-NLS-1$
	}

}
