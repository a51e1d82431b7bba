/*
 * Immutable pair of double coordinates, set once by the constructor.
 */
package com.evnezo.NFoundation;

public class NPoint {

    private double m_x;
    private double m_y;

    public NPoint(double x, double y) {
        m_x = x;
        m_y = y;
    }

    public double x() {
        return m_x;
    }

    public double y() {
        return m_y;
    }
}
