/*
 * Turns single-finger GestureDetector callbacks into tap and pan reports for the view. A pan
 * begins only once the finger has moved past a threshold from its down point. After that, each
 * scroll pushes a speed sample into the view's shared SpeedQueue and reports the translation from
 * the detection point along with the queue's moving average. finish ends an active pan; NGLView
 * calls it when the finger lifts, and onScroll calls it when a second finger appears.
 */
package com.evnezo.NChart;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.evnezo.NFoundation.NPoint;
import com.evnezo.NGraphics.GL.NGLEvent;

import java.lang.ref.WeakReference;

class NGLViewOneFingerRecognizer extends GestureDetector.SimpleOnGestureListener  {

    private boolean mGestureDetected;
    private float mStartX;
    private float mStartY;
    private long mLastScrollTime;

    /**
     * Measured in the logical units NGLView passes in, because events are already divided by the
     * scale.
     */
    private static final double THRESHOLD = 14; //pixels

    /**
     * Held weakly, so the callbacks that reach the view check first that it still exists.
     */
    private WeakReference<NGLViewCallbacks> nglView;

    public NGLViewOneFingerRecognizer(NGLViewCallbacks nglView) {
        this.nglView = new WeakReference<NGLViewCallbacks>(nglView);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Each new touch resets detection and records the start point for the threshold test.
        mGestureDetected = false;
        mStartX = e.getX();
        mStartY = e.getY();
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (nglView != null && nglView.get() != null) {
            nglView.get().NGLDroidViewTap(new NPoint(e.getX(), e.getY()));
            return true;
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (nglView != null && nglView.get() != null) {
            // A second finger hands control to the two-finger recognizer and ends any one-finger
            // pan.
            if (e2.getPointerCount() > 1) {
                finish(e2);
                return false;
            }
            if (!mGestureDetected) {
                double dist = Math.sqrt(Math.pow(mStartX - e2.getX(), 2) + Math.pow(mStartY - e2.getY(), 2));
                // E.g. moving 10 across and 12 down gives about 15.6, past 14, so the pan begins,
                // and the start point moves to the current point so translation counts from here.
                if (dist > THRESHOLD) {
                    mGestureDetected = true;
                    mStartX = e2.getX();
                    mStartY = e2.getY();
                    mLastScrollTime = System.currentTimeMillis();
                    sendEvent(e2, NGLEvent.PhaseBegan);
                } else
                    return true;
            }

            long now = System.currentTimeMillis();
            double time = (now - mLastScrollTime) / 1000.0;
            // distanceX and distanceY are previous minus current position, so negating x gives the
            // movement and leaving y as is matches translation's flipped y; e.g. 8 units in 0.016
            // s is 500 per second.
            nglView.get().getPanSpeedQueue().push(-distanceX, distanceY, time);
            if (mGestureDetected)
                sendEvent(e2, NGLEvent.PhaseChanged);
            mLastScrollTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    private void sendEvent(MotionEvent e2, int phase) {
        NPoint focus = new NPoint(e2.getX(), e2.getY());
        NPoint translation = new NPoint(e2.getX() - mStartX, mStartY - e2.getY());
        if (nglView != null && nglView.get() != null)
            nglView.get().NGLDroidViewPan(phase, focus, 1, translation, nglView.get().getPanSpeedQueue().getMovingAverage());
    }

    public void finish(MotionEvent e2) {
        // Ended is sent only for a pan that passed the threshold.
        if (mGestureDetected)
            sendEvent(e2, NGLEvent.PhaseEnded);
        mGestureDetected = false;
    }


}
