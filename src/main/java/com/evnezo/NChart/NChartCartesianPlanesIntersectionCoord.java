/*
 * Wraps a Chart3D planes-intersection coordinate, and each getter and setter passes straight
 * through to it, so the wrapper keeps no state of its own. NChartCartesianSystem builds one of
 * these for each of the x, y and z axes.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DCartesianPlanesIntersectionCoord;

public class NChartCartesianPlanesIntersectionCoord
{

	private NChartCartesianPlanesIntersectionCoord()
	{

	}

	/**
	 * Package-private, so only NChart classes can wrap an existing coordinate.
	 */
	NChartCartesianPlanesIntersectionCoord(
			Chart3DCartesianPlanesIntersectionCoord coord)
	{
		m_coord3D = coord;
	}

	Chart3DCartesianPlanesIntersectionCoord getCoord3D()
	{
		return m_coord3D;
	}

	private Chart3DCartesianPlanesIntersectionCoord m_coord3D;

	public boolean isCalcAutomatically()
	{
		return m_coord3D.calcAutomatically();
	}

	public void setCalcAutomatically(boolean calcAutomatically)
	{
		m_coord3D.setCalcAutomatically(calcAutomatically);
	}

	public double getValue()
	{
		return m_coord3D.value();
	}

	public void setValue(double value)
	{
		m_coord3D.setValue(value);
	}

	public boolean isHostsOnSAxis()
	{
		return m_coord3D.hostsOnSAxis();
	}

	public void setHostsOnSAxis(boolean hostsOnSAxis)
	{
		m_coord3D.setHostsOnSAxis(hostsOnSAxis);
	}

}
