/*
 * Starts the app with settings written straight into their files, then follows it through
 * location, the handbook and the exit tab. Location permission is requested first and granted by
 * hand, after which speech and the chart are checked against the stored settings. Simulated GPS
 * fixes must show the position in degrees, minutes and seconds with hemisphere letters, followed
 * by the geocoder's address when there is one. The handbook screen opens the Spanish manual and
 * returns to the same main screen, and the exit tab asks before leaving.
 */
package com.norvirix.treasurefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;
import android.widget.VideoView;

import com.evnezo.NChart.NChartView;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class PositionHandbookExitTest {
    @Test
    public void showsPositionAndAddressOpensTheHandbookAndAsksBeforeExit() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Each setting is a single character stored at position 0 of its own file.
        for (String[] setting : new String[][] {{"Language.dmd", "2"}, {"ShowGPSData.dmd", "1"},
                {"ShowAddress.dmd", "1"}, {"Chart.dmd", "3"}, {"GridSize.dmd", "9"}}) {
            FileWriterReader.writeCharAt(FileWriterReader.getFile(app, setting[0]), setting[1].charAt(0), 0, 0);
        }
        Host.Screens screens = new Host.Screens(new Intent(Intent.ACTION_MAIN));
        TabsFragmentActivity activity = (TabsFragmentActivity) screens.top();
        // The location permission is asked for at the start, and the user allows it.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // Granting in the shadow and then calling onRequestPermissionsResult by hand is what lets
        // the app start using location.
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        Host.idle(500);
        shadowOf((VideoView) activity.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
        Host.speechEngineReady();
        // Language "2" yields Spanish speech, and later the Spanish handbook file.
        assertEquals(Locale.forLanguageTag("es-ES"), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getCurrentLanguage());
        // A digit is not a stored chart type or grid size: the tracker map, grid index 5 (7x7).
        assertEquals(81, ((NChartView) activity.findViewById(R.id.nchart3d)).getChart().getSeries()[0].getPoints().length);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // -23.56 gives 0.56 x 60 = 33.6, so 33' and 0.6 x 60 = 36", south; -46.64 gives 38' and
        // 24", west.
        fix.setLatitude(-23.56);
        fix.setLongitude(-46.64);
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(fix);
        TextView position = activity.findViewById(R.id.textViewLocation);
        Host.waitUntil(() -> position.getText().toString().endsWith("Praça da Sé, São Paulo - SP, Brasil"));
        assertEquals(Language.Latitude + "S23°33'36\" , " + Language.Longitude + "W46°38'24\"",
                position.getText().toString().split("\n")[0]);
        // At sea the geocoder knows no address, and none is shown.
        fix.setLatitude(0);
        fix.setLongitude(0);
        shadowOf(locations).simulateLocation(fix);
        Host.idle(6000);
        assertEquals(Language.Latitude + "N0°0'0\" , " + Language.Longitude + "E0°0'0\"\n", position.getText().toString());

        // The handbook screen is titled AppHandbook, shows a one-page PDF whose path comes in the
        // "Directory" extra, and going back returns to the very same main activity.
        activity.findViewById(R.id.imageViewHandbook).performClick();
        Host.waitUntil(() -> screens.update() != null && screens.top() instanceof ShowManualActivity);
        assertEquals(Language.AppHandbook, ((TextView) screens.top().findViewById(R.id.textViewTitle)).getText().toString());
        PDFView manual = screens.top().findViewById(R.id.pdfViewManual);
        Host.waitUntil(() -> manual.getPageCount() == 1);
        assertTrue(screens.top().getIntent().getStringExtra("Directory").endsWith("Manual_aplicativo_es.pdf"));
        screens.top().findViewById(R.id.imageViewGoBack).performClick();
        Host.waitUntil(() -> screens.update() != null && screens.top() == activity);

        // Tab 3 asks AreYouSure while the current tab is still TabGraphics; the negative answer
        // closes the dialog and the app keeps running.
        activity.mTabHost.setCurrentTab(3);
        Host.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Language.AreYouSure, shadowOf(question).getTitle().toString());
        assertEquals("TabGraphics", activity.mTabHost.getCurrentTabTag());
        question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Host.idle(200);
        assertTrue(!activity.isFinishing() && !question.isShowing());
    }
}
