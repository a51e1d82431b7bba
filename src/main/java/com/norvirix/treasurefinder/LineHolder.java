/*
 * Holds the views of one list row: a title and share, edit and delete image buttons inside a
 * RelativeLayout. They are looked up once by id when the holder is built, so an adapter can bind
 * text and listeners to the fields directly.
 */
package com.norvirix.treasurefinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class LineHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public ImageView shareButton;
    public ImageView editButton;
    public ImageView deleteButton;
    public RelativeLayout relativeLayoutLine;

    public LineHolder(View view) {
        super(view);
        title = (TextView) view.findViewById(R.id.main_line_title);
        deleteButton = (ImageView) view.findViewById(R.id.main_line_delete);
        editButton = (ImageView) view.findViewById(R.id.main_line_edit);
        shareButton = (ImageView) view.findViewById(R.id.main_line_share);
        relativeLayoutLine = (RelativeLayout) view.findViewById(R.id.relativeLayoutLine);
    }

}
