package com.evnezo.NChart;

/**
 * This class objects encapsulates properties which are common for {@link NChartArea} and {@link NChartLegend}.
 */
public abstract class NChartPlaced extends NChartObject {
    /**
     * background and borderColor are package-visible so subclasses in the package can set them;
     * the public setters here do nothing.
     */
    NChartBrush background;
    int borderColor;
    /**
     * The remaining fields are stored only on this object; nothing here passes them on to a native
     * object.
     */
    private float borderThickness;
    private float borderRadius;
    NChartMargin margin;
    private NChartMargin padding;
    private float opacity;

    /**
     * Return the background brush
     */
    public NChartBrush getBackground() {
        return background;
    }
    /**
     * Set background brush
     */
    public void setBackground(NChartBrush background) {
    }
    /**
     * Return the color of area or legend boundary
     */
    public int getBorderColor() {
        return borderColor;
    }
    /**
     * Set border color
     */
    public void setBorderColor(int c) {
    }
    /**
     * Return boundary radius in points of object
     */
    public float getBorderRadius() {
        return borderRadius;
    }
    /**
     * Set boundary radius in points of object
     */
    public void setBorderRadius(float borderRadius) {
        this.borderRadius = borderRadius;
    }
    /**
     * Boundary thickness in points
     */
    public float getBorderThickness() {
        return borderThickness;
    }
    /**
     * Set boundary thickness in points
     */
    public void setBorderThickness(float borderThickness) {
        this.borderThickness = borderThickness;
    }
    /**
     * Return common margin
     */
    public NChartMargin getMargin() {
        return margin;
    }
    /**
     * Set common margin
     */
    public void setMargin(NChartMargin margin) {
        this.margin = margin;
    }
    /**
     * Return common padding
     */
    public NChartMargin getPadding() {
        return padding;
    }
    /**
     * Set common padding
     */
    public void setPadding(NChartMargin padding) {
        this.padding = padding;
    }
    /**
     * Return opacity value
     */
    public float getOpacity() {
        return opacity;
    }
    /**
     * Set opacity. The opacity alters transparency.
     */
    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

}
