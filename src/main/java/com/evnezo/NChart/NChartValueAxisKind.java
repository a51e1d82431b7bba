/*
 * Order matters: getKind indexes values() by the 3D axis's integer kind.
 */
package com.evnezo.NChart;

public enum NChartValueAxisKind {
    X, SX, Y, SY, Z, SZ, Azimuth, Radius
}
