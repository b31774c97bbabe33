/*
 * Shows the event's floor maps in a ViewPager, one image page each. The maps list is shared
 * between the fragment and its inner PagerAdapter: refresh refills it from MapDao and notifies the
 * adapter, which then rebuilds every page. The stored maps are shown first in onCreateView. When
 * online, MapRequests fetches them again with this fragment as listener, and a reply with code 8
 * triggers another refresh.
 */
package com.jalnono.floorplan.ui;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.eccore.database.MapDao;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Maps;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.MapRequests;
import com.jalnono.main.R;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The event's floor maps, one image a page. The stored maps show at once; online, the maps are
 * fetched again (code 8) and the pages rebuilt from the store.
 */
public class FloorPlanFragment extends EventBaseFragment implements MenuClickListener, ResponseListener {

    private String eventId;
    private ViewPager mapsPager;
    private TextView noResultsView;
    /**
     * Final and shared with MapsPagerAdapter, which reads it directly. It is cleared and refilled
     * in place, never replaced.
     */
    private final ArrayList<Maps> maps = new ArrayList<>();
    private final MapsPagerAdapter adapter = new MapsPagerAdapter();

    public static FloorPlanFragment newInstance(String eventId) {
        FloorPlanFragment fragment = new FloorPlanFragment();
        Bundle args = new Bundle();
        args.putString(ParamKeys.eventIdKeyAlt, eventId);
        fragment.setArguments(args);
        return fragment;
    }

    public FloorPlanFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            eventId = getArguments().getString(ParamKeys.eventIdKeyAlt);
        }
        // Runs after eventId is read, so the analytics and the action bar style use this event.
        setFirebaseAnalitycs(eventId, "");
        hideActionbar(false);
        setHasOptionsMenu(true);
        setActionBarStyle(eventId, getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(Resources2.Layout.fragment_maps, container, false);
        mapsPager = (ViewPager) view.findViewById(R.id.maps_view_pager);
        noResultsView = (TextView) view.findViewById(Resources2.Id.maps_no_result);
        mapsPager.setAdapter(adapter);
        // The stored maps show before the network request below is queued.
        refresh();
        if (CommonUtils.isOnline(getContext())) {
            RequestQueueManager.getInstance(getContext()).addToRequestQueue(
                    MapRequests.getRequest(getContext(), this, eventId));
        }
        return view;
    }

    private void refresh() {
        // Clearing and refilling in place keeps the adapter's reference to the list valid.
        maps.clear();
        maps.addAll(MapDao.getInstance(getContext()).getMapList(eventId));
        // Because getItemPosition returns POSITION_NONE, this makes the pager drop and re-create
        // every page, so each image is loaded again for the new list.
        adapter.notifyDataSetChanged();
        // An empty store shows the no-results text, and the pager is left with no pages.
        noResultsView.setVisibility(maps.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(Resources2.MenuIds.main, menu);
        MenuItem search = menu.findItem(Resources2.Id.s_action_search);
        MenuItem filter = menu.findItem(Resources2.Id.s_action_filter);
        // The shared main menu has search and filter items; this screen uses neither.
        search.setVisible(false);
        filter.setVisible(false);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        setTitle("floor_map", eventId, actionBar, 0);
        setMenuIcon(actionBar, this);
    }

    @Override
    public void onResponse(Object response, int positionAction) {
        // 8 is the code of the maps response; the maps are already stored.
        if (positionAction == 8 && getContext() != null) {
            refresh();
        }
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onMenuClicked() {
        saveState(ParamKeys.statusCode2);
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        Navigator.getInstance().openMenuFragment(getFragmentManager());
    }

    private class MapsPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return maps.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = LayoutInflater.from(container.getContext())
                    .inflate(Resources2.Layout.item_viewpager, container, false);
            ImageView image = (ImageView) page.findViewById(Resources2.Id.viewpager_image);
            // Picasso fetches the image asynchronously and sets it on the ImageView when it
            // arrives.
            Picasso.with(container.getContext()).load(maps.get(position).getImage()).into(image);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the page view returned by instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged rebuild all of them. The
            // default would keep stale pages after the list changes.
            return POSITION_NONE;
        }
    }
}
