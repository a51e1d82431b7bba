/*
 * Turns ScaleGestureDetector callbacks into paired pinch and two-finger pan reports to the view.
 * onScaleBegin records the starting focus and span, detect decides when the fingers have moved far
 * enough and rebases those start values, and sendEvent reports each phase. Every report after the
 * began phase also pushes a focus speed sample into the view's shared SpeedQueue, whose moving
 * average becomes the pan velocity.
 */
package com.evnezo.NChart;

import android.graphics.PointF;
import android.view.ScaleGestureDetector;

import com.evnezo.NFoundation.NPoint;
import com.evnezo.NGraphics.GL.NGLEvent;

import java.lang.ref.WeakReference;

/** Two finger recognizer for pinch and pan.
 * Sends 0 -> 1 -> 2 phase events once the focus or span has moved more than 14 pixels.
 */
class NGLViewTwoFingerRecognizer implements ScaleGestureDetector.OnScaleGestureListener {

    private boolean mGestureDetected;
    private float mStartSpan;
    private float mStartX;
    private float mStartY;
    private long mLastScaleTime;
    private NPoint mPrevEventFocus;

    private WeakReference<NGLViewCallbacks> nglView;

    private static final double THRESHOLD = 14; //pixels

    public NGLViewTwoFingerRecognizer(NGLViewCallbacks nglView) {
        this.nglView = new WeakReference<NGLViewCallbacks>(nglView);
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        mStartX = detector.getFocusX();
        mStartY = detector.getFocusY();
        mStartSpan = detector.getCurrentSpan();
        mGestureDetected = false;
        // At begin both shifts are 0, so this only leaves mGestureDetected false.
        detect(detector);
        return true;
    }

    private boolean detect(ScaleGestureDetector detector)
    {
        float focusShift = new PointF(detector.getFocusX() - mStartX, detector.getFocusY() - mStartY).length();
        float scaleShift = Math.abs(detector.getCurrentSpan() - mStartSpan);
        // The larger of focus movement and span change decides, e.g. a focus move of 5 with a span
        // change of 20 passes; the start values are then rebased so scale and translation count
        // from the detection point.
        mGestureDetected = Math.max(focusShift, scaleShift) > THRESHOLD;
        if (mGestureDetected)
        {
            mStartX = detector.getFocusX();
            mStartY = detector.getFocusY();
            mStartSpan = detector.getCurrentSpan();
            return true;
        }
        return false;
    }

    private void sendEvent(ScaleGestureDetector detector, final int phase)
    {
        float dx = detector.getFocusX() - mStartX;
        // y is start minus current, so translation's y sign matches the one-finger pan.
        float dy = mStartY - detector.getFocusY();

        NPoint focus = new NPoint(detector.getFocusX(), detector.getFocusY());
        NPoint translation = new NPoint(dx, dy);

        // The begin phase records only the time and focus; speed is pushed only from later events,
        // because mPrevEventFocus is set only after the begin phase.
        if (phase == NGLEvent.PhaseChanged || phase == NGLEvent.PhaseEnded) {
            double path_x = -mPrevEventFocus.x() + focus.x();
            double path_y = -mPrevEventFocus.y() + focus.y();

            long now = System.currentTimeMillis();
            double time = (now - mLastScaleTime) / 1000.0;
            // path_y is negated to keep the same y sign as translation.
            nglView.get().getPanSpeedQueue().push(path_x, -path_y, time);
        }
        mLastScaleTime = System.currentTimeMillis();
        mPrevEventFocus = focus;
        if (nglView != null && nglView.get() != null) {
            float rollX = Math.abs(detector.getCurrentSpanX());
            float rollY = Math.abs(detector.getCurrentSpanY());
            // Angle of the line between the fingers from the x axis, in radians from 0 to π/2
            // since both spans are made absolute; spans of 30 and 40 give asin(0.8), about 0.93.
            float angle = (float)Math.asin(rollY / Math.sqrt((rollX * rollX) + (rollY * rollY)));
            // Scale is relative to the span at detection, e.g. 300 over 200 gives 1.5; the pinch
            // velocity argument is always 0.
            nglView.get().NGLDroidViewPinch(phase, focus, 2, detector.getCurrentSpan() / mStartSpan, 0,  angle);
            nglView.get().NGLDroidViewPan(phase, focus, 2, translation, nglView.get().getPanSpeedQueue().getMovingAverage());
        }
    }


    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (!mGestureDetected)
        {
            if (detect(detector))
                sendEvent(detector, NGLEvent.PhaseBegan);
        }
        // This runs right after a successful detect, so the change event follows the begin event
        // within the same callback.
        if (mGestureDetected)
            sendEvent(detector, NGLEvent.PhaseChanged);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        // Ended goes out only if the began phase was sent; the reset lets the next onScaleBegin
        // start fresh.
        if (mGestureDetected)
            sendEvent(detector, NGLEvent.PhaseEnded);
        mGestureDetected = false;
    }
}
