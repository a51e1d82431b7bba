/*
 * Shows chart file names from one directory as a list whose rows can each be deleted, renamed,
 * shared or selected. Every name is kept without its extension; the path on disk is always rebuilt
 * as dir + "/" + name + TabGraphics.CHART_FILE_EXTENSION. The list given to the constructor is the
 * same object the adapter edits, so deletes, renames and inserts change it in place. Inserts and
 * renames re-sort it. A delete that leaves it empty fires the optional callback.
 */
package com.norvirix.treasurefinder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineAdapter extends RecyclerView.Adapter<LineHolder> {
    private final Activity activity;
    /**
     * Same list object the caller passed in, so the caller sees every change made here.
     */
    private final List<String> files;
    private final File dir;
    /**
     * May be null; run only when a successful delete leaves the list empty.
     */
    private final Runnable onRemovedAllListener;
    /**
     * Stays null until setOnFileSelectedListener is called; until then a tap on a title does
     * nothing.
     */
    private OnFileSelected onFileSelectedListener;


    public LineAdapter(Activity activity, ArrayList listItens, File dir, Runnable onRemovedAllListener) {
        this.activity = activity;
        this.files = listItens;
        this.dir = dir;
        this.onRemovedAllListener = onRemovedAllListener;
    }

    @Override
    public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_line_view, parent, false);
        return new LineHolder(mView);
    }

    @Override
    public void onBindViewHolder(final LineHolder holder, int position) {
        // The click handlers below all use this index as it was when the row was bound.
        final int currentPosition = position;

        holder.title.setText(files.get(position));

        holder.deleteButton.setOnClickListener(view -> removeItem(currentPosition));

        holder.editButton.setOnClickListener(v -> editItem(currentPosition));

        holder.shareButton.setOnClickListener(v -> shareItem(currentPosition));

        holder.title.setOnClickListener(v -> onTextViewClick(holder, currentPosition));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return (null != files ? files.size() : 0);
    }



    /**
     * Deletes only after the user picks Yes in the confirmation dialog. The list entry is removed
     * only if the file on disk was actually deleted. notifyItemRangeChanged rebinds the rows after
     * it so their stored indices move down. Example: deleting index 1 of 4 rebinds the range (1,
     * 3).
     */
    private void removeItem(final int position) {
        Message.showMessage(this.activity, Language.AreYouSure, Language.AreYouSureDeleteFile + "\"" + files.get(position) + "\"?", Language.Yes, new Runnable() {
            @Override
            public void run() {
                if (!new File(dir + "/" + files.get(position) + TabGraphics.CHART_FILE_EXTENSION).delete()) {
                    Message.showMessage(LineAdapter.this.activity, Language.ErrorOnDeletingFile, Language.ThereWasAnErrorOnDeletingFile);
                } else {
                    files.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, files.size());
                    // After the last entry goes, the owner can react, for example by showing an
                    // empty state.
                    if (files.isEmpty()) {
                        if (onRemovedAllListener != null) {
                            onRemovedAllListener.run();
                        }
                    }
                }
            }
        }, Language.No, null, 0);

    }

    /**
     * Appends, then sorts by String natural order, which is case-sensitive. The whole list is
     * refreshed because the sort may move any entry.
     */
    public synchronized void insertItem(String item) {
        files.add(item);
        Collections.sort(files);
        notifyDataSetChanged();
    }


    /**
     * Opens an input dialog filled with the current name. On Rename it builds the new file name,
     * refuses a name that already exists, and renames on disk. Only after a successful rename does
     * it store the new name, cut off at its last '.', re-sort and refresh.
     */
    public synchronized void editItem(final int position) {
        Message.showInputMessage(activity, Language.RenameFile, Language.SetANewNameForTheFile, files.get(position), Language.Rename, new Runnable() {
            @Override
            public synchronized void run() {
                File old = new File(dir + "/" + files.get(position) + TabGraphics.CHART_FILE_EXTENSION);
                String newName = Message.getTextFromInputDialog();

                // The extension is added only when missing, so typing the full file name does not
                // double it.
                if (!newName.endsWith(TabGraphics.CHART_FILE_EXTENSION)) newName += TabGraphics.CHART_FILE_EXTENSION;

                // Checked first so an existing file is never replaced; the list stays as it was.
                if (new File(dir + "/" + newName).exists()) {
                    Message.showMessage(activity, Language.FileAlreadyExists, Language.PleaseChooseAnotherName);
                } else if (!old.renameTo(new File(dir + "/" + newName))) {

                    // A second try with a newly built File for the same source path. The error is
                    // shown only if this try also fails.
                    if (!new File(dir + "/" + files.get(position) + TabGraphics.CHART_FILE_EXTENSION).renameTo(new File(dir + "/" + newName))) {
                        Message.showMessage(activity, Language.ErrorOnRenamingFile, Language.ThereWasAnErrorOnRenamingFile);
                    } else {
                        files.set(position, newName.substring(0, newName.lastIndexOf('.')));
                        Collections.sort(files);
                        notifyDataSetChanged();
                    }

                } else {
                    files.set(position, newName.substring(0, newName.lastIndexOf('.')));
                    Collections.sort(files);
                    notifyDataSetChanged();
                }

            }

        }, Language.Cancel, null, 0);
    }

    /**
     * Sends the file through a chooser. FileProvider turns it into a content URI under the
     * authority package name + ".provider". The read-permission flag lets the chosen app open that
     * URI.
     */
    public void shareItem(int position) {
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        File opc = new File(dir + "/" + files.get(position) + TabGraphics.CHART_FILE_EXTENSION);
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", opc);
        emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // A wildcard type lists every app that accepts ACTION_SEND.
        emailIntent.setType("*/*");
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(emailIntent, Language.ShareFile));

    }

    /**
     * Only when a listener is set, the row turns blue and the listener gets the bare name. Nothing
     * here resets the colour of a row chosen earlier.
     */
    public void onTextViewClick(LineHolder holder, int position) {
        if (onFileSelectedListener != null) {
            holder.relativeLayoutLine.setBackgroundColor(Color.rgb(0, 153, 255));
            onFileSelectedListener.onFileSelected(files.get(position));
        }
    }

    public void setOnFileSelectedListener(OnFileSelected onFileSelectedListener) {
        this.onFileSelectedListener = onFileSelectedListener;
    }
}
