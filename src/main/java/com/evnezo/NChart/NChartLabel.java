/*
 * Wraps a native NWLabel, held as object3D, for a placed chart label. Construction either creates
 * a new NWLabel or adopts one passed in with its chart. createInternals then reads the native
 * background, border color, font, text color and text into Java-side fields. Setters for those
 * five values update the field through an assign method, then push the converted value to the
 * native label. Wrapping, width, alignment, border shape, margin, padding, opacity and visibility
 * are read and written on the native label alone. getFont, getTextColor and getText return the
 * cached fields, so they miss changes made directly on the native label.
 */
package com.evnezo.NChart;

import android.graphics.Paint;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NString;
import com.evnezo.NWidgets.NWLabel;

public class NChartLabel extends NChartPlaced {
    NObject object3D;
    NWLabel getLabel3D() {
        return (NWLabel)object3D;
    }
    String text;
    int textColor;
    NChartFont font;
    public NChartLabel() {
        createInternals();
    }
    /**
     * Adopts an existing native label for the given chart instead of creating a new one.
     */
    NChartLabel(NObject label3D, NChart chart) {
        setChart(chart);
        createInternals(label3D);
    }
    void createInternals() {
        NWLabel label3D = new NWLabel();
        createInternals(label3D);
    }
    /**
     * assignObject3D must run first because getLabel3D casts object3D, and every later step reads
     * a property from that native label; an object that is not an NWLabel throws
     * ClassCastException here.
     */
    void createInternals(NObject label3D) {
        assignObject3D(label3D);

        NWLabel label = getLabel3D();
        NChartBrush background = NChart.createBrushForBrush3D(label.background());
        assignBackground(background);

        int borderColor = NChartTypesConverter.convertColor(label.borderColor());
        assignBorderColor(borderColor);

        NChartFont font = NChartTypesConverter.convertFont(label.font());
        assignFont(font);

        int textColor = NChartTypesConverter.convertColor(label.textColor());
        assignTextColor(textColor);

        String text = NChartTypesConverter.convertStringNullProof(label.text());
        assignText(text);
    }

    public NChartFont getFont() {
        return font;
    }

    public void setFont(NChartFont font) {
        assignFont(font);
        getLabel3D().setFont(NChartTypesConverter.convertFont(font));
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        assignTextColor(textColor);
        getLabel3D().setTextColor(NChartTypesConverter.convertColor(textColor));
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        assignText(text);
        getLabel3D().setText(NString.stringWithJString(text));
    }

    public NChartLineBreakMode getTextWrapping() {
        // Picks the enum constant by the native integer's ordinal, so NChartLineBreakMode's order
        // must match the native codes.
        return NChartLineBreakMode.values()[getLabel3D().textWrapping()];
    }

    public void setTextWrapping(NChartLineBreakMode textWrapping) {
        getLabel3D().setTextWrapping(textWrapping.ordinal());
    }

    public float getMaxWidth() {
        return getLabel3D().maxWidth();
    }

    public Paint.Align getTextAlignment() {
        return NChartTypesConverter.convertTextAlignment(getLabel3D().textAlignment());
    }

    public void setTextAlignment(Paint.Align textAlignment) {
        getLabel3D().setTextAlignment(NChartTypesConverter.convertTextAlignment(textAlignment));
    }

    public void setMaxWidth(float maxWidth) {
        getLabel3D().setMaxWidth(maxWidth);
    }


    /**
     * Visibility is not cached and is read from the native label on each call.
     */
    @Override
    public boolean isVisible() {
        return getLabel3D().visible();
    }

    @Override
    public void setVisible(boolean visible) {
        getLabel3D().setVisible(visible);
    }

    @Override
    public void setBackground(NChartBrush background) {
        assignBackground(background);
        // A null brush is stored as null and clears the native background.
        getLabel3D().setBackground(background == null ? null : background.getBrush3D());
    }

    @Override
    public void setBorderColor(int borderColor) {
        assignBorderColor(borderColor);
        getLabel3D().setBorderColor(NChartTypesConverter.convertColor(borderColor));
    }

    @Override
    public float getBorderRadius() {
        return getLabel3D().borderRadius();
    }

    @Override
    public void setBorderRadius(float borderRadius) {
        getLabel3D().setBorderRadius(borderRadius);
    }

    @Override
    public float getBorderThickness() {
        return getLabel3D().borderThickness();
    }

    @Override
    public void setBorderThickness(float borderThickness) {
        getLabel3D().setBorderThickness(borderThickness);
    }

    @Override
    public NChartMargin getMargin() {
        return NChartTypesConverter.convertMargin(getLabel3D().margin());
    }

    @Override
    public void setMargin(NChartMargin margin) {
        // Passes the margin fields in left, right, bottom, top order; a null margin throws
        // NullPointerException.
        getLabel3D().setMarginDouble(margin.left, margin.right, margin.bottom, margin.top);
    }

    @Override
    public NChartMargin getPadding() {
        return NChartTypesConverter.convertMargin(getLabel3D().padding());
    }

    @Override
    public void setPadding(NChartMargin padding) {
        // Uses the same field order as setMargin, and also needs a non-null argument.
        getLabel3D().setPaddingDouble(padding.left, padding.right, padding.bottom, padding.top);
    }

    @Override
    public float getOpacity() {
        return getLabel3D().opacity();
    }

    @Override
    public void setOpacity(float opacity) {
        getLabel3D().setOpacity(opacity);
    }

    /**
     * The assign methods change only the Java-side fields and never touch the native label, which
     * lets createInternals copy native values without writing them back.
     */
    void assignBackground(NChartBrush background) {
        this.background = background;
    }

    void assignBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    void assignFont(NChartFont font) {
        this.font = font;
    }

    void assignTextColor(int textColor) {
        this.textColor = textColor;
    }

    void assignText(String text) {
        this.text = text;
    }

    void assignObject3D(NObject object3D) {
        this.object3D = object3D;
    }
}
