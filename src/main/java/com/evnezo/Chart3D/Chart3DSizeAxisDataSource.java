package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NNumber;

/**
 * The size methods return primitive floats, so they cannot return null. The value methods return
 * NNumber and can.
 */
public interface Chart3DSizeAxisDataSource 
{	
	//	This size will be set as size axis minimum size
	float sizeAxisDataSourceMinSizeForSizeAxis(Chart3DSizeAxis sizeAxis);
	
	//	This size will be set as size axis maximum size
	float sizeAxisDataSourceMaxSizeForSizeAxis(Chart3DSizeAxis sizeAxis);
	
	//	This value will be used as minimum for values range
	NNumber sizeAxisDataSourceMinForSizeAxis(Chart3DSizeAxis sizeAxis);
	
	//	This value will be used as maximum for values range
	NNumber sizeAxisDataSourceMaxForSizeAxis(Chart3DSizeAxis sizeAxis);
}
