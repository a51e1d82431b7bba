package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NMutableArray;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NString;
import com.evnezo.NGraphics.NBitmap;
import com.evnezo.NWidgets.NWBrushScale;

/**
 * Chart3DTouchAreaSeries overrides hostsOnCartesianSystem, shouldCalculateCells and
 * isVerticalDimension. A call through a Chart3DSeries reference may therefore get the subclass
 * answer.
 */
public class Chart3DSeries extends Chart3DObject
{
	/**
	 * Stub constructor only; this class declares no no-argument constructor.
	 */
	public Chart3DSeries(NObjectNonExistent stub) { super(stub); }
	
	//	Sets data source which will be used to pull data from instead of default NArray<NChart3DPoint> points
	public native void setDataSource(Chart3DSeriesDataSourceBridge source);
	/**
	 * Returns the bridge object, not the Java data source object that was handed to the bridge.
	 */
	public native Chart3DSeriesDataSourceBridge dataSource();
	
	//	Sets data smoother which will be used to additionally modify series data before every rendering
	public native void setDataSmoother(Chart3DDataSmoother smoother);
	
	//	Causes series to check its data source for new data
	 public native void updateData();
	public native void updateDataInternal();
	

	
	//	Returns data smoother currently used to smooth data from this series
	public native Chart3DDataSmoother dataSmoother();
	
	public native boolean smoothData();
	public native void streamData();
	public native void extendData();
	
	public native Chart3DHosting hostingNonatomic();
	public native boolean hostsOnCartesianSystem();
	
	
	public native boolean shouldCalculateCells();
	
	 /**
	  * The three hostsOn flags are separate, one per axis, and each is set on its own.
	  */
	 public native void setHostsOnSX(boolean hostsOnSX);
	public native boolean hostsOnSX();
	 public native void setHostsOnSY(boolean hostsOnSY);
	public native boolean hostsOnSY();
	 public native void setHostsOnSZ(boolean hostsOnSZ);
	public native boolean hostsOnSZ();
	
	//	Sets if this series will be calculated with absolute frustum
	 public native void setForceAbsolute(boolean forceAbsolute);
	public native boolean forceAbsolute();
	
	// YES if series uses vertical dimension to hold values. For series holding points in 2D it always returns NO
	public native boolean isVerticalDimension();
		
	public native void setNeedsSeparateSums(boolean needsSeparateSums);
	public native boolean needsSeparateSums();
	
	public native void setTag(long newValue);
	public native long tag();
	
	public native void setIndex(long index);
	public native long index();
	
	public native NWBrushScale scale();
		
	public native void setScale(NWBrushScale scale);
	
	public native void setPointSelectionEnabled(boolean pointSelectionenabled);
	public native boolean pointSelectionEnabled();
	/**
	 * The history multiplier, index offset and previous point count are all long values.
	 */
	public native void setPointsHistoryMultiplier(long pointsHistoryMultiplier);
	public native long pointsHistoryMultiplier();
	public native long indexOffset();
	public native long prevPointsCount();
	
	//	A name for series that can be retrieved through series data source
	public native void setName(NString name);
	public native NString name();
	
	//	An image for series
	public native void setImage(NBitmap image);
	/**
	 * The getter takes a zoom factor, while setImage takes none.
	 */
	public native NBitmap image(float zoom);
	
	public native void setLegendMarkerSize(float legendMarkerSize);
	public native float legendMarkerSize();
	
	public native void setDrawer(Chart3DDrawer drawer);
	public native Chart3DDrawer drawer();
	
	// List of points for series
	
	public native void setPoints(NMutableArray list);
	public native NArray points();
}
