/*
 * Holds a font as a face name, a style code and a size, all set by a constructor and only read
 * back, since there are no setters. The float-only constructor picks FONT_DEFAULT and
 * STYLE_NORMAL; neither constructor checks that the name or style is one of the constants.
 */
package com.evnezo.NChart;

public class NChartFont {

    public static final String FONT_DEFAULT = "DEFAULT";
    public static final String FONT_DEFAULT_BOLD = "DEFAULT_BOLD";
    public static final String FONT_SANS_SERIF = "SANS_SERIF";
    public static final String FONT_SERIF = "SERIF";
    public static final String FONT_MONOSPACE = "MONOSPACE";

    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_BOLD = 1;
    public static final int STYLE_ITALIC = 2;
    /**
     * Bold plus italic, and numerically STYLE_BOLD (1) + STYLE_ITALIC (2) = 3.
     */
    public static final int STYLE_BOLD_ITALIC = 3;

    private String name;
    private float size;
    private int style;

    public NChartFont(String name, int style, float size) {
        this.name = name;
        this.style = style;
        this.size = size;
    }
    public NChartFont(float size) {
        this.name = FONT_DEFAULT;
        this.style = STYLE_NORMAL;
        this.size = size;
    }
    public String getName() {
		return name;
	}
	public float getSize() {
		return size;
	}
	public int getStyle() {
		return style;
	}
}
