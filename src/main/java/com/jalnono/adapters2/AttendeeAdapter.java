/*
 * Shows the attendees of one event, each with photo, name, role, company, a notes mark and a
 * follow heart. Rows come from refresh or refreshFav. The sets of followed user ids and noted
 * attendee ids are reloaded by refreshIds, which the constructor and every refresh call. A heart
 * tap hands the change to FavouritesManager, with this adapter as both response and registration
 * listener, and asks the owner to refresh at once. onResponse later updates the local follow store
 * by result code and asks the owner again, leaving it to reload the rows.
 */
package com.jalnono.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnono.resources.AppResources;
import com.jalnono.resources2.AppConfig;
import com.jalnono.eccore.base.BaseListAdapter;
import com.jalnono.eccore.base.EventColorManager;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import com.jalnono.eccore.customviews.CustomImageView;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.NoteStore;
import com.jalnono.eccore.listeners.RefreshListener;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.model.Attendee;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;

import java.util.ArrayList;

/**
 * List adapter for the attendees the user follows in one event. The heart of a row unfollows
 * through FavouritesManager; the adapter is its own follow-response and registration listener,
 * and tells the screen to refresh after each change.
 */
public class AttendeeAdapter extends BaseListAdapter implements UserRegistrationListener, TaggedResponseListener {

    /**
     * Rows in display order; getCount, getItem and getView all index into this list.
     */
    ArrayList<Attendee> attendees = new ArrayList<>();
    /**
     * User ids, not attendee ids, of followed attendees, as returned by FavouritesManager; the
     * heart state is looked up here.
     */
    ArrayList<String> favouriteUserIds = new ArrayList<>();
    /**
     * Attendee ids that have a note under the "user" key of NoteStore.
     */
    ArrayList<String> attendeeIdsWithNotes = new ArrayList<>();

    private String eventId = "";
    private Context context;
    private LayoutInflater inflater;
    private RefreshListener refreshListener;
    private TaggedResponseListener followListener;

    public AttendeeAdapter(Context context, String eventId, RefreshListener refreshListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.eventId = eventId;
        this.refreshListener = refreshListener;
        // The adapter answers its own follow requests, so FavouritesManager results come back to
        // onResponse below.
        this.followListener = this;
        // The follow and note sets are filled before any row is bound, so the first draw shows the
        // right hearts and marks; the row list itself stays empty until refresh is called.
        refreshIds();
    }

    @Override
    public int getCount() {
        return attendees.size();
    }

    @Override
    public Attendee getItem(int position) {
        return attendees.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id follows Attendee.hashCode, so two rows whose attendees hash alike get the same
        // id.
        return attendees.get(position).hashCode();
    }

    static class ViewHolder {
        CustomImageView photo;
        TextView nameText;
        TextView roleText;
        TextView companyText;
        CustomImageView favouriteIcon;
        CustomImageView notesIcon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Attendee attendee = getItem(position);
        ViewHolder holder;
        // A recycled view is reused only when its tag is a ViewHolder; any other view is replaced
        // by a fresh inflation. The heart's tag is set on the icon, not on convertView, so it
        // never clashes with this check.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(AppResources.LayoutResources.item_user_view, null);
            holder = new ViewHolder();
            holder.photo = (CustomImageView) convertView.findViewById(Resources2.Id.item_image);
            holder.nameText = (TextView) convertView.findViewById(Resources2.Id.item_text1);
            holder.roleText = (TextView) convertView.findViewById(Resources2.Id.item_text2);
            holder.companyText = (TextView) convertView.findViewById(Resources2.Id.item_text3);
            holder.favouriteIcon = (CustomImageView) convertView.findViewById(Resources2.Id.item_favourite);
            holder.notesIcon = (CustomImageView) convertView.findViewById(Resources2.Id.item_has_notes);
            convertView.setTag(holder);
        }

        // Notes are matched by attendee id, follows by user id.
        holder.notesIcon.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_description_black_24dp), eventId);
        // Visibility is set on every bind because a recycled row keeps the state of the attendee
        // it showed before.
        holder.notesIcon.setVisibility(attendeeIdsWithNotes.contains(attendee.getId()) ? View.VISIBLE : View.GONE);

        // The heart shows only when the event's privileges allow favourites.
        holder.favouriteIcon.setVisibleByPrivileges(getEventPrivileges(eventId, context).getFavs());
        // Both branches set an icon, so a recycled row never keeps the previous attendee's heart.
        if (favouriteUserIds.contains(attendee.getUser_id()))
            holder.favouriteIcon.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_favorite_colorprimary_24dp), eventId);
        else
            holder.favouriteIcon.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_favorite_border_colorprimary_24dp), eventId);
        // The tag is rewritten on each bind, so the click handler reads the attendee that the row
        // shows now.
        holder.favouriteIcon.setTag(attendee);
        holder.favouriteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Attendee item = (Attendee) v.getTag();
                // Type 2 is an attendee follow; the manager keeps the change offline with its status
                // and answers with code 7 (removed) or 6 (added).
                FavouritesManager.getInstance(v.getContext()).manageFavourites(eventId, 2, item.getUser_id(), followListener, AttendeeAdapter.this, null);
                // The refresh request goes out right after the request is handed over, before any
                // answer; onResponse asks for another one when the answer arrives.
                refreshListener.onRefreshRequest();
            }
        });

        // Name order follows the app-wide setting, not the attendee.
        if (AppConfig.showLastNameFirst)
            holder.nameText.setText(attendee.getFullNameLastNameFirst());
        else
            holder.nameText.setText(attendee.getFullName());
        holder.roleText.setText(attendee.getRoleString());
        holder.companyText.setText(attendee.getCompanyString());
        holder.nameText.setMaxLines(2);
        holder.roleText.setMaxLines(2);
        holder.companyText.setMaxLines(2);

        // The placeholder is the default user image tinted in the event's colour, and the photo is
        // cropped to a circle.
        Glide.with(context).load(attendee.getPhoto_url() + "")
                .placeholder(EventColorManager.getInstance().getDrawableColorEvent(context.getResources().getDrawable(Resources2.Drawable2.img_user_default), eventId))
                .bitmapTransform(new CropCircleTransformation(context)).into(holder.photo);
        return convertView;
    }

    /**
     * Replaces the rows; a null list keeps the current ones. Follows and notes are reloaded too.
     */
    public void refresh(ArrayList<Attendee> items) {
        // A null list leaves the rows as they are but still reloads follows and notes, so
        // refresh(null) only redraws hearts and marks.
        if (items != null) {
            attendees.clear();
            attendees.addAll(items);
        }
        refreshIds();
    }

    /**
     * Reloads the followed attendees of the event, so an unfollowed one leaves the list.
     */
    public void refreshFav() {
        // The rows become the event's followed attendees as stored locally, so an unfollowed
        // attendee drops out once the store no longer lists it.
        refresh(AttendeeDatabase.getInstance(context).getMyFavsAttendeesList(eventId));
    }

    /**
     * Both sets are cleared before refilling, so ids removed from the stores also leave the
     * adapter; notifyDataSetChanged then redraws every visible row.
     */
    private void refreshIds() {
        favouriteUserIds.clear();
        favouriteUserIds.addAll(FavouritesManager.getInstance(context).getFavouriteAttendeesArray());
        attendeeIdsWithNotes.clear();
        attendeeIdsWithNotes.addAll(NoteStore.getInstance(context).getResourcesWithNotes("user"));
        notifyDataSetChanged();
    }

    @Override
    public void onResponse(Object data, int tag, String userId) {
        FavouritesManager manager = FavouritesManager.getInstance(context);
        // 7 confirms an unfollow and 6 a follow on the server.
        if (tag == 7) {
            manager.removeAttendeeFromFavorites(userId);
        } else if (tag == 6) {
            manager.addAttendeeToFavorites(userId, "0");
        }
        refreshListener.onRefreshRequest();
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onUserRegistrationRequest(Context context) {
        // The login screen is opened with the adapter's own context, not the context passed in.
        Navigator.getInstance().openMainActivityAndLogin(this.context, 1);
    }

    @Override
    public void onUserRegistrationRequestWithEventId(Context context, String eventId) {
    }
}
