/*
 * Shows a list of file entries, each row giving the title (at most two lines) and a type icon
 * chosen from the MIME string. Rows are recycled through a FileViewHolder stored as the view's
 * tag. The event id from the constructor is passed with every icon so the image view can style it
 * for that event. Data arrives only through refresh, which swaps in a copy of the given list and
 * redraws.
 */
package com.jalnono.ponents.adapters;

import android.content.Context;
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

	/**
	 * Starts empty, so the list shows no rows until refresh is called.
	 */
	ArrayList<Files> files = new ArrayList<>();

    private String eventId="";
    private Context context;
    private LayoutInflater inflater;

    public FilesAdapter(Context context, String id){
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.eventId = id;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Files getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the item's hashCode, so it follows whatever Files defines for
        // equality.
        return files.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        FileViewHolder holder;
        Files item = getItem(position);
        // A view is reused only when its tag is this holder type; any other view is replaced by a
        // newly inflated row.
        if (convertView == null || !(convertView.getTag() instanceof FileViewHolder)) {

            convertView=inflater.inflate(Resources2.Layout.item_files_view, null);

            holder = new FileViewHolder();
            holder.image=(CustomImageView)convertView.findViewById(Resources2.Id.file_image);
            holder.text=(TextView)convertView.findViewById(Resources2.Id.file_text);
            convertView.setTag(holder);
        } else{
            holder = (FileViewHolder) convertView.getTag();
        }
        holder.text.setText(item.getTitle());
        holder.text.setMaxLines(2);
        // icon chosen by MIME type; other types leave the image untouched
			if(item.getMime().contains("application")){
				// The checks run in order and match substrings, so a type such as
				// application/x-text gets the document icon because application is tested before
				// text.
				holder.image.setImageDrawable(context.getResources().getDrawable(Resources2.Drawable2.ic_media_document), eventId);
			}else if(item.getMime().contains("image")){
				holder.image.setImageDrawable(context.getResources().getDrawable(Resources2.Drawable2.ic_media_image), eventId);
			}else if(item.getMime().contains("text")){
				holder.image.setImageDrawable(context.getResources().getDrawable(Resources2.Drawable2.ic_media_text), eventId);
			}else if(item.getMime().contains("audio")){
				holder.image.setImageDrawable(context.getResources().getDrawable(Resources2.Drawable2.ic_media_audio), eventId);
			}else if(item.getMime().contains("video")){
				holder.image.setImageDrawable(context.getResources().getDrawable(Resources2.Drawable2.ic_media_video), eventId);
			}
        
        return convertView;
    }

    static class FileViewHolder{
        CustomImageView image;
        TextView text;
    }

    /**
     * A new list is built and filled from itemsNew, so later changes to the caller's list do not
     * reach the adapter; itemsNew must not be null, since addAll throws on null.
     */
    public void refresh(ArrayList<Files> itemsNew){
        files = new ArrayList<>();
        files.addAll(itemsNew);
        this.notifyDataSetChanged();
    }
}
