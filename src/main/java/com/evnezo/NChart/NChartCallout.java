package com.evnezo.NChart;

import android.graphics.PointF;

import com.evnezo.Chart3D.Chart3DCallout;
import com.evnezo.NFoundation.NObject;

/**
 * Callout views assume object3D is a Chart3DCallout; createInternals or the wrapping constructor
 * must supply one.
 */
public class NChartCallout extends NChartTooltip {
	/**
	 * Chart3DCallout object representing the callout.
	 */
	Chart3DCallout getCallout3D() {
		// Throws ClassCastException if the object passed to the constructor is not a
		// Chart3DCallout.
		return (Chart3DCallout)object3D;
	}
	
	public NChartCallout() { super(); }

	/**
	 * Advanced use {@link Chart3DCallout class directly}.
	 *
	 * @param object3D
	 */
	NChartCallout(NObject object3D, NChart chart) {
		super(object3D, chart);
	}
		
	/**
	 * Cached color; it is seeded only in createInternals, so when this wraps an existing object it
	 * stays 0 until set.
	 */
	int lineColor;

	@Override
	void createInternals() {
		// The color is read before handing the object to the base class so the cache matches the
		// 3D defaults.
		Chart3DCallout callout3D = new Chart3DCallout(); 
		lineColor = NChartTypesConverter.convertColor(callout3D.lineColor());
		createInternals(callout3D);
	}

	/**
	 * NChartCallout properties definition
	 */
	
	/** Thickness of the line connecting callout label with the pin. */
	public float getLineThickness() { return getCallout3D().lineThickness(); }
	public void setLineThickness(float lineThickness) {getCallout3D().setLineThickness(lineThickness); }

	/** Line color connecting callout label with the pin. */
	public int getLineColor() { 
		return lineColor; 
	}

	/** Line color connecting callout label with the pin. */
	public void setLineColor(int lineColor) {
		this.lineColor = lineColor; 
		getCallout3D().setLineColor(NChartTypesConverter.convertColor(this.lineColor));	
	}

	/** Line position connected to the label */
	public NChartCalloutLineToLabelConnectionPos getLineToLabelConnectionPos() { 
		// The stored int indexes values(), so the enum's order must match the 3D side.
		return NChartCalloutLineToLabelConnectionPos.values()[getCallout3D().lineToLabelConnectionPos()]; }
	public void setLineToLabelConnectionPos(NChartCalloutLineToLabelConnectionPos pos) { 
		getCallout3D().setLineToLabelConnectionPos(pos.ordinal()); }

    /** distance between callout marker and callout label. */
	public float getDistance() { return getCallout3D().distance(); }
	public void setDistance(float distance) {getCallout3D().setDistance(distance); }


    /** type of line that connects callout-label with callout-marker. */
	public NChartCalloutLineType getLineType() { 
		// Ordinal mapping again: Straight is 0 and Broken is 1.
		return NChartCalloutLineType.values()[getCallout3D().lineType()]; }
	public void setLineType(NChartCalloutLineType type) { 
		getCallout3D().setLineType(type.ordinal()); }

    /** callout can be located relative to the origin. If False, it will be located at the data point */
	public boolean getLocateByOrigin() { return getCallout3D().locateByOrigin(); }
	public void setLocateByOrigin(boolean locate) { getCallout3D().setLocateByOrigin(locate); }

    /** origin of the callout in the data-coords. valid only if locateByOrigin property is true. */
	public PointF getOrigin() { 
		// Meaningful only when locateByOrigin is true.
		return NChartTypesConverter.convertPoint(getCallout3D().origin()); 
	}
	public void setOrigin(PointF point) { 
		getCallout3D().setOrigin(NChartTypesConverter.convertPoint(point));
		}
}
