/*
 * Lists a set of file records in a grid or list, one row per item, showing each item's title and
 * an icon picked from its MIME type. Rows are built in getView with the view-holder pattern, so
 * inflation and view lookups happen only when no reusable row is passed in. The item list is
 * replaced as a whole through refresh, which then tells the attached view to redraw. The event id
 * is only passed along to the icon view when a drawable is set.
 */
package com.jalnono.sponsors.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnono.eccore.customviews.CustomImageView;
import com.jalnono.eccore.model.Files;
import com.jalnono.main.Resources2;

import java.util.ArrayList;

public class FilesAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Backing list for every position-based method; refresh swaps in a new list instead of
     * changing this one in place.
     */
    ArrayList<Files> files = new ArrayList<>();
    private String eventId = "";

    public FilesAdapter(Context context, String eventId) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.eventId = eventId;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Files getItem(int i) {
        return files.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is the item's hashCode, not its position.
        return files.get(i).hashCode();
    }

    @Override
    public View getView(int i, View v, ViewGroup vg) {
        ViewHolder holder;
        Files file = getItem(i);

        // A passed-in row is reused only if its tag is a ViewHolder, so a foreign view handed back
        // by the list is never cast blindly.
        if (v != null && v.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) v.getTag();
        } else {
            v = inflater.inflate(Resources2.Layout.item_files_view, null);
            holder = new ViewHolder();
            holder.image = (CustomImageView) v.findViewById(Resources2.Id.file_image);
            holder.title = (TextView) v.findViewById(Resources2.Id.file_text);
            // The grey title colour is set once, at inflation, because recycled rows keep it.
            holder.title.setTextColor(Color.GRAY);
            v.setTag(holder);
        }

        holder.title.setText(file.getTitle());
        holder.title.setMaxLines(2);
        // Checks run in this order and the first substring match wins, so "application/pdf" gets
        // the document icon and "text/plain" the text icon.
        if (file.getMime().contains("application")) {
            holder.image.setImageDrawable(context.getResources().getDrawable(Resources2.Drawable2.ic_media_document), eventId);
        } else if (file.getMime().contains("image")) {
            holder.image.setImageDrawable(context.getResources().getDrawable(Resources2.Drawable2.ic_media_image), eventId);
        } else if (file.getMime().contains("text")) {
            holder.image.setImageDrawable(context.getResources().getDrawable(Resources2.Drawable2.ic_media_text), eventId);
        } else if (file.getMime().contains("audio")) {
            holder.image.setImageDrawable(context.getResources().getDrawable(Resources2.Drawable2.ic_media_audio), eventId);
        } else if (file.getMime().contains("video")) {
            holder.image.setImageDrawable(context.getResources().getDrawable(Resources2.Drawable2.ic_media_video), eventId);
        }

        return v;
    }

    public void refresh(ArrayList<Files> newCollection) {
        // The caller's list is copied into a fresh list, so later changes the caller makes to its
        // own list do not reach the adapter.
        files = new ArrayList<>();
        files.addAll(newCollection);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        CustomImageView image;
        TextView title;
    }
}
