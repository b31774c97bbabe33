/*
 * Lists every attendee of one event with a FavouriteAttendeeAdapter and opens the AttendeesDetail
 * activity for the attendee the user taps. newInstance puts the event id and a list position into
 * the arguments, and onCreate reads them back. onCreateView fills the adapter from
 * AttendeeDatabase and calls serviceCall, which queues a network request when online; its
 * callback, onResponse, reloads the list from the database. Each onRefreshRequest and each resume
 * with an adapter calls adapter.refreshFav(). Typing in the search view replaces the rows with
 * full-text search results.
 */
package com.jalnono.attendees.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;

import com.jalnono.attendees.AttendeesDetail;
import com.jalnono.attendees.adapter.FavouriteAttendeeAdapter;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.RefreshListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Attendee;
import com.jalnono.eccore.network.EventJsonArrayRequest;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.AttendeeRequests;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.MenuFragment;
import com.jalnono.main.navigation.Navigator;

import java.util.ArrayList;

/**
 * The fragment passes itself as the ResponseListener for the attendee request and as the last
 * argument of FavouriteAttendeeAdapter. It also takes menu-button callbacks from setMenuIcon.
 */
public class AttendeesFragment extends EventBaseFragment implements MenuClickListener, RefreshListener, UserRegistrationListener, ResponseListener {

    private AttendeesFragment self;
    public static final String TAG = "b";
    private ListView listView;
    private FavouriteAttendeeAdapter adapter;
    private int limit = 100;

    private AttendeesFragmentListener listener;
    private DatabaseHandler databaseHelper;
    private int page = 1;
    /**
     * Holds a copy of the rows last loaded. serviceCall appends to it, and onResponse clears it
     * and refills it.
     */
    private ArrayList<Attendee> attendees = new ArrayList<>();
    private String eventId;
    private MenuItem searchItem;
    private SearchView searchView3;
    /**
     * Toggled by the filter menu item; it tells that item's listener whether to hide filterLayout
     * or show it.
     */
    private boolean filterVisible = false;
    private LinearLayout filterLayout;
    private LinearLayout searchLayout;
    private Button companyFilterButton;
    private Button roleFilterButton;
    private Button nameFilterButton;
    private Button allFilterButton;
    /**
     * Nothing in this class changes offset, so every search query receives 0.
     */
    private int offset = 0;
    /**
     * List row to scroll to after the data loads; a value of 0 or less leaves the list where it
     * is.
     */
    private int selectedPosition;

    /**
     * Values go into the arguments Bundle so the framework can restore them when it recreates the
     * fragment. For example, newInstance("e1", 3) makes onCreate set eventId to "e1" and
     * selectedPosition to 3.
     */
    public static AttendeesFragment newInstance(String eventId, int selectedPosition) {

        AttendeesFragment fragment = new AttendeesFragment();
        Bundle args = new Bundle();
        args.putString(ParamKeys.eventIdKeyAlt, eventId);
        args.putInt(ParamKeys.paginationKey, selectedPosition);
        fragment.setArguments(args);
        return fragment;
    }

    public AttendeesFragment() {
        // Required empty public constructor
    }

    /**
     * Shows the database copy of the event's attendees first. If online, it then queues the
     * attendee request and leaves scrolling to onResponse. If offline, it reads the database again
     * and scrolls here. The eventID parameter only builds the request; the database reads use the
     * eventId field.
     */
    private void serviceCall(String eventID) {

        ArrayList<Attendee> attendees = AttendeeDatabase.getInstance(getContext()).getAttendeesList(eventId);
        if (attendees != null) {
            if (this.attendees == null) {
                this.attendees = new ArrayList<>();
            }
            this.attendees.addAll(attendees);
            if (adapter != null)
                adapter.refresh(attendees, true);
        }

        if (CommonUtils.isOnline(getContext())) {
            //For attendee
            EventJsonArrayRequest jsonArrayRequest = AttendeeRequests.getCachedRequest(getContext(), this, eventID);
            // getCachedRequest may return null; then nothing is queued, onResponse never runs, and
            // the list stays as read from the database.
            if (jsonArrayRequest != null) {
                RequestQueueManager.getInstance(getContext()).addToRequestQueue(jsonArrayRequest);
            }

        } else {
            ArrayList<Attendee> attendeesDB = AttendeeDatabase.getInstance(getContext()).getAttendeesList(eventId);
            if (attendeesDB != null) {
                if (this.attendees == null) {
                    this.attendees = new ArrayList<>();
                }
                this.attendees.addAll(attendeesDB);
                if (adapter != null)
                    adapter.refresh(attendeesDB, true);
            }

            // The offline branch scrolls here because no onResponse will follow.
            if (selectedPosition > 0) {
                listView.setSelection(selectedPosition);
            }

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // listener is set only when the host activity implements AttendeesFragmentListener;
        // otherwise it stays null.
        if (context instanceof AttendeesFragmentListener) {
            listener = (AttendeesFragmentListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Without arguments, eventId stays null and every query runs with it.
        if (getArguments() != null) {
            eventId = getArguments().getString(ParamKeys.eventIdKeyAlt);
            selectedPosition = getArguments().getInt(ParamKeys.paginationKey);
        }
        setFirebaseAnalitycs(eventId, "");
        setActionBarStyle(eventId, getContext());
        hideActionbar(false);
        // Without this call, the framework never calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(Resources2.MenuIds.main, menu);
        searchItem = menu.findItem(Resources2.Id.s_action_search);
        final MenuItem filter = menu.findItem(Resources2.Id.s_action_filter);
        searchView3 = (SearchView) searchItem.getActionView();
        searchView3.setOnQueryTextListener(queryListener);
        // This needs the host activity to be an android.support.v7.app.AppCompatActivity whose action bar has a
        // custom view with action_bar_btn.
        final ActionBar actionBar = ((android.support.v7.app.AppCompatActivity) getActivity()).getSupportActionBar();
        setTitle("attendees", eventId, actionBar, 1);
        // getCustomView() must contain action_bar_btn; otherwise the lookup or the click-listener
        // call below fails.
        final ImageView actionBarButton = (ImageView) actionBar.getCustomView().findViewById(AppResources.IdResources.action_bar_btn);
        actionBarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuFragment menuFragment = MenuFragment.newInstance(false);
                // The action bar is hidden before MenuFragment replaces whatever is in
                // content_frame.
                actionBar.hide();
                getFragmentManager().beginTransaction()
                        .replace(Resources2.Id.content_frame, menuFragment, "menuFragment.TAG")
                        .commit();
            }
        });
        setSearchView(searchView3, eventId);
        setMenuIcon(actionBar, this);

        searchView3.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the search field turns off the custom title view, and onClose turns it
                // back on.
                actionBar.setDisplayShowCustomEnabled(false);
            }
        });
        searchView3.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                actionBar.setDisplayShowCustomEnabled(true);
                // Returning false keeps SearchView's default close handling, which clears the
                // query and collapses the field.
                return false;
            }
        });
        searchItem.setVisible(true);
        // The filter item starts hidden, so its listener can run only after something makes the
        // item visible.
        filter.setVisible(false);

        filter.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Collapsing or expanding the search view goes with hiding or showing
                // filterLayout, so the two always change together.
                if (filterVisible) {
                    filterVisible = false;
                    searchView3.onActionViewCollapsed();
                    filterLayout.animate().alpha(0.0f);
                    filterLayout.setVisibility(View.GONE);
                } else {
                    filterVisible = true;
                    filterLayout.setVisibility(View.VISIBLE);
                    searchView3.onActionViewExpanded();
                    filterLayout.animate().alpha(1.0f);
                }

                return false;
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefreshRequest() {

        // Depends on onCreateView having built the adapter first; this line has no null check,
        // unlike onResume.
        adapter.refreshFav();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(Resources2.Layout.fragment_ecattendees, container, false);

        listView = (ListView) view.findViewById(Resources2.Id.attendee_list);
        filterLayout = (LinearLayout) view.findViewById(Resources2.Id.attendee_filter);
        searchLayout = (LinearLayout) view.findViewById(Resources2.Id.attendee_search);
        companyFilterButton = (Button) view.findViewById(Resources2.Id.attendee_filter_company);
        roleFilterButton = (Button) view.findViewById(Resources2.Id.attendee_filter_role);
        nameFilterButton = (Button) view.findViewById(Resources2.Id.attendee_filter_name);
        allFilterButton = (Button) view.findViewById(Resources2.Id.attendee_filter_all);


        self = this;
        databaseHelper = new DatabaseHandler(inflater.getContext());
        // The adapter starts with the database list, and serviceCall then refreshes it with a
        // second read of the same query.
        adapter = new FavouriteAttendeeAdapter(getActivity(), AttendeeDatabase.getInstance(getContext()).getAttendeesList(eventId), eventId, this);
        listView.setAdapter(adapter);
        serviceCall(eventId);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Attendee attendee = (Attendee) parent.getAdapter().getItem(position);
                Intent intent = new Intent(view.getContext(), AttendeesDetail.class);
                // putExtra with an Attendee compiles only because Attendee is Serializable or
                // Parcelable; the detail activity receives it under the key "attendee".
                intent.putExtra("attendee", attendee);
                intent.putExtra("eventID", eventId);
                // Sends the row currently at the top of the list under the key "pagination".
                intent.putExtra("pagination", listView.getFirstVisiblePosition());
                view.getContext().startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }


    @Override
    public void onError(String message) {
        // On a failed request, only the progress indicator is dismissed, and the rows loaded from
        // the database stay.
        dismissProgress();
    }

    @Override
    public void onMenuClicked() {
        try {

            // The menu state is saved, the action bar is hidden, and then Navigator opens the menu
            // fragment. Any exception is printed and swallowed.
            saveState(ParamKeys.menuState);
            getFragmentManager().beginTransaction().remove(this);
            final ActionBar actionBar = ((android.support.v7.app.AppCompatActivity) getActivity()).getSupportActionBar();
            actionBar.hide();
            Navigator.getInstance().openMenuFragment(getFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    @Override
    public void onResponse(Object response, int postID) {


        dismissProgress();
        // Only the type of the response is checked. The rows are read again from AttendeeDatabase,
        // and postID is ignored.
        if (response instanceof ArrayList) {
            ArrayList<Attendee> attendees = AttendeeDatabase.getInstance(getContext()).getAttendeesList(eventId);
            this.attendees.clear();
            this.attendees.addAll(attendees);
            // This refresh passes false as the flag, where serviceCall and search pass true.
            this.adapter.refresh(attendees, false);
            if (selectedPosition > 0) {
                listView.setSelection(selectedPosition);
            }

        }
    }

    @Override
    public void onUserRegistrationRequest(Context ctx) {
        // Opens the login screen through Navigator with this fragment's eventId and a fixed tag
        // string.
        Navigator.getInstance().openLoginFragmentFromFavs(getFragmentManager(), eventId, "FavsAttendees.TAG");
    }

    @Override
    public void onUserRegistrationRequestWithEventId(Context ctx, String eventId) {

    }


    @Override
    public void onPause() {

        // closeSearchView runs on every pause, before super.onPause().
        closeSearchView(searchView3);
        super.onPause();
    }

    @Override
    public void onResume() {
        // The resume state is saved, then favourites are refreshed. The null check covers resumes
        // that happen before onCreateView has built the adapter.
        saveState(ParamKeys.resumeState);
        if (adapter != null) {
            adapter.refreshFav();
        }
        super.onResume();
    }

    /**
     * Optional callback interface; a host activity implementing it is kept
     * as listener while this fragment is attached.
     */
    public interface AttendeesFragmentListener {
    }

    /**
     * Each change to the search text runs a full-text search over the event's attendees, starting
     * at offset, and swaps the result into the adapter. Submitting returns false, so SearchView
     * handles submission itself.
     */
    SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            ArrayList<Attendee> attendees = AttendeeDatabase.getInstance(getContext()).getAttendeesListFTSBySearchWord(newText, eventId, offset);
            adapter.refresh(attendees, true);
            return false;

        }
    };
}
