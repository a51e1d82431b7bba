package com.norvirix.treasurefinder;

import android.location.Location;

/**
 * Recebe as atualizações de localização do GPS.
 */
public interface GPSListener {
    /**
     * Called once for each fix that GPS forwards.
     */
    void onLocationChanged(Location location);
}
