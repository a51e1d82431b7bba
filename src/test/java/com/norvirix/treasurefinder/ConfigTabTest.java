/*
 * Robolectric test that changes each setting on the third tab while a simulated detector is
 * connected. It checks that the detector, the stored files and the interface follow each change,
 * then starts the activity again to see every setting restored from storage.
 */
package com.norvirix.treasurefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import com.evnezo.NChart.NChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;

import host.DetectorDevice;
import host.Host;

@RunWith(RobolectricTestRunner.class)
public class ConfigTabTest {
    /**
     * Returns the first character stored in the named app file; the assertions compare either a
     * digit character such as '2' or a raw value such as 3, which must then be stored as the
     * character with code 3.
     */
    private static char stored(String file) throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        return FileWriterReader.readCharAt(FileWriterReader.getFile(app, file), 0, 0);
    }

    @Test
    public void settingsAreStoredAppliedAndRestored() throws Exception {
        DetectorDevice device = new DetectorDevice();
        device.switchOn();
        TabsFragmentActivity activity = Host.start(new Intent(Intent.ACTION_MAIN));
        // Calls the video's completion listener directly, as though playback had ended, before the
        // Connect button is used.
        shadowOf((VideoView) activity.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
        activity.findViewById(R.id.buttonConnect).performClick();
        activity.mTabHost.setCurrentTab(2);
        Host.idle(300);

        ((Spinner) activity.findViewById(R.id.spinnerLanguage)).setSelection(2);
        // The language choice must reach the detector and be stored as the digit '2', and the tab
        // titles and checkbox labels must change with it.
        Host.waitUntil(() -> device.language == 2);
        assertEquals('2', stored("Language.dmd"));
        assertEquals("Gráficos", ((TextView) activity.mTabHost.getTabWidget().getChildAt(0)
                .findViewById(android.R.id.title)).getText().toString());
        assertEquals(Language.ShowGPSData, ((CheckBox) activity.findViewById(R.id.checkBoxGPSOnOff)).getText().toString());

        ((Spinner) activity.findViewById(R.id.spinnerGridSize)).setSelection(3);
        Host.idle(200);
        // Grid size is stored as the raw value 3, not as a digit.
        assertEquals(3, stored("GridSize.dmd"));

        CheckBox gps = activity.findViewById(R.id.checkBoxGPSOnOff);
        gps.performClick();
        // The box stays unchecked until location permission is granted, and the click must have
        // asked for fine location.
        assertEquals(false, gps.isChecked());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Answers the permission request as granted, the path the system would take once the user
        // agrees.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        Host.idle(200);
        assertTrue(gps.isChecked());
        assertEquals('1', stored("ShowGPSData.dmd"));
        activity.findViewById(R.id.checkBoxAddressOnOff).performClick();
        assertEquals('1', stored("ShowAddress.dmd"));
        activity.findViewById(R.id.checkBoxEnableSound).performClick();
        assertEquals('1', stored("PlaySoundWhenChangingSettings.dmd"));

        activity.findViewById(R.id.radioButtonChart3).performClick();
        // The third chart button is stored as the raw value 2.
        assertEquals(2, stored("Chart.dmd"));
        activity.findViewById(R.id.radioButtonChart1).performClick();
        activity.mTabHost.setCurrentTab(0);
        Host.idle(300);
        // After the first chart is chosen and the chart tab is shown, the chart's first series
        // holds 49 points.
        assertEquals(49, ((NChartView) activity.findViewById(R.id.nchart3d)).getChart().getSeries()[0].getPoints().length);

        // A second activity, started without clearing storage, must show every choice made above.
        TabsFragmentActivity restarted = Host.start(new Intent(Intent.ACTION_MAIN));
        restarted.mTabHost.setCurrentTab(2);
        Host.idle(300);
        assertEquals(2, ((Spinner) restarted.findViewById(R.id.spinnerLanguage)).getSelectedItemPosition());
        assertEquals(3, ((Spinner) restarted.findViewById(R.id.spinnerGridSize)).getSelectedItemPosition());
        assertTrue(((RadioButton) restarted.findViewById(R.id.radioButtonChart1)).isChecked());
        assertTrue(((CheckBox) restarted.findViewById(R.id.checkBoxGPSOnOff)).isChecked());
        assertTrue(((CheckBox) restarted.findViewById(R.id.checkBoxAddressOnOff)).isChecked());
        assertTrue(((CheckBox) restarted.findViewById(R.id.checkBoxEnableSound)).isChecked());
    }
}
