/*
 * An abstract base for axis types that adds nothing to NChartObject.
 */
package com.evnezo.NChart;

public abstract class NChartAxis extends NChartObject {
}
