package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NNumber;
import com.evnezo.NFoundation.NObjectNonExistent;

/**
 * Per the comments below, the value range and sizes come from the data source. The custom values
 * apply when it returns nil.
 */
public class Chart3DSizeAxis extends Chart3DAxis
{
	public Chart3DSizeAxis(NObjectNonExistent stub) { super(stub); }
	
	public native void setDataSource(Chart3DSizeAxisDataSourceBridge dataSource);
	
	public native void updateData();
	
	/**
	 * These return NNumber rather than float, so they can be null. Per the comments below, a null
	 * result makes the axis use the custom values.
	 */
	public native NNumber maxFromDataSource();
	public native NNumber minFromDataSource();
	/**
	 * Takes a data value and returns a size. The Nonatomic variant takes the same argument.
	 */
	public native float resolveSize(float value);
	public native float resolveSizeNonatomic(float value);

	//	A size that is used when minFromDataSource returns nil
	public native void setCustomMinSize(float minSize);
	
	public native void setShouldIgnoreZoom(boolean shouldIgnoreZoom);
	public native boolean shouldIgnoreZoom();
	
	public native float minSize();
	public native float maxSize();
	
	public native float minValue();
	public native float maxValue();
	
	//	a size that is used when minFromDataSource returns nil
	public native float customMinSize();
	
	//	This size will be used when maxFromDataSource returns nil.
	public native void setCustomMaxSize(float maxSize);
	
	//	a size that is used when maxFromDataSource returns nil
	public native float customMaxSize();

	//	This value will be used when minFromDataSource returns nil
	public native void setCustomMin(NNumber minValue);
	//	a value that is used when minFromDataSource returns nil
	public native NNumber customMin();
	
	/**
	 * Pairs with customMax(), which returns the value used when maxFromDataSource returns nil.
	 */
	public native void setCustomMax(NNumber maxValue);
	
	// a value that is used when maxFromDataSource returns nil
	public native NNumber customMax();
	
	/**
	 * Factory; it takes the chart the axis belongs to.
	 */
	public static native Chart3DSizeAxis sizeAxis(Chart3D chart);
	
	//	chart size axis data source
	public native Chart3DSizeAxisDataSourceBridge dataSource();
}
