/*
 * Linear gradient brush over a native linear gradient brush. Colors are given as gradient stops,
 * which the wrapper also keeps in an array. The two-color constructor puts the first color at 0
 * and the second at 1. copy builds a fresh brush with copied stops and the same start and end
 * points. Color scaling happens natively, after which stop colors are read back into the wrapper
 * array.
 */
package com.evnezo.NChart;

import android.graphics.PointF;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NWidgets.NWBrush;
import com.evnezo.NWidgets.NWGradientStop;
import com.evnezo.NWidgets.NWLinearGradientBrush;

public class NChartLinearGradientBrush extends NChartGradientBrush {

	/**
	 * Creates an empty native brush; used by copy.
	 */
	private NChartLinearGradientBrush() {
		setBrush3D(NWLinearGradientBrush.linearGradientBrush());
	}
	
	NChartLinearGradientBrush(NWBrush brush) {
		super(brush);
	}

	public NChartLinearGradientBrush(int color1, int color2) {
		setBrush3D(NWLinearGradientBrush.linearGradientBrush());
		
		NChartGradientBrushStop[] stops = new NChartGradientBrushStop[]
				  {new NChartGradientBrushStop(color1, 0), new NChartGradientBrushStop(color2, 1)};
	
		setGradientStops(stops);
	}

	@Override
	public NChartBrush copy()
	{
		NChartLinearGradientBrush brush = new NChartLinearGradientBrush();
		
		// With no stops the copy keeps whatever stops a fresh native brush starts with.
		if(getGradientStops().length > 0) {
			NChartGradientBrushStop[] gradientStop = new NChartGradientBrushStop[getGradientStops().length];
			
			int len = getGradientStops().length;
			for(int i = 0; i < len; i++) {
				gradientStop[i] = getGradientStops()[i].copy(); 
			}
			
			brush.setGradientStops(gradientStop);
		}
		
		brush.setStartPoint(getStartPoint());
		brush.setEndPoint(getEndPoint());
	
		return brush;
	}
	
	PointF getStartPoint() {
		return NChartTypesConverter.convertPoint(((NWLinearGradientBrush)getBrush3D()).startPoint());
	}
	
	void setStartPoint(PointF startPoint) {
		((NWLinearGradientBrush)getBrush3D()).setStartPoint(NChartTypesConverter.convertPoint(startPoint));
	}

	PointF getEndPoint() {
		return NChartTypesConverter.convertPoint(((NWLinearGradientBrush)getBrush3D()).endPoint());
	}

	void setEndPoint(PointF endPoint) {
		((NWLinearGradientBrush)getBrush3D()).setEndPoint(NChartTypesConverter.convertPoint(endPoint));
	}
	
	
	@Override
	public void scaleColorRGB(float dr, float dg, float db) {
		getBrush3D().scaleColor(dr, dg, db);
		
		fillStopsFromNative();
	}
	
	@Override
	public void scaleColorHSV(float dh, float ds, float dv) {
		getBrush3D().scaleColorHSV(dh, ds, dv);
	
		fillStopsFromNative();
	}
	
	/**
	 * Only colors are synced, by index, so the wrapper stop array must hold at least as many
	 * entries as the native list. Null native entries leave the matching wrapper stop unchanged.
	 */
	private void fillStopsFromNative() {
		NArray nstops = ((NWLinearGradientBrush)getBrush3D()).gradientStops();
		if(nstops != null) {
			int len = (int) nstops.count();
			for(int i = 0; i < len; i++) {
				NWGradientStop nStop = (NWGradientStop)nstops.objectAtIndex(i);
				if(nStop != null)
				    getGradientStops()[i].color = NChartTypesConverter.convertColor(nStop.color());
			}
		}
	}
}
