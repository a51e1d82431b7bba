/*
 * Single-method contract for objects that can be cancelled.
 */
package com.evnezo.NFoundation;

public interface MCancellable {
    void cancel();
}
