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

/**
 * Texture-backed chart view that forwards view lifecycle and gesture callbacks from the GL layer
 * to the chart's Chart3D object.
 */
public class NChartTextureView extends NGLTextureView {

	static final boolean DEBUG_LOG = false;
	private static final String TAG = "NChartTextureView";
	NChart m_chart;

	private NGLTouch m_touch;
	private boolean m_isMove;

	static {
		NChart.initNativeLibrary();
	}

	public NChartTextureView(Context context) {
		super(context);
	}

	public NChartTextureView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NChart getChart() {
		return m_chart;
	}

	/**
	 * Every point maps to the single chart of this view; this returns null before creation and
	 * after deletion, so handlers check for null.
	 */
	NChart chartForPoint(NPoint p) {
		return m_chart;
	}

	/**
	 * The render manager must exist before Chart3D is built from it; if Chart3D returns null,
	 * m_chart keeps its old value.
	 */
	void createChart() {
		createNGLManager();
		Chart3D chart3d = Chart3D.chart3D(m_renderManager);
		if (chart3d != null) {
			m_chart = new NChart(chart3d);
		}
	}

	@Override
	void setupGL() {
		// Assumes createChart has already set m_chart; a null chart here throws.
		m_chart.getChart3D().initGL();
	}

	@Override
	public void NGLDroidViewChanged(int width, int height) {
		// Size changes can arrive before the chart exists, so they are dropped rather than
		// throwing.
		if (m_chart == null) {
			return;
		}

		m_chart.getChart3D().setFrame(new NRect(0, 0, width, height));
	}

	@Override
	public void NGLDroidViewCreated() {
		createChart();
	}

	@Override
	public void NGLDroidViewDeleted() {
		// Assumes a chart exists; clearing m_touch makes the next raw touch build a fresh touch
		// object.
		m_chart.cleanup();
		m_chart = null;
		m_touch = null;
	}

	@Override
	public void NGLDroidViewPinch(int phase, NPoint p, int fingers, float scale, float velocity, float angleDeg) {

		NChart chart = chartForPoint(p);

		if (chart == null) {
			return;
		}

		int uiMode = chart.getUserInteractionMode();

		// The zoom bits of the interaction mode gate free, horizontal and vertical zoom.
		boolean canZoom = ((uiMode & Chart3D.UserInteractionProportionalZoom) != 0);
		boolean canZoomHorizontal = ((uiMode & Chart3D.UserInteractionHorizontalZoom) != 0);
		boolean canZoomVertical = ((uiMode & Chart3D.UserInteractionVerticalZoom) != 0);

		float effectiveAngle = 0f;

		// the zoom angle is only taken into account with two fingers
		if (fingers == 2) {
			// When the chart converts zoom to the allowed axis, a single permitted kind forces the
			// angle; several permitted kinds fall back to the real gesture angle.
			boolean needsProcessing = !chart.shouldConvertZoomToAllowed();

			if (!needsProcessing) {
				if (canZoom || canZoomHorizontal || canZoomVertical) {
					if (canZoom && !canZoomHorizontal && !canZoomVertical) {
						effectiveAngle = 1f;
					} else if (!canZoom && canZoomHorizontal && !canZoomVertical) {
						// angle stays 0
					} else if (!canZoom && !canZoomHorizontal && canZoomVertical) {
						effectiveAngle = 2f;
					} else {
						needsProcessing = true;
					}
				} else {
					// No zoom kind is allowed, so the gesture is dropped.
					return;
				}
			}

			if (needsProcessing) {
				effectiveAngle = angleDeg;
			}

		}

		// With other finger counts the angle stays 0; the direction Chart3D picks is then checked
		// against the same flags, and an undefined direction is always dropped.
		int axis = chart.getChart3D().zoomDirectionForAngle(effectiveAngle);

		switch (axis) {
			case Chart3D.ZoomDirectionUndefined: {
				return;
			}
			case Chart3D.ZoomDirectionProportional: {
				if (!canZoom) {
					return;
				}
				break;
			}
			case Chart3D.ZoomDirectionHorizontal: {
				if (!canZoomHorizontal) {
					return;
				}
				break;
			}
			case Chart3D.ZoomDirectionVertical: {
				if (!canZoomVertical) {
					return;
				}
				break;
			}
			case Chart3D.ZoomDirectionBoth: {
				if (!canZoom) {
					return;
				}
				break;
			}
			default:
				break;
		}

		NGLDirectionalZoomEvent ev = NGLDirectionalZoomEvent.directionalZoomEvent(p, phase, fingers, scale, velocity, effectiveAngle);
		chart.getChart3D().dispatchEvent(ev);
	}

	@Override
	public void NGLDroidViewPan(int phase, NPoint p, int numTouches, NPoint translation, NPoint velocity) {

		NChart chart = chartForPoint(p);

		if (chart == null) {
			return;
		}

		// Move versus rotate is decided once at gesture start: always move in 2D, and in 3D only
		// with two or more fingers.
		if (phase == NGLEvent.PhaseBegan) {
			m_isMove = !(chart.isDrawIn3D()) || numTouches >= 2;
		}

		if (!m_isMove && numTouches > 1) {
			numTouches = 1; // pan on rotation is allowed with one touch only
		}

		NPoint adjustedTranslation = translation;
		NPoint adjustedVelocity = velocity;

		// The horizontal move and rotate bits gate the x component; the vertical ones gate the y
		// component. In wheel mode velocity is kept so inertia still runs.
		if ((m_isMove && (chart.getUserInteractionMode() & Chart3D.UserInteractionHorizontalMove) == 0)
				|| (!m_isMove && (chart.getUserInteractionMode() & Chart3D.UserInteractionHorizontalRotate) == 0)) {

			adjustedTranslation = new NPoint(0.0, adjustedTranslation.y());

			if (!chart.getChart3D().isInWheelMode())
				adjustedVelocity = new NPoint(0.0, adjustedVelocity.y());
		}

		if ((m_isMove && (chart.getUserInteractionMode() & Chart3D.UserInteractionVerticalMove) == 0)
				|| (!m_isMove && (chart.getUserInteractionMode() & Chart3D.UserInteractionVerticalRotate) == 0)) {

			adjustedTranslation = new NPoint(adjustedTranslation.x(), 0.0);

			if (!chart.getChart3D().isInWheelMode())
				adjustedVelocity = new NPoint(adjustedVelocity.x(), 0.0);
		}

		NGLPanEvent ev = NGLPanEvent.panEvent(p, phase, numTouches, adjustedTranslation, adjustedVelocity);

		chart.getChart3D().dispatchEvent(ev);

		// The end phase and later ones end the gesture, so the move flag is reset for the next one.
		if (phase >= NGLEvent.PhaseEnded) {
			m_isMove = false;
		}
	}

	@Override
	public void NGLDroidViewTap(NPoint p) {
		NChart chart = chartForPoint(p);

		if (chart == null) {
			return;
		}
		
		// Taps always request colour picking so the chart can tell what was hit.
		NGLTapEvent ev = NGLTapEvent.tapEvent(p, 1L, 1L);
		ev.setShouldPickColor(true);

		chart.getChart3D().dispatchEvent(ev);
	}

	@Override
	public void NGLDroidViewRawTouch(int phase, float x, float y) {
		NChart chart = chartForPoint(new NPoint(x, y));

		if (chart == null) {
			return;
		}

		// One touch object is reused across events, so it carries a single pointer only.
		if (m_touch == null) {
			m_touch = NGLTouch.touch(new NPoint(x, y), phase);
		} else {
			m_touch.setLocation(new NPoint(x, y));
			m_touch.setPhase(phase);
		}

		final NGLMultiTouchEvent event = NGLMultiTouchEvent.multiTouchEvent(m_touch, 1L);

		chart.getChart3D().dispatchEvent(event);
	}

	@Override
	public void NGLDroidViewRendering() {

	}

	/**
	 * Throws if called while no chart exists.
	 */
	public void setLicenseKey(String key) {
		m_chart.setLicenseKey(key);
	}

	/**
	 * Creates a copy of current rendered image of chart.
	 *
	 * @return screenshot bitmap
	 */
	public Bitmap createScreenshot() {
		return NGLTextureViewManager.getInstance().createScreenshot(this);
	}

	/**
	 * This method is used to recreate graphic context by finishing the view and
	 * initializing it again
	 */
	public void recreateGraphicContext() {
		this.finishView();
		this.initView();
	}
}
