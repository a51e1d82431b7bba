/*
 * Adds to the marker a pollEvents call that takes and returns a long.
 */
package com.evnezo.NFoundation;

public interface MRunLoopSourcePoll extends MRunLoopSource {
    long pollEvents(long events);
}
