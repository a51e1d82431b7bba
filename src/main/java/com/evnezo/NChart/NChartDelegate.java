package com.evnezo.NChart;

/**
 * Interface definition for a callback to be invoked when something happens to {@link NChart}.
 */
public interface NChartDelegate {
	/**
	 * Called when a chart's zoom phase changes.
	 * 
	 * @param chart   chart that was interacted with.
	 * @param phaseType Began, Changed or Ended
	 */
	public void didChangeZoomPhase(NChart chart, NChartEventPhase phaseType);

	/**
	 * Called when an animation ends.
	 * 
	 * @param chart chart that was interacted with.
	 * @param anim animation object.
	 * @param type animation type.
	 */
	public void didEndAnimating(NChart chart, Object anim, NChartAnimationType type);

	/**
	 * Called when a chart moves.
	 * 
	 * @param chart   chart that was interacted with.
	 */
	public void didMove(NChart chart);

	/**
	 * Called when a point is selected.
	 * 
	 * @param chart  chart that had a Point selected.
	 * @param point  point that was selected.
	 */
	public void pointSelected(NChart chart, NChartPoint point);

	/**
	 * Called when a chart's range changes.
	 * 
	 * @param chart   chart that was interacted with.
	 */
	public void rangeChanged(NChart chart);

	/**
	 * Called when a chart's displayed time changes.
	 * 
	 * @param chart   chart that was interacted with.
	 * @param time 	  current displayed time.
	 */
	public void timeIndexChanged(NChart chart, double time);
}
