/*
 * Width and height pair held as doubles, set only in the constructor and never changed, with no
 * validation or rounding.
 */
package com.evnezo.NFoundation;

public class NSize {

    public NSize(double width, double height) {
        m_w = width;
        m_h = height;
    }

    public double width() {
        return m_w;
    }

    public double height() {
        return m_h;
    }

    private double m_w;
    private double m_h;
}
