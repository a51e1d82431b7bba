/*
 * Forwards GLSurfaceView frame and surface callbacks to the view and captures screenshots on
 * demand. createScreenshot sets a flag under the lock, requests a render and waits. The next
 * onDrawFrame draws, reads the pixels into a bitmap, clears the flag and wakes the waiter.
 */
package com.evnezo.NChart;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class NGLDroidRenderer implements GLSurfaceView.Renderer { 
	/**
	 * Held weakly so the renderer does not keep the view alive; each callback skips the view once
	 * it is gone.
	 */
	private WeakReference<NGLView> view;
	
	private Object locker;
	private boolean needScreenshot;
	private Bitmap lastScreenshot;
	
    NGLDroidRenderer(NGLView view) {
    	this.view = new WeakReference<NGLView>(view);
    	this.locker = new Object();
    }
	
    public void onDrawFrame(GL10 gl) {
    	if (view != null && view.get() != null) {
    		view.get().onDrawFrame();
    	}
    	
    	if (needScreenshot && view != null && view.get() != null) {
            int w = this.view.get().getWidth();
            int h = this.view.get().getHeight();
            int size = w * h;
            
    		// Four bytes per RGBA pixel, e.g. a 100x50 view needs 20000 bytes.
    		ByteBuffer bb = ByteBuffer.allocateDirect(size * 4);
    		bb.order(ByteOrder.nativeOrder());
    		gl.glReadPixels(0, 0, w, h, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, bb);
    		int pixelsBuffer[] = new int[size];
    		bb.asIntBuffer().get(pixelsBuffer);
    		bb = null;
    		// Swap the red and blue channels to get Bitmap's ARGB layout.
    		for (int i = 0; i < size; i++) {
    			pixelsBuffer[i] =
    					((pixelsBuffer[i] & 0xff00ff00))
    					| ((pixelsBuffer[i] & 0x000000ff) << 16)
    					| ((pixelsBuffer[i] & 0x00ff0000) >> 16);
    		}

            // setPixels starts at offset size - w, the first pixel of the last GL row (e.g. 4900
            // for a 100x50 view), and moves up one row per step.
            lastScreenshot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    		// Negative stride flips the bottom-up GL rows into top-down order.
    		lastScreenshot.setPixels(pixelsBuffer, size - w, -w, 0, 0, w, h);
    		
    		// Clearing the flag and notifying under the lock releases the caller waiting in
    		// createScreenshot.
    		synchronized (locker) {
    			needScreenshot = false;
    			locker.notify();
    		}
    	}
    }

    public void onSurfaceChanged(GL10 gl, int width, int height) {
    	if (view != null && view.get() != null) {
    		view.get().onSurfaceChanged(width, height);
    	}
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    	if (view != null && view.get() != null) {
    		view.get().onSurfaceCreated();
    	}
    }

	public Bitmap createScreenshot() {
		synchronized (locker) {
			needScreenshot = true;
			view.get().requestRender();
			
	        try {
				// An interrupt ends the wait early, keeps the thread's interrupt status and
				// returns no capture.
				while (needScreenshot)
					locker.wait();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return null;
			}
		}
		return lastScreenshot;
	}
}
