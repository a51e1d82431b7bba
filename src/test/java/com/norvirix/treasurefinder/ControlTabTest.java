/*
 * Robolectric test of the control tab against a simulated detector whose settings are preset.
 * After connecting, the controls must show those settings, changes to the controls must be written
 * back to the detector, and the read button must reload them. After the link is lost and made
 * again, the tab must still show the detector's values.
 */
package com.norvirix.treasurefinder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.DetectorDevice;
import host.Host;

@RunWith(RobolectricTestRunner.class)
public class ControlTabTest {
    @Test
    public void readsTheDetectorsSettingsAndWritesWhatTheControlsShow() throws Exception {
        DetectorDevice device = new DetectorDevice();
        // Preset values test the mapping to the controls: sensitivity 12 and volume 40 must appear
        // as progress 11 and 39, and noise reduction 700 as progress 7.
        device.sensitivity = 12;
        device.volume = 40;
        device.detectionMode = 1;
        device.reflex = 3;
        device.noiseReduction = 700;
        device.language = 2;
        device.switchOn();
        TabsFragmentActivity activity = Host.start(new Intent(Intent.ACTION_MAIN));
        shadowOf((VideoView) activity.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
        activity.findViewById(R.id.buttonConnect).performClick();
        Host.idle(500);

        activity.mTabHost.setCurrentTab(1);
        SeekBar sensitivity = activity.findViewById(R.id.seekBarSensitivity);
        SeekBar volume = activity.findViewById(R.id.seekBarVolume);
        SeekBar noiseReduction = activity.findViewById(R.id.seekBarNoiseReduction);
        assertEquals(11, sensitivity.getProgress());
        assertEquals("12", ((TextView) activity.findViewById(R.id.textViewSensitivity)).getText().toString());
        assertEquals(39, volume.getProgress());
        assertEquals(7, noiseReduction.getProgress());
        // The threshold button and the park image must show green, and language 2 must have
        // renamed the first tab.
        assertEquals(0xFF00CC00, ((ColorDrawable) activity.findViewById(R.id.buttonThreshold).getBackground()).getColor());
        assertEquals(R.drawable.park_green,
                shadowOf(((android.widget.ImageView) activity.findViewById(R.id.imageViewPark)).getDrawable()).getCreatedFromResId());
        assertEquals("Gráficos", ((TextView) activity.mTabHost.getTabWidget().getChildAt(0)
                .findViewById(android.R.id.title)).getText().toString());

        sensitivity.setProgress(19);
        noiseReduction.setProgress(4);
        // Ending a drag on one bar writes what all the controls show: sensitivity progress 19 goes
        // out as 20 and noise progress 4 as 400, while volume, mode and reflex are sent unchanged.
        shadowOf(sensitivity).getOnSeekBarChangeListener().onStopTrackingTouch(sensitivity);
        assertEquals(20, device.sensitivity);
        assertEquals(40, device.volume);
        assertEquals(400, device.noiseReduction);
        assertEquals(1, device.detectionMode);
        assertEquals(3, device.reflex);

        // Each mode button and terrain image sets one value on the detector: pinpointer gives mode
        // 0, beach reflex 1, desert 4 and water 6.
        activity.findViewById(R.id.buttonPinpointer).performClick();
        assertEquals(0, device.detectionMode);
        activity.findViewById(R.id.imageViewBeach).performClick();
        assertEquals(1, device.reflex);
        activity.findViewById(R.id.imageViewDesert).performClick();
        assertEquals(4, device.reflex);
        activity.findViewById(R.id.imageViewWater).performClick();
        assertEquals(6, device.reflex);

        // Changing the detector outside the app tests whether the read button really queries it:
        // volume 5 must appear as progress 4.
        device.volume = 5;
        activity.findViewById(R.id.buttonReadConfigurations).performClick();
        assertEquals(4, volume.getProgress());
        // Back on the tab after the link was lost and made again, the controls read the detector
        // anew, the fifth type among its settings.
        activity.mTabHost.setCurrentTab(0);
        // Waits until the Connect button has turned red, the sign that the app noticed the lost
        // link.
        device.switchOff();
        Host.waitUntil(() -> ((ColorDrawable) activity.findViewById(R.id.buttonConnect).getBackground()).getColor() == Color.RED);
        device.switchOn();
        activity.findViewById(R.id.buttonConnect).performClick();
        activity.mTabHost.setCurrentTab(1);
        assertEquals(4, ((SeekBar) activity.findViewById(R.id.seekBarVolume)).getProgress());
        assertEquals(R.drawable.stopped_green,
                shadowOf(((android.widget.ImageView) activity.findViewById(R.id.imageViewWater)).getDrawable()).getCreatedFromResId());
    }
}
