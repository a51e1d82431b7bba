/*
 * Wraps a native marker, either created here or supplied by the package constructor. Shape,
 * thickness, angles, sizes and resolution are read and written on the native object. Model, brush
 * and border brush are also cached for their getters, with their native counterparts forwarded.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DMarker;
import com.evnezo.NWidgets.NWBrush;

public class NChartMarker {
	private final Chart3DMarker marker3D;

	public NChartMarker() {
		marker3D = new Chart3DMarker();
	}

	/**
	 * Only the native object is taken, so the cached model and brush fields start null here even
	 * if the native marker already has them.
	 */
	NChartMarker(Chart3DMarker marker3D) {
		this.marker3D = marker3D;
	}

	public NChartMarkerShape getShape() {
		// The native shape indexes values(), so it must lie in 0..3.
		return NChartMarkerShape.values()[marker3D.shape()];
	}

	public void setShape(NChartMarkerShape shape) {
		marker3D.setShape(shape.ordinal());
	}

	private NChartModel model;
	public NChartModel getModel() {
		return model;
	}

	/**
	 * Null clears the native model as well.
	 */
	public void setModel(NChartModel model) {
		this.model = model;

		marker3D.setModel(this.model == null ? null : this.model.getModel3D());
	}

	private NChartBrush brush;
	public NChartBrush getBrush() {
		return brush;
	}

	public void setBrush(NChartBrush brush) {
		this.brush = brush;

		NWBrush tmpBrush = null;
		if (this.brush != null)
			tmpBrush = this.brush.getBrush3D();

		marker3D.setBrush(tmpBrush);
	}

	private NChartBrush borderBrush;
	public NChartBrush getBorderBrush() {
		return borderBrush;
	}

	/**
	 * Same pattern as setBrush: the wrapper is cached and its native brush, or null, is forwarded.
	 */
	public void setBorderBrush(NChartBrush borderBrush) {
		this.borderBrush = borderBrush;

		NWBrush tmpBrush = null;
		if (this.borderBrush != null)
			tmpBrush = this.borderBrush.getBrush3D();

		marker3D.setBorderBrush(tmpBrush);
	}

	public float getBorderThickness() {
		return (float) marker3D.borderThickness();
	}

	public void setBorderThickness(float borderThickness) {
		marker3D.setBorderThickness(borderThickness);
	}

	public float getAngleX() {
		return (float) marker3D.angleX();
	}

	public void setAngleX(float angleX) {
		marker3D.setAngleX(angleX);
	}

	public float getAngleY() {
		return (float) marker3D.angleY();
	}

	public void setAngleY(float angleY) {
		marker3D.setAngleY(angleY);
	}

	public float getAngleZ() {
		return (float) marker3D.angleZ();
	}

	public void setAngleZ(float angleZ) {
		marker3D.setAngleZ(angleZ);
	}

	public float getSize() {
		return (float) marker3D.size();
	}

	public void setSize(float size) {
		marker3D.setSize(size);
	}

	public float getSelectionSize() {
		return (float) marker3D.selectionSize();
	}

	public void setSelectionSize(float selectionSize) {
		marker3D.setSelectionSize(selectionSize);
	}

	public int getResolution() {
		return marker3D.resolution();
	}

	public void setResolution(int resolution) {
		marker3D.setResolution(resolution);
	}

	Chart3DMarker getMarker3D() {
		return marker3D;
	}
}
