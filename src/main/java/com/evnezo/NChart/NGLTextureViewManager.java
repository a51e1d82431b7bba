package com.evnezo.NChart;

import android.graphics.Bitmap;

/**
 * Single access point to the texture views' rendered frames.
 */
class NGLTextureViewManager {
    /**
     * Built once when the class loads; it holds no state, so every caller shares this instance.
     */
    private static final NGLTextureViewManager INSTANCE = new NGLTextureViewManager();

    private NGLTextureViewManager() {
    }

    static NGLTextureViewManager getInstance() {
        return INSTANCE;
    }

    /**
     * Waits for the view's next frame and returns a copy of it; null while the view has no
     * surface. Must not be called on the view's GL thread.
     */
    Bitmap createScreenshot(NGLTextureView view) {
        return view.createScreenshot();
    }
}
