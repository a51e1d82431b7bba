/*
 * Time axis built on NWTimeAxis whose timestamps can come from a Chart3DTimeAxisDataSourceBridge
 * set through setDataSource or from an NArray given to setCustomTimestamps.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NWidgets.NWTimeAxis;

public class Chart3DTimeAxis extends NWTimeAxis 
{
	public Chart3DTimeAxis(NObjectNonExistent stub) { super(stub); }
	
	//	Creates and returns a blank chart time axis
	private native void ctor0();
	/**
	 * Passes null to NWTimeAxis and then calls native ctor0; the stub constructor above skips
	 * ctor0.
	 */
	public Chart3DTimeAxis()
	{
		super(null);
		ctor0();
	}
	 
	public native void setDataSource(Chart3DTimeAxisDataSourceBridge dataSource);
	 
	public native NArray timestampsFromDataSource();
	
	public native long numberOfTimestampsFromDataSource();
	public native void setCustomTimestamps(NArray customTimestamps);
	public native NArray customTimestemps();
	
	public native Chart3DTimeAxisDataSourceBridge dataSource(); 
}
