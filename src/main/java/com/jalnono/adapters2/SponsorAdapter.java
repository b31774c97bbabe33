package com.jalnono.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.customviews.CustomImageView;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.model.Sponsor;
import com.jalnono.eccore.request.LikeRequests;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;

import java.util.ArrayList;

/**
 * List adapter for an event's favourite sponsors. It is its own like-response and registration
 * listener, so like removals and login requests come back here.
 */
public class SponsorAdapter extends BaseAdapter implements UserRegistrationListener, TaggedResponseListener {

    ArrayList<Sponsor> sponsors = new ArrayList<>();
    private String eventId = "";
    private DatabaseHandler dataStore;

    private Context context;
    private LayoutInflater inflater;
    private UserRegistrationListener refreshListener;
    private TaggedResponseListener likeListener;

    public SponsorAdapter(Context context, String eventId) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.eventId = eventId;
        // The adapter hands itself to like requests, so their results land in onResponse below and
        // reload the list from the local favourites.
        this.likeListener = this;
        this.refreshListener = this;
        this.dataStore = new DatabaseHandler(context);
    }

    /**
     * How many items are in the data set represented by this Adapter.
     *
     * @return Count of items.
     */
    @Override
    public int getCount() {
        return this.sponsors.size();
    }

    /**
     * Get the data item associated with the specified position in the data set.
     *
     * @param position Position of the item whose data we want within the adapter's
     *                 data set.
     * @return The data at the specified position.
     */
    @Override
    public Sponsor getItem(int position) {
        return sponsors.get(position);
    }

    /**
     * Get the row id associated with the specified position in the list.
     *
     * @param position The position of the item within the adapter's data set whose row id we want.
     * @return The id of the item at the specified position.
     */
    @Override
    public long getItemId(int position) {
        // The row id comes from the sponsor's hashCode, so two equal sponsors share an id and ids
        // are not guaranteed unique or stable.
        return sponsors.get(position).hashCode();
    }

    /**
     * Get a View that displays the data at the specified position in the data set. You can either
     * create a View manually or inflate it from an XML layout file. When the View is inflated, the
     * parent View (GridView, ListView...) will apply layout parameters using the layout
     * parameters defined at the root of the inflated XML file. See LayoutInflater for more details.
     *
     * @param position    The position of the item within the adapter's data set of the item whose view
     *                    we want.
     * @param convertView The old view to reuse, if possible. Note: You should check that this view
     *                    is non-null and of an appropriate type before using. If it is not possible to convert
     *                    this view to display the correct data, this method can create a new view.
     *                    Heterogeneous lists can specify their number of view types, so that this View is
     *                    always of the right type (see {@link #getViewTypeCount()} and
     *                    {@link #getItemViewType(int)}).
     * @param parent      The parent that this view will eventually be attached to
     * @return A View corresponding to the data at the specified position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Sponsor sponsor = getItem(position);

        // A new row is inflated on every call and convertView is never reused, so each scroll step
        // builds a fresh view hierarchy.
        convertView = inflater.inflate(Resources2.Layout.item_sponsor_view, null);

        ImageView sponsorImage = (ImageView) convertView.findViewById(Resources2.Id.sponsor_image);
        TextView sponsorTitle = (TextView) convertView.findViewById(Resources2.Id.sponsor_tittle);
        CustomImageView sponsorFavourite = (CustomImageView) convertView.findViewById(Resources2.Id.sponsor_favourite);
        RelativeLayout sponsorTitleLayout = (RelativeLayout) convertView.findViewById(Resources2.Id.rl_sponsor_title);
        RelativeLayout cellContainer = (RelativeLayout) convertView.findViewById(Resources2.Id.cw_ll);
        TextView sponsorSectionTitle = (TextView) convertView.findViewById(Resources2.Id.sponsor_section_tittle);

        //Color init
        cellContainer.setBackgroundColor(EventColorManager.getInstance().getBackgroundColor(eventId));

        // Section rows show only the section header and hide the title block; ordinary rows show
        // the reverse. Both branches set both views because of this.
        if (sponsor.isSection()) {
            sponsorSectionTitle.setVisibility(View.VISIBLE);
            sponsorSectionTitle.setText(sponsor.getTitle());
            sponsorTitleLayout.setVisibility(View.GONE);
        } else {
            sponsorSectionTitle.setVisibility(View.GONE);
            sponsorTitleLayout.setVisibility(View.VISIBLE);
        }

        // Every row shows the favourite icon, as the list only holds favourites.
        sponsorFavourite.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_favorite_colorprimary_24dp), this.eventId);
        // The sponsor is stored on the view so the click handler reads the row's sponsor from the
        // tag, not from a captured position.
        sponsorFavourite.setTag(sponsor);
        sponsorFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Sponsor sponsorItem = (Sponsor) view.getTag();
                boolean isOnline = CommonUtils.isOnline(view.getContext());

                Boolean isFav = FavouritesManager.getInstance(view.getContext()).isFavouriteSponsor(sponsorItem.getId());
                // Boolean.TRUE.equals guards against a null result; a null or false favourite
                // state makes the click do nothing.
                if (Boolean.TRUE.equals(isFav)) {
                    if (isOnline) {
                        // When online the removal goes to the server with request code 5; the
                        // local favourite is dropped only when onResponse sees that code.
                        RequestQueueManager.getInstance(view.getContext()).addToRequestQueue(LikeRequests.getDeleteLikeRequest(view.getContext(), likeListener, sponsorItem.getId(), "https://app.example/api/v1/users/%s/like_sponsor/%s", 5));
                    } else {
                        // When offline the favourite is removed locally at once and the list is
                        // rebuilt from the database straight away.
                        FavouritesManager.getInstance(view.getContext()).removeSponsorFromFavorites(sponsorItem.getId(), "2");
                        refresh(dataStore.getMyFavsSponsorsList(eventId));
                    }
                }
            }
        });

        sponsorTitle.setText(sponsor.getTitle());
        sponsorTitle.setMaxLines(2);

        // An image equal to the bare base address counts as no image and the image view is hidden.
        if(sponsor.getImage() != null && !sponsor.getImage().equals("https://app.example")){
            // Appending "" turns the image value into a String before it is loaded.
            Glide.with(context).load(sponsor.getImage()+"").into(sponsorImage);
        } else {
            sponsorImage.setVisibility(View.GONE);
        }


        return convertView;
    }

    @Override
    public void onUserRegistrationRequest(Context context) {
        // Login opens with the adapter's own context, not the one passed in.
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
        // Runs for every tagged response, whatever the code, and always ends by reloading
        // favourites from the database.
        FavouritesManager favouritesManager = FavouritesManager.getInstance(this.context);
        // 5 is the request code of the sponsor like removal
        if (statuscode == 5) {
            favouritesManager.removeSponsorFromFavorites(itemId);
        }
        //force refresh

        refresh(dataStore.getMyFavsSponsorsList(eventId));
    }

    /**
     * Replaces the contents with items. A null argument leaves the list empty, and the observers
     * are notified either way.
     */
    public void refresh(ArrayList<Sponsor> items) {
        if (items != null) {
            if (this.sponsors != null) {
                this.sponsors.clear();
            } else {
                this.sponsors = new ArrayList<>();
            }
            this.sponsors.addAll(items);

        } else {
            this.sponsors = new ArrayList<>();
        }
        this.notifyDataSetChanged();
    }
}
