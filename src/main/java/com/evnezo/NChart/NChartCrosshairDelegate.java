package com.evnezo.NChart;

/**
 * Callbacks for crosshair movement, received through the native bridge.
 */
public interface NChartCrosshairDelegate
{

	// <summary>
	// Called once on initial touch to the crosshair.
	// </summary>
	void DidBeginMoving (NChartCrosshair crosshair);

	// <summary>
	// Called once when touch is up.
	// If crosshair shouldJumpToCursor it is called each time 
	// when cursor jumps to the new position.
	// </summary>
	void DidEndMoving (NChartCrosshair crosshair);

	// <summary>
	// Called each time when crosshair changes its position.
	// </summary>
	void DidMove (NChartCrosshair crosshair);
}
