/*
 * Line series animation choices, mapped to native values by ordinal.
 */
package com.evnezo.NChart;

public enum NChartLineAnimationType 
{
    GrowUp,
    GrowRight
}
