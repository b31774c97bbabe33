/*
 * Shows an event's sponsors as a list that has category header rows, with a favourite toggle on
 * each row. refresh turns the incoming sponsors into a sectioned list through
 * formattedSectionList, reloads the favourite ids and redraws. A favourite tap either changes the
 * local favourites at once when offline, or queues a like or unlike request whose reply comes back
 * to this adapter's onResponse, which then updates local favourites. favouriteIds is the shared
 * state that both paths refresh and that getView reads to pick the filled or outlined icon.
 */
package com.jalnono.sponsors.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.base.BaseListAdapter;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.customviews.CustomImageView;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.SponsorDao;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.model.Sponsor;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.LikeRequests;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;

import java.util.ArrayList;

@SuppressWarnings({"unused", "ResultOfMethodCallIgnored"})
public class SponsorsAdapter extends BaseListAdapter implements UserRegistrationListener, TaggedResponseListener {
    private LayoutInflater inflater;
    private Context context;
    // Holds the sectioned list, headers included, so positions count header rows too.
    ArrayList<Sponsor> sponsors = new ArrayList<>();
    private String eventId = "";
    private String lastCategoryId = "";
    // Sponsor ids currently marked as favourite, reloaded from FavouritesManager by refreshFav and
    // refreshFavs.
    ArrayList<String> favouriteIds = new ArrayList<>();
    DatabaseHandler database;
    @SuppressWarnings("FieldCanBeLocal")
    private TaggedResponseListener listener;
    private int width;
    private UserRegistrationListener callback;

    public SponsorsAdapter(Context context, String eventId, int width, UserRegistrationListener callback) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.eventId = eventId;

        database = new DatabaseHandler(context);
        // Runs before listener and callback are set, so it must not depend on them; it only reads
        // favourites and notifies.
        refreshFavs();

        this.listener = this;
        this.callback = callback;
        this.width = width;

    }

    // Builds a header Sponsor before each run of equal category ids, but only when the event has
    // sponsor categories; otherwise the input list itself is returned. Input is expected to be
    // grouped by category: ids A, A, B give [header A, s1, s2, header B, s3], while A, B, A would
    // give a second header A.
    public ArrayList<Sponsor> formattedSectionList(ArrayList<Sponsor> sponsorsList) {
        lastCategoryId = "";
        ArrayList<Sponsor> items = new ArrayList<>();
        if (SponsorDao.getInstance(context).getSponsorCategories(eventId).size() > 0) {
            for (Sponsor sponsor : sponsorsList) {
                // Resetting lastCategoryId to empty at the top means the first sponsor always gets
                // a header.
                if (lastCategoryId.equals("")) {
                    items.add(new Sponsor(SponsorDao.getInstance(context).getSponsorCategoriesNameById(sponsor.getCategoryId()), true));
                } else if (!sponsor.getCategoryId().equals(lastCategoryId)) {
                    items.add(new Sponsor(SponsorDao.getInstance(context).getSponsorCategoriesNameById(sponsor.getCategoryId()), true));
                }
                items.add(sponsor);
                lastCategoryId = sponsor.getCategoryId();
            }
        } else {
            items = sponsorsList;
        }
        return items;
    }


    @Override
    public int getCount() {
        return sponsors.size();
    }

    @Override
    public Sponsor getItem(int i) {
        return sponsors.get(i);
    }

    @Override
    public long getItemId(int i) {
        return sponsors.get(i).hashCode();
    }

    @Override
    public View getView(int i, View v, ViewGroup vg) {
        Sponsor s = getItem(i);
        // A new row is inflated on every call and the passed-in view is ignored, so no state leaks
        // from a previous row.
        v = inflater.inflate(Resources2.Layout.item_sponsor_view, null);
        ImageView sponsorImageView = (ImageView) v.findViewById(Resources2.Id.sponsor_image);
        TextView sponsorTittle = (TextView) v.findViewById(Resources2.Id.sponsor_tittle);
        CustomImageView sponsorFavourite = (CustomImageView) v.findViewById(Resources2.Id.sponsor_favourite);
        RelativeLayout relativeLayout = (RelativeLayout) v.findViewById(Resources2.Id.rl_sponsor_title);
        TextView sponsorSectionTittle = (TextView) v.findViewById(Resources2.Id.sponsor_section_tittle);

        sponsorSectionTittle.setBackground(EventColorManager.getInstance().getShapeColorEvent(eventId));
        sponsorSectionTittle.setTextColor(EventColorManager.getInstance().getPrimaryColor(eventId));
        sponsorSectionTittle.setGravity(Gravity.CENTER);

        if (s.isSection()) {
            sponsorSectionTittle.setVisibility(View.VISIBLE);
            sponsorSectionTittle.setText(s.getTitle());
            relativeLayout.setVisibility(View.GONE);
            // A header whose category name is empty is hidden completely, leaving a blank row.
            if (s.getTitle().equals("")) {
                sponsorSectionTittle.setVisibility(View.GONE);
            }

        } else {
            sponsorSectionTittle.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
        }

        // Header rows go through this too; their id decides which icon the hidden favourite view
        // gets.
        if (favouriteIds.contains(s.getId())) {
            sponsorFavourite.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_favorite_colorprimary_24dp), this.eventId);
        } else {
            sponsorFavourite.setImageDrawable(context.getResources().getDrawable(AppResources.DrawableResources.ic_favorite_border_colorprimary_24dp), this.eventId);
        }

        sponsorFavourite.setVisibleByPrivileges(getEventPrivileges(this.eventId, context).getFavs());

        // The sponsor is stored as the tag so the click handler reads the row's own sponsor, not a
        // captured loop variable.
        sponsorFavourite.setTag(s);
        sponsorFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Sponsor sponsor = (Sponsor) view.getTag();
                boolean device_online = CommonUtils.isOnline(view.getContext());
                if (Boolean.TRUE.equals(FavouritesManager.getInstance(view.getContext()).isFavouriteSponsor(sponsor.getId()))) {
                    // Offline unlike removes the favourite locally at once; online unlike waits
                    // for the delete reply, which is handled with request code 5 in onResponse.
                    if (!device_online) {
                        FavouritesManager.getInstance(view.getContext()).removeSponsorFromFavorites(sponsor.getId(), "2");
                        refreshFav();
                    } else {
                        RequestQueueManager.getInstance(view.getContext()).addToRequestQueue(
                                LikeRequests.getDeleteLikeRequest(
                                        view.getContext(),
                                        listener,
                                        sponsor.getId(), "https://events-api.example/api/v1/users/%s/like_sponsor/%s", 5));
                    }
                } else {
                    // Offline like adds locally; online like queues a post with request code 4 and
                    // passes callback, which is the registration listener the fragment supplied.
                    if (!device_online) {
                        FavouritesManager.getInstance(view.getContext()).addSponsorToFavorites(sponsor.getId(), "1");
                    } else {
                        RequestQueueManager.getInstance(view.getContext()).addToRequestQueue(
                                LikeRequests.getPostLikeRequest(
                                        eventId,
                                        view.getContext(),
                                        listener,
                                        sponsor.getId(), "https://events-api.example/api/v1/users/%s/like_sponsor/%s", 4, callback));
                    }
                }
                // Redraws right away; for the online paths the icon changes only after onResponse
                // updates local favourites.
                refreshFav();
            }
        });

        sponsorTittle.setText(s.getTitle());
        sponsorTittle.setMaxLines(2);
        // With no image, or with an image equal to this fixed address, the image view is hidden
        // instead of loaded.
        if (s.getImage() != null && !s.getImage().equals("https://app.example")) {
            Glide.with(context)
                    .load("" + s.getImage())
                    .into(sponsorImageView);
        } else {
            sponsorImageView.setVisibility(View.GONE);
        }

        return v;
    }

    public void refresh(ArrayList<Sponsor> newCollection) {
        // A non-null collection replaces the contents after sectioning, and a null one empties the
        // list; both end by reloading favourites and redrawing.
        if ((newCollection != null && this.sponsors != null) || (newCollection != null && this.sponsors != null)) {
            this.sponsors.clear();
            this.sponsors.addAll(formattedSectionList(newCollection));
        } else if (this.sponsors != null && newCollection == null) {
            this.sponsors.clear();
        }
        refreshFavs();
    }

    public void refreshFav() {
        if (this.favouriteIds != null) {
            this.favouriteIds.clear();
            this.favouriteIds.addAll(FavouritesManager.getInstance(context).getFavouriteSponsorsAsArray());
        }
        notifyDataSetChanged();
    }

    // Same as refreshFav, but it also recreates favouriteIds if it is null, so later calls to
    // contains cannot fail.
    public void refreshFavs() {
        if (this.favouriteIds != null) {
            this.favouriteIds.clear();
            this.favouriteIds.addAll(FavouritesManager.getInstance(context).getFavouriteSponsorsAsArray());
        } else {
            this.favouriteIds = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onResponse(Object response, int code, String id) {
        FavouritesManager favouritesManager = FavouritesManager.getInstance(context);
        // Request code 5 comes from the unlike request and 4 from the like request in getView's
        // click handler; any other code only refreshes.
        if (code == 5) {
            favouritesManager.removeSponsorFromFavorites(id);
        } else if (code == 4) {
            favouritesManager.addSponsorToFavorites(id, "0");
        }
        refreshFavs();
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onUserRegistrationRequest(Context context) {
        // Uses the adapter's stored context, not the context parameter.
        Navigator.getInstance().openMainActivityAndLogin(this.context, 1);
    }

    @Override
    public void onUserRegistrationRequestWithEventId(Context context, String eventId) {

    }
}
