package com.evnezo.NChart;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NWidgets.NWCaption;

public class NChartCaption extends NChartLabel {
	public NChartCaption() { super(); }

	/**
	 * Advanced use {@link NWCaption class directly}.
	 *
	 * @param object
	 */
	NChartCaption(NObject object, NChart chart) {
		super(object, chart);
	}
	
	@Override
	void createInternals() {
		// Creates an NWCaption; the block alignment casts depend on it.
		createInternals(new NWCaption());
	}

	/**
	 * NChartCaption properties definition
	 */
	
   /**
    * Alignment of the block within the chart region.
    */
	public NChartCaptionBlockAlignment getBlockAlignment() { 
		// The NWCaption alignment int indexes values(), so keep NChartCaptionBlockAlignment in its
		// declared order.
		return NChartCaptionBlockAlignment.values()[((NWCaption)object3D).blockAlignment()]; }

   public void setBlockAlignment(NChartCaptionBlockAlignment alignment) {
		((NWCaption)object3D).setBlockAlignment(alignment.ordinal()); }
}
