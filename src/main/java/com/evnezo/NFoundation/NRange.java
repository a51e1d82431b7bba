/*
 * Immutable pair of long location and length, passed to NArray, NData and NAttributedString
 * methods to select spans.
 */
package com.evnezo.NFoundation;

public class NRange {

    private long m_location;
    private long m_length;

    public NRange(long location, long length) {
        m_location = location;
        m_length = length;
    }

    public long location() {
        return m_location;
    }

    public long length() {
        return m_length;
    }
}
