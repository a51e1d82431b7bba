/*
 * Receives tick taps forwarded by NChartValueAxis, with null text when the tap carries none.
 */
package com.evnezo.NChart;

public interface NChartValueAxisDelegate {
    void tickTapped(String tickText, double value, NChartValueAxis sender);
}
