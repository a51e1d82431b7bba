/*
 * Shows the PDF handbook from the file path given in the "Directory" extra, under a title, with a
 * back image that closes the activity. The PDF view fits each page, spaces pages automatically and
 * snaps to them while scrolling.
 */
package com.norvirix.treasurefinder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public class ShowManualActivity extends AppCompatActivity {

    Context context;
    ImageView imageViewGoBack;
    TextView textViewTitle;
    PDFView pdfViewManual;
    String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_manual);

        context = this;
        // Despite the key name, this extra holds the PDF file path. new File further down throws
        // if the extra is missing.
        path = getIntent().getStringExtra("Directory");

        textViewTitle = (TextView) findViewById(R.id.textViewTitle);
        textViewTitle.setText(Language.AppHandbook);

        imageViewGoBack = (ImageView) findViewById(R.id.imageViewGoBack);
        imageViewGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        pdfViewManual = (PDFView) findViewById(R.id.pdfViewManual);
        pdfViewManual.fromFile(new File(path))
                .fitEachPage(true)
                .autoSpacing(true)
                .pageSnap(true)
                .load();
    }
}
