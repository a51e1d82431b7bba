/*
 * Holds two int indices and a double t in public mutable fields; the private constructor marks all
 * three unset with -1.
 */
package com.evnezo.NChart;

public class NChartInterpolationRange {

    public int left;

    public int right;

    public double t;

    private NChartInterpolationRange() {
        this.left = -1;
        this.right = -1;
        this.t = -1;
    }

    public NChartInterpolationRange(int left, int right, double t)  {
        this.left = left;
        this.right = right;
        this.t = t;
    }
}
