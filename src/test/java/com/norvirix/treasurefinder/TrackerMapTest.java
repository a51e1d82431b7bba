package com.norvirix.treasurefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class TrackerMapTest {
    @Test
    public void aLoadedMapComesBackUnchangedAndBadMapsAreRefused() throws IOException {
        TabsFragmentActivity activity = Host.start(new Intent(Intent.ACTION_MAIN));
        SurfaceGraphicTracker tracker = ((TabGraphics) activity.getSupportFragmentManager()
                .findFragmentByTag("TabGraphics")).surfaceGraphicTracker;

        GPSData position = new GPSData(0, 0);
        assertTrue(tracker.setDataToLoadChart("*1,1,5,G,12,-3,0,G,G,20,7,!1,-23.5,-46.25#", position));
        assertEquals("1,5,G,12,-3,0,G,G,20,7,!", tracker.getDataToSaveChart());
        assertEquals(-23.5, position.latitude, 0);
        assertEquals(-46.25, position.longitude, 0);

        assertFalse(tracker.setDataToLoadChart("1,0,5,G,12,3,!0#", position));
        assertFalse(tracker.setDataToLoadChart("*1,1,5,G,12,-3,!0#", position));
        assertFalse(tracker.setDataToLoadChart("*1,0,5,x,12,3,!0#", position));
        assertFalse(tracker.setDataToLoadChart("*1,0,5,G,12,3,!1,south,-46#", position));
        assertEquals("1,5,G,12,-3,0,G,G,20,7,!", tracker.getDataToSaveChart());
    }
}
