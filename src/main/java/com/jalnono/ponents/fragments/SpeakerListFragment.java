/*
 * Shows the speakers of one event as a tappable, searchable list. The event id comes from the
 * fragment arguments, or from the application's current event when the argument is missing or
 * empty. Each time the fragment resumes, it reloads the list from the local database and, if the
 * device is online, queues a speaker request whose array result replaces the adapter's content. It
 * also queues any cached session, stream, room and day requests. Typing in the search box
 * re-queries the database on every change. The menu action removes this fragment and opens the
 * menu fragment.
 */
package com.jalnono.ponents.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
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
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.NoteStore;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.model.Ponent;
import com.jalnono.eccore.network.EventJsonArrayRequest;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.DaysRequests;
import com.jalnono.eccore.request.RoomRequests;
import com.jalnono.eccore.request.SessionRequests;
import com.jalnono.eccore.request.SpeakerRequests;
import com.jalnono.eccore.request.StreamRequests;
import com.jalnono.main.MainApplication;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;
import com.jalnono.ponents.adapters.UserPonentAdapter;

import java.util.ArrayList;

/**
 * Implements the listener interfaces so that network results, menu clicks and registration
 * requests all come back to this fragment.
 */
public class SpeakerListFragment extends EventBaseFragment implements MenuClickListener, UserRegistrationListener, ResponseListener, TaggedResponseListener {

    public interface  Callbacks {
    }

    public static final String TAG = "a";

    /**
     * Created in onCreateView from the inflater's context, so it exists before onResume first
     * calls fillFromDatabase.
     */
    private DatabaseHandler database;
    private Callbacks listener;
    private UserPonentAdapter ponentAdapter;

    private String eventId;

    private ListView listView;
    /**
     * Collects both database rows and network rows; the list view shows whatever was last passed
     * to the adapter's refresh, not this field.
     */
    private ArrayList<Ponent> ponents = new ArrayList<>();
    /**
     * Passed as the scope argument of the database word search; nothing in this class changes it
     * from 0.
     */
    private int searchScope = 0;

    private TextView noResultsView;

    /**
     * Builds a new adapter on every call, so the set of speakers that have notes is re-read from
     * NoteStore each time. It then loads the event's speakers from the database and pushes them
     * into that adapter.
     */
    private void fillFromDatabase() {
        ArrayList<String> resourceWithNotesList= NoteStore.getInstance(getContext()).getResourcesWithNotes("speaker");
        ponentAdapter = new UserPonentAdapter(getContext(), eventId, false, this, resourceWithNotesList);
        listView.setAdapter(ponentAdapter);
        ArrayList<Ponent> data = database.getPonentsList(eventId);
        refreshNoMessages(data);
        if (data != null) {
            if (ponents == null) {
                ponents = new ArrayList<>();
            }
            ponents.addAll(data);
            if (ponentAdapter!=null){
                ponentAdapter.refresh(data);
            }
        }
    }

    /**
     * Stores the event id under ParamKeys.eventIdKeyAlt, the same key onCreate reads back.
     */
    public static SpeakerListFragment newInstance(String eventIdKey) {
        SpeakerListFragment fragment = new SpeakerListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ParamKeys.eventIdKeyAlt, eventIdKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * An empty list shows the "no data available" text; one or more rows hide it.
     */
    private void refreshNoMessages(ArrayList<Ponent> items) {
        if (items.size() == 0) {
            noResultsView.setVisibility(View.VISIBLE);
            noResultsView.setText(getString(Resources2.StringIds.no_data_available));
        } else {
            noResultsView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the local data first so the list is filled while the request is in flight. The speaker
     * request is queued only when CommonUtils.isOnline is true, with this fragment as its listener
     * and groupId taken from the caller ("speaker" from onResume).
     */
    private void serviceCall(String eventId, String groupId, boolean firstTime){
        fillFromDatabase();
        if(CommonUtils.isOnline(getContext())) {
            RequestQueueManager.getInstance(getContext()).getRequestQueue().add(SpeakerRequests.getShortRequest(getContext(), this, "", "", groupId, eventId, firstTime ));
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is kept only if it implements Callbacks, and the reference is cleared again in
        // onDetach.
        if (context instanceof Callbacks) {
            listener = (Callbacks) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideActionbar(false);
        if (getArguments() != null) {
            eventId = getArguments().getString(ParamKeys.eventIdKeyAlt);
        }
        // A null or empty argument falls back to the application's current event.
        if(eventId == null || eventId.equals("")) {
            eventId = MainApplication.getCurrent().getEventId();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(Resources2.MenuIds.main, menu);
        LayoutInflater mIn = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        MenuItem searchMenu = menu.findItem(Resources2.Id.s_action_search);
        MenuItem filterMenu = menu.findItem(Resources2.Id.s_action_filter);
        // Only the search action is shown on this screen; the filter action is hidden.
        searchMenu.setVisible(true);
        filterMenu.setVisible(false);
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        setTitle("speakers", eventId, actionBar, 1);
        setMenuIcon(actionBar, this);
        searchView = (SearchView) searchMenu.getActionView();
        searchView.setOnQueryTextListener(queryTextListener);
        // The custom action bar view is hidden while the search box is expanded and restored when
        // it closes.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionBar.setDisplayShowCustomEnabled(false);
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                actionBar.setDisplayShowCustomEnabled(true);
                // Returning false lets SearchView run its default close behaviour.
                return false;
            }
        });
        setSearchView(searchView, eventId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.jalnono.main.Resources2.Layout.fragment_ponents, container, false);
        // Needed so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
        listView = (ListView) rootView.findViewById(com.jalnono.main.Resources2.Id.ponent_list);
        noResultsView = (TextView) rootView.findViewById(com.jalnono.main.Resources2.Id.myfav_ponents_noresults);
        database = new DatabaseHandler(inflater.getContext());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter, so a tap during a search opens the filtered row
                // that was tapped.
                Ponent ponent = (Ponent) parent.getAdapter().getItem(position);
                Navigator.getInstance().openPonentsDetailActivity(view.getContext(), ponent, false);
            }
        });
        saveState(ParamKeys.statusCode7);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onError(String error) {
        // The list keeps the database data that was shown before the request.
        dismissProgress();
    }

    @Override
    public void onMenuClicked() {
        saveState(ParamKeys.statusCode2);
        // If any step fails, for example because getActivity returns null after detaching, the
        // exception is printed instead of crashing the app.
        try {
            getFragmentManager().beginTransaction().remove(this).commit();
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
            Navigator.getInstance().openMenuFragment(getFragmentManager());
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        // Collapses the search box before pausing, then syncs favourites through
        // FavouritesManager.
        closeSearchView(searchView);
        FavouritesManager.getInstance(getActivity()).sincro(getActivity());
        super.onPause();
    }

    @Override
    public void onResponse(Object response, int tag) {
        dismissProgress();
        // Only array results are handled. The adapter is refreshed with the response alone, and
        // the empty-text view follows the response size.
        if(response instanceof ArrayList){
            ponents.addAll((ArrayList) response);
            ponentAdapter.refresh((ArrayList) response);
            ponentAdapter.notifyDataSetChanged();
            refreshNoMessages((ArrayList) response);
        }
    }

    @Override
    public void onResponse(Object response,int statusCode, String tag) {
    }

    @Override
    public void onResume() {
        // Runs on every resume, so returning to this screen reloads both database and network
        // data.
        serviceCall(eventId, "speaker", true);
        setActionBarStyle(eventId, getContext());
        setFirebaseAnalitycs(eventId, "");
        // Each cached request is queued only when the factory returns one; a null listener means
        // their results do not reach this fragment.
        EventJsonArrayRequest eventJsonArrayRequest = SessionRequests.getCachedRequest(getContext(), null, eventId);
        if (eventJsonArrayRequest != null) {
            RequestQueueManager.getInstance(getContext()).getRequestQueue().add(eventJsonArrayRequest);
        }
        eventJsonArrayRequest = StreamRequests.getCachedRequest(getContext(), null, eventId);
        if (eventJsonArrayRequest != null) {
            RequestQueueManager.getInstance(getContext()).getRequestQueue().add(eventJsonArrayRequest);
        }
        eventJsonArrayRequest = RoomRequests.getCachedRequest(getContext(), null, eventId);
        if (eventJsonArrayRequest != null) {
            RequestQueueManager.getInstance(getContext()).getRequestQueue().add(eventJsonArrayRequest);
        }
        eventJsonArrayRequest = DaysRequests.getCachedRequest(getContext(), null, eventId);
        if (eventJsonArrayRequest != null) {
            RequestQueueManager.getInstance(getContext()).getRequestQueue().add(eventJsonArrayRequest);
        }
        super.onResume();
    }

    @Override
    public void onUserRegistrationRequest(Context context) {
        // Opens the login screen with the fixed tag string "FavsSpeakers.TAG".
        Navigator.getInstance().openLoginFragmentFromFavs(getFragmentManager(), eventId, "FavsSpeakers.TAG");
    }

    @Override
    public void onUserRegistrationRequestWithEventId(Context context, String eventId) {

    }

    /**
     * Each text change opens a DatabaseHandler and searches the event's speakers by the typed
     * word. The local ponents shadows the field, so the field is left unchanged.
     */
    SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {

        @Override
        public boolean onQueryTextChange(String query) {
            DatabaseHandler db = new DatabaseHandler(getContext());
            ArrayList<Ponent> ponents = db.getPonentsListBySearchWord(eventId, query, searchScope);
            ponentAdapter.refresh(ponents);
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting does nothing extra; returning false leaves the default handling to
            // SearchView.
            return false;
        }
    };
}
