/*
 * Native-backed input stream. It can be opened from a file path, read whole into NData, and polled
 * with a given timeout or a preset one. It can be cancelled directly or through cancelAsync, and
 * detached from an NRunLoop.
 */
package com.evnezo.NFoundation;

public class NInputStream extends NStream implements MInputStreamAsyncRead {

    public NInputStream(NObjectNonExistent ne) {
        super(ne);
    }

    public native NData dataWithContents();
    public static native NInputStream inputStreamWithFile(NString path);
    public native long totalBytesRead();

    public native int pollReadWithTimeout(double timeout);
    public native int pollReadWithReadTimeout();

    public native void setReadTimeout(double readTimeout);
    public native void cancel();

    public native MRunLoopSource runLoopSource();
    public native void removeFromRunLoop(NRunLoop rl);

    @Override
    public native void cancelAsync();
}
