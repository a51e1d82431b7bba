/*
 * Lets the user pick a name for saving a chart in the directory passed as the "Directory" extra,
 * while listing the chart files already there, and returns the full path to the caller. On save it
 * joins the directory, the trimmed name and TabGraphics.CHART_FILE_EXTENSION, then finishes with
 * RESULT_OK and puts the path in the "result" extra. No file is written here.
 */
package com.norvirix.treasurefinder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class SaveFileActivity extends AppCompatActivity {

    Context context;
    Button buttonSave;
    EditText editTextFileName;
    RecyclerView recyclerViewFilesList;
    LineAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_file);

        context = this;

        // requireNonNull throws if the starting intent has no "Directory" extra, so every caller
        // must supply it.
        File dir = new File(Objects.requireNonNull(getIntent().getStringExtra("Directory")));
        // listFiles returns null when the path is not a readable directory. The null check further
        // down then leaves the list empty.
        File[] files = dir.listFiles();

        editTextFileName = (EditText) findViewById(R.id.editTextFileName);

        buttonSave = (Button) findViewById(R.id.buttonSave);
        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes a name of only spaces count as empty. Example: directory "/x" and
                // input " site1 " give "/x/site1" followed by the extension.
                String fileName = editTextFileName.getText().toString().trim();
                if (!fileName.isEmpty()) {
                    String result = dir + "/" + fileName + TabGraphics.CHART_FILE_EXTENSION;
                    Intent intent = new Intent();
                    intent.putExtra("result", result);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Message.showMessage(context, Language.InvalidName, Language.PleaseInsertAValidName);
                }
            }
        });

        recyclerViewFilesList = (RecyclerView) this.findViewById(R.id.recyclerViewFilesList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewFilesList.setLayoutManager(layoutManager);
        // The adapter starts with an empty list and is filled by insertItem in the loop below.
        adapter = new LineAdapter(this, new ArrayList<String>(0), dir, null);
        recyclerViewFilesList.setAdapter(adapter);
        recyclerViewFilesList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        if (files != null) {
            for (File f : files) {
                if (f.getName().endsWith(TabGraphics.CHART_FILE_EXTENSION)) {
                    // Shows the name up to the extension, so "a.b.dmdetectors" is listed as "a.b".
                    adapter.insertItem(f.getName().substring(0, f.getName().lastIndexOf('.')));
                }
            }
        }
    }
}
