/*
 * Empty abstract type that declares no members of its own.
 */
package com.evnezo.NChart;

public abstract class NChartInterpolator {
}
