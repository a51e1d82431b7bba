package com.evnezo.NChart;

/**
 * The order is significant because NChartCallout converts these by ordinal.
 */
public enum NChartCalloutLineToLabelConnectionPos {
	///  The line end point on the label is chosen automatically.
	Autodetect,
	///  The line will end at the bottom-left corner of a label's rectangle.
    BottomLeft,
    ///  The line will end at the bottom-edge of a label's rectangle.
    BottomCenter,
    ///  The line will end at the bottom-right corner of a label's rectangle.
    BottomRight,
    ///  The line will end at the left-edge of a label's rectangle.
    CenterLeft,
    ///  The line will end at the right-edge of a label's rectangle.
    CenterRight,
    ///  The line will end at the top-left corner of a label's rectangle.
    TopLeft,
    ///  The line will end at the top-edge of a label's rectangle.
    TopCenter,
    ///  The line will end at the top-right corner of a label's rectangle.
    TopRight
}
