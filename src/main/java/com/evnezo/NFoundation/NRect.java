/*
 * Immutable rectangle with double origin x, y and double width and height, stored unchecked by the
 * constructor. NIntRect is the long-valued form.
 */
package com.evnezo.NFoundation;

public class NRect {

    private double m_x;
    private double m_y;
    private double m_width;
    private double m_height;

    public NRect(double x, double y, double width, double height) {
        m_x = x;
        m_y = y;
        m_width = width;
        m_height = height;
    }

    public double x() {
        return m_x;
    }

    public double y() {
        return m_y;
    }

    public double width() {
        return m_width;
    }

    public double height() {
        return m_height;
    }
}
