/*
 * Renders exhibitor rows with a photo, two text lines, a notes marker and a favourite heart. The
 * row data comes from refresh, which replaces the list and reloads the ids of noted and favourite
 * exhibitors. refreshFav reloads only those two id lists. A tap on the heart flips the icon and
 * the local favourite list at once, then passes the change to FavouritesManager, with this adapter
 * as both its response listener and its login-prompt listener.
 */
package com.jalnono.exhibitors.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnono.resources2.AppConfig2;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.base.BaseListAdapter;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.customviews.CustomImageView;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.NoteStore;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.model.Exhibitor;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;

import java.util.ArrayList;

public class ExhibitorListAdapter extends BaseListAdapter implements UserRegistrationListener, TaggedResponseListener {
    ArrayList<Exhibitor> exhibitors = new ArrayList<>();
    /**
     * Ids of exhibitors that have notes, taken from NoteStore under the "exhibitor" resource type.
     */
    ArrayList<String> notedIds = new ArrayList<>();
    /**
     * Local mirror of favourite exhibitor ids; empty until refresh or refreshFav runs, so every
     * heart shows as unfilled until then.
     */
    ArrayList<String> favouriteIds = new ArrayList<>();
    boolean isFavouriteEnabled;
    /**
     * When true, every row is painted with the inverse button background.
     */
    private boolean highlightMode;
    private Context context;
    private LayoutInflater inflater;
    private TaggedResponseListener favouriteListener;
    private UserRegistrationListener notesListener;
    private DatabaseHandler favouriteCache;
    private String eventId = "";

    public ExhibitorListAdapter(Context context, String eventId, boolean highlight) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.eventId = eventId;
        favouriteCache = new DatabaseHandler(this.context);
        notedIds.addAll(NoteStore.getInstance(context).getResourcesWithNotes("exhibitor"));
        favouriteListener = this;
        notesListener = this;
        this.highlightMode = highlight;
        // Read once at construction for the user's status in this event.
        this.userStatus = UserDatabase.getInstance(context).statusOfUserForThisEvent(this.eventId, context);
    }

    @Override
    public int getCount() {
        return this.exhibitors.size();
    }

    @Override
    public Exhibitor getItem(int i) {
        return this.exhibitors.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id comes from the exhibitor object's hashCode, not its position.
        return this.exhibitors.get(i).hashCode();
    }

    @Override
    public View getView(int i, View v, ViewGroup vg) {

        final Exhibitor exhibitor = getItem(i);
        ViewHolder holder;
        // A recycled view is reused only when its tag holds a ViewHolder; otherwise a fresh row is
        // inflated and its views are looked up once.
        if (v != null && ((v.getTag()) instanceof ViewHolder)) {
            holder = (ViewHolder) v.getTag();
        } else {
            v = inflater.inflate(Resources2.Layout.item_exhibitor_view, null);
            holder = new ViewHolder();
            holder.image = (CustomImageView) v.findViewById(Resources2.Id.item_image);
            holder.text1 = (TextView) v.findViewById(Resources2.Id.item_text1);
            holder.text2 = (TextView) v.findViewById(Resources2.Id.item_text2);
            holder.text3 = (TextView) v.findViewById(Resources2.Id.item_text3);
            holder.favouriteIcon = (CustomImageView) v.findViewById(Resources2.Id.item_favourite);
            holder.hasNotesIcon = (CustomImageView) v.findViewById(Resources2.Id.item_has_notes);
            v.setTag(holder);
        }
        // Tags the heart with this row's exhibitor so the click listener reads the current item
        // even after the view is recycled.
        holder.favouriteIcon.setTag(exhibitor);

        // The favourites privilege is read again for every row; when it is off, the heart is
        // hidden.
        isFavouriteEnabled = getEventPrivileges(eventId, context).getFavs();
        if (highlightMode) {
            v.setBackground(context.getResources().getDrawable(Resources2.Drawable2.bg_default_inverse_third_color_button_unsel));
        }
        holder.hasNotesIcon.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_description_black_24dp), eventId);
        if (notedIds.contains(exhibitor.getId())) {
            holder.hasNotesIcon.setVisibility(View.VISIBLE);
        } else {
            holder.hasNotesIcon.setVisibility(View.GONE);
        }
        if (!isFavouriteEnabled) {
            holder.favouriteIcon.setVisibility(View.GONE);
        } else {
            holder.favouriteIcon.setVisibility(View.VISIBLE);
        }
        holder.favouriteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Exhibitor element = (Exhibitor) view.getTag();
                CustomImageView img = (CustomImageView) view;
                // Nothing changes unless isUserAllowed passes for the tapping view's context.
                if (isUserAllowed(view.getContext())) {

                    // Flips the icon and the local list before the manager responds. For example,
                    // a favourite id is removed and the outline heart is shown.
                    if (favouriteIds.contains(element.getId())) {
                        img.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_favorite_border_colorprimary_24dp), eventId);
                        favouriteIds.remove(element.getId());
                    } else {
                        img.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_favorite_colorprimary_24dp), eventId);
                        favouriteIds.add(element.getId());
                    }

                    // The manager carries out the change and reports back to this adapter's
                    // onResponse and onUserRegistrationRequest.
                    FavouritesManager.getInstance(view.getContext()).manageFavourites(eventId, 5, element.getId(), favouriteListener, notesListener, null);
                }
            }
        });

        if (favouriteIds.contains(exhibitor.getId())) {
            holder.favouriteIcon.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_favorite_colorprimary_24dp), eventId);
        } else {
            holder.favouriteIcon.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_favorite_border_colorprimary_24dp), eventId);
        }

        String text1 = exhibitor.getCompanyString();
        String text2 = exhibitor.getRoleString();
        // With showNameAndStand set, the lines show name and stand instead of company and role.
        if (AppConfig2.showNameAndStand) {
            text1 = exhibitor.getName();
            text2 = exhibitor.getStand();
        }
        // An empty string hides the line. For example, an empty stand hides the second line, and
        // the third line is always hidden.
        if (!text1.equals("")) {
            holder.text1.setText(text1);
            holder.text1.setVisibility(View.VISIBLE);
        } else {
            holder.text1.setVisibility(View.GONE);
        }
        if (!text2.equals("")) {
            holder.text2.setText(text2);
            holder.text2.setVisibility(View.VISIBLE);
        } else {
            holder.text2.setVisibility(View.GONE);
        }
        holder.text3.setVisibility(View.GONE);
        holder.text1.setMaxLines(2);
        holder.text2.setMaxLines(2);
        holder.text3.setMaxLines(2);
        // Loads the photo with Glide into the row image, showing the event-tinted default user
        // image as a placeholder while it loads.
        Glide.with(context).load(exhibitor.getPhoto_url() + "")
                .placeholder(EventColorManager.getInstance().getDrawableColorEvent(context.getResources().getDrawable(Resources2.Drawable2.img_user_default), eventId))
                .into(holder.image);
        return v;
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onUserRegistrationRequest(Context context) {
        // Opens the login screen through the main activity, using the adapter's own context rather
        // than the one passed in.
        Navigator.getInstance().openMainActivityAndLogin(this.context, 1);
    }

    @Override
    public void onResponse(Object response, int requestTag, String requestString) {

        FavouritesManager.getInstance(context);
    }

    @Override
    public void onUserRegistrationRequestWithEventId(Context context, String eventId) {

    }

    /**
     * Replaces the row list with the given values, or empties it when values is null. The noted
     * and favourite ids are then reloaded, and the list is redrawn.
     */
    public void refresh(ArrayList<Exhibitor> values) {
        if (values != null) {
            if (exhibitors != null) {
                exhibitors.clear();
            } else {
                exhibitors = new ArrayList<>();
            }
            exhibitors.addAll(values);
        } else {
            exhibitors = new ArrayList<>();
        }
        notedIds.addAll(NoteStore.getInstance(context).getResourcesWithNotes("exhibitor"));
        refreshFav();
        notifyDataSetChanged();
    }

    /**
     * Clears and reloads both id lists from their stores, then redraws. It can be called on its
     * own after favourites or notes change elsewhere.
     */
    public void refreshFav() {
        if (favouriteIds != null) {
            favouriteIds.clear();
            favouriteIds.addAll(FavouritesManager.getInstance(context).getFavouriteExhibitorsAsArray());
        }
        if (notedIds != null) {
            notedIds.clear();
            notedIds.addAll(NoteStore.getInstance(context).getResourcesWithNotes("exhibitor"));
        }
        notifyDataSetChanged();
    }

    /**
     * Caches a row's views so recycled rows skip repeated lookups.
     */
    static class ViewHolder {

        CustomImageView image;
        TextView text1;
        TextView text2;
        TextView text3;
        CustomImageView favouriteIcon;
        CustomImageView hasNotesIcon;
    }
}
