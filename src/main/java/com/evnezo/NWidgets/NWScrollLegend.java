/*
 * Legend widget whose entries come from titles and images arrays and sit inside a scroller, with
 * header and footer labels, columns, orientation, alignment and drag-handle bitmaps. Every member
 * is native. Drag-start, drag-end and entry-click callbacks are registered by object and function
 * name.
 */
package com.evnezo.NWidgets;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NDictionary;
import com.evnezo.NFoundation.NMutableDictionary;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NPoint;
import com.evnezo.NGraphics.GL.NGLMargin;
import com.evnezo.NGraphics.GL.NGLScrollRenderTree;
import com.evnezo.NGraphics.NBitmap;
import com.evnezo.NGraphics.NColor;
import com.evnezo.NGraphics.NFont;

public class NWScrollLegend extends NWPlaced {
	public NWScrollLegend(final NObjectNonExistent noe) { super(noe); }
	public NWScrollLegend() { super((NObjectNonExistent)null); ctor0(); }

	public native void setNeedsExternalLayout(boolean value);
	public native boolean needsExternalLayout();

	public native void setMinimalEntriesPadding(float padding);
	public native float minimalEntriesPadding();

	public native void setMaxLegendSize(float size);
	public native float maxLegendSize();

	public native void setTextColor(NColor color);
	public native void setFont(NFont font);
	public native void setLabelPosition(int position);
	public native void setHeader(NWLabel header);
	public native void setFooter(NWLabel footer);

	public native boolean isRotated();
	public native void setIsRotated(boolean value);

	/**
	 * Column count is a long both here and in columnCount, unlike the int alignment and
	 * orientation codes.
	 */
	public native void setColumnCount(long column_count);
	public native void setBlockAlignment(int alignment);
	public native void setContentAlignment(int alignment);

	public native void bringToFront();

	public native void setUserInteractionsEnabled(boolean enabled);

	/**
	 * Takes an int orientation code; NWPlaced defines named orientation values 0 to 3.
	 */
	public native void setOrientation(int orientation);

	public native void setStrings(NArray titles);
	
	/**
	 * The two-bitmap overload takes top and bottom handle images; the three-argument form takes
	 * left and right images plus an autoRotate flag.
	 */
	public native void setHandlerBitmaps(NBitmap top_bottom, NBitmap top_bottom_down);
	public native void setHandlerBitmaps(NBitmap left_right, NBitmap left_right_down, boolean autoRotate);
	
	/**
	 * Redeclares NWPlaced.setChartSettingsDelegate as its own native method.
	 */
	public native void setChartSettingsDelegate(MWChartSettingsDelegate delegate);

	public native void setImages(NArray titles);
	public native void setHandlerMarginDroid(NGLMargin margin);
	public native boolean hasEntries();
	public native void setOrigin(NPoint origin);
	public native void setContentScale(float scale);
	/**
	 * cachedScale and setCachedScale read and write a float that has its own pair of methods,
	 * separate from setContentScale.
	 */
	public native float cachedScale();
	public native void setCachedScale(float value);
	public native void redrawImages();
	public native NFont scaledFont(float scale, float fontSize);
	public native void redrawImagesNonatomic(NArray mi);
	/**
	 * Returns the scroller as an NGLScrollRenderTree; content returns the inner NWTiledSprite.
	 */
	public native NGLScrollRenderTree scroller();
	public native NWLabel footer();
	public native int lineBreakMode();
	public native void setScrollerPaddingDroid(NGLMargin margin);
	public native NWTiledSprite content();
	public native int blockAlignment();
	public native void setLineBreakMode(int lineBreakMode);
	public native NColor textColor();
	public native NFont font();
	/**
	 * Registers a callback by target object and a Java String function name, with a recursive
	 * flag; dragWillStartCB follows the same shape.
	 */
	public native void dragDidEndCB(Object script, String function_name, boolean recursive);
	public native void dragWillStartCB(Object script, String function_name, boolean recursive);
	public native int contentAlignment();
	public native long columnCount();
	/**
	 * Reports success or failure as a boolean from native code; generateScrollBarBitmap likewise
	 * returns boolean and takes a single colour.
	 */
	public native boolean generateHandlerBitmaps(NColor color, NColor color2);
	/**
	 * Click callback registration: target object, function name, and a flag for showing details.
	 */
	public native void entryClickedCB(Object self, String name, boolean show_details);
	public native void serializeToDict(NMutableDictionary dict);
	public native void deserializeFromDict(NDictionary dict);
	public native NWLabel header();
	public native int labelPosition();
	public native boolean generateScrollBarBitmap(NColor color);
	public native NArray images();
	public native NGLMargin  scrollerPadding();
	public native NPoint origin();
	public native int orientation();
	public native NGLMargin handlerMargin();
	public native NArray strings();
	private native void ctor0();
}
