package com.evnezo.NChart;

/**
 * Converted by ordinal in NChartCaption, so reordering these constants changes the stored
 * alignment.
 */
public enum NChartCaptionBlockAlignment {
	///  Aligns the block at the top-left corner of chart region.
    TopLeft,
    ///  Aligns the block at the top-center of chart region.
    TopCenter,
    ///  Aligns the block at the top-right corner of chart region.
    TopRight,
    ///  Aligns the block at the bottom-left corner of chart region.
    BottomLeft,
    ///  Aligns the block at the bottom-center of chart region.
    BottomCenter,
    ///  Aligns the block at the bottom-right corner of chart region.
    BottomRight
}
