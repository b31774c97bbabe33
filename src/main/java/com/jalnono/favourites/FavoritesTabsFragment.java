/*
 * Shows the user's favourites as a tabbed pager, with one tab for each kind the event's menu
 * includes, checked through MenuRepository in a fixed order. Tab titles and their fragments travel
 * together in a LinkedHashMap to TabPagerAdapter, and the TabLayout mirrors that adapter. The
 * nested SponsorFavsFragment lists favourite sponsors from the local database. It re-reads them on
 * every resume and again after the online like request answers, and it opens the sponsor detail on
 * a tap.
 */
package com.jalnono.favourites;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnono.adapters2.SponsorAdapter;
import com.jalnono.adapters2.TabPagerAdapter;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.database.MenuRepository;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Sponsor;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.LikeRequests;
import com.jalnono.main.Resources2;
import com.jalnono.sponsors.SponsorsDetailActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * "My favourites": one tab per kind that the event's menu holds, in the order attendees, speakers,
 * sponsors, exhibitors, each titled with the menu's (translated) title of that kind.
 */
public class FavoritesTabsFragment extends EventBaseFragment {

    /**
     * Set from the arguments in onCreate; stays null if the fragment was built without them.
     */
    private String eventId;

    /**
     * Arguments survive re-creation of the fragment, unlike constructor parameters, so the id
     * travels in a Bundle.
     */
    public static FavoritesTabsFragment newInstance(String eventId) {
        FavoritesTabsFragment fragment = new FavoritesTabsFragment();
        Bundle args = new Bundle();
        args.putString(ParamKeys.eventIdKeyAlt, eventId);
        fragment.setArguments(args);
        return fragment;
    }

    public FavoritesTabsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            eventId = getArguments().getString(ParamKeys.eventIdKeyAlt);
        }
        hideActionbar(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(Resources2.Layout.fragment_myfavorites, container, false);
        ViewPager viewPager = (ViewPager) view.findViewById(Resources2.Id.my_favorites_view_pager);
        TabLayout tabLayout = (TabLayout) view.findViewById(Resources2.Id.tabs);

        MenuRepository menu = MenuRepository.getInstance(getContext());
        // Insertion order is the tab order. Keys are the titles, so two kinds with the same
        // translated title share one entry: the later fragment replaces the earlier one and takes
        // its position.
        LinkedHashMap<String, Fragment> tabs = new LinkedHashMap<>();
        if (menu.isAttendeesTabIncluded(eventId)) {
            tabs.put(menu.getItemTitleWithTraslation(eventId, "attendees", getContext()), MyFavAttendeesFragment.newInstance(eventId));
        }
        if (menu.isSpeakerssTabIncluded(eventId)) {
            tabs.put(menu.getItemTitleWithTraslation(eventId, "speakers", getContext()), FavPonentsFragment.newInstance(eventId));
        }
        if (menu.isSponsorsTabIncluded(eventId)) {
            tabs.put(menu.getItemTitleWithTraslation(eventId, "sponsors", getContext()), SponsorFavsFragment.newInstance(eventId));
        }
        if (menu.isExhibitorsTabIncluded(eventId)) {
            tabs.put(menu.getItemTitleWithTraslation(eventId, "exhibitors", getContext()), ExhibitorFavsFragment.newInstance(eventId));
        }

        // The child fragment manager is used because the tab fragments live inside this fragment.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), getContext(), tabs, eventId));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(EventColorManager.getInstance().getPrimaryColor(eventId));
        // With four tabs they scroll; with three or fewer they share the width.
        tabLayout.setTabMode(tabs.size() > 3 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        // One tab, or none, hides the tab strip and leaves the pager alone.
        tabLayout.setVisibility(tabs.size() > 1 ? View.VISIBLE : View.GONE);
        return view;
    }

    /**
     * The favourite sponsors tab: read from the local favourites, and fetched again (with the likes
     * stored) when online. A row opens the sponsor's detail.
     */
    public static class SponsorFavsFragment extends EventBaseFragment implements ResponseListener {

        /**
         * Read from the arguments in onCreate and used for every database and request call.
         */
        private String eventId;
        private SponsorAdapter adapter;
        private TextView noResultsView;

        public static SponsorFavsFragment newInstance(String eventId) {
            SponsorFavsFragment fragment = new SponsorFavsFragment();
            Bundle args = new Bundle();
            args.putString(ParamKeys.eventIdKeyAlt, eventId);
            fragment.setArguments(args);
            return fragment;
        }

        public SponsorFavsFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (getArguments() != null) {
                eventId = getArguments().getString(ParamKeys.eventIdKeyAlt);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(Resources2.Layout.fragment_myfav_sponsors, container, false);
            ListView list = (ListView) view.findViewById(Resources2.Id.sponsor_list);
            noResultsView = (TextView) view.findViewById(Resources2.Id.myfav_sponsor_noresults);
            adapter = new SponsorAdapter(getContext(), eventId);
            list.setAdapter(adapter);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // The adapter's items are Sponsor objects. Only the id and the fromfavs flag
                    // go to the detail screen.
                    Sponsor sponsor = (Sponsor) parent.getAdapter().getItem(position);
                    Intent detail = new Intent(v.getContext(), SponsorsDetailActivity.class);
                    detail.putExtra("sponsor", sponsor.getId());
                    detail.putExtra("fromfavs", true);
                    // NO_HISTORY keeps the detail activity out of the back stack once the user
                    // leaves it.
                    detail.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    v.getContext().startActivity(detail);
                }
            });
            // Offline, the tab shows only what the store holds. Online, the reply triggers a
            // second read through onResponse.
            if (CommonUtils.isOnline(getContext())) {
                RequestQueueManager.getInstance(getContext()).addToRequestQueue(LikeRequests.getSponsorsLikeRequest(getContext(), this, eventId));
            }
            return view;
        }

        @Override
        public void onResume() {
            super.onResume();
            // Reading on every resume picks up changes made while another screen was on top.
            refresh();
        }

        private void refresh() {
            ArrayList<Sponsor> sponsors = getDatabaseHandler(getContext()).getMyFavsSponsorsList(eventId);
            adapter.refresh(sponsors);
            String title = MenuRepository.getInstance(getContext()).getItemTitleWithTraslation(eventId, "sponsors", getContext());
            // The menu title fills all three format arguments. String.format ignores any that the
            // string does not use.
            noResultsView.setText(String.format(getString(Resources2.StringIds.favs_xx_noresults), title, title, title));
            // A null list from the store is treated like an empty one for the message.
            noResultsView.setVisibility(sponsors == null || sponsors.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onResponse(Object response, int positionAction) {
            // The reply can arrive after the fragment is detached, when getContext is null, or
            // before onCreateView has built the adapter.
            if (getContext() != null && adapter != null) {
                refresh();
            }
        }

        /**
         * A failed request leaves the list as last read from the store.
         */
        @Override
        public void onError(String error) {
        }
    }
}
