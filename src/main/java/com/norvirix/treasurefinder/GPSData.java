package com.norvirix.treasurefinder;

/**
 * Armazena as informações referentes à latitude e longitude por meio do GPS.
 */
public class GPSData {
    /**
     * Plain holder with public, unchecked fields.
     */
    public double latitude;
    public double longitude;

    public GPSData(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
