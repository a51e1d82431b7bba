/*
 * Line break modes; the native value indexes this enum's values() array.
 */
package com.evnezo.NChart;

public enum NChartLineBreakMode {
	None, CharWrap, WordWrap, TruncateHead, TruncateTail, TruncateMiddle
}
