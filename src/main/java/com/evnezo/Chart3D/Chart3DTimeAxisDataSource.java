/*
 * Interface for supplying a Chart3DTimeAxis with its timestamps as an NArray and with their count
 * as a long.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NArray;

public interface Chart3DTimeAxisDataSource 
{
 	NArray timeAxisDataSourceTimestampsForAxis(Chart3DTimeAxis axis);
 	 
	long timeAxisDataSourceNumberOfTimestampsForAxis(Chart3DTimeAxis axis);
}
