/*
 * Empty marker type returned by NInputStream.runLoopSource and extended by MRunLoopSourcePoll.
 */
package com.evnezo.NFoundation;

public interface MRunLoopSource {
}
