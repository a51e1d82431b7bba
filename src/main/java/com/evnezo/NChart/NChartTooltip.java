package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DTooltip;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NString;

/**
 * It's a sort of a information panel that is shown (usually in response to some
 * events like touches).
 * <p>
 * You normally should not worry about tooltip's content, positioning etc. as it
 * is works absolutely transparently and magically. You can adjust it's
 * appearance and behaviour if you need as well as provide custom content and
 * reactions for some of it's events.
 */
public class NChartTooltip extends NChartLabel {
	Chart3DTooltip getTooltip3D() {
		// The cast holds only while object3D was assigned a Chart3DTooltip, as createInternals
		// does; any other object makes every accessor below throw ClassCastException.
		return (Chart3DTooltip) object3D;
	}

	public NChartTooltip() {
	}

	/**
	 * Wraps an existing native tooltip instead of creating a new one; the base constructor is
	 * expected to route it into createInternals(NObject).
	 */
	NChartTooltip(NObject tooltip, NChart chart) {
		super(tooltip, chart);
	}

	@Override
	void createInternals() {
		createInternals(new Chart3DTooltip());
	}

	@Override
	void createInternals(NObject tooltip) {
		// The native object must be assigned first, since every following step reads its current
		// values through getTooltip3D().
		assignObject3D(tooltip);
		Chart3DTooltip tooltip3D = getTooltip3D();
		// Copies the native defaults into the Java-side fields with the assign methods only, so
		// nothing is pushed back to the native tooltip during setup.
		assignBackground(NChart
				.createBrushForBrush3D(tooltip3D.background()));
		assignBorderColor(NChartTypesConverter.convertColor(tooltip3D
				.borderColor()));
		assignFont(NChartTypesConverter.convertFont(tooltip3D.font()));
		assignTextColor(NChartTypesConverter.convertColor(tooltip3D
				.textColor()));
		// The native text may be null, so the null-proof conversion is used here, unlike setText.
		assignText(NChartTypesConverter.convertStringNullProof(tooltip3D.text()));
	}

	/**
	 * Setting the tooltip visibility status.
	 * <p>
	 * 
	 * In order for the tooltip to actually appear (or disappear) you need to
	 * set visible to #YES as well.
	 * <p>
	 * 
	 * @param visible YES if the tooltip should be visible.
	 * @param duration Animation duration for the tooltip to fade out from alpha
	 *            1.f (if visible is NO) or fade in to alpha 1.f (if visible is
	 *            YES).
	 * @see #setVisible
	 */
	public void setVisibleAnimated(boolean visible, float duration) {
		getTooltip3D().setVisibleAnimated(visible, duration);
	}

	/**
	 * Vertical tooltip alignment. It is
     * possible to align tooltip by the bottom (and center) in contrast to the usual by the top
     * alignment.
     *
     * Use bottom alignment if you are going to show tooltips that will always be below the
     * scatter point or other entity you are showing the tooltip for.
	 * <p>
	 * @see NChartTooltipVerticalAlignment
	 */
	public NChartTooltipVerticalAlignment getVerticalAlignment() {
		// The native value is used as an index into the enum's declaration order, so Top, Center,
		// Bottom must keep the order of the native constants; an unknown value throws
		// ArrayIndexOutOfBoundsException.
		return NChartTooltipVerticalAlignment.values()[getTooltip3D()
				.verticalAlignment()];
	}

	public void setVerticalAlignment(NChartTooltipVerticalAlignment value) {
		// Sends the ordinal, so reordering the enum silently changes which alignment the native
		// side applies.
		getTooltip3D().setVerticalAlignment(value.ordinal());
	}

	/**
	 * If tooltip is always drawn on the background plane of the chart, meaning,
	 * its outside bounds are truncated with the bounds of the chart.
	 * 
	 * If it is YES and tooltip is too big to fit in the chart 
	 * in it's entirety it will be clipped. Otherwise the tooltip will
	 * be actually drawn above the chart.
	 * <p>
	 */
	public boolean isAlwaysInPlotArea() {
		return getTooltip3D().alwaysInsidePlotArea();
	}

	public void setAlwaysInPlotArea(boolean value) {
		getTooltip3D().setAlwaysInsidePlotArea(value);
	}

	/**
	 * If YES - the label will be shown on the chart.
	 * <p>
	 */
	@Override
	public boolean isVisible() {
		return getTooltip3D().visible();
	}

	@Override
	public void setVisible(boolean value) {
		getTooltip3D().setVisible(value);
	}

	/**
	 * The background of the tooltip.
	 * <p>
	 */
	@Override
	public void setBackground(NChartBrush background) {
		assignBackground(background);
		// Reads the field just assigned rather than the argument, and a null brush clears the
		// native background.
		getTooltip3D().setBackground(
				this.background == null ? null : this.background.getBrush3D());
	}

	/**
	 * The border color of the tooltip.
	 * <p>
	 */
	@Override
	public void setBorderColor(int color) {
		assignBorderColor(color);
		// The color is stored as an Android ARGB int and converted to the native RGBA color on
		// every set.
		getTooltip3D().setBorderColor(
				NChartTypesConverter.convertColor(borderColor));
	}

	/**
	 * The border radius of the tooltip.
	 * <p>
	 */
	@Override
	public float getBorderRadius() {
		return getTooltip3D().borderRadius();
	}

	@Override
	public void setBorderRadius(float borderRadius) {
		getTooltip3D().setBorderRadius(borderRadius);
	}

	/**
	 * The border thickness of the tooltip.
	 * <p>
	 */
	@Override
	public float getBorderThickness() {
		return getTooltip3D().borderThickness();
	}

	@Override
	public void setBorderThickness(float borderThickness) {
		getTooltip3D().setBorderThickness(borderThickness);
	}

	/**
	 * The margin of the tooltip.
	 * <p>
	 */
	@Override
	public NChartMargin getMargin() {
		return NChartTypesConverter.convertMargin(getTooltip3D().margin());
	}

	@Override
	public void setMargin(NChartMargin margin) {
		// The native setter takes left, right, bottom, top in that order, not the usual top-first
		// order; a null margin throws NullPointerException.
		getTooltip3D().setMarginDouble(margin.left, margin.right, margin.bottom,
				margin.top);
	}

	/**
	 * The padding of the tooltip.
	 * <p>
	 */
	@Override
	public NChartMargin getPadding() {
		return NChartTypesConverter.convertMargin(getTooltip3D().padding());
	}

	@Override
	public void setPadding(NChartMargin padding) {
		// Same left, right, bottom, top order as setMargin.
		getTooltip3D().setPaddingDouble(padding.left, padding.right,
				padding.bottom, padding.top);
	}

	/**
	 * Overall tooltip opacity.
	 * <p>
	 * Note - this is not the same as background brush opacity as it affects all
	 * tooltip appearance ( e.g. borders will be also affected by this opacity
	 * change).
	 * <p>
	 */
	@Override
	public float getOpacity() {
		return getTooltip3D().opacity();
	}

	@Override
	public void setOpacity(float opacity) {
		getTooltip3D().setOpacity(opacity);
	}

	/**
	 * The font of the tooltip.
	 * <p>
	 */
	@Override
	public void setFont(NChartFont font) {
		assignFont(font);
		getTooltip3D().setFont(NChartTypesConverter.convertFont(this.font));
	}

	/**
	 * The text color of the tooltip.
	 * <p>
	 */
	@Override	
	public void setTextColor(int textColor) {
		assignTextColor(textColor);
		getTooltip3D().setTextColor(
				NChartTypesConverter.convertColor(this.textColor));
	}

	/**
	 * The text showed in the tooltip.
	 * <p>
	 */
	@Override
	public void setText(String text) {
		assignText(text);
		// Unlike createInternals, no null check is made here on the text.
		getTooltip3D().setText(NString.stringWithJString(this.text));
	}

	/**
	 * Text wrapping mode.
	 * <p>
	 */
	@Override
	public NChartLineBreakMode getTextWrapping() {
		// Indexes NChartLineBreakMode by the raw native value; an out-of-range value throws
		// ArrayIndexOutOfBoundsException.
		return NChartLineBreakMode.values()[getTooltip3D().textWrapping()];
	}

	@Override
	public void setTextWrapping(NChartLineBreakMode value) {
		getTooltip3D().setTextWrapping(value.ordinal());
	}

	/**
	 * Maximum tooltip width (in points).
	 * <p>
	 */
	@Override
	public float getMaxWidth() {
		return getTooltip3D().maxWidth();
	}

	@Override
	public void setMaxWidth(float maxWidth) {
		getTooltip3D().setMaxWidth(maxWidth);
	}

	/**
	 * Default arrow orientation. By default, arrow orientation is picked up 
	 * based on the position of the tooltip and the size of the chart. It is 
	 * picked to be visually pleasant and give preference to either the vertical
	 * or the horizontal arrow orientation. However, you can override this using
	 * this API.
	 * <p>
	 * @see NChartTooltipArrowOrientation
	 */
	public NChartTooltipArrowOrientation getDefaultArrowOrientation() {
		// Indexed by declaration order, like the vertical alignment.
		return NChartTooltipArrowOrientation.values()[getTooltip3D()
				.defaultArrowOrientation()];
	}

	public void setDefaultArrowOrientation(NChartTooltipArrowOrientation value) {
		getTooltip3D().setDefaultArrowOrientation(value.ordinal());
	}
}
