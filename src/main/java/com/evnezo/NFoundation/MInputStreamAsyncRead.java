/*
 * Single-method contract exposing cancelAsync, implemented by NInputStream.
 */
package com.evnezo.NFoundation;

public interface MInputStreamAsyncRead {
    void cancelAsync();
}
