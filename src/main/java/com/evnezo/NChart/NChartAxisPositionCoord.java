package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DAxisPositionCoord;

/**
 * This class define where exactly the axis should be located on the plot.
 * This location can be computed using minimum or maximum positions of
 * the crossing axes (axes that host this axis), or it can be set to a custom value -
 * location will be computed using coordinate system of this axis.
 */
public class NChartAxisPositionCoord {
	/**
	 * Every property is read and written straight through to this 3D object; nothing is cached
	 * here.
	 */
	private final Chart3DAxisPositionCoord m_axisPositionCoord3D;
	
	NChartAxisPositionCoord(Chart3DAxisPositionCoord chart3DAxisPositionCoord) {
		this.m_axisPositionCoord3D = chart3DAxisPositionCoord;
	}
	
	/**
	 * NChartAxisPositionCoord properties definition
	 */

	/** Determines the type of the value. 	  - Also it may define alternative ways to set m_value. */
	public NChartAxisPositionCoordValue getValueType() {
		// The value type is converted in both directions by NChartTypesConverter, so the two enums
		// must stay mapped to each other there.
		return NChartTypesConverter.convertAxisPositionCoordType(
				m_axisPositionCoord3D.valueType()
				);
	}
	
	/** Determines the type of the value. 	  - Also it may define alternative ways to set m_value. */
	public void setValueType(NChartAxisPositionCoordValue valueType) {
		m_axisPositionCoord3D.setValueType(
				NChartTypesConverter.convertAxisPositionCoordType(valueType)
				);
	}
  
	/** Custom value to define coord in the coordinate system of this axis. */
	public double getValue() {
		// Used when the value type is Custom, as the enum documents.
		return m_axisPositionCoord3D.value();
	}

	/** Custom value to define coord in the coordinate system of this axis. */
	public void setValue(double value) {
		m_axisPositionCoord3D.setValue(value);
	}
  
//	YES - will use current axis coords and host axis ranges.
//			  - NO  - will use host axis coords and current axis ranges.
//			  VALID ONLY FOR VALUE TYPES: Min, Max
	public boolean getHostsOnSAxis() {
		return m_axisPositionCoord3D.hostsOnSAxis();
	}

	public void setHostsOnSAxis(boolean hostsOnSAxis) {
		m_axisPositionCoord3D.setHostsOnSAxis(hostsOnSAxis);
	}	
}
