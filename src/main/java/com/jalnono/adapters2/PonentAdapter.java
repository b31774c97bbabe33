/*
 * Shows one event's favourite speakers with photo, name, role, company, a notes mark and a heart.
 * refresh replaces the rows and reloads both the favourite speaker ids and the ids with notes. A
 * heart tap hands the speaker to FavouritesManager with this adapter as both listeners, rereads
 * the favourites from the local database and asks the owner to refresh. onResponse updates the
 * local favourites by result code, then rereads the rows and asks again. The constructor loads
 * nothing, so the first rows come from the owner's refresh call.
 */
package com.jalnono.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.base.BaseListAdapter;
import com.jalnono.eccore.base.EventColorManager;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import com.jalnono.eccore.customviews.CustomImageView;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.NoteStore;
import com.jalnono.eccore.listeners.RefreshListener;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.model.Ponent;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;

import java.util.ArrayList;

/**
 * List adapter for the user's favourite speakers of one event. The heart of a row removes the
 * favourite through FavouritesManager, the row leaves the list, and the screen is told to refresh.
 */
public class PonentAdapter extends BaseListAdapter implements UserRegistrationListener, TaggedResponseListener {

    /**
     * Rows in display order, replaced as a whole by refresh.
     */
    ArrayList<Ponent> ponents = new ArrayList<>();
    /**
     * Speaker ids of favourites; unlike attendee follows, these are matched by the row's own id.
     */
    ArrayList<String> favouriteIds = new ArrayList<>();
    /**
     * Speaker ids with a note under the "speaker" key of NoteStore.
     */
    ArrayList<String> noteIds = new ArrayList<>();

    private String eventId = "";
    private Context context;
    private LayoutInflater inflater;
    private RefreshListener refreshListener;
    /**
     * Set to the adapter itself, so answers from FavouritesManager come back to onResponse.
     */
    private TaggedResponseListener likeListener;

    /**
     * The row list and both id sets stay empty until refresh is first called.
     */
    public PonentAdapter(Context context, String eventId, RefreshListener refreshListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.eventId = eventId;
        this.refreshListener = refreshListener;
        this.likeListener = this;
    }

    @Override
    public int getCount() {
        return ponents.size();
    }

    @Override
    public Ponent getItem(int position) {
        return ponents.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id follows Ponent.hashCode, so rows whose speakers hash alike share an id.
        return ponents.get(position).hashCode();
    }

    static class ViewHolder {
        CustomImageView image;
        TextView text1;
        TextView text2;
        TextView text3;
        CustomImageView favourite;
        CustomImageView hasNotes;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Ponent item = getItem(position);
        ViewHolder holder;
        // A recycled view is reused only if its tag is a ViewHolder. The heart's own tag is set on
        // the icon, not on the row, so it does not interfere.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(AppResources.LayoutResources.item_user_view, null);
            holder = new ViewHolder();
            holder.image = (CustomImageView) convertView.findViewById(Resources2.Id.item_image);
            holder.text1 = (TextView) convertView.findViewById(Resources2.Id.item_text1);
            holder.text2 = (TextView) convertView.findViewById(Resources2.Id.item_text2);
            holder.text3 = (TextView) convertView.findViewById(Resources2.Id.item_text3);
            holder.favourite = (CustomImageView) convertView.findViewById(Resources2.Id.item_favourite);
            holder.hasNotes = (CustomImageView) convertView.findViewById(Resources2.Id.item_has_notes);
            convertView.setTag(holder);
        }

        holder.hasNotes.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_description_black_24dp), eventId);
        // Visibility is reset on every bind so a recycled row does not keep the previous speaker's
        // mark.
        holder.hasNotes.setVisibility(noteIds.contains(item.getId()) ? View.VISIBLE : View.GONE);

        // The heart shows only when the event's privileges allow favourites.
        holder.favourite.setVisibleByPrivileges(getEventPrivileges(eventId, context).getFavs());
        // Both branches set an icon, so a recycled row always shows this speaker's state.
        if (favouriteIds.contains(item.getId()))
            holder.favourite.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_favorite_colorprimary_24dp), eventId);
        else
            holder.favourite.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_favorite_border_colorprimary_24dp), eventId);
        // The tag is rewritten each bind, so a tap acts on the speaker the row shows now.
        holder.favourite.setTag(item);
        holder.favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Ponent ponent = (Ponent) view.getTag();
                // Type 1 is a speaker; the manager keeps the change offline with its status and
                // answers with code 3 (removed) or 2 (added).
                FavouritesManager.getInstance(view.getContext()).manageFavourites(eventId, 1, ponent.getId(), likeListener, PonentAdapter.this, null);
                // The rows are reread from a new DatabaseHandler right after the request, so a
                // removed favourite can leave the list before the server answers.
                refresh(new DatabaseHandler(context).getMyFavsPonentsList(eventId));
                refreshListener.onRefreshRequest();
            }
        });

        // Unlike the attendee list, the name is always shown first name first.
        holder.text1.setText(item.getFullName());
        holder.text2.setText(item.getRoleString());
        holder.text3.setText(item.getCompanyString());
        holder.text1.setMaxLines(2);
        holder.text2.setMaxLines(2);
        holder.text3.setMaxLines(2);
        String photo = item.getPhoto_url();
        // The default placeholder path counts as no photo.
        if ("/img/user2.png".equals(photo))
            photo = "";
        // The photo is drawn over the event-tinted default image and cropped to a circle.
        Glide.with(context).load("" + photo)
                .placeholder(EventColorManager.getInstance().getDrawableColorEvent(context.getResources().getDrawable(Resources2.Drawable2.img_user_default), eventId))
                .bitmapTransform(new CropCircleTransformation(context)).into(holder.image);
        return convertView;
    }

    /**
     * Replaces the rows; a null list empties the adapter. Favourites and notes are reloaded too.
     */
    public void refresh(ArrayList<Ponent> items) {
        // A null list leaves the adapter empty; the favourites and note sets are cleared and
        // refilled either way, so ids gone from the stores leave too.
        ponents.clear();
        if (items != null) {
            ponents.addAll(items);
        }
        favouriteIds.clear();
        favouriteIds.addAll(FavouritesManager.getInstance(context).getFavouritePonentsAsArray());
        noteIds.clear();
        noteIds.addAll(NoteStore.getInstance(context).getResourcesWithNotes("speaker"));
        notifyDataSetChanged();
    }

    @Override
    public void onResponse(Object data, int tag, String ponentId) {
        FavouritesManager manager = FavouritesManager.getInstance(context);
        // 3 confirms a removal and 2 an addition on the server.
        if (tag == 3) {
            manager.removePonentFromFavorites(ponentId);
        } else if (tag == 2) {
            manager.addPonentToFavorites(ponentId, "0");
        }
        refresh(new DatabaseHandler(context).getMyFavsPonentsList(eventId));
        refreshListener.onRefreshRequest();
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onUserRegistrationRequest(Context context) {
        // Login is opened with the adapter's own context, not the one passed in.
        Navigator.getInstance().openMainActivityAndLogin(this.context, 1);
    }

    @Override
    public void onUserRegistrationRequestWithEventId(Context context, String eventId) {
    }
}
