/*
 * Hosts an OpenGL ES 2 surface that draws on demand and turns raw touches into chart gestures.
 * Construction sets up EGL, installs an NGLDroidRenderer, builds the render manager through its
 * facade and wires two gesture recognizers. onSurfaceCreated, onSurfaceChanged and onDrawFrame
 * pass surface events on to the render manager and to the NGLViewCallbacks methods that subclasses
 * implement. Touch points are divided by a rounded display density and flipped so y grows upward,
 * then fed to both recognizers, which report back through those callbacks and share the pan speed
 * queue. While the view is attached, the render manager asks for frames through
 * requestRenderingCB, and cleanup releases the manager.
 */
package com.evnezo.NChart;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NPoint;
import com.evnezo.NGraphics.GL.NGLRenderManager;
import com.evnezo.NGraphics.GL.NGLRenderManagerDroidFacade;

abstract class NGLView extends GLSurfaceView implements NGLViewCallbacks {
    /**
     * When true, the surface draws only after requestRender, so touches, the render manager's
     * callback and onDrawFrame each ask for the next frame.
     */
    private static final boolean RENDER_ON_DEMAND = true;

    protected NGLView(Context context) {
        super(context);
        initSurface();
    }

    protected NGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSurface();
    }

    /**
     * Detaches the frame-request callback before releasing the manager, then clears the shared
     * NObject context; mNGLRenderManager is null afterwards, so a second call does nothing and
     * onDrawFrame and onSurfaceChanged skip their manager work.
     */
    public void cleanup() {
        if (mNGLRenderManager != null) {
            mNGLRenderManager.requestRenderingCB(null, null, false);
            mNGLRenderManager.cleanup();
            mNGLRenderManager = null;
            NObject.setContext(null);
        }
    }

    NGLRenderManager getNGLRenderManager() {
        return mNGLRenderManager;
    }

    /**
     * Physical surface size from onSurfaceChanged; m_height is used to flip touch y values.
     */
    private int m_width = 0;
    private int m_height = 0;
    /**
     * Whole-number density factor set in createNGLManager; touch points and surface sizes are
     * divided by it to get logical units.
     */
    private float m_scale = 1.0f;

    /**
     * Skipped in the layout editor, where no GL setup or recognizers are created. The context
     * factory, config chooser and client version are set before setRenderer because GLSurfaceView
     * rejects them afterwards, and setRenderMode needs the renderer already set.
     */
    private void initSurface() {
        if (isInEditMode())
            return;
        NObject.setContext(this.getContext());
        setEGLContextFactory(new NGLContextFactory());
        setZOrderOnTop(true);
        setEGLConfigChooser(new NGLConfigChooser(8, 8, 8, 8, 16, 0, -1));
        getHolder().setFormat(PixelFormat.RGBA_8888);
        setEGLContextClientVersion(2);
        setPreserveEGLContextOnPause(true);

        mPanSpeedQueue = new SpeedQueue();

        mDroidRenderer = new NGLDroidRenderer(this);
        setRenderer(mDroidRenderer);
        if (RENDER_ON_DEMAND)
            setRenderMode(RENDERMODE_WHEN_DIRTY);
        createNGLManager();
        tuneGestureListeners();
    }

    /**
     * Reads the display density from the window manager, e.g. 2.625 on a dense screen, and falls
     * back to 1.0 when there is no context or no WindowManager service.
     */
    private float getContentScale() {
        DisplayMetrics metrics = new DisplayMetrics();
        Object wm = getContext() == null ? null : getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null && wm instanceof WindowManager) {
            ((WindowManager) wm).getDefaultDisplay().getMetrics(metrics);
            return metrics.density;
        }
        return 1.0f;
    }

    /**
     * Drops any existing manager's callback before building a new facade; Math.round turns the
     * density into a whole factor, e.g. 2.625 becomes 3 and 1.5 becomes 2.
     */
    private void createNGLManager() {
        if (mNGLRenderManager != null)
            mNGLRenderManager.requestRenderingCB(null, null, false);
        m_scale = Math.round(getContentScale());
        mNGLRenderManagerFacade = new NGLRenderManagerDroidFacade(1, m_scale);

        mNGLRenderManager = mNGLRenderManagerFacade.renderManager();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers this view with the name of its public requestRenderingCB method so the manager
        // can ask for frames while the view is attached; onDetachedFromWindow clears this again.
        if (mNGLRenderManager != null)
            mNGLRenderManager.requestRenderingCB(this, "requestRenderingCB", false);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters before the superclass detaches the surface.
        if (mNGLRenderManager != null)
            mNGLRenderManager.requestRenderingCB(null, null, false);
        super.onDetachedFromWindow();
    }


    @Override
    public void NGLDroidViewDeleted() {

    }

    /**
     * Target of the callback registered in onAttachedToWindow; it only schedules a frame for the
     * GL thread.
     */
    public void requestRenderingCB() {
        requestRender();
    }

    /**
     * Created in initSurface and handed to setRenderer.
     */
    NGLDroidRenderer mDroidRenderer;
    private NGLRenderManagerDroidFacade mNGLRenderManagerFacade;
    private NGLRenderManager mNGLRenderManager;

    /**
     * The one-finger detector handles taps and single-finger pans; the two-finger detector passes
     * pinch and two-finger pan to mTwoFingerRecognizer.
     */
    private GestureDetector mOneFingerDetector;
    private NGLSlimScaleRecognizer mTwoFingerDetector;

    private NGLViewTwoFingerRecognizer mTwoFingerRecognizer;
    private NGLViewOneFingerRecognizer mNGLViewOneFingerRecognizer;

    /**
     * Ring buffer of recent pan speeds, used to compute a moving average.
     */
    public static class SpeedQueue {
        private final int QUEUE_LENGTH = 5;
        private final double[] mDataX = new double[QUEUE_LENGTH];
        private final double[] mDataY = new double[QUEUE_LENGTH];
        /**
         * Index of the slot the next push overwrites, wrapping back to 0 after the fifth slot.
         */
        private int mNext;

        public SpeedQueue() {
            zero();
            mNext = 0;
        }

        /** Clears all stored speeds. */
        public void zero() {
            // mNext is left where it is; since getMovingAverage skips zeros, cleared slots simply
            // stop counting.
            for (int i = 0; i < QUEUE_LENGTH; i++) {
                mDataX[i] = 0;
                mDataY[i] = 0;
            }
        }

        /** Add a segment to the queue
         *
         * @param path_x - length .
         * @param path_y - length .
         * @param time_in_seconds .
         *
         */
        public void push(double path_x, double path_y, double time_in_seconds) {
            // Each push stores the clamped speeds in the current slot and advances, so the sixth
            // push overwrites the oldest value.
            mDataX[mNext] = getSpeed(path_x, time_in_seconds);
            mDataY[mNext] = getSpeed(path_y, time_in_seconds);
            mNext++;
            if(mNext >= QUEUE_LENGTH )
                mNext = 0;
        }

        /** Returns moving average for speed
         *
         * @return  - moving average for speed.
         *
         */
        public NPoint getMovingAverage() {
            float sumX = 0, sumY = 0;
            int countX = 0, countY = 0;
            float x = 0, y = 0;
            // Averages each axis over its nonzero slots only, so cleared slots and zero-time
            // samples are skipped; e.g. X slots 100, 200, 0, 0, 0 give 150, not 60. An axis with
            // no nonzero slot averages to 0.
            for (int i=0; i<QUEUE_LENGTH; i++) {
                double xx = mDataX[i];
                if (xx != 0){
                    sumX += xx;
                    countX++;
                }
                double yy = mDataY[i];
                if (yy != 0){
                    sumY += yy;
                    countY++;
                }
            }
            if ( countX != 0 )
                x = sumX / countX;
            if ( countY != 0 )
                y = sumY / countY;
            return new NPoint(x, y);
        }

        static final double getSpeed(double path, double time_in_seconds){
            // Zero elapsed time would divide by zero; returning 0 makes getMovingAverage ignore
            // the sample.
            if (time_in_seconds == 0)
                return 0;
            return CorrectSpeed(path / time_in_seconds);
        }

        /**
         * Clamps to ±5000 per second, e.g. 30 units in 0.005 s gives 6000 and is stored as 5000.
         */
        private static double CorrectSpeed(double v) {
            if ( v < -5000 )
                return -5000;
            else if ( v > 5000 )
                return 5000;
            return v;
        }
    };

    private SpeedQueue mPanSpeedQueue;

    public SpeedQueue getPanSpeedQueue() {
        return mPanSpeedQueue;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Converts to logical units with the origin at the bottom: with m_scale 3 and m_height
        // 1920, a touch at (300, 600) becomes (100, 440).
        float x0 = event.getX(0) / m_scale;
        float y0 = (m_height - event.getY(0)) / m_scale;

        // The gesture detector gets a copy moved to these logical coordinates, so taps and pans
        // use the same units as raw touches.
        final MotionEvent e = MotionEvent.obtain(event);
        e.setLocation(x0, y0);

        // Ending the one-finger pan before the detector sees the up event makes sure the ended
        // phase is sent on lift.
        if (event.getActionMasked() == MotionEvent.ACTION_UP)
            mNGLViewOneFingerRecognizer.finish(e);

        mOneFingerDetector.onTouchEvent(e);

        float x1 = 0;
        float y1 = 0;

        // The second pointer's coordinates stay 0 when only one finger is down.
        int count = event.getPointerCount();
        if (count > 1)
        {
            x1 = event.getX(1) / m_scale;
            y1 = (m_height - event.getY(1)) / m_scale;
        }
        mTwoFingerDetector.onTouchEvent(x0, y0, x1, y1, count);

        // Raw touch action codes are 0 for down, 1 for move and 2 for up; other actions, such as
        // an extra pointer going down, send no raw touch.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                NGLDroidViewRawTouch(0, x0, y0);
                break;

            case MotionEvent.ACTION_UP:
                NGLDroidViewRawTouch(2, x0, y0);
                // Clearing the speed queue on lift keeps old samples out of the next gesture's
                // average.
                mPanSpeedQueue.zero();
                break;
            case MotionEvent.ACTION_MOVE:
                NGLDroidViewRawTouch(1, x0, y0);
                break;
        }
        if (RENDER_ON_DEMAND)
            requestRender();
        return true;
    }

    /**
     * Both recognizers hold this view only through weak references.
     */
    void tuneGestureListeners() {
        mNGLViewOneFingerRecognizer = new NGLViewOneFingerRecognizer(this);
        mOneFingerDetector = new GestureDetector(this.getContext(), mNGLViewOneFingerRecognizer);
        mTwoFingerRecognizer = new NGLViewTwoFingerRecognizer(this);
        mTwoFingerDetector = new NGLSlimScaleRecognizer(this.getContext(), mTwoFingerRecognizer);
    }

    void onSurfaceCreated() {
        NGLDroidViewCreated();
    }

    /**
     * Sizes are stored before the null check so touch flipping still works after cleanup; the
     * logical size is the physical size divided by the scale, e.g. 1080 × 1920 at scale 3 gives
     * 360 × 640.
     */
    void onSurfaceChanged(int width, int height) {
        m_height = height;
        m_width = width;
        float scale = m_scale;
        int logicWidth = (int)(width / scale);
        int logicHeight = (int)(height / scale);
        if (mNGLRenderManager == null)
            return;
        mNGLRenderManagerFacade.setScreenDim(width, height, logicWidth, logicHeight);
        NGLDroidViewChanged(logicWidth, logicHeight);
    }

    void onDrawFrame() {
        if (isInEditMode())
            return;
        if (mNGLRenderManager == null)
            return;

        // When renderFrame returns true, another frame is requested; otherwise the manager is
        // marked as needing a render and drawn once more within this same call.
        if (mNGLRenderManager.renderFrame() && RENDER_ON_DEMAND)
            requestRender();  // force one more iteration of rendering
            else {
            mNGLRenderManager.setNeedsRender();
            mNGLRenderManager.renderFrame();
        }
    }

}
