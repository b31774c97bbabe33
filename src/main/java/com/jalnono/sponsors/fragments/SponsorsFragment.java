/*
 * Shows an event's sponsors in a list with search, category filtering and a favourite toggle per
 * row. onCreateView fills the adapter from the local sponsor table at once and, when online,
 * queues requests for categories and sponsors; every reply lands in onResponse, which reloads the
 * list from the table instead of reading the reply object. The search box and the
 * CategoryFilterDialog both feed new lists into the same adapter, while the fragment's sponsors
 * list holds the last unsectioned data. The fragment also serves as the adapter's registration
 * callback, routing a login request to the login screen.
 */
package com.jalnono.sponsors.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.database.SponsorDao;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.SponsorStreamRefreshListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.model.Sponsor;
import com.jalnono.eccore.model.SponsorCategory;
import com.jalnono.eccore.model.Stream;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.SponsorRequests;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;
import com.jalnono.sponsors.SponsorsDetailActivity;
import com.jalnono.sponsors.adapters.SponsorsAdapter;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class SponsorsFragment extends EventBaseFragment implements MenuClickListener, SponsorStreamRefreshListener, UserRegistrationListener, ResponseListener {
    public static final String TAG = "b";
    private ListView listView;
    private SponsorsAdapter adapter;
    private Context context;
    private int pageSize = 100;
    private int pageNumber = 1;
    private ArrayList<Sponsor> sponsors = new ArrayList<>();
    private String eventId;
    private SponsorStreamRefreshListener filterListener;
    private SponsorsFragmentListener listener;
    private TextView noResultsView;

    public SponsorsFragment() {
        //Default Constructor for Fragment
    }

    /**
     * Stores the event id under eventIdKeyAlt, a key different from the one CategoryFilterDialog
     * uses.
     */
    public static SponsorsFragment newInstance(String eventId) {
        SponsorsFragment fragment = new SponsorsFragment();
        Bundle args = new Bundle();
        args.putString(ParamKeys.eventIdKeyAlt, eventId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is kept as listener only if it implements SponsorsFragmentListener; otherwise
        // listener stays null.
        if (context instanceof SponsorsFragment.SponsorsFragmentListener) {
            listener = (SponsorsFragment.SponsorsFragmentListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            eventId = getArguments().getString(ParamKeys.eventIdKeyAlt);
        }
        this.context = getContext();
        this.hideActionbar(false);

        setActionBarStyle(eventId, getContext());
        setFirebaseAnalitycs(eventId, "");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(Resources2.MenuIds.main, menu);

        LayoutInflater inflater1 = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        MenuItem searchItem = menu.findItem(Resources2.Id.s_action_search);
        MenuItem filterItem = menu.findItem(Resources2.Id.s_action_filter);
        searchItem.setVisible(true);
        filterItem.setVisible(true);

        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        this.setTitle("sponsors", eventId, actionBar, 2);
        setMenuIcon(actionBar, this);

        // Collapses a search view left open, so the menu always starts with the search closed.
        searchView = (SearchView) searchItem.getActionView();
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
        }
        searchView.setBackgroundColor(Color.TRANSPARENT);
        setSearchView(searchView, eventId);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke queries the table by search word and replaces the adapter's list;
                // an empty query is passed through as it is.
                adapter.refresh(SponsorDao.getInstance(context).getSponsorListBySearchWord(newText, eventId));
                return false;
            }
        });

        filterItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                CategoryFilterDialog alertDialog = CategoryFilterDialog.newInstance(eventId);
                // filterListener is this fragment and is set in onCreateView, so the dialog's
                // choice comes back to onRefreshRequest(SponsorCategory).
                alertDialog.setlistener(filterListener);
                alertDialog.show(getActivity().getSupportFragmentManager(), "CategpriesFilterFragment");

                return false;
            }
        });

        filterItem.setIcon(EventColorManager.getInstance().getDrawableBarTintColorEvent(getResources().getDrawable(AppResources.DrawableResources.ic_filter_list_black_24dp), eventId, getActivity()));


    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(Resources2.Layout.fragment_sponsors, container, false);

        // Set here, before setHasOptionsMenu, so it is ready when the menu's filter click reads
        // it.
        filterListener = SponsorsFragment.this;

        setHasOptionsMenu(true);
        listView = (ListView) view.findViewById(Resources2.Id.sponsor_list);
        noResultsView = (TextView) view.findViewById(Resources2.Id.myfav_sponsors_noresults);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Sponsor item = ((Sponsor) parent.getAdapter().getItem(position));
                // Section headers are not clickable
                if (!item.isSection()) {
                    Intent sponsorDetails = new Intent(view.getContext(), SponsorsDetailActivity.class);
                    sponsorDetails.putExtra("sponsor", item.getId());
                    sponsorDetails.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    view.getContext().startActivity(sponsorDetails);
                }
            }
        });

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // The screen width in pixels is handed to the adapter; the fragment passes itself as the
        // registration callback.
        adapter = new SponsorsAdapter(getActivity(), eventId, displayMetrics.widthPixels, this);

        // Cached rows are shown right away, before or without any network reply.
        sponsors.addAll(SponsorDao.getInstance(getActivity()).getSponsors(eventId));
        adapter.refresh(sponsors);

        // Two requests are queued and each reply calls onResponse, so the list can reload twice.
        if (CommonUtils.isOnline(getContext())) {
            RequestQueueManager.getInstance(getContext()).getRequestQueue().add(SponsorRequests.getSponsorCategoriesRequest(getContext(), this, eventId));
            RequestQueueManager.getInstance(getContext()).getRequestQueue().add(SponsorRequests.getRequest(getContext(), this, eventId));
        }

        listView.setAdapter(adapter);

        // Records this screen's state code; onMenuClicked records a different code before leaving.
        saveState(ParamKeys.statusCode9);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onMenuClicked() {
        saveState(ParamKeys.statusCode2);
        // Removes this fragment and hides the action bar before the menu fragment opens.
        getFragmentManager().beginTransaction().remove(this).commit();
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        Navigator.getInstance().openMenuFragment(getFragmentManager());
    }

    @Override
    public void onPause() {
        // Closes the search view before the pause completes, so a query is not left open on
        // return.
        closeSearchView(searchView);
        super.onPause();
    }

    @Override
    public void onRefreshRequest(SponsorCategory sCategory) {
        // A null category, from the untagged choice in the dialog, loads all of the event's
        // sponsors.
        sponsors.clear();
        if (sCategory != null) {
            sponsors.addAll(SponsorDao.getInstance(context).getSponsorsByCategory(eventId, sCategory.getId()));
        } else {
            sponsors.addAll(SponsorDao.getInstance(context).getSponsors(eventId));
        }
        refreshNoMessages();
        adapter.refresh(sponsors);
    }

    @Override
    public void onRefreshRequest(Stream stream) {
        // Only clears the fragment's list; the adapter keeps its own copy, so the display does not
        // change.
        sponsors.clear();
    }

    @Override
    public void onResponse(Object responseObject, int requestCode) {
        // Recreates the list if it is null, so addAll below cannot fail.
        if (sponsors != null) {
            sponsors.clear();
        } else {
            sponsors = new ArrayList<>();
        }

        sponsors.addAll(SponsorDao.getInstance(getActivity()).getSponsors(eventId));
        adapter.refresh(sponsors);
        refreshNoMessages();
        CommonUtils.exportDatabase(getContext());
    }

    @Override
    public void onResume() {
        // Reloads favourite ids on resume so the marks show changes made while the fragment was
        // paused.
        adapter.refreshFavs();
        refreshNoMessages();
        super.onResume();
    }

    @Override
    public void onUserRegistrationRequest(Context context) {
        // Reached when the adapter's like request asks for registration, because this fragment is
        // its callback.
        Navigator.getInstance().openLoginFragmentFromFavs(getFragmentManager(), eventId, "FavsSponsor.TAG");
    }

    @Override
    public void onUserRegistrationRequestWithEventId(Context context, String eventId) {

    }

    public void refreshNoMessages() {
        // Counts all of the event's sponsors, not the filtered or searched list, so the message
        // shows only when the event has no sponsors at all.
        if (SponsorDao.getInstance(getActivity()).getSponsors(eventId).size() == 0) {
            noResultsView.setVisibility(View.VISIBLE);
            noResultsView.setText(getString(Resources2.StringIds.no_data_available));
        } else {
            noResultsView.setVisibility(View.GONE);
        }
    }

    public interface SponsorsFragmentListener {
    }
}
