/*
 * Immutable pair of long coordinates, set only by the constructor.
 */
package com.evnezo.NFoundation;

public class NIntPoint {

    private long m_x;
    private long m_y;

    public NIntPoint(long x, long y) {
        m_x = x;
        m_y = y;
    }

    public long x() {
        return m_x;
    }

    public long y() {
        return m_y;
    }
}
