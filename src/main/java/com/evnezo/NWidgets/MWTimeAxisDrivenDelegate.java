/*
 * Declares the contract for an object driven by a time axis. It has getters and setters for the
 * start index, end index, fraction and index, playback start and stop notices, navigation to the
 * first, previous, next and last tick, and the timestamp titles.
 */
package com.evnezo.NWidgets;

import com.evnezo.NFoundation.NArray;

public interface MWTimeAxisDrivenDelegate {
	public int timeAxisDrivenStartIndex();
	public int timeAxisDrivenEndIndex();
	public double timeAxisDrivenFraction();
	public double timeAxisDrivenIndex();
	public void timeAxisDrivenSetStartIndex(int value);
	public void timeAxisDrivenSetEndIndex(int value);
	public void timeAxisDrivenSetFraction(double value);
	/**
	 * Takes a fractional index plus a resolution, whereas timeAxisDrivenSetIndex takes a whole
	 * index and a flag for moving the span.
	 */
	public void timeAxisDrivenSetDoubleIndex(double value, int resolution);
	public void timeAxisDrivenUpdateDataInMainThreadByDoubleIndex(double value, int resolution);
	public void timeAxisDrivenSetIndex(int value, boolean moveSpan);
	public void timeAxisDrivenPlaybackStarted();
	public void timeAxisDrivenPlaybackStopped();
	public void timeAxisDrivenGoToFirstTick();
	public void timeAxisDrivenGoToPreviousTick();
	public void timeAxisDrivenGoToNextTick();
	public void timeAxisDrivenGoToLastTick();
	public NArray timeAxisDrivenTimestampTitles();
}
