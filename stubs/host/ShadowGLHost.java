package host;

import android.opengl.GLSurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

import nchart3d.ChartEngine;

/**
 * Stand-in for the GL surface, which this machine cannot give: GLSurfaceView runs its Renderer
 * on a render thread of its own, as its GL thread does, with no GL behind it. While the view is
 * shown and laid out, the thread calls onSurfaceCreated once, onSurfaceChanged with the view's
 * size whenever that changes, and onDrawFrame on each requestRender; it ends when the view leaves
 * its window.
 */
@Implements(GLSurfaceView.class)
public class ShadowGLHost extends ShadowSurfaceView {
    @RealObject private GLSurfaceView view;
    private GLSurfaceView.Renderer renderer;
    private boolean renderRequested = true;
    private Thread renderThread;

    /** The text of the last frame the chart engine rendered for this view. */
    public String lastFrame() {
        return ChartEngine.lastFrameRenderedBy(renderThread);
    }

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
        renderThread = new Thread(this::renderLoop, "GLThread");
        renderThread.setDaemon(true);
        renderThread.start();
    }

    /**
     * Ignored here: frames come only on requestRender or a resize, unlike GLSurfaceView, whose
     * default mode renders continuously.
     */
    @Implementation
    protected void setRenderMode(int renderMode) {
    }

    @Implementation
    protected synchronized void requestRender() {
        renderRequested = true;
        notifyAll();
    }

    /**
     * Empty, unlike GLSurfaceView, which pauses its render thread.
     */
    @Implementation
    protected void onPause() {
    }

    @Implementation
    protected void onResume() {
        requestRender();
    }

    private void renderLoop() {
        boolean created = false, attached = false;
        int width = 0, height = 0;
        try {
            while (!attached || view.isAttachedToWindow()) {
                attached |= view.isAttachedToWindow();
                synchronized (this) {
                    if (!renderRequested) {
                        wait(100);
                    }
                }
                if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
                    continue;
                }
                if (!created) {
                    renderer.onSurfaceCreated(null, null);
                    created = true;
                }
                boolean resized = view.getWidth() != width || view.getHeight() != height;
                if (resized) {
                    width = view.getWidth();
                    height = view.getHeight();
                    renderer.onSurfaceChanged(null, width, height);
                }
                synchronized (this) {
                    if (!renderRequested && !resized) {
                        continue;
                    }
                    renderRequested = false;
                }
                renderer.onDrawFrame(null);
            }
        } catch (InterruptedException e) {
            // the view is gone
        }
    }
}
