/*
 * Robolectric test of the detector link. Connecting fails while the simulated detector is off and
 * succeeds once it is on. Target level and battery readings must reach the main screen, and the
 * ground-balance button must reach the detector. A switched-off or dropped link turns the Connect
 * button red until Connect is pressed again.
 */
package com.norvirix.treasurefinder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.DetectorDevice;
import host.Host;

@RunWith(RobolectricTestRunner.class)
public class DetectorConnectionTest {
    /**
     * Reads a button's plain background colour, which is how the test tells connected from not
     * connected.
     */
    private static int colour(Button button) {
        return ((ColorDrawable) button.getBackground()).getColor();
    }

    /**
     * Gives the drawable resource an image view was last set from, as Robolectric records it.
     */
    private static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void connectsFollowsTheReadingsGroundBalancesAndReconnects() throws Exception {
        DetectorDevice device = new DetectorDevice();
        TabsFragmentActivity activity = Host.start(new Intent(Intent.ACTION_MAIN));
        shadowOf((VideoView) activity.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
        Button connect = activity.findViewById(R.id.buttonConnect);
        TextView level = activity.findViewById(R.id.textViewDetectionLevel);
        ProgressBar bar = activity.findViewById(R.id.progresBarDetectionLevel);
        TextView battery = activity.findViewById(R.id.textViewBattery);
        ImageView batteryIcon = activity.findViewById(R.id.imageViewBattery);

        connect.performClick();
        // The detector is still off, so connecting must fail and show red.
        assertEquals(Color.RED, colour(connect));

        device.switchOn();
        connect.performClick();
        assertEquals(Color.rgb(0, 204, 0), colour(connect));
        assertEquals(Language.Connected, connect.getText().toString());

        device.target = 30;
        device.battery = 20;
        // Level is shown as two digits and battery as three digits with a percent sign, so 20
        // becomes 020%.
        Host.waitUntil(() -> level.getText().toString().equals("30") && battery.getText().toString().equals("020%"));
        assertEquals(30, bar.getProgress());
        // Battery icons: 20 shows red, 75 still yellow and 76 green, so the step to green lies
        // between 75 and 76.
        assertEquals(R.drawable.battery_red, image(batteryIcon));
        device.battery = 75;
        Host.waitUntil(() -> battery.getText().toString().equals("075%"));
        assertEquals(R.drawable.battery_yellow, image(batteryIcon));
        device.battery = 76;
        Host.waitUntil(() -> battery.getText().toString().equals("076%"));
        assertEquals(R.drawable.battery_green, image(batteryIcon));

        activity.findViewById(R.id.buttonGroundBalanceChartTab).performClick();
        // One press must send exactly one ground-balance command.
        assertEquals(1, device.groundBalances);

        device.switchOff();
        Host.waitUntil(() -> colour(connect) == Color.RED);
        // Gives the app time to finish handling the lost link before the detector comes back.
        Host.idle(500);
        device.switchOn();
        connect.performClick();
        assertEquals(Color.rgb(0, 204, 0), colour(connect));
        device.target = 7;
        Host.waitUntil(() -> level.getText().toString().equals("07"));

        // The link drops and the app reconnects on its own; Connect then finds it connected.
        device.drop();
        Host.waitUntil(() -> colour(connect) == Color.RED);
        connect.performClick();
        assertEquals(Color.rgb(0, 204, 0), colour(connect));
        device.target = 9;
        Host.waitUntil(() -> level.getText().toString().equals("09"));
    }
}
