/*
 * Exposes a chart legend by wrapping a native scroll legend. Nearly every property is forwarded to
 * it: colors, fonts, points, margins and rectangles are converted by NChartTypesConverter, and
 * enums are passed as their ordinals. Font, text color, header, footer, background, border color,
 * and the scroll bar and handler colors are also kept in fields, seeded from the native legend
 * when it is attached. Scroll bar and handler bitmaps are generated natively whenever their colors
 * or the block alignment change. When generation returns false, a flag is set so that setChart
 * tries again, and the delegate is held only weakly.
 */
package com.evnezo.NChart;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;

import com.evnezo.NFoundation.NData;
import com.evnezo.NFoundation.NRect;
import com.evnezo.NGraphics.NBitmap;
import com.evnezo.NGraphics.NImageDecoder;
import com.evnezo.NWidgets.NWBrush;
import com.evnezo.NWidgets.NWScrollLegend;

import java.lang.ref.WeakReference;

public class NChartLegend extends NChartPlaced {
	/**
	 * Weak so the legend does not keep its delegate alive; getDelegate yields null once the
	 * referent is collected.
	 */
	private WeakReference<NChartLegendDelegate> delegate;
	private NWScrollLegend legend3D;

	private NChartFont font;
	private int textColor;
	private NChartLabel header;
	private NChartLabel footer;
	int scrollBarColor;
	int handlerNormalColor;
	int handlerPushedColor;
	
	boolean m_needsGenScrollBarBitmaps;
	boolean m_needsGenHandlerBitmaps;

	/**
	 * setChart runs before legend3D is assigned, but both regeneration flags are still false at
	 * that point, so its bitmap branches, which dereference legend3D, are skipped.
	 */
	NChartLegend(NWScrollLegend legend3D, NChart chart) {
		setChart(chart);
		setLegend3D(legend3D);
	}

	NWScrollLegend getLegend3D() {
		return legend3D;
	}

	/**
	 * Seeds the cached fields from the native legend so the getters report its defaults, then
	 * applies default scroll bar and handler colors and Bottom block alignment. Those later steps
	 * call into legend3D, so the assignment must come first.
	 */
	void setLegend3D(NWScrollLegend legend3D) {
		this.legend3D = legend3D;

		// Copy state to legend
		background = NChart.createBrushForBrush3D(this.legend3D.background());
		borderColor = NChartTypesConverter.convertColor(this.legend3D
				.borderColor());
		font = NChartTypesConverter.convertFont(this.legend3D.font());
		textColor = NChartTypesConverter
				.convertColor(this.legend3D.textColor());

		setScrollBarColor(Color.argb(200, 166, 166, 166));

		// Assigned directly rather than through setHandlerColors; the handler bitmaps for these
		// colors are generated by the setBlockAlignment call below, which reads both fields.
		handlerNormalColor = Color.argb(255, 84, 84, 84);
		handlerPushedColor = Color.argb(255, 130, 130, 130);

		setBlockAlignment(NChartLegendBlockAlignment.Bottom);
	}

	@Override
	void setChart(NChart chart) {
		super.setChart(chart);

		// Retries bitmap generation that returned false earlier, using the colors stored in the
		// fields.
		if(m_needsGenHandlerBitmaps)
			legend3D.generateHandlerBitmaps(NChartTypesConverter.convertColor(handlerNormalColor),
											NChartTypesConverter.convertColor(handlerPushedColor));
		
		if(m_needsGenScrollBarBitmaps)
			legend3D.generateScrollBarBitmap(NChartTypesConverter.convertColor(scrollBarColor));
	}

	/**
	 * Decodes encoded image bytes into a new RGBA32 bitmap; the decoder's outcome is not checked,
	 * so the bitmap is returned either way.
	 */
	private NBitmap loadBitmapFromData(byte[] data) {
		NBitmap bitmap = NBitmap.bitmapWithFormat(NBitmap.FormatRGBA32);
		
		NImageDecoder.decodeImage(NData.dataWithByteArray(data), bitmap);
		return bitmap;
	}

	public NChartFont getFont() {
		return font;
	}

	public void setFont(NChartFont font) {
		this.font = font;
		legend3D.setFont(NChartTypesConverter.convertFont(this.font));
	}

	public int getTextColor() {
		return textColor;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
		legend3D.setTextColor(NChartTypesConverter.convertColor(this.textColor));
	}

	public NChartLineBreakMode getLineBreakMode() {
		// The native value indexes values(), so it must lie in 0..5; any other value throws
		// ArrayIndexOutOfBoundsException.
		return NChartLineBreakMode.values()[legend3D.lineBreakMode()];
	}

	public void setLineBreakMode(NChartLineBreakMode lineBreak) {
		legend3D.setLineBreakMode(lineBreak.ordinal());
	}

	public NChartLabel getFooter() {
		return footer;
	}

	/**
	 * Detaches the old footer from the chart before attaching the new one to this legend's chart;
	 * passing null also removes the footer from the native legend.
	 */
	public void setFooter(NChartLabel footer) {
		if (this.footer != null)
			this.footer.setChart(null);
		this.footer = footer;
		if (this.footer != null)
			this.footer.setChart(getChart());

		legend3D.setFooter(this.footer == null ? null : this.footer
				.getLabel3D());
	}

	public NChartLabel getHeader() {
		return header;
	}

	/**
	 * Same detach-then-attach order as setFooter, applied to the header.
	 */
	public void setHeader(NChartLabel header) {
		if (this.header != null)
			this.header.setChart(null);
		this.header = header;
		if (this.header != null)
			this.header.setChart(getChart());

		legend3D.setHeader(this.header == null ? null : this.header
				.getLabel3D());
	}

	public NChartLegendBlockAlignment getBlockAlignment() {
		return NChartLegendBlockAlignment.values()[legend3D.blockAlignment()];
	}

	public void setBlockAlignment(NChartLegendBlockAlignment blockAlignment) {
		legend3D.setBlockAlignment(blockAlignment.ordinal());
		
		// Every alignment change regenerates the handler bitmaps with the stored colors; a false
		// result defers the work to setChart.
		if(!legend3D.generateHandlerBitmaps(NChartTypesConverter.convertColor(handlerNormalColor),
										NChartTypesConverter.convertColor(handlerPushedColor)))
			m_needsGenHandlerBitmaps = true;
	}

	public NChartLegendContentAlignment getContentAlignment() {
		return NChartLegendContentAlignment.values()[legend3D
				.contentAlignment()];
	}

	public void setContentAlignment(
			NChartLegendContentAlignment contentAlighnment) {
		legend3D.setContentAlignment(contentAlighnment.ordinal());
	}

	public int getColumnCount() {
		return (int) legend3D.columnCount();
	}

	public void setColumnCount(int columnCount) {
		legend3D.setColumnCount(columnCount);
	}

	/**
	 * Column-count autodetection is the native needsExternalLayout flag.
	 */
	public boolean shouldAutodetectColumnCount() {
		return legend3D.needsExternalLayout();
	}

	public void setShouldAutodetectColumnCount(boolean flag) {
		legend3D.setNeedsExternalLayout(flag);
	}

	public float getMaxSize() {
		return legend3D.maxLegendSize();
	}

	public void setMaxSize(float maxSize) {
		legend3D.setMaxLegendSize(maxSize);
	}

	public float getMinimalEntriesPadding() {
		return legend3D.minimalEntriesPadding();
	}

	public void setMinimalEntriesPadding(float minimalEntriesPadding) {
		legend3D.setMinimalEntriesPadding(minimalEntriesPadding);
	}

	public NChartMargin getScrollerPadding() {
		return NChartTypesConverter.convertMargin(legend3D.scrollerPadding());
	}

	public void setScrollerPadding(NChartMargin scrollerPadding) {
		legend3D.setScrollerPaddingDroid(NChartTypesConverter
				.convertMargin(scrollerPadding));
	}

	public NChartLegendOrientation getOrientation() {
		return NChartLegendOrientation.values()[legend3D.orientation()];
	}

	public void setOrientation(NChartLegendOrientation orientation) {
		legend3D.setOrientation(orientation.ordinal());
	}

	public PointF getOrigin() {
		return NChartTypesConverter.convertPoint(legend3D.origin());
	}

	public void setOrigin(PointF origin) {
		legend3D.setOrigin(NChartTypesConverter.convertPoint(origin));
	}

	public int getScrollBarColor() {
		return scrollBarColor;
	}

	public void setScrollBarColor(int scrollBarColor) {
		this.scrollBarColor = scrollBarColor;
		
		// The color is stored either way; a false result marks the scroll bar bitmap for
		// regeneration in setChart.
		if(!legend3D.generateScrollBarBitmap(NChartTypesConverter.convertColor(scrollBarColor)))
			m_needsGenScrollBarBitmaps = true;
	}

	/**
	 * Both colors are stored before generating, so a deferred retry in setChart uses these values.
	 */
	public void setHandlerColors(int handlerNormalColor, int handlerPushedColor) {
		this.handlerNormalColor = handlerNormalColor;
		this.handlerPushedColor = handlerPushedColor;
		
		if(!legend3D.generateHandlerBitmaps(NChartTypesConverter.convertColor(this.handlerNormalColor),
											NChartTypesConverter.convertColor(this.handlerPushedColor)))
			m_needsGenHandlerBitmaps = true;
	}

	public void setHandlerImages(Bitmap normalImage, Bitmap pushedImage) {
		legend3D.setHandlerBitmaps(NChartTypesConverter
						.convertBitmap(normalImage),
				NChartTypesConverter.convertBitmap(pushedImage));
	}
	
	public RectF getFrame() {
		NRect nFrame = legend3D.frame();
	    // Mirrors the frame vertically against the device screen height. For example, a screen
	    // height of 800 with frame y 100 and height 50 gives 800 - 150 = 650 as the returned y; x,
	    // width and height pass through unchanged.
	    double f = legend3D.delegateChartSettings().chartSettingsRenderManager().deviceScreenRect().height() - (nFrame.y() + nFrame.height());
	    return NChartTypesConverter.convertRect(new NRect(nFrame.x(), f, nFrame.width(), nFrame.height()));
	}
	
	public int handlerNormalColor() {
		return handlerNormalColor;
	}
	
	public int handlerPushedColor() {
		return handlerPushedColor;
	}
	
	public boolean isUserInteractionsEnabled(){
		return legend3D.userInteractionsEnabled();	
	}
	
	public void setUserInteractionsEnabled(boolean flag) {
	    legend3D.setUserInteractionsEnabled(flag);
	}
	
	public NChartLegendLabelPosition getLabelPosition() {
		return NChartLegendLabelPosition.values()[legend3D.labelPosition()]; 
	}
	
	public void setLabelPosition(NChartLegendLabelPosition position) {
		legend3D.setLabelPosition(position.ordinal());
	}
	
	
	
    
	/** Properties from NChartPlaced **/

	@Override
	public boolean isVisible() {
		return legend3D.visible();
	}

	@Override
	public void setVisible(boolean visible) {
		legend3D.setVisible(visible);
	}

	@Override
	public void setBackground(NChartBrush background) {
		// Keeps the wrapper for the getter and hands the native brush, or null to clear it, to the
		// legend.
		this.background = background;

		NWBrush brush = null;
		if (this.background != null) {
			// Get the native brush from NChartBrush
			brush = this.background.getBrush3D();
		}

		legend3D.setBackground(brush);
	}

	@Override
	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;

		legend3D.setBorderColor(NChartTypesConverter
				.convertColor(this.borderColor));
	}

	@Override
	public float getBorderRadius() {
		return legend3D.borderRadius();
	}

	@Override
	public void setBorderRadius(float borderRadius) {
		legend3D.setBorderRadius(borderRadius);
	}

	@Override
	public float getBorderThickness() {
		return legend3D.borderThickness();
	}

	@Override
	public void setBorderThickness(float borderThickness) {
		legend3D.setBorderThickness(borderThickness);
	}

	@Override
	public NChartMargin getMargin() {
		return NChartTypesConverter.convertMargin(legend3D.margin());
	}

	@Override
	public void setMargin(NChartMargin margin) {
		// The native setter takes left, right, bottom, top in that order.
		legend3D.setMarginDouble(margin.left, margin.right, margin.bottom,
				margin.top);
	}

	@Override
	public NChartMargin getPadding() {
		return NChartTypesConverter.convertMargin(legend3D.padding());
	}

	@Override
	public void setPadding(NChartMargin padding) {
		// A null padding is ignored, leaving the current padding in place.
		if (padding == null)
			return;
		legend3D.setPaddingDouble(padding.left, padding.right, padding.bottom,
				padding.top);
	}

	@Override
	public float getOpacity() {
		return legend3D.opacity();
	}

	@Override
	public void setOpacity(float opacity) {
		legend3D.setOpacity(opacity);
	}
	
	
	public NChartLegendDelegate getDelegate() 
	{
		if (delegate != null)
		    return delegate.get();
		return null;
	}

	public void setDelegate(NChartLegendDelegate delegate) 
	{
		// A null delegate is still wrapped, so getDelegate then returns null.
		this.delegate = new WeakReference<NChartLegendDelegate>(delegate);
	}
}
