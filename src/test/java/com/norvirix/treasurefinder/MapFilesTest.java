/*
 * Drives the whole app from its main screen through Host.Screens to load and save maps. Loading
 * picks a row on the load screen and checks the tags of the points on the main chart, so a file is
 * judged by what ends up drawn. It covers the GPS dialog shown for a map saved with a position, an
 * invalid file that leaves the current map in place, the overwrite question when a name is taken,
 * and a name containing a dot.
 */
package com.norvirix.treasurefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnezo.NChart.NChartPoint;
import com.evnezo.NChart.NChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class MapFilesTest {
    private Host.Screens screens;

    /**
     * update() refreshes which screen is on top; the wait ends when that screen is of the given
     * class.
     */
    private void follow(Class<?> screen) throws InterruptedException {
        Host.waitUntil(() -> screens.update() != null && screen.isInstance(screens.top()));
    }

    /**
     * Lays the list out at 320 x 800 so its rows are bound, then clicks the title of the given
     * row.
     */
    private void pickRow(int row) {
        RecyclerView list = screens.top().findViewById(R.id.recyclerViewFilesList);
        list.measure(0, 0);
        list.layout(0, 0, 320, 800);
        list.getChildAt(row).findViewById(R.id.main_line_title).performClick();
    }

    /**
     * For each labelled point the tag, or "G" for Integer.MIN_VALUE, followed by a comma;
     * unlabelled points add nothing. A loaded field map gives "5,G,12,-3,".
     */
    private String tags() {
        StringBuilder tags = new StringBuilder();
        for (NChartPoint point : ((NChartView) screens.top().findViewById(R.id.nchart3d)).getChart().getSeries()[0].getPoints()) {
            tags.append(point.getLabel() == null ? "" : (point.tag == Integer.MIN_VALUE ? "G" : point.tag) + ",");
        }
        return tags.toString();
    }

    /**
     * Null when no dialog has been shown yet.
     */
    private static String dialogTitle() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog).getTitle().toString();
    }

    @Test
    public void loadsAndSavesMapsAndRefusesInvalidFiles() throws Exception {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        FileWriterReader.write(new File(files, "bad.dmdetectors"), "not a map");
        // The part after '!' holds 1 with a latitude and longitude, which makes loading show
        // GPSDataWhenSavingFile with the position in the message.
        FileWriterReader.write(new File(files, "field.dmdetectors"), "*1,0,5,G,12,-3,!1,-23.5,-46.25#");
        screens = new Host.Screens(new Intent(Intent.ACTION_MAIN));
        shadowOf((VideoView) screens.top().findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
        Host.idle(300);

        screens.top().findViewById(R.id.imageViewLoad).performClick();
        follow(LoadFileActivity.class);
        pickRow(1);
        follow(TabsFragmentActivity.class);
        Host.waitUntil(() -> tags().equals("5,G,12,-3,"));
        assertEquals(Language.GPSDataWhenSavingFile, dialogTitle());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("23"));

        screens.top().findViewById(R.id.imageViewLoad).performClick();
        follow(LoadFileActivity.class);
        pickRow(0);
        follow(TabsFragmentActivity.class);
        // Row 0 is the bad file; it gives InvalidFile and the field map's tags stay on the chart.
        Host.waitUntil(() -> Language.InvalidFile.equals(dialogTitle()));
        assertEquals("5,G,12,-3,", tags());

        screens.top().findViewById(R.id.imageViewSave).performClick();
        follow(SaveFileActivity.class);
        ((SaveFileActivity) screens.top()).editTextFileName.setText("field");
        ((SaveFileActivity) screens.top()).buttonSave.performClick();
        follow(TabsFragmentActivity.class);
        // Saving as "field" clashes; the positive answer overwrites, and the text written ends in
        // !0# instead of the loaded position.
        assertEquals(Language.FileAlreadyExists, dialogTitle());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle(200);
        assertEquals("*1,0,5,G,12,-3,!0#", FileWriterReader.read(new File(files, "field.dmdetectors"))[0]);

        screens.top().findViewById(R.id.imageViewSave).performClick();
        follow(SaveFileActivity.class);
        ((SaveFileActivity) screens.top()).editTextFileName.setText("beach.2024");
        ((SaveFileActivity) screens.top()).buttonSave.performClick();
        follow(TabsFragmentActivity.class);
        assertEquals(Language.FileSuccessfullySaved, dialogTitle());
        assertEquals("*1,0,5,G,12,-3,!0#", FileWriterReader.read(new File(files, "beach.2024.dmdetectors"))[0]);

        // A name with a dot is listed whole, so picking it loads that file with no error.
        screens.top().findViewById(R.id.imageViewLoad).performClick();
        follow(LoadFileActivity.class);
        pickRow(1);
        follow(TabsFragmentActivity.class);
        Host.idle(300);
        // No new dialog is shown, so the latest title is still the one from the save.
        assertEquals(Language.FileSuccessfullySaved, dialogTitle());
    }
}
