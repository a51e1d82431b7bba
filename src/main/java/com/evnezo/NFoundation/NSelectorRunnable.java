/*
 * An NObject built from a long that implements Runnable through a native run().
 */
package com.evnezo.NFoundation;

public class NSelectorRunnable extends NObject implements Runnable {
    public NSelectorRunnable(long hObject) {
        super(hObject);
    }

    @Override
    public native void run();
}
