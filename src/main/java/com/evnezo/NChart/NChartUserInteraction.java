package com.evnezo.NChart;

/**
 * User interaction mask.
 * <p>
 * This describes what user interaction should be processed/events which events
 * should be routed from the chart to the outer scrollview.
 * <p>
 * 
 * For example if interaction mask is set to HorizontalMove
 * and HorizontalScrollable flag is set for the chart events with the horizontal
 * movement will be immediately sent back to the outer scroll view (most usually
 * in case when chart is placed behind that scrollview and is larger than the
 * view area).
 * <p>
 * 
 * @see NChartChartView#interactionMask
 */
public abstract class NChartUserInteraction {
	/**
	 * No user interaction allowed.
	 */
	public static final int None = 0;

	/**
	 * If Pan (move) should be used for moving the scene vertically (but also
	 * in-depth in case of the 3D-scene).
	 *
	 * Horizontal movement reduced to vertical with presumption that user wants
	 * to move chart up-down
	 */
	public static final int VerticalMove = 1 << 0;

	/**
	 * If Pan (move) should be used for moving the scene horizontally (but also
	 * in-depth in case of the 3D-scene).
	 *
	 * Vertical movement reduced to horizontal with presumption that user wants
	 * to move chart left-right
	 */
	public static final int HorizontalMove = 1 << 1;

	/**
	 * If Pan (move) should be used for rotating the scene vertically in case of
	 * Chart3DChartView#PerspectiveProjection.
	 *
	 * This mode allows drawing chart in axonometry (orthogonal axonometry) with
	 * changing of yaw and pitch angles by swipes.
	 * <p>
	 * 
	 * Horizontal movement reduced to vertical due to presumption that user
	 * wants to rotate chart up-down.
	 * @see Chart3DChartView#setProjection
	 */
	public static final int VerticalRotate = 1 << 2;

	/**
	 * If Pan (move) should be used for rotating the scene horizontally in case
	 * of Chart3D.perspective projection.
	 * <p>
	 * 
	 * This mode allows drawing chart in axonometry (orthogonal axonometry) with
	 * changing of yaw and pitch angles by swipes.
	 * <p>
	 * 
	 * Vertical movement reduced to horizontal due to presumption that user
	 * wants to rotate chart left-right.
	 * <p>
	 * @see Chart3DChartView#setProjection
	 */
	public static final int HorizontalRotate = 1 << 3;

	/**
	 * If Pan (move) should be used for vertical zoom in case of
	 * Chart3DChartView#Orthogonal projection.
	 * <p>
	 * 
	 * User changes it's finger move direction from horizontal to vertical while
	 * swiping to change the chart zoom.
	 * <p>
	 * 
	 * Horizontal movement starting with presumption that user wants to zoom or
	 * unzoom the chart view.
	 * <p>
	 * @see Chart3DChartView#setProjection
	 */
	public static final int VerticalZoom = 1 << 4;

	/**
	 * If Pan (move) should be used for horizontal zoom in case of
	 * Chart3DChartView#Orthogonal projection.
	 * <p>
	 * 
	 * User changes it's finger move direction from vertical to horizontal while
	 * swiping to change the chart zoom.
	 * <p>
	 * 
	 * Vertical movement starting with presumption that user wants to zoom or
	 * unzoom the chart view.
	 * <p>
	 * @see Chart3DChartView#setProjection
	 */
	public static final int HorizontalZoom = 1 << 5;

	/**
	 * Proportional zooming, which zooms only, when movement is down from top
	 * left corner to raise right corner.
	 * <p>
	 * 
	 * From raise right corner to top left corner chart decreases with the same
	 * rate.
	 */
	public static final int ProportionalZoom = 1 << 6;

	/**
	 * The user tapped a chart.
	 */
	public static final int Tap = 1 << 7;

	/**
	 * The shortcut for allowing any underlying interaction.
	 */
	public static final int All = 0xFF;
}
