/*
 * Wraps a Chart3DValueAxisMark as a label-like mark for a value axis. createInternals either
 * builds a new 3D mark or adopts a given one, then copies its background, border color, font, text
 * color and text into the inherited label fields and wraps its tick. Setters for those cached
 * properties store the value through the assign* methods and then push the stored field to the 3D
 * mark; every other property is read from and written to the 3D mark directly.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DValueAxisMark;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NString;

public class NChartValueAxisMark extends NChartLabel {

    NChartAxisTick m_tick;

    /**
     * Casts the inherited object3D, so it must hold a Chart3DValueAxisMark or a ClassCastException
     * is thrown.
     */
    Chart3DValueAxisMark getValueAxisMark3D() {
        return (Chart3DValueAxisMark) object3D;
    }

    public NChartValueAxisMark() {
    }

    NChartValueAxisMark(NObject object3D, NChart owner) {
        super(object3D, owner);
    }

    /**
     * Creates a fresh 3D mark and adopts it through createInternals(NObject).
     */
    void createInternals() {
        Chart3DValueAxisMark mark = new Chart3DValueAxisMark();
        createInternals(mark);
    }

    void createInternals(NObject object3D) {
        // Assign the 3D object first, since every following read goes through getValueAxisMark3D.
        assignObject3D(object3D);
        Chart3DValueAxisMark mark = getValueAxisMark3D();
        // Copy the 3D mark's initial appearance into the inherited label fields so their getters
        // start in step with the 3D mark.
        assignBackground(NChart.createBrushForBrush3D(mark.background()));
        assignBorderColor(NChartTypesConverter.convertColor(mark.borderColor()));
        assignFont(NChartTypesConverter.convertFont(mark.font()));
        assignTextColor(NChartTypesConverter.convertColor(mark.textColor()));
        assignText(NChartTypesConverter.convertStringNullProof(mark.text()));
        m_tick = new NChartAxisTick(mark.tick());
    }

    public NChartAxisTick tick() {
        return m_tick;
    }

    public double getValue() {
        return getValueAxisMark3D().value();
    }
    public void setValue(double value) {
        getValueAxisMark3D().setValue(value);
    }

    public boolean isVisible() {
        return getValueAxisMark3D().visible();
    }

    public void setVisible(boolean value) {
        getValueAxisMark3D().setVisible(value);
    }

    public void setBackground(NChartBrush value) {
        // The 3D mark receives the field as stored by assignBackground, so the getter and the 3D
        // mark agree; a null background is sent as null.
        assignBackground(value);
        getValueAxisMark3D().setBackground(background != null ? background.getBrush3D() : null);
    }

    public void setBorderColor(int value) {
        assignBorderColor(value);
        // Sends the stored borderColor field rather than the argument, keeping the 3D mark in line
        // with what the getter returns.
        getValueAxisMark3D().setBorderColor((NChartTypesConverter.convertColor(borderColor)));
    }

    public float getBorderRadius() {
        return getValueAxisMark3D().borderRadius();
    }

    public void setBorderRadius(float value) {
        getValueAxisMark3D().setBorderRadius(value);
    }

    public float getBorderThickness() {
        return getValueAxisMark3D().borderThickness();
    }

    public void setBorderThickness(float value) {
        getValueAxisMark3D().setBorderThickness(value);
    }

    public NChartMargin getMargin() {
        return NChartTypesConverter.convertMargin(getValueAxisMark3D().margin());
    }

    public void setMargin(NChartMargin value) {
        // The 3D setter takes left, right, bottom, top in that order; a null margin throws
        // NullPointerException, and setPadding behaves the same way.
        getValueAxisMark3D().setMarginDouble(value.left, value.right, value.bottom, value.top);
    }

    public NChartMargin getPadding() {
        return NChartTypesConverter.convertMargin(getValueAxisMark3D().padding());
    }

    public void setPadding(NChartMargin value) {
        getValueAxisMark3D().setPaddingDouble(value.left, value.right, value.bottom, value.top);
    }

    public float getOpacity() {
        return getValueAxisMark3D().opacity();
    }

    public void setOpacity(float value) {
        getValueAxisMark3D().setOpacity(value);
    }

    public void setFont(NChartFont value) {
        assignFont(value);
        getValueAxisMark3D().setFont(NChartTypesConverter.convertFont(font));
    }

    public void setTextColor(int value) {
        assignTextColor(value);
        getValueAxisMark3D().setTextColor(NChartTypesConverter.convertColor(textColor));
    }

    public void setText(String value) {
        assignText(value);
        getValueAxisMark3D().setText(NString.stringWithJString(text));
    }

    public NChartLineBreakMode getTextWrapping() {
        // Line break modes map by ordinal in both directions, so NChartLineBreakMode order must
        // match the 3D integers.
        return NChartLineBreakMode.values()[getValueAxisMark3D().textWrapping()];
    }

    public void setTextWrapping(NChartLineBreakMode value) {
        getValueAxisMark3D().setTextWrapping(value.ordinal());
    }

    public float getMaxWidth() {
        return getValueAxisMark3D().maxWidth();
    }

    public void setMaxWidth(float value) {
        getValueAxisMark3D().setMaxWidth(value);
    }
}
