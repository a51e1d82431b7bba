/*
 * Interface a Java object implements to supply a Chart3DSeries with its points, extra points, name
 * and image; each method receives the series being asked about.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NMutableArray;
import com.evnezo.NFoundation.NString;
import com.evnezo.NGraphics.NBitmap;

public interface Chart3DSeriesDataSource 
{
	NMutableArray seriesDataSourcePointsForSeries(Chart3DSeries series);
	NMutableArray seriesDataSourceExtraPointsForSeries(Chart3DSeries series);
	NString seriesDataSourceNameForSeries(Chart3DSeries series);
	NBitmap seriesDataSourceImageForSeries(Chart3DSeries series);
}
