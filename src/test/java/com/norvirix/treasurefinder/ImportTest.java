/*
 * Hands files to the app through ACTION_VIEW intents with file URIs from the cache folder, as
 * another app would, and checks what ends up in the files directory. A backup is unpacked into one
 * map per name and content pair, and an entry whose name climbs out of the folder leaves nothing
 * in the parent. A map whose name is taken is stored under the next free numbered name. A backup
 * with fewer pairs than its count keeps the files it does hold and shows ErrorOnRecoveringBackup.
 */
package com.norvirix.treasurefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.TreeSet;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class ImportTest {
    /**
     * The file lives in the cache folder, apart from the files directory the app saves maps to.
     */
    private static File fileFromAnotherApp(String name, String content) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes("UTF-8"));
        return file;
    }

    /**
     * Names in the files directory as a set, so the test can wait for a given new file to appear.
     */
    private static TreeSet<String> savedFiles() {
        return new TreeSet<>(Arrays.asList(RuntimeEnvironment.getApplication().getFilesDir().list()));
    }

    @Test
    public void importsMapsUnderNewNamesAndRecoversBackups() throws Exception {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        FileWriterReader.write(new File(files, "abc.dmdetectors"), "*1,0,1,1,1,1,!0#");
        // The backup announces 2 entries; the second names "../evil.dmdetectors", which must not
        // be written in the files directory's parent.
        Host.Screens screens = new Host.Screens(new Intent(Intent.ACTION_VIEW,
                Uri.fromFile(fileFromAnotherApp("old.bkp", ".dmdetectors_bkp\n2\nfield.dmdetectors\n*1,0,1,2,3,4,!0#\n"
                        + "../evil.dmdetectors\n*1,0,1,2,3,4,!0#\n"))));
        // Finishing the intro video lets the app go on to handle the intent; the wait ends when
        // the load screen is on top.
        shadowOf((VideoView) screens.top().findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
        Host.waitUntil(() -> screens.update() != null && screens.top() instanceof LoadFileActivity);
        assertEquals("*1,0,1,2,3,4,!0#", FileWriterReader.read(new File(files, "field.dmdetectors"))[0]);
        assertFalse(new File(files.getParentFile(), "evil.dmdetectors").exists());

        // abc.dmdetectors already exists, so the first import must be stored as abc1 and the
        // second as abc2, each with the content copied as given, G and -3 included.
        File map = fileFromAnotherApp("abc.dmdetectors", "*1,0,5,G,12,-3,!0#");
        for (String expected : new String[] {"abc1.dmdetectors", "abc2.dmdetectors"}) {
            screens.open(new Intent(Intent.ACTION_VIEW, Uri.fromFile(map)));
            Host.waitUntil(() -> savedFiles().contains(expected));
            assertEquals("*1,0,5,G,12,-3,!0#", FileWriterReader.read(new File(files, expected))[0]);
        }

        // A backup cut short keeps the files it holds and tells of the error.
        screens.open(new Intent(Intent.ACTION_VIEW, Uri.fromFile(fileFromAnotherApp("cut.bkp",
                ".dmdetectors_bkp\n2\nbeach.dmdetectors\n*1,0,1,2,3,4,!0#\n"))));
        Host.waitUntil(() -> screens.update() != null && screens.top() instanceof LoadFileActivity);
        assertEquals(Language.ErrorOnRecoveringBackup, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("*1,0,1,2,3,4,!0#", FileWriterReader.read(new File(files, "beach.dmdetectors"))[0]);
    }
}
