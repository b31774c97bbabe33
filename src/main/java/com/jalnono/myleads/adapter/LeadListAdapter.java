/*
 * Shows a list of leads, one row each, in a list view. Each row looks up the lead's attendee in
 * AttendeeDatabase by attendee id and event id, then fills in name, role and company and loads a
 * circular photo with Glide. A note icon appears only when the lead has a non-empty note. refresh
 * replaces the shown leads, and refreshFav reloads the ids of "user" resources that have notes
 * from NoteStore; both end by notifying the list. The adapter is its own response listener: tagged
 * responses update FavouritesManager and then call refreshFav.
 */
package com.jalnono.myleads.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.base.EventColorManager;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import com.jalnono.eccore.customviews.CustomImageView;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.NoteStore;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.model.Attendee;
import com.jalnono.eccore.model.Lead;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;

import java.util.ArrayList;

public class LeadListAdapter extends BaseAdapter implements UserRegistrationListener,TaggedResponseListener {

    private Context context;
    private LayoutInflater inflater;
    private TaggedResponseListener responseListener;
    private UserRegistrationListener userRequestListener;
    /**
     * Owned by the adapter: refresh copies the elements of the caller's list into this one, so
     * later changes to the caller's list object are not seen until the next refresh.
     */
    ArrayList<Lead> leads = new ArrayList<Lead>();
    /**
     * Filled only by refreshFav, from NoteStore resources of type "user"; it is cleared before
     * each reload, so ids are never added twice.
     */
    ArrayList<String> noteResourceIds = new ArrayList<String>();
    private String eventId = "";
    private boolean favouritesEnabled = true;

    /**
     * Registers the adapter as both of its own listeners and loads the note ids before any row is
     * drawn.
     */
    public LeadListAdapter(Context context, String eventId) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.eventId = eventId;
        this.responseListener = this;
        this.userRequestListener = this;
        refreshFav();
    }

    @Override
    public int getCount() {
        return leads.size();
    }

    @Override
    public Lead getItem(int position) {
        return leads.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the lead's hashCode rather than its position, so a row keeps its id
        // when the list order changes.
        return getItem(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final Lead data = getItem(position);
        // A new row is inflated with no parent on every call, and the holder is attached as the
        // row's tag.
        convertView = inflater.inflate(AppResources.LayoutResources.item_user_view, null);
        ViewHolder holder = new ViewHolder();
        holder.image = (CustomImageView) convertView.findViewById(Resources2.Id.item_image);
        holder.nameText = (TextView) convertView.findViewById(Resources2.Id.item_text1);
        holder.roleText = (TextView) convertView.findViewById(Resources2.Id.item_text2);
        holder.companyText = (TextView) convertView.findViewById(Resources2.Id.item_text3);
        holder.favouriteIcon = (CustomImageView) convertView.findViewById(Resources2.Id.item_favourite);
        convertView.setTag(holder);
        // The favourite icon view is used here as a note indicator, showing the description
        // drawable for the event.
        holder.favouriteIcon.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_description_black_24dp),eventId);
        if (!data.getNote().equals("")) {
            holder.favouriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favouriteIcon.setVisibility(View.GONE);
        }

        // When no attendee matches, the text and image views keep whatever the freshly inflated
        // layout holds.
        Attendee insiderUser = AttendeeDatabase.getInstance(context).getAttendeeInfoFromAttendeeId(data.getAttendeeId(),eventId);
        if (insiderUser != null) {
            String name = insiderUser.getFullName();
            holder.nameText.setText(name);
            String role = insiderUser.getRoleString();
            holder.roleText.setText(role);
            String company = insiderUser.getCompanyString();
            holder.companyText.setText(company);
            holder.nameText.setMaxLines(2);
            holder.roleText.setMaxLines(2);
            holder.companyText.setMaxLines(2);
            String photoUrl = insiderUser.getPhoto_url();
            // Appending "" turns a null URL into the text "null", so Glide always gets a string;
            // until the image loads it shows the default user drawable coloured for the event,
            // cropped to a circle.
            Glide.with(context)
                    .load(photoUrl + "")
                    .placeholder(EventColorManager.getInstance().getDrawableColorEvent(context.getResources().getDrawable(Resources2.Drawable2.img_user_default),eventId))
                    .bitmapTransform(new CropCircleTransformation(context))
                    .into(holder.image);
        }

        return convertView;
    }


    public void refresh(ArrayList<Lead> leads) {
        // A null argument leaves the current leads in place, but note ids are still reloaded and
        // the list is still notified.
        if (leads != null) {
            if (this.leads != null) {
                this.leads.clear();
            } else {
                this.leads = new ArrayList<Lead>();
            }
            this.leads.addAll(leads);

        }
        refreshFav();
        notifyDataSetChanged();
    }

    static class ViewHolder {
        CustomImageView image;
        TextView nameText;
        TextView roleText;
        TextView companyText;
        CustomImageView favouriteIcon;
    }

    @Override
    public void onResponse(Object o, int operationType, String id) {
        FavouritesManager manager = FavouritesManager.getInstance(context);
        // Operation type 7 removes the id from favourites and 6 adds it with "0"; any other type
        // only reloads note ids.
        if (operationType == 7) {
            manager.removeAttendeeFromFavorites(id);
        } else if (operationType == 6) {
            manager.addAttendeeToFavorites(id, "0");
        }
        refreshFav();
    }

    @Override
    public void onError(String serviceType) {

    }

    @Override
    public void onUserRegistrationRequestWithEventId(Context context, String eventId) {

    }

    @Override
    public void onUserRegistrationRequest(Context context) {
        // Opens the main activity on its login path with argument 1, using the context supplied by
        // the caller.
        Navigator.getInstance().openMainActivityAndLogin(context, 1);
    }

    public void refreshFav() {
        if (noteResourceIds != null) {
            noteResourceIds.clear();
            noteResourceIds.addAll(NoteStore.getInstance(context).getResourcesWithNotes("user"));
        }
        notifyDataSetChanged();
    }

}
