/*
 * Shows an event's favourite exhibitors, each with name, stand, a notes mark and a filled heart.
 * The owner fills the rows with refresh, which also reloads the ids of exhibitors that have notes.
 * A heart tap passes the exhibitor to FavouritesManager with this adapter as both listeners. It
 * then rereads the favourites from the local DatabaseHandler and tells the owner to refresh. When
 * the answer arrives, onResponse removes the favourite locally on code 8 and rereads the list in
 * every case.
 */
package com.jalnono.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.customviews.CustomImageView;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.NoteStore;
import com.jalnono.eccore.listeners.RefreshListener;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.model.Exhibitor;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;
import com.jalnono.resources.AppResources;

import java.util.ArrayList;

/**
 * List adapter for an event's favourite exhibitors. Tapping a row's heart removes the favourite
 * (FavouritesManager, exhibitor like type 5: kept as a pending removal and sent to the server), then
 * the list is read again from the local favourites and the owner is told to refresh.
 */
public class ExhibitorAdapter extends BaseAdapter implements UserRegistrationListener, TaggedResponseListener {

    /**
     * Rows in display order; replaced as a whole by refresh.
     */
    private ArrayList<Exhibitor> exhibitors = new ArrayList<>();
    /**
     * Exhibitor ids with a note under the "exhibitor" key of NoteStore.
     */
    private ArrayList<String> notedIds = new ArrayList<>();
    private String eventId = "";
    private Context context;
    private LayoutInflater inflater;
    /**
     * One DatabaseHandler, made in the constructor and reused for every reread of the favourites
     * list.
     */
    private DatabaseHandler dataStore;
    private RefreshListener refreshListener;

    /**
     * Nothing is loaded here; the list stays empty until the owner calls refresh.
     */
    public ExhibitorAdapter(Context context, String eventId, RefreshListener refreshListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.eventId = eventId;
        this.refreshListener = refreshListener;
        this.dataStore = new DatabaseHandler(context);
    }

    @Override
    public int getCount() {
        return exhibitors.size();
    }

    @Override
    public Exhibitor getItem(int position) {
        return exhibitors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return exhibitors.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Exhibitor exhibitor = getItem(position);
        // Only a missing view is inflated; all child views are looked up again on every bind,
        // since no holder is kept.
        if (convertView == null) {
            convertView = inflater.inflate(Resources2.Layout.item_exhibitor_view, null);
        }
        CustomImageView image = (CustomImageView) convertView.findViewById(Resources2.Id.item_image);
        TextView text1 = (TextView) convertView.findViewById(Resources2.Id.item_text1);
        TextView text2 = (TextView) convertView.findViewById(Resources2.Id.item_text2);
        TextView text3 = (TextView) convertView.findViewById(Resources2.Id.item_text3);
        CustomImageView favouriteIcon = (CustomImageView) convertView.findViewById(Resources2.Id.item_favourite);
        CustomImageView hasNotesIcon = (CustomImageView) convertView.findViewById(Resources2.Id.item_has_notes);

        text1.setText(exhibitor.getName());
        text1.setMaxLines(2);
        text2.setText(exhibitor.getStand());
        // The stand line is hidden when the stand is null or empty, so a recycled row never shows
        // an old stand.
        text2.setVisibility(exhibitor.getStand() == null || exhibitor.getStand().equals("") ? View.GONE : View.VISIBLE);
        // The third text line is not used for exhibitors and is hidden on every bind.
        text3.setVisibility(View.GONE);

        hasNotesIcon.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_description_black_24dp), eventId);
        hasNotesIcon.setVisibility(notedIds.contains(exhibitor.getId()) ? View.VISIBLE : View.GONE);

        // Every row is a favourite, so the heart is always the filled one.
        favouriteIcon.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_favorite_colorprimary_24dp), eventId);
        favouriteIcon.setVisibility(View.VISIBLE);
        favouriteIcon.setTag(exhibitor);
        favouriteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Exhibitor item = (Exhibitor) view.getTag();
                // Type 5 with the exhibitor id; the adapter gets the server answer in onResponse
                // and any login request in onUserRegistrationRequest.
                FavouritesManager.getInstance(view.getContext()).manageFavourites(eventId, 5, item.getId(), ExhibitorAdapter.this, ExhibitorAdapter.this, null);
                // The rows are reread right away, so whatever the manager has already written to
                // the local store shows before the server answers.
                refresh(dataStore.getMyFavsExhibitorList(eventId));
                refreshListener.onRefreshRequest();
            }
        });

        // Unlike the speaker and attendee rows, the logo is not cropped to a circle.
        Glide.with(context).load(exhibitor.getPhoto_url() + "")
                .placeholder(EventColorManager.getInstance().getDrawableColorEvent(context.getResources().getDrawable(Resources2.Drawable2.img_user_default), eventId))
                .into(image);
        return convertView;
    }

    @Override
    public void onUserRegistrationRequest(Context context) {
        // Login is opened with the adapter's own context, not the context passed in.
        Navigator.getInstance().openMainActivityAndLogin(this.context, 1);
    }

    @Override
    public void onUserRegistrationRequestWithEventId(Context context, String eventId) {
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onResponse(Object response, int statuscode, String itemId) {
        // 8 is the code of the exhibitor like removal: the server has it, so the row goes for good.
        if (statuscode == 8) {
            FavouritesManager.getInstance(context).removeExhibitorFromFavorites(itemId);
        }
        refresh(dataStore.getMyFavsExhibitorList(eventId));
    }

    /**
     * Unlike AttendeeAdapter, a null list empties the rows; the note ids are reloaded in both
     * cases before the redraw.
     */
    public void refresh(ArrayList<Exhibitor> items) {
        exhibitors.clear();
        if (items != null) {
            exhibitors.addAll(items);
        }
        notedIds.clear();
        notedIds.addAll(NoteStore.getInstance(context).getResourcesWithNotes("exhibitor"));
        notifyDataSetChanged();
    }
}
