package com.evnezo.NChart;

/**
 * Highlight types. The values are bit flags and can be combined.
 */
public abstract class NChartHighlightType {
    /**
     * Test a flag with (type & Color) != 0; None is the empty set.
     */
    public static final int None	 = 0b0000;  //0
    public static final int Color	 = 0b0001;  //1
    public static final int Shift	 = 0b0010;  //2
    public static final int Drop	 = 0b0100;  //4
}
