/*
 * Immutable rectangle with long origin x, y and long width and height. The constructor stores them
 * unchecked, so negative sizes are kept as given.
 */
package com.evnezo.NFoundation;

public class NIntRect {

    private long m_x;
    private long m_y;
    private long m_width;
    private long m_height;

    public NIntRect(long x, long y, long width, long height) {
        m_x = x;
        m_y = y;
        m_width = width;
        m_height = height;
    }

    public long x() {
        return m_x;
    }

    public long y() {
        return m_y;
    }

    public long width() {
        return m_width;
    }

    public long height() {
        return m_height;
    }
}
