package com.evnezo.NChart;

import android.graphics.PointF;

import com.evnezo.NWidgets.NWScaleLegend;
import com.evnezo.NWidgets.NWScrollLegend;

import java.lang.ref.WeakReference;

/**
* 	A legend that shows a brush scale.
*/
public class NChartScaleLegend extends NChartLegend {
	
	NChartScaleLegend(NWScrollLegend legend, NChart chart) {
		super(legend, chart);
	}
	
	/**
	 * Valid only when the wrapped legend is an NWScaleLegend. The package constructor accepts any
	 * NWScrollLegend, and any other subtype throws ClassCastException here.
	 */
	NWScaleLegend getScaleLegend3D() {
		return (NWScaleLegend) getLegend3D();
	}
	
	/**
	* 	Designated constructor. Sets brushScale.
	*	@param brushScale brush scale which is shown on the legend
	*/
	public NChartScaleLegend(NChartBrushScale brushScale) {
		// Builds its own 3D legend with no chart attached. setScale must come after super because
		// it writes to that legend.
		super(new NWScaleLegend(), null);
		this.setScale(brushScale);
	}
	
    /**
     * The wrapper last passed to setScale; it is not read back from the 3D legend.
     */
    private NChartBrushScale scale;
    
    public NChartBrushScale getScale() {
    	return this.scale;
    }
    
    /**
    * 	A brush scale which is shown in the legend.
    *	@param scale brush scale which is shown on the legend
    *	@see NChartBrushScale
    */
	public void setScale(NChartBrushScale scale) {
		this.scale = scale;
		// A null scale also clears the brush scale on the 3D legend.
		getScaleLegend3D().setBrushScale(scale == null ? null : scale.getScale3D());
	}
    
    /**
    * 	Shows the lower boundary value on the scale or not.
    */
    public boolean showLowerBoundary() {
    	return getScaleLegend3D().showLowerBoundary();
    }
    
	public void setShowLowerBoundary(boolean showLow) {
		getScaleLegend3D().setShowLowerBoundary(showLow);
	}

	/**
	* 	Shows the upper boundary value on the scale or not.
	*/
	public boolean showUpperBoundary() {
		return getScaleLegend3D().showUpperBoundary();
	}
	
	public void setShowUpperBoundary(boolean showUpp) {
		getScaleLegend3D().setShowUpperBoundary(showUpp);
	}
	
	/**
	* 	Shows middle values on the scale or not.
	*/
	public boolean showMiddleValues() {
		return getScaleLegend3D().showMiddleValues();
	}
	
	public void setShowMiddleValues(boolean showMid) {
		getScaleLegend3D().setShowMiddleValues(showMid);
	}
	
	/**
	* 	Shows scale in descending mode or not.
	*/
	public boolean isDescending () {
		return getScaleLegend3D().isDescending();
	}
	
	public void setDescending(boolean desc) {
		getScaleLegend3D().setIsDescending(desc);
	}	
	
	/**
	* 	Use continuous mode or not.
	*/
	public boolean isContinuous () {
		return getScaleLegend3D().isContinuous();
	}
	
	public void setContinuous(boolean cont) {
		getScaleLegend3D().setIsContinuous(cont);
	}
	
	/**
	* 	A size of marker for indicating values on the scale.
	*/
    public PointF getMarkerSize() {
        return NChartTypesConverter.convertSize(getScaleLegend3D().markerSize());
    }
    public void setMarkerSize(PointF markerSize) {
        getScaleLegend3D().setMarkerSize(NChartTypesConverter.convertSize(markerSize));
    }

    /**
	* 	The object that acts as the delegate of the scale legend.
	*/
	public NChartScaleLegendDelegate getScaleDelegate() {
		// Returns null both before any setScaleDelegate call and after the referent has been
		// collected.
		return this.scaleDelegate != null ? this.scaleDelegate.get() : null;
	}
	
	/**
	* 	The object that acts as the delegate of the scale legend.
	*/
	public void setScaleDelegate(NChartScaleLegendDelegate delegate) {
		this.scaleDelegate = new WeakReference<NChartScaleLegendDelegate>(delegate);
	}
	
	/**
	 * Held weakly. Once the caller drops its own reference, the delegate can be collected, and
	 * getScaleDelegate then returns null.
	 */
	private WeakReference<NChartScaleLegendDelegate> scaleDelegate;

}
