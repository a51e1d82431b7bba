/*
 * Hosts a chart inside the GL view and turns the view's GL lifecycle and gesture callbacks into
 * calls on the chart's Chart3D. getChart creates the chart lazily from the view's render manager,
 * and each callback returns early while it is still null. Pinch and pan input is first filtered
 * through the chart's user interaction mode bits before an event is built and dispatched: blocked
 * zoom directions are dropped and blocked pan axes are zeroed. Taps and raw touches are dispatched
 * directly.
 */
package com.evnezo.NChart;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.evnezo.Chart3D.Chart3D;
import com.evnezo.NFoundation.NPoint;
import com.evnezo.NFoundation.NRect;
import com.evnezo.NGraphics.GL.NGLDirectionalZoomEvent;
import com.evnezo.NGraphics.GL.NGLEvent;
import com.evnezo.NGraphics.GL.NGLMultiTouchEvent;
import com.evnezo.NGraphics.GL.NGLPanEvent;
import com.evnezo.NGraphics.GL.NGLTapEvent;
import com.evnezo.NGraphics.GL.NGLTouch;

public class NChartView extends NGLView {
	private static final String TAG = "NChartView";
	
    static final boolean DEBUG_LOG = false;

	static {
		// Runs NChart's native initialization once when the class loads, ahead of any instance.
		NChart.initNativeLibrary();
	}

	public NChartView(Context context) {
		super(context);
	}
	
	public NChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void cleanup() {
		// Releases the chart before the base view cleans up; the check is needed because getChart
		// may never have created it.
		if (m_chart != null) {
			m_chart.cleanup();
		}
		super.cleanup();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void NGLDroidViewChanged(int width, int height) {
		if (getChart() == null) {
			return;
		}
		// The chart frame always spans the whole view from the origin, e.g. an 800x600 view gives
		// a rect at 0,0 sized 800 by 600.
		getChart().getChart3D().setFrame(new NRect(0, 0, width, height));
	}
	
	@Override
	public void NGLDroidViewCreated() {
		if (getChart() == null) {
			return;
		}
		getChart().getChart3D().initGL();
	}

	@Override
	public void NGLDroidViewRendering() {
	}
	
	@Override
	public void NGLDroidViewPinch(int phase, NPoint location, int fingers,
			float scale, float velocity, float angle) {
		if (getChart() == null) {
			return;
		}

		int mode = getChart().getUserInteractionMode();
		// Zoom permission bits of the user interaction mode
		boolean allowsProportional = (mode & Chart3D.UserInteractionProportionalZoom) != 0;
		boolean allowsHorizontal = (mode & Chart3D.UserInteractionHorizontalZoom) != 0;
		boolean allowsVertical = (mode & Chart3D.UserInteractionVerticalZoom) != 0;
		
		// Only two-finger pinches keep a real angle; with any other finger count the angle is
		// forced to 0 before the direction lookup.
		if (fingers == 2) {
			float convertedAngle = 0;
			boolean actualAngle = true;

			// With exactly one zoom bit set, the finger angle is replaced by a fixed value for
			// that bit (proportional 1, vertical 2, horizontal 0). With two or three bits set the
			// finger angle is kept, and with none the pinch is dropped.
			if (getChart().shouldConvertZoomToAllowed()) {
				if (!allowsProportional && !allowsHorizontal && !allowsVertical) {
					return;
				}
				
				if (allowsProportional && !allowsHorizontal && !allowsVertical) {
					convertedAngle = 1;
					actualAngle = false;
				} else if (allowsProportional && allowsHorizontal && !allowsVertical) {
					actualAngle = true;
				} else if (allowsProportional && !allowsHorizontal && allowsVertical) {
					actualAngle = true;
				} else if (!allowsProportional && allowsHorizontal && allowsVertical) {
					actualAngle = true;
				} else if (!allowsProportional && !allowsHorizontal && allowsVertical) {
					convertedAngle = 2;
					actualAngle = false;
				} else if (!allowsProportional && allowsHorizontal && !allowsVertical) {
					convertedAngle = 0;
					actualAngle = false;
				} else {
					actualAngle = true;
				}
			}
			
			if (!actualAngle) {
				angle = convertedAngle;
			}
		} else {
			angle = 0;
		}
		
		// An undefined direction drops the pinch without dispatching anything.
		int direction = getChart().getChart3D().zoomDirectionForAngle(angle);
		if (direction == Chart3D.ZoomDirectionUndefined) {
			return;
		}
		
		// Horizontal needs the horizontal bit, vertical the vertical bit, proportional and both the
		// proportional bit; any other defined direction passes unchecked.
		switch (direction) {
		case Chart3D.ZoomDirectionHorizontal:
			if (!allowsHorizontal) {
				return;
			}
			break;
		case Chart3D.ZoomDirectionVertical:
			if (!allowsVertical) {
				return;
			}
			break;
		case Chart3D.ZoomDirectionProportional:
		case Chart3D.ZoomDirectionBoth:
			if (!allowsProportional) {
				return;
			}
		default:
			break;
		}
		
		NGLDirectionalZoomEvent event = NGLDirectionalZoomEvent.directionalZoomEvent(location, phase, fingers, scale, velocity, angle);
		
		getChart().getChart3D().dispatchEvent(event);
	}

	/**
	 * Chosen when the pan begins and held for the whole pan, so the finger count changing mid-gesture
	 * cannot switch between move and the other pan kind.
	 */
	private boolean m_isMove;
	/**
	 * Example in 3D: a pan that begins with one finger is the rotate kind, and if a second finger
	 * joins, fingers is clamped back to 1. A pan outside 3D, or one beginning with two or more
	 * fingers, is a move for its whole length.
	 */
	@Override
	public void NGLDroidViewPan(int phase, NPoint location, int fingers,
			NPoint translation, NPoint velocity) {
		if (getChart() == null) {
			return;
		}

		if (phase == NGLEvent.PhaseBegan) {
			m_isMove = !getChart().isDrawIn3D() || fingers >= 2;
		}
		
		if (!m_isMove) {
			fingers = fingers > 1 ? 1 : fingers;
		}

		// Move uses the horizontal and vertical move bits for x and y; the other pan kind uses the
		// rotate bits. In wheel mode velocity keeps the blocked axis.
		if ((m_isMove && (getChart().getUserInteractionMode() & Chart3D.UserInteractionHorizontalMove) == 0)
			|| (!m_isMove && (getChart().getUserInteractionMode() & Chart3D.UserInteractionHorizontalRotate) == 0)
			) {
				translation = new NPoint(0, translation.y());
				if (!getChart().getChart3D().isInWheelMode()) {
					velocity = new NPoint(0, velocity.y());
				}
		}
		
		if ((m_isMove && (getChart().getUserInteractionMode() & Chart3D.UserInteractionVerticalMove) == 0)
				|| (!m_isMove && (getChart().getUserInteractionMode() & Chart3D.UserInteractionVerticalRotate) == 0)
				) {
				translation = new NPoint(translation.x(), 0);
				if (!getChart().getChart3D().isInWheelMode()) {
					velocity = new NPoint(velocity.x(), 0);
				}
		}
		
		NGLPanEvent event = NGLPanEvent.panEvent(location, phase, fingers, translation, velocity);

		getChart().getChart3D().dispatchEvent(event);
		
		// The reset runs after dispatch so the closing event is still filtered as the gesture's
		// kind; any phase at or past PhaseEnded ends the gesture.
		if (phase >= NGLEvent.PhaseEnded) {
			m_isMove = false;
		}
	}

	@Override
	public void NGLDroidViewTap(NPoint location) {
		if (getChart() == null) {
			return;
		}

		// Each tap is dispatched with color picking enabled on the event.
		NGLTapEvent event = NGLTapEvent.tapEvent(location, 1, 1);
		event.setShouldPickColor(true);

		getChart().getChart3D().dispatchEvent(event);
	}
	
	private NGLTouch m_touch;
	
	@Override
	public void NGLDroidViewRawTouch(int phase, float x, float y) {
		if (getChart() == null) {
			return;
		}
		
		// One touch object is reused for every raw touch, updated in place with the new location
		// and phase, and wrapped as a one-touch multi-touch event.
		if (m_touch == null) {
			m_touch = NGLTouch.touch(new NPoint(x, y), phase);
		} else {
			m_touch.setLocation(new NPoint(x, y));
			m_touch.setPhase(phase);
		}
		
    	NGLMultiTouchEvent event = NGLMultiTouchEvent.multiTouchEvent(m_touch, 1);
	
    	getChart().getChart3D().dispatchEvent(event);
	}
	
	private NChart m_chart;
	
	/**
	 * Creates the chart on the first call that can. If Chart3D.chart3D returns null, this returns
	 * null and the next call tries again.
	 */
	public NChart getChart() {
		if (m_chart == null) {
			final Chart3D c3d = Chart3D.chart3D(getNGLRenderManager());
			if (c3d != null) {
				m_chart = new NChart(c3d);
			}
		}
		return m_chart;
	}
	
	public Bitmap createScreenshot() {
		// Blocks the calling thread until the renderer has drawn a frame and read its pixels back,
		// or returns null if that wait is interrupted.
		return mDroidRenderer.createScreenshot();
	}
}
