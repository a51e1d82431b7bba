/*
 * Immutable pair of long width and height, stored exactly as passed.
 */
package com.evnezo.NFoundation;

public class NIntSize {

    private long m_w;
    private long m_h;

    public NIntSize(long w, long h) {
        m_w = w;
        m_h = h;
    }

    public long width() {
        return m_w;
    }

    public long height() {
        return m_h;
    }
}
