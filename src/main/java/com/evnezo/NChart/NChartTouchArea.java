package com.evnezo.NChart;

import android.graphics.RectF;

import com.evnezo.Chart3D.Chart3DTouchArea;

import java.lang.ref.WeakReference;

/**
 * Represents a touch area point on a chart.
 * <p>
 * See the NChartTouchAreaSeries description for more information.
 */
public class NChartTouchArea extends NChartPoint {
	public NChartTouchArea() {
	}

	public NChartTouchArea(RectF area, NChartSeries series) {
		// Only a weak reference is kept, so this point does not keep its series alive.
		this.series = new WeakReference<NChartSeries>(series);
		// The native area is built from the rect's left, top, width and height.
		point3D = Chart3DTouchArea
				.touchArea(NChartTypesConverter.convertRect(area));
	}

	/**
	 * Rectangle in which given touch event will be triggered.
	 * <p>
	 */
	public RectF getArea() {
		// A point created with the no-arg constructor has no point3D, so this cast is only valid
		// after the area constructor or after the base class sets a Chart3DTouchArea.
		return NChartTypesConverter.convertRect(((Chart3DTouchArea) point3D)
				.area());
	}

	public void setArea(RectF value) {
		((Chart3DTouchArea) point3D).setArea(NChartTypesConverter
				.convertRect(value));
	}
}
