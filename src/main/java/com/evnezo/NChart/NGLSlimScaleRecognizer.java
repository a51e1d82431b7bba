/*
 * Drives a scale gesture listener from two finger positions that are passed in directly rather
 * than read from motion events, and reports focus and span from those stored points.
 */
package com.evnezo.NChart;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

class NGLSlimScaleRecognizer extends ScaleGestureDetector {
	private final ScaleGestureDetector.OnScaleGestureListener mListener;
	private final PointF mFinger1; 
	private final PointF mFinger2;
	private boolean     mFired;
 
	public NGLSlimScaleRecognizer(Context context, ScaleGestureDetector.OnScaleGestureListener listener ) {
		super(context, listener);
		mListener = listener;
		mFired = false;
		mFinger1 = new PointF();
		mFinger2 = new PointF();
	}
 
	/**
	 * The first move begins the gesture and later moves scale it. Up ends it only if it has begun,
	 * while any other action ends it even when it has not begun. Always returns true.
	 */
	public boolean onTouchEvent(float x1, float y1, float x2, float y2, int action) {
		if (action==MotionEvent.ACTION_MOVE) {
			mFinger1.set(x1, y1);
			mFinger2.set(x2, y2);
			if (mFired) {
				mListener.onScale(this);
			} else {
				mListener.onScaleBegin(this);
				mFired = true;
			}
		} else if (action==MotionEvent.ACTION_UP) {
			if (mFired) {
				mListener.onScaleEnd(this);
				mFired = false;
			}
		} else {
			mListener.onScaleEnd(this);
			mFired = false;
		}
		return true;
	}
 
	@Override
	public float getFocusX() {
		return (float) ((mFinger1.x + mFinger2.x) / 2.0);
	}

	@Override
	public float getFocusY() {
		return (float) ((mFinger1.y + mFinger2.y) / 2.0);
	}
 
	@Override
	public float getCurrentSpan() {
		// Spans are finger1 minus finger2, e.g. fingers at (0,0) and (6,8) give span 10, spanX -6,
		// spanY -8 and focus (3,4).
		return new PointF(mFinger1.x - mFinger2.x, mFinger1.y - mFinger2.y).length();
	}
 
	@Override
	public float getCurrentSpanX() {
		return mFinger1.x - mFinger2.x;
	}
 
	@Override
	public float getCurrentSpanY() {
		return mFinger1.y - mFinger2.y;
	}
}
