/*
 * Column animation modes; column settings convert them by ordinal, so order matters.
 */
package com.evnezo.NChart;

public enum NChartColumnAnimationType
{
	Simultaneously,
	OneByOne
}
