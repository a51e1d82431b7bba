/*
 * Drives chart rendering on a TextureView from a thread of its own. When the SurfaceTexture
 * becomes available, a GLThread starts that creates an EGL context on it and calls the view
 * callbacks and setupGL. It then sleeps until a render request, resize, screenshot request or
 * finish arrives, and the UI thread only sets flags on that thread under its monitor. Touches are
 * converted to logical units with the origin at the bottom, passed to the gesture recognizers and
 * the raw touch callback, and each one asks for a new frame. Destroying the texture, or a new one
 * arriving, ends the old thread, which tears down the chart before its context.
 */
package com.evnezo.NChart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.WindowManager;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NGraphics.GL.NGLRenderManager;
import com.evnezo.NGraphics.GL.NGLRenderManagerDroidFacade;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;


/**
 * Base GL view on a TextureView: the chart renders on a GL thread of its own, with an EGL context
 * on the view's SurfaceTexture, and touches go to the same gesture recognizers as NGLView.
 */
abstract class NGLTextureView extends TextureView implements TextureView.SurfaceTextureListener, NGLViewCallbacks {

    /**
     * Read by the GL thread to draw frames and to install or clear its render callback; it is null
     * until createNGLManager runs, and every use checks for that.
     */
    NGLRenderManager m_renderManager;
    private NGLRenderManagerDroidFacade m_renderManagerFacade;
    /**
     * Volatile because it is replaced on the UI thread while other threads read it; each method
     * copies it to a local first, so finishView clearing it between the null check and the call
     * cannot cause a null dereference.
     */
    private volatile GLThread m_glThread;

    /**
     * Surface size in pixels, written by the GL thread when it handles a resize and read on the UI
     * thread by onTouchEvent and height(); zero until the first pass of the loop.
     */
    private int m_width = 0;
    private int m_height = 0;
    /**
     * Pixels per logical unit; stays 1 until createNGLManager sets it from the display density.
     */
    private float m_scale = 1.0f;

    private GestureDetector mOneFingerDetector;
    private NGLSlimScaleRecognizer mTwoFingerDetector;
    private NGLViewOneFingerRecognizer mNGLViewOneFingerRecognizer;
    /**
     * Returned by getPanSpeedQueue and emptied on each ACTION_UP.
     */
    private final NGLView.SpeedQueue mPanSpeedQueue = new NGLView.SpeedQueue();

    protected NGLTextureView(Context context) {
        super(context);
        initView();
    }

    protected NGLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Runs on the GL thread once the chart exists and its context is current.
     */
    abstract void setupGL();

    /**
     * Makes the render manager; the density is rounded to a whole number, as NGLView does.
     */
    void createNGLManager() {
        // Unhooks the old manager's render callback before the manager is replaced, so it no
        // longer calls back into this view.
        if (m_renderManager != null)
            m_renderManager.requestRenderingCB(null, null, false);
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        // For example a density of 2.625 rounds to 3, so a surface 1080 pixels wide becomes 360
        // logical units; the same scale goes to the facade and to every coordinate conversion
        // here.
        m_scale = Math.round(metrics.density);
        m_renderManagerFacade = new NGLRenderManagerDroidFacade(1, m_scale);
        m_renderManager = m_renderManagerFacade.renderManager();
    }

    /**
     * Waits for the surface; the GL thread starts when it is available.
     */
    public void initView() {
        // In a layout editor no context, listener or recognizers are set up, so no GL thread can
        // start.
        if (isInEditMode())
            return;
        NObject.setContext(getContext());
        setSurfaceTextureListener(this);
        mNGLViewOneFingerRecognizer = new NGLViewOneFingerRecognizer(this);
        mOneFingerDetector = new GestureDetector(getContext(), mNGLViewOneFingerRecognizer);
        mTwoFingerDetector = new NGLSlimScaleRecognizer(getContext(), new NGLViewTwoFingerRecognizer(this));
        // If the texture already exists when the listener is set, the thread is started directly
        // instead of waiting for the callback.
        if (isAvailable())
            onSurfaceTextureAvailable(getSurfaceTexture(), getWidth(), getHeight());
    }

    /**
     * Ends the GL thread, which deletes the chart before it releases its context.
     */
    public void finishView() {
        // The field is cleared before the join, so render and screenshot requests made in the
        // meantime see null and do nothing.
        GLThread thread = m_glThread;
        m_glThread = null;
        if (thread != null)
            thread.finish();
    }

    /** Height of the view in logical units. */
    int height() {
        // For example 1920 pixels at scale 3 gives 640; the cast truncates any fraction.
        return (int) (m_height / m_scale);
    }

    public void requestRenderingCB() {
        GLThread thread = m_glThread;
        if (thread != null)
            thread.requestRender();
    }

    @Override
    public NGLView.SpeedQueue getPanSpeedQueue() {
        return mPanSpeedQueue;
    }

    Bitmap createScreenshot() {
        GLThread thread = m_glThread;
        return thread == null ? null : thread.createScreenshot();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Ends any earlier thread first, so at most one GL thread renders into this view.
        finishView();
        m_glThread = new GLThread(surface, width, height);
        m_glThread.start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        GLThread thread = m_glThread;
        if (thread != null)
            thread.resize(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        finishView();
        // Returning true lets the SurfaceTexture be released; finishView has already joined the
        // thread that drew into it, unless it was called on that thread.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Same conversion as NGLView: logical units with the origin at the bottom.
        float x0 = event.getX(0) / m_scale;
        // Flips y: with a 1920-pixel surface at scale 3, a touch at y 1800 becomes (1920 - 1800) /
        // 3 = 40.
        float y0 = (m_height - event.getY(0)) / m_scale;
        // A copy carries the converted location, so the original event still gives raw pixel
        // positions for the second pointer below.
        final MotionEvent e = MotionEvent.obtain(event);
        e.setLocation(x0, y0);
        // The one-finger recognizer is told of the lift before the gesture detector sees the
        // event.
        if (event.getActionMasked() == MotionEvent.ACTION_UP)
            mNGLViewOneFingerRecognizer.finish(e);
        mOneFingerDetector.onTouchEvent(e);

        // With one finger the second point stays at 0, 0; the pointer count passed along tells how
        // many points are real.
        float x1 = 0;
        float y1 = 0;
        int count = event.getPointerCount();
        if (count > 1) {
            x1 = event.getX(1) / m_scale;
            y1 = (m_height - event.getY(1)) / m_scale;
        }
        mTwoFingerDetector.onTouchEvent(x0, y0, x1, y1, count);

        // Raw touch codes are 0 for down, 1 for move and 2 for up; other actions, such as a second
        // finger going down or a cancel, are not reported raw.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                NGLDroidViewRawTouch(0, x0, y0);
                break;
            case MotionEvent.ACTION_UP:
                NGLDroidViewRawTouch(2, x0, y0);
                mPanSpeedQueue.zero();
                break;
            case MotionEvent.ACTION_MOVE:
                NGLDroidViewRawTouch(1, x0, y0);
                break;
        }
        // Every touch, whatever its action, asks the GL thread for another frame.
        requestRenderingCB();
        return true;
    }

    /**
     * Renders the chart on the view's surface, on demand, as GLSurfaceView's thread does for NGLView.
     */
    private class GLThread extends Thread {
        private final SurfaceTexture surfaceTexture;
        private int width;
        private int height;
        /**
         * Both start true, so the first pass of the loop sizes the chart and draws without
         * waiting; these flags are guarded by this thread object's monitor.
         */
        private boolean sizeChanged = true;
        private boolean renderRequested = true;
        private boolean finished;
        /**
         * Handshake with createScreenshot: the caller sets it, and this thread clears it once
         * screenshot holds the pixels or once the thread exits.
         */
        private boolean screenshotRequested;
        private Bitmap screenshot;

        GLThread(SurfaceTexture surfaceTexture, int width, int height) {
            super("NGLTextureView");
            this.surfaceTexture = surfaceTexture;
            this.width = width;
            this.height = height;
        }

        synchronized void requestRender() {
            renderRequested = true;
            notifyAll();
        }

        synchronized void resize(int width, int height) {
            this.width = width;
            this.height = height;
            sizeChanged = true;
            notifyAll();
        }

        /**
         * Joins only from another thread, since a thread joining itself would wait forever; an
         * interrupted join returns without waiting for the thread to end.
         */
        void finish() {
            synchronized (this) {
                finished = true;
                notifyAll();
            }
            if (Thread.currentThread() != this) {
                try {
                    join();
                } catch (InterruptedException e) {
                    // do nothing
                }
            }
        }

        /** Waits for the next frame and returns it as a bitmap. */
        synchronized Bitmap createScreenshot() {
            // Setting renderRequested as well wakes the loop to draw a frame even when nothing
            // else changed; wait() releases the monitor so the GL thread can take it to deliver
            // the pixels.
            screenshotRequested = true;
            renderRequested = true;
            notifyAll();
            while (screenshotRequested && !finished) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    // Keeps the interrupt flag set for the caller and gives no bitmap.
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
            return screenshot;
        }

        @Override
        public void run() {
            // An OpenGL ES 2 context with 8-bit RGBA and a 16-bit depth buffer, as NGLView asks.
            EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            int[] version = new int[2];
            // Major and minor version are written into the same array, at indexes 0 and 1.
            EGL14.eglInitialize(display, version, 0, version, 1);
            int[] attributes = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                    EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_DEPTH_SIZE, 16,
                    EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            // Takes only the first matching config; the count of matches is discarded.
            EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, new int[1], 0);
            EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                    new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
            EGLSurface surface = EGL14.eglCreateWindowSurface(display, configs[0], surfaceTexture,
                    new int[] {EGL14.EGL_NONE}, 0);
            // The context must be current on this thread before any chart code issues GL calls,
            // and it stays current for the rest of the thread's life.
            EGL14.eglMakeCurrent(display, surface, surface, context);

            // Order matters: the chart is created, then setupGL runs, and only then is this view's
            // requestRenderingCB registered by name with the manager, so render requests start
            // once setup is done.
            NGLDroidViewCreated();
            setupGL();
            if (m_renderManager != null)
                m_renderManager.requestRenderingCB(NGLTextureView.this, "requestRenderingCB", false);

            while (true) {
                boolean resized;
                int w;
                int h;
                synchronized (this) {
                    // Sleeps until there is something to do; an interrupt is treated as a finish
                    // request.
                    while (!finished && !renderRequested && !sizeChanged) {
                        try {
                            wait();
                        } catch (InterruptedException e) {
                            finished = true;
                        }
                    }
                    if (finished)
                        break;
                    // Flags and size are copied under the lock, so a resize arriving while the
                    // frame draws sets sizeChanged again and is handled on the next pass.
                    resized = sizeChanged;
                    sizeChanged = false;
                    renderRequested = false;
                    w = width;
                    h = height;
                }
                if (resized) {
                    m_width = w;
                    m_height = h;
                    // Logical sizes: for example 1080 by 1920 pixels at scale 3 gives 360 by 640.
                    int logicWidth = (int) (w / m_scale);
                    int logicHeight = (int) (h / m_scale);
                    if (m_renderManagerFacade != null)
                        m_renderManagerFacade.setScreenDim(w, h, logicWidth, logicHeight);
                    NGLDroidViewChanged(logicWidth, logicHeight);
                }
                NGLDroidViewRendering();
                // A true result from renderFrame queues another frame at once, so the loop keeps
                // drawing without sleeping for as long as it returns true.
                if (m_renderManager != null && m_renderManager.renderFrame())
                    requestRender();
                EGL14.eglSwapBuffers(display, surface);
                synchronized (this) {
                    if (screenshotRequested) {
                        // Read with this frame's own size w and h, then the waiting
                        // createScreenshot is woken.
                        screenshot = readPixels(w, h);
                        screenshotRequested = false;
                        notifyAll();
                    }
                }
            }

            // Teardown reverses setup: the callback is cleared and the chart deleted while the
            // context is still current, and only then are the context, surface and display
            // released.
            if (m_renderManager != null)
                m_renderManager.requestRenderingCB(null, null, false);
            NGLDroidViewDeleted();
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, surface);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglTerminate(display);
            // Releases any createScreenshot still waiting, since no further frames will come.
            synchronized (this) {
                screenshotRequested = false;
                notifyAll();
            }
        }

        private Bitmap readPixels(int w, int h) {
            // Four bytes per pixel; for example 1080 by 1920 pixels needs 8,294,400 bytes.
            ByteBuffer buffer = ByteBuffer.allocateDirect(w * h * 4);
            buffer.order(ByteOrder.nativeOrder());
            GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
            int[] pixels = new int[w * h];
            // Each int holds the four RGBA bytes of one pixel, read in native byte order.
            buffer.asIntBuffer().get(pixels);
            // Swap red and blue for Bitmap's ARGB layout, as NGLDroidRenderer does.
            for (int i = 0; i < pixels.length; i++) {
                // Where native order is little-endian, a pixel reads as 0xAABBGGRR, so opaque red
                // 0xFF0000FF becomes 0xFFFF0000 in ARGB.
                pixels[i] = (pixels[i] & 0xff00ff00) | ((pixels[i] & 0x000000ff) << 16) | ((pixels[i] & 0x00ff0000) >> 16);
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            // Negative stride flips the bottom-up GL rows into top-down order.
            bitmap.setPixels(pixels, pixels.length - w, -w, 0, 0, w, h);
            return bitmap;
        }
    }
}
