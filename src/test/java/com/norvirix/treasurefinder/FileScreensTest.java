/*
 * Runs the save and load screens against a "maps" folder in the app's files directory, passed to
 * each screen as the "Directory" extra. The save screen must list only .dmdetectors files without
 * their extension, refuse a blank name and return the trimmed name's full path as its result. The
 * load screen must say when there is nothing saved, and its rename, share, backup and delete
 * actions each go through a dialog that the test answers by pressing its buttons. The language is
 * set to English so literal texts such as the empty-folder message can be compared.
 */
package com.norvirix.treasurefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileScreensTest {
    private File dir;

    @Before
    public void setUp() throws IOException {
        Language.setLanguage(RuntimeEnvironment.getApplication(), Language.ENGLISH);
        dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "maps");
        dir.mkdirs();
    }

    /**
     * setup() takes the screen through create, start and resume, and visible() attaches its window
     * so views can be clicked and laid out.
     */
    private <T extends Activity> T start(Class<T> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("Directory", dir.toString());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup().visible();
        return controller.get();
    }

    /**
     * A RecyclerView binds no rows until it is measured and laid out, so it is given 480 x 800
     * first; the title of each bound row is then read in display order.
     */
    private static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerViewFilesList);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.main_line_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void saveScreenListsMapsRefusesEmptyNameAndReturnsThePath() throws IOException {
        // notes.txt has another extension and must not be listed, and the two maps appear by name
        // alone.
        new File(dir, "beach.dmdetectors").createNewFile();
        new File(dir, "park.dmdetectors").createNewFile();
        new File(dir, "notes.txt").createNewFile();
        SaveFileActivity screen = start(SaveFileActivity.class);
        assertEquals(List.of("beach", "park"), rows(screen));

        // A name of only spaces is refused with a PleaseInsertAValidName dialog and the screen
        // stays open.
        screen.editTextFileName.setText("   ");
        screen.buttonSave.performClick();
        AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(refusal);
        assertEquals(Language.PleaseInsertAValidName, shadowOf(refusal).getMessage().toString());
        assertEquals(false, screen.isFinishing());

        // The spaces around " field " are dropped and the extension added, giving dir +
        // "/field.dmdetectors" as the "result" extra with RESULT_OK.
        screen.editTextFileName.setText(" field ");
        screen.buttonSave.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(dir + "/field.dmdetectors", shadowOf(screen).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void loadScreenListsMapsOrSaysThereIsNone() throws IOException {
        // With an empty folder the message is shown and the backup button is hidden.
        LoadFileActivity empty = start(LoadFileActivity.class);
        assertEquals(View.VISIBLE, empty.textViewNoFile.getVisibility());
        assertEquals("No file has been saved yet", empty.textViewNoFile.getText().toString());
        assertEquals(View.GONE, empty.buttonCreateBackup.getVisibility());

        new File(dir, "desert.dmdetectors").createNewFile();
        LoadFileActivity screen = start(LoadFileActivity.class);
        assertEquals(List.of("desert"), rows(screen));
        assertEquals(View.GONE, screen.textViewNoFile.getVisibility());
    }

    /**
     * Clicks a button of the latest dialog, then runs the main looper so work posted by the click
     * is done before anything is checked.
     */
    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void loadScreenDeletesRenamesSharesAndBacksUpMaps() throws IOException {
        FileWriterReader.write(new File(dir, "beach.dmdetectors"), "*1,0,1,2,3,4,!0#");
        FileWriterReader.write(new File(dir, "park.dmdetectors"), "*1,0,5,6,7,8,!0#");
        LoadFileActivity screen = start(LoadFileActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerViewFilesList);
        // Laying the list out once is what makes getChildAt return rows below.
        rows(screen);

        // Row 0 is beach; renaming it to "park" clashes with the other map and gives a
        // FileAlreadyExists dialog, while "dunes" succeeds and the list becomes dunes, park.
        list.getChildAt(0).findViewById(R.id.main_line_edit).performClick();
        ((EditText) Message.view.findViewById(R.id.editTextInput)).setText("park");
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Language.FileAlreadyExists, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        list.getChildAt(0).findViewById(R.id.main_line_edit).performClick();
        ((EditText) Message.view.findViewById(R.id.editTextInput)).setText("dunes");
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of("dunes", "park"), rows(screen));
        assertTrue(new File(dir, "dunes.dmdetectors").exists());

        // Row 1 is park; sharing starts a chooser whose wrapped intent carries a content URI for
        // the file under the app's provider path files/maps.
        list.getChildAt(1).findViewById(R.id.main_line_share).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content://com.norvirix.treasurefinder.provider/files/maps/park.dmdetectors",
                share.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        // The backup named "all" is written as all.dmdetectors_bkp: a header line, the file count
        // 2, then each file's name followed by its content; a share chooser for it is started
        // afterwards.
        screen.buttonCreateBackup.performClick();
        ((EditText) Message.view.findViewById(R.id.editTextInput)).setText("all");
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of(".dmdetectors_bkp", "2", "dunes.dmdetectors", "*1,0,1,2,3,4,!0#", "park.dmdetectors",
                "*1,0,5,6,7,8,!0#"), List.of(FileWriterReader.read(new File(dir, "all.dmdetectors_bkp"))));
        assertNotNull(shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT));

        // Delete asks first: the negative answer keeps dunes on disk, the positive one removes it
        // and leaves only park listed.
        list.getChildAt(0).findViewById(R.id.main_line_delete).performClick();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(new File(dir, "dunes.dmdetectors").exists());
        list.getChildAt(0).findViewById(R.id.main_line_delete).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(new File(dir, "dunes.dmdetectors").exists());
        assertEquals(List.of("park"), rows(screen));
    }
}
