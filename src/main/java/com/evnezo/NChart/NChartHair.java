/*
 * Wraps a Chart3DHair and forwards visibility, value, axis hosting, dragging, tick snapping and
 * tooltip position to it. Both constructors are non-public, so instances come from package code
 * that passes in an existing native hair. The two half colors and the tooltip wrapper are kept in
 * fields because the native hair receives a converted color and the native tooltip. Their getters
 * return these fields, which hold 0 and null until set through this class.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DHair;

public class NChartHair {
    private Chart3DHair m_hair3D;
    private int m_firstHalfColor;
    private int m_secondHalfColor;
    private NChartTooltip tooltip;


    private NChartHair() {

    }

    NChartHair(Chart3DHair hair3D) {
        m_hair3D = hair3D;
    }

    Chart3DHair getChartHair3D() {
        return m_hair3D;
    }

    public boolean isVisible() {
        return m_hair3D.visible();
    }

    public void setVisible(boolean visible) {
        m_hair3D.setVisible(visible);
    }
    public boolean isHostsOnSAxis() {
        return m_hair3D.hostsOnSAxis();
    }
    public void setHostsOnSAxis(boolean hostsOnSAxis) {
        m_hair3D.setHostsOnSAxis(hostsOnSAxis);
    }
    public double getValue() {
        return m_hair3D.value();
    }
    public void setValue(double value) {
        m_hair3D.setValue(value);
    }
    public int getFirstHalfColor() {
        return m_firstHalfColor;
    }
    public void setFirstHalfColor(int color) {
        m_firstHalfColor = color;
        m_hair3D.setFirstHalfColor(NChartTypesConverter.convertColor(color));
    }
    public int getSecondHalfColor() {
        return m_secondHalfColor;
    }
    public void setSecondHalfColor(int color) {
        m_secondHalfColor = color;
        m_hair3D.setSecondHalfColor(NChartTypesConverter.convertColor(color));
    }
    /**
     * Goes through both half setters, so the cached colors and the native hair stay in step.
     */
    public void setColor(int color) {
        setFirstHalfColor(color);
        setSecondHalfColor(color);
    }
    public boolean isDraggable() {
        return m_hair3D.isDraggable();
    }
    public void setDraggable(boolean draggable) {
        m_hair3D.setIsDraggable(draggable);
    }
    public boolean isSnapToMajorTicks() {
        return m_hair3D.snapToMajorTicks();
    }

    public void setSnapToMajorTicks(boolean snapToMajorTicks) {
        m_hair3D.setSnapToMajorTicks(snapToMajorTicks);
    }

    public boolean isSnapToMinorTicks() {
        return m_hair3D.snapToMinorTicks();
    }

    public void setSnapToMinorTicks(boolean snapToMinorTicks) {
        m_hair3D.setSnapToMinorTicks(snapToMinorTicks);
    }

    public NChartTooltip getTooltip() {
        return tooltip;
    }

    /**
     * A null tooltip clears the native tooltip rather than being dereferenced.
     */
    public void setTooltip(NChartTooltip tooltip) {
        this.tooltip = tooltip;
        m_hair3D.setTooltip(tooltip == null ? null : tooltip.getTooltip3D());
    }
    /**
     * Maps the native integer to the enum by ordinal, so the enum order must match the native
     * codes; a code outside the enum's range throws ArrayIndexOutOfBoundsException.
     */
    public NChartCrosshairTooltipPosition getTooltipPosition() {
        return NChartCrosshairTooltipPosition.values()[m_hair3D.tooltipPosition()];
    }
    public void setTooltipPosition(NChartCrosshairTooltipPosition tooltipPosition) {
        m_hair3D.setTooltipPosition(tooltipPosition.ordinal());
    }

}
