/*
 * Lists chart files from the directory named in the "Directory" extra and returns the tapped
 * file's full path as the activity result. If setBackupFileToRecover ran earlier, onCreate first
 * unpacks that backup text into chart files in the directory, so they appear in the list. The
 * create-backup button packs all chart files into one backup file and offers it through a share
 * chooser. After listing, any backup files in the directory are deleted, including ones written
 * for sharing.
 */
package com.norvirix.treasurefinder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public class LoadFileActivity extends AppCompatActivity {
    RecyclerView recyclerViewFilesList;
    File dir;
    LineAdapter adapter;
    TextView textViewNoFile;
    Button buttonGoBack;
    Button buttonCreateBackup;
    Activity activity;
    /**
     * Set by setBackupFileToRecover and consumed once by the next onCreate.
     */
    static volatile boolean isRecoveringBackup;
    static volatile String backupFileContent;
    static volatile String backupFileName;
    /**
     * The first line of every backup file, followed by a count and name/content line pairs.
     */
    public static final String BACKUP_FILE_EXTENSION = ".dmdetectors_bkp";

    /**
     * Called when Activity is created.
     *
     * @param savedInstanceState saved instance of activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String directory;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_file);

        //gets the directory to search for files.
        directory = Objects.requireNonNull(getIntent().getStringExtra("Directory"));
        // The "Directory" extra must be present; requireNonNull on the previous line throws if it
        // is missing.
        dir = new File(directory);
        activity = this;

        recyclerViewFilesList = findViewById(R.id.recyclerViewFilesList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerViewFilesList.setLayoutManager(manager);
        // The adapter can run this to switch to the empty state; it makes the same visibility
        // changes as the check at the end of onCreate.
        adapter = new LineAdapter(this, new ArrayList<>(0), dir, new Runnable() {
            @Override
            public void run() {
                textViewNoFile.setVisibility(View.VISIBLE);
                buttonGoBack.setVisibility(View.VISIBLE);
                buttonCreateBackup.setVisibility(View.GONE);
            }
        });

        adapter.setOnFileSelectedListener(new OnFileSelected() {
            @Override
            public void onFileSelected(String fileName) {
                // Items were inserted without their extension, so the extension is added back to
                // rebuild the full path.
                String fullPath = dir + "/" + fileName + TabGraphics.CHART_FILE_EXTENSION;
                Intent intent = new Intent();
                intent.putExtra("result", fullPath);
                intent.putExtra("isImport", false);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        recyclerViewFilesList.setAdapter(adapter);
        recyclerViewFilesList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        textViewNoFile = findViewById(R.id.textViewNoFile);
        textViewNoFile.setText(Language.NoFile);
        buttonGoBack = findViewById(R.id.buttonGoBack);
        buttonGoBack.setText(Language.GoBack);
        buttonGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        buttonCreateBackup = findViewById(R.id.buttonCreateBackup);
        buttonCreateBackup.setText(Language.CreateBackup);
        buttonCreateBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message.showInputMessage(activity, Language.InsertANameForBackupFile,
                        Language.PleaseInsertANameToIdentifyBackupFile,
                        Language.DefaultBackupFileName,
                        Language.CreateBackup, new Runnable() {
                            @Override
                            public void run() {
                                // The dialog text is trimmed, so a name of only spaces counts as
                                // empty.
                                String name = Message.getTextFromInputDialog();
                                if (name.isEmpty()) {
                                    Message.showMessage(activity, Language.InvalidName,
                                            Language.PleaseInsertAValidName);
                                } else {
                                    try {
                                        File backupFile = new File(dir + "/" + name
                                                + BACKUP_FILE_EXTENSION);
                                        File[] list;
                                        File dmdetectorsFile;
                                        int filesCount = 0;
                                        list = dir.listFiles();
                                        // First pass only counts chart files, because the count
                                        // line must come before the entries.
                                        for (File file : list) {
                                            if (file.getName().endsWith(TabGraphics.CHART_FILE_EXTENSION)) {
                                                filesCount++;
                                            }
                                        }

                                        // Example with two chart files, a and b: the header line,
                                        // then "2", then a's file name and content line, then b's.
                                        StringBuilder builder = new StringBuilder(BACKUP_FILE_EXTENSION + '\n'
                                                + filesCount + '\n');
                                        for (File file : list) {
                                            if (file.getName().endsWith(TabGraphics.CHART_FILE_EXTENSION)) {
                                                builder.append(file.getName());
                                                builder.append('\n');
                                                dmdetectorsFile = file;
                                                // Only the first line of each chart file goes into
                                                // the backup, keeping the one-line-per-entry layout.
                                                String[] lines = FileWriterReader.read(dmdetectorsFile);
                                                builder.append(lines[0]);
                                                builder.append('\n');
                                            }
                                        }

                                        //write to the backup file
                                        FileWriterReader.write(backupFile, builder.toString());

                                        // The file is shared through a content URI. The authority
                                        // is the package name plus ".provider", and getUriForFile
                                        // throws if no provider is set up with that authority.
                                        Intent intent = new Intent(Intent.ACTION_SEND);
                                        Uri uri = FileProvider.getUriForFile(activity,
                                                activity.getPackageName() +
                                                        ".provider", backupFile);
                                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                                        intent.setType("*/*");
                                        // Lets the app chosen in the chooser read the URI.
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        activity.startActivity(Intent.createChooser(intent,
                                                Language.ShareFile));
                                    } catch (IOException e) {
                                        Message.showMessage(activity,
                                                Language.ErrorOnSaving,
                                                Language.ThereWasAnErrorOnSavingFile);
                                    }

                                }
                            }
                        }, Language.Cancel, null, 0);
            }
        });

        //checks if there is a backup file to recover.
        if (isRecoveringBackup) {
            // Cleared before parsing, so a failed recovery is not retried on the next creation.
            isRecoveringBackup = false;
            // state indexes the line array: 0 is the header, 1 is the count, and entries start at
            // 2.
            String[] lines = getLines(backupFileContent);
            int state = 2;
            int index = 0;
            try {
                while (index < Integer.parseInt(lines[1])) {
                    int counter;
                    // Rejects entry names whose resolved path leaves dir, throwing IOException,
                    // which the catch below reports.
                    File file = resolveInDirectory(lines[state]);
                    // Copies count up from the backup's own name: abc1, abc2, not abc12.
                    String name = file.getName();
                    state++;
                    counter = 1;
                    // Example: if "abc" plus the extension exists, the next tries are "abc1", then
                    // "abc2", stopping at the first free name.
                    while (file.exists()) {
                        file = new File(dir + "/" + name.substring(0,
                                name.indexOf('.')) + counter + TabGraphics.CHART_FILE_EXTENSION);
                        counter++;
                    }
                    FileWriterReader.write(file, lines[state]);
                    state++;
                    index++;
                }
            } catch (NumberFormatException | IOException | ArrayIndexOutOfBoundsException e) {
                Message.showMessage(this, Language.ErrorOnRecoveringBackup,
                        Language.ThereWasAnErrorOnRecoveringBackup + "\n" + e);
            }
        }
        // Listed after recovery, so recovered files are included.
        File[] list = dir.listFiles();
        int filesCount;
        if (list != null) {
            filesCount = 0;
            for (File file : list) {
                if (file.getName().endsWith(TabGraphics.CHART_FILE_EXTENSION)) {
                    // Strips everything from the last '.', so the adapter shows names without
                    // their extension.
                    adapter.insertItem(file.getName().substring(0,
                            file.getName().lastIndexOf('.')));
                    filesCount++;
                } else {
                    // Backup files are removed every time the list opens, so a shared backup does
                    // not remain in the directory.
                    if (file.getName().endsWith(BACKUP_FILE_EXTENSION)) {
                        boolean hasDeleted = file.delete();
                        if (!hasDeleted) {
                            Message.showMessage(this, Language.ErrorOnDeletingFile,
                                    Language.ThereWasAnErrorOnDeletingFile);
                        }
                    }
                }

            }
        } else {
            filesCount = 0;
        }
        // Zero files, including an unreadable directory where listFiles returned null, shows the
        // empty-state text and hides the backup button.
        if (filesCount == 0) {
            textViewNoFile.setVisibility(View.VISIBLE);
            buttonGoBack.setVisibility(View.VISIBLE);
            buttonCreateBackup.setVisibility(View.GONE);
        }


    }

    /**
     * Static, so it can be called before this activity exists; the next onCreate reads and clears
     * the pending recovery.
     */
    public static void setBackupFileToRecover(String backupFileName, String backupFileContent) {
        isRecoveringBackup = true;
        LoadFileActivity.backupFileName = backupFileName;
        LoadFileActivity.backupFileContent = backupFileContent;
    }

    /**
     * Compares canonical paths after a trailing separator is added to the base. Example: with dir
     * /d, "../x" resolves to /x and is refused, and /d2/x does not pass as inside /d.
     */
    private File resolveInDirectory(String fileName) throws IOException {
        File file = new File(dir, fileName);
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        if (!file.getCanonicalPath().startsWith(base)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        return file;
    }

    /**
     * Splits text by writing it to temp.temp in dir and reading it back with FileWriterReader.
     * Returns null if either step throws IOException.
     */
    public String[] getLines(String text) {
        File tempFile = new File(dir + "/" + "temp.temp");
        String[] lines;

        try {
            FileWriterReader.write(tempFile, text);
            lines = FileWriterReader.read(tempFile);
            tempFile.delete();
        } catch (IOException e) {
            lines = null;
        }

        return lines;
    }
}
