/*
 * Label wrapper for the time axis tooltip, backed by a native NWTooltip. createInternals either
 * makes a new NWTooltip or adopts a given object, then copies its background, border color, font,
 * text color and text into the inherited fields. Setters for those five properties store the value
 * through the assign methods and then push the stored field to the native tooltip. The other
 * properties are read and written directly on the native object, so nothing here caches them.
 */
package com.evnezo.NChart;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NString;
import com.evnezo.NWidgets.NWTooltip;

public class NChartTimeAxisTooltip extends NChartLabel {
    public NChartTimeAxisTooltip() {
    }

    NChartTimeAxisTooltip(NObject nwTooltip, NChart chart) {
        super(nwTooltip, chart);
    }

    /**
     * Casts the inherited object3D; this holds only while the object assigned in createInternals
     * is an NWTooltip, otherwise ClassCastException is thrown.
     */
    NWTooltip getTooltip3D() {
        return (NWTooltip) object3D;
    }

    @Override
    void createInternals() {
        createInternals(new NWTooltip());
    }

    /**
     * assignObject3D must come first because every later read goes through getTooltip3D. The text
     * uses the null-proof conversion, unlike the other fields.
     */
    @Override
    void createInternals(NObject obj) {
        assignObject3D(obj);

        NWTooltip tooltip = getTooltip3D();

        assignBackground(NChart.createBrushForBrush3D(tooltip.background()));
        assignBorderColor(NChartTypesConverter.convertColor(tooltip.borderColor()));
        assignFont(NChartTypesConverter.convertFont(tooltip.font()));
        assignTextColor(NChartTypesConverter.convertColor(tooltip.textColor()));

        assignText(NChartTypesConverter.convertStringNullProof(tooltip.text()));
    }

    @Override
    public boolean isVisible() {
        return this.getTooltip3D().visible();
    }

    @Override
    public void setVisible(boolean visible) {
        this.getTooltip3D().setVisible(visible);
    }

    @Override
    public void setBackground(NChartBrush background) {
        assignBackground(background);
        // The widget receives the field just set by assignBackground; a null brush is passed to it
        // as null.
        this.getTooltip3D().setBackground(this.background == null ? null : this.background.getBrush3D());
    }

    @Override
    public void setBorderColor(int borderColor) {
        assignBorderColor(borderColor);
        // The stored field, not the argument, is what gets converted for the native tooltip.
        this.getTooltip3D().setBorderColor(NChartTypesConverter.convertColor(this.borderColor));
    }

    @Override
    public float getBorderRadius() {
        return this.getTooltip3D().borderRadius();
    }

    @Override
    public void setBorderRadius(float borderRadius) {
        this.getTooltip3D().setBorderRadius(borderRadius);
    }

    @Override
    public float getBorderThickness() {
        return this.getTooltip3D().borderThickness();
    }

    @Override
    public void setBorderThickness(float borderThickness) {
        this.getTooltip3D().setBorderThickness(borderThickness);
    }

    @Override
    public NChartMargin getMargin() {
        return NChartTypesConverter.convertMargin(this.getTooltip3D().margin());
    }

    @Override
    public void setMargin(NChartMargin margin) {
        this.getTooltip3D().setMarginDouble(margin.left, margin.right, margin.bottom, margin.top);
    }

    @Override
    public NChartMargin getPadding() {
        return NChartTypesConverter.convertMargin(this.getTooltip3D().padding());
    }

    @Override
    public void setPadding(NChartMargin padding) {
        this.getTooltip3D().setPaddingDouble(padding.left, padding.right, padding.bottom, padding.top);
    }

    @Override
    public float getOpacity() {
        return this.getTooltip3D().opacity();
    }

    @Override
    public void setOpacity(float opacity) {
        this.getTooltip3D().setOpacity(opacity);
    }

    @Override
    public void setFont(NChartFont font) {
        assignFont(font);
        this.getTooltip3D().setFont(NChartTypesConverter.convertFont(this.font));
    }

    @Override
    public void setTextColor(int textColor) {
        assignTextColor(textColor);
        this.getTooltip3D().setTextColor(NChartTypesConverter.convertColor(this.textColor));
    }

    @Override
    public void setText(String text) {
        assignText(text);
        // The text is wrapped from the stored field into an NString before it reaches the native
        // tooltip.
        this.getTooltip3D().setText(NString.stringWithJString(this.text));
    }

    @Override
    public NChartLineBreakMode getTextWrapping() {
        // Mapped by ordinal, so NChartLineBreakMode's order must match the native values; an
        // out-of-range value throws.
        return NChartLineBreakMode.values()[this.getTooltip3D().textWrapping()];
    }

    @Override
    public void setTextWrapping(NChartLineBreakMode textWrapping) {
        this.getTooltip3D().setTextWrapping(textWrapping.ordinal());
    }

    @Override
    public float getMaxWidth() {
        return this.getTooltip3D().maxWidth();
    }

    @Override
    public void setMaxWidth(float maxWidth) {
        this.getTooltip3D().setMaxWidth(maxWidth);
    }
}
