/*
 * Exposes a run loop implemented in native code to Java: static accessors return NRunLoop
 * instances, one of them for the main thread, and instance methods queue NSelector work at once or
 * after a delay, cancel it per target, run or stop the loop, and report counts of sources and
 * timers. Every method except the constructor is native.
 */
package com.evnezo.NFoundation;

public class NRunLoop extends NObject {

    public NRunLoop(NObjectNonExistent nonExistent) {
        super(nonExistent);
    }
    
    public static native NRunLoop runLoop();
    public static native NRunLoop runLoopForMainThread();
    public static native void cleanMainThreadRunLoop();

    public native void performSelector(NSelector selector, boolean useLooper);
    public native void performSelectorAfterDelay(NSelector selector, double delay);
    public native void cancelPerformSelectorsOnTarget(NObject target_);
    
    public native void stop();

    public native int run();
    public native int runWithTimeout(double timeout);
    public native int removeSource(MRunLoopSource source, int mode_);
    
    public native long activeSourcesCount();
    public native long activeTimersCount();
    
    public native void stopResolver(long hResolver);
    public native void stopTimer(long hTimer);
    
    public native void dumpDebugInfo();
}
