/*
 * Shows the current event's favourite attendees in a list, with a filter panel of four buttons
 * that the action-bar filter item shows or hides. The event id comes from the arguments written by
 * newInstance; onCreateView then builds the list, fills it from the local attendee database and,
 * when online, queues a like request whose list response reloads the database rows through
 * onResponse. onResume replaces the adapter with a fresh one loaded from the database. The filter
 * buttons store the chosen mode in filterType and rerun the query listener on the text already in
 * searchView, which onCreateOptionsMenu sets up.
 */
package com.jalnono.favourites;

import android.content.Context;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.jalnono.adapters2.AttendeeAdapter;
import com.jalnono.attendees.AttendeesDetail;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.MenuRepository;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.RefreshListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Attendee;
import com.jalnono.eccore.request.LikeRequests;
import com.jalnono.main.Resources2;

import java.util.ArrayList;

/**
 * Produces a list of favourite attendees
 */
public class MyFavAttendeesFragment extends EventBaseFragment implements MenuClickListener, RefreshListener, ResponseListener {
    public static final String TAG = "a";

    public interface AttendeeFilterListener {
    }

    private int pageSize = 100;
    private int page = 1;
    private String eventId;
    private MyFavAttendeesFragment self;

    private DatabaseHandler dataStore;
    private AttendeeAdapter attendeeAdapter;

    private ListView attendeeList;
    private TextView noResultsView;
    private RelativeLayout containerLayout;
    private ArrayList<Attendee> attendees = new ArrayList<>();

    //new UX
    private LinearLayout filterLayout;
    private Button nameFilterButton;
    private Button allFilterButton;
    private Button roleFilterButton;
    private Button companyFilterButton;
    private boolean filterExpanded = false;
    private MenuItem searchMenuItem;
    // 0 all, 1 name, 2 company, 3 role
    private int filterType = 0;
    private AttendeeFilterListener listener;

    /**
     * Toggles the empty-state text and returns the list unchanged so the call can feed straight
     * into an adapter refresh. Only a non-null, empty list shows the message; a null or non-empty
     * list hides it. The localized attendees title fills both placeholders of the format string.
     */
    private ArrayList<Attendee> checkIfnoresults(ArrayList<Attendee> response){

        String title = MenuRepository.getInstance(getContext()).getItemTitleWithTraslation(eventId, "attendees",getContext());
        String message = String.format(getResources().getString(Resources2.StringIds.favs_xx_noresults), title, title);

        if(response != null && response.size() == 0){
            noResultsView.setVisibility(View.VISIBLE);
            noResultsView.setText(message);
        } else {
            noResultsView.setVisibility(View.GONE);
        }


        return response;
    }


    /**
     * The event id goes under ParamKeys.eventIdKeyAlt, the same key onCreate reads it back from.
     */
    public static MyFavAttendeesFragment newInstance(String event) {
        MyFavAttendeesFragment fragment = new MyFavAttendeesFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ParamKeys.eventIdKeyAlt, event);
        fragment.setArguments(arguments);
        return fragment;

    }

    public MyFavAttendeesFragment() {
        // Required empty public constructor
    }

    /**
     * Refresh data from the database
     */
    public void initFromDatabase() {

        // attendees is created with the field and never set to null in this class, so the list is
        // cleared and refilled in place with the event's favourites.
        if (attendees != null) {
            attendees.clear();
            attendees.addAll( AttendeeDatabase.getInstance(getContext()).getMyFavsAttendeesList(eventId));
        }

        // Callers need attendeeAdapter set already, as onCreateView does before its call; the
        // refilled list passes the empty-state check on its way to the adapter.
        attendeeAdapter.refresh(checkIfnoresults( attendees));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Create the fragment, get the event id
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideActionbar(false);

        // Without arguments eventId stays null and is passed as null to the action bar styling
        // below.
        if (getArguments() != null) {

            eventId = getArguments().getString(ParamKeys.eventIdKeyAlt);
        }

        setActionBarStyle(eventId, getContext());
        saveState(ParamKeys.statusCode10);

    }

    /**
     * Inflate the menu and set up the search view and the filter item
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(Resources2.MenuIds.main, menu);

        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        searchMenuItem = menu.findItem(Resources2.Id.s_action_search);
        MenuItem filter = menu.findItem(Resources2.Id.s_action_filter);

        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        setTitle("my_favourites", eventId, actionBar, 0);

        setMenuIcon(actionBar, this);

        // The search view is kept in searchView because the filter buttons and the filter item's
        // listener read it later.
        searchView = (SearchView) this.searchMenuItem.getActionView();
        searchView.setOnQueryTextListener(queryListener);
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionBar.setDisplayShowCustomEnabled(false);
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                actionBar.setDisplayShowCustomEnabled(true);
                return false;
            }
        });

        setSearchView(searchView, eventId);
        searchMenuItem.setVisible(false);
        filter.setVisible(false);
        filter.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Each click flips filterExpanded: collapsing hides filterLayout and collapses the
                // search view, expanding shows both. filterLayout is assigned in onCreateView.
                // Returning false leaves the click unconsumed.
                if(filterExpanded){
                    filterExpanded = false;
                    searchView.onActionViewCollapsed();
                    filterLayout.animate().alpha(0.0f);
                    filterLayout.setVisibility(View.GONE);
                } else {
                    filterExpanded = true;
                    filterLayout.setVisibility(View.VISIBLE);
                    searchView.onActionViewExpanded();
                    filterLayout.animate().alpha(1.0f);
                }
                return false;
            }
        });
    }

    /**
     * Inflate the view, set up the list and the filter buttons
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(Resources2.Layout.fragment_myfav_attendees, container, false);
        hideActionbar(false);
        setHasOptionsMenu(true);
        attendeeList = (ListView) v.findViewById(Resources2.Id.attendee_list);
        noResultsView = (TextView) v.findViewById(Resources2.Id.myfav_attendee_noresults);
        containerLayout = (RelativeLayout) v.findViewById(Resources2.Id.rl_container);

        //Color init
        containerLayout.setBackgroundColor(EventColorManager.getInstance().getBackgroundColor(eventId));

        this.self = this;

        // The adapter must exist before initFromDatabase runs, because that method calls its
        // refresh.
        dataStore = new DatabaseHandler(inflater.getContext());
        attendeeAdapter = new AttendeeAdapter(getActivity(), eventId, this);
        attendeeList.setAdapter(attendeeAdapter);

        //Load local data
        initFromDatabase();

        // Local rows are shown first; when online the like request is queued with this fragment as
        // listener, and onResponse reloads from the database only if it receives an ArrayList.
        if (CommonUtils.isOnline(getContext())) {
            RequestQueueManager.getInstance(this.getContext()).getRequestQueue().add(LikeRequests.getAttendeeLikeRequest(getContext(), this, eventId));
        }

        attendeeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter currently bound to the list, which onResume may
                // have replaced, not from the attendees field.
                Attendee attendee = (Attendee) parent.getAdapter().getItem(position);

                Intent i = new Intent(view.getContext(), AttendeesDetail.class);

                i.putExtra("attendee", attendee);
                i.putExtra("eventID", eventId);
                i.putExtra("AttendeesFrom", 1);
                // FLAG_ACTIVITY_NO_HISTORY keeps the detail screen out of the back stack once the
                // user leaves it.
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                view.getContext().startActivity(i);



            }
        });


        //New fIlter UX
        companyFilterButton = (Button) v.findViewById(Resources2.Id.attendee_filter_company);
        roleFilterButton = (Button) v.findViewById(Resources2.Id.attendee_filter_role);
        nameFilterButton = (Button) v.findViewById(Resources2.Id.attendee_filter_name);
        allFilterButton = (Button) v.findViewById(Resources2.Id.attendee_filter_all);
        filterLayout = (LinearLayout) v.findViewById(Resources2.Id.attendee_filter);
        // The buttons must be found before this call because it restyles each of them; the screen
        // starts with the all filter selected.
        selectFilterButton(0);


        roleFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFilterButton(3);
                // searchView is assigned in onCreateOptionsMenu, so this click depends on the menu
                // having been created; the current query is rerun with the new filterType.
                queryListener.onQueryTextChange(searchView.getQuery().toString());
            }
        });

        companyFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFilterButton(2);
                queryListener.onQueryTextChange(searchView.getQuery().toString());
            }
        });

        nameFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFilterButton(1);
                queryListener.onQueryTextChange(searchView.getQuery().toString());
            }
        });

        allFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFilterButton(0);
                queryListener.onQueryTextChange(searchView.getQuery().toString());

            }
        });

        return v;
    }

    /**
     * Highlights one button and stores the mode in filterType. For example selection 2 selects the
     * company button, unselects the other three and sets filterType to 2. Any value outside 0 to 3
     * restyles no button but is still stored.
     */
    public void selectFilterButton(int selection){
     if(selection == 0){
         resfreshButtonUX(nameFilterButton, false);
         resfreshButtonUX(allFilterButton, true);
         resfreshButtonUX(roleFilterButton, false);
         resfreshButtonUX(companyFilterButton, false);
     } else if(selection == 2){
         resfreshButtonUX(nameFilterButton, false);
         resfreshButtonUX(allFilterButton, false);
         resfreshButtonUX(roleFilterButton, false);
         resfreshButtonUX(companyFilterButton, true);
     } else if(selection == 3){
         resfreshButtonUX(nameFilterButton, false);
         resfreshButtonUX(allFilterButton, false);
         resfreshButtonUX(roleFilterButton, true);
         resfreshButtonUX(companyFilterButton, false);
     } else if(selection == 1){
         resfreshButtonUX(nameFilterButton, true);
         resfreshButtonUX(allFilterButton, false);
         resfreshButtonUX(roleFilterButton, false);
         resfreshButtonUX(companyFilterButton, false);
     }

     filterType = selection;
    }

    /**
     * Selected buttons get the sel background with inverse primary text; unselected ones get the
     * unsel background with third_color text. Resources are read through getActivity(), so the
     * fragment must be attached.
     */
    public void resfreshButtonUX(Button button, boolean selected){
        if(selected){

            button.setBackground(getActivity().getResources().getDrawable(Resources2.Drawable2.bg_default_inverse_third_color_button_sel));
            button.setTextColor(getActivity().getResources().getColor(Resources2.Color2.colorTextInversePrimary));
        } else {

            button.setBackground(getActivity().getResources().getDrawable(Resources2.Drawable2.bg_default_inverse_third_color_button_unsel));
            button.setTextColor(getActivity().getResources().getColor(Resources2.Color2.third_color));
        }
    }

    /**
     * Called when the fragment is detached, drops the listener
     */
    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    /**
     * Called when an error is returned, dismiss progress bars
     */
    @Override
    public void onError(String mError) {

        dismissProgress();

    }

    /**
     * Listener to close the fragment when the menu btn is clicked
     */
    @Override
    public void onMenuClicked() {
        // The menu button acts as back navigation in the host activity.
        this.getActivity().onBackPressed();
    }

    /**
     * Called when the fragment is no longer resumed
     */
    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * When called, make the attendee adapter refresh
     */
    @Override
    public void onRefreshRequest() {
        // A missing adapter is created here but not bound to attendeeList; the empty-state check
        // then runs on a fresh database query rather than on the attendees field.
        if(attendeeAdapter == null){
            attendeeAdapter = new AttendeeAdapter(getActivity(), eventId, this);
        }
        attendeeAdapter.refreshFav();
        checkIfnoresults(AttendeeDatabase.getInstance(getContext()).getMyFavsAttendeesList(eventId));

    }


    /**
     * Reload the list from the database when the request returns a list
     */
    @Override
    public void onResponse(Object response, int statusCode ) {
        dismissProgress();

        // Only a list response reloads the data, and only while the fragment is attached; other
        // responses just close the progress.
        if(response instanceof ArrayList && isAdded()){
            initFromDatabase();
        }

    }

    /**
     * Called when the fragment is resumed
     */
    @Override
    public void onResume() {
        // A new adapter is built and bound on every resume, replacing the one from onCreateView or
        // an earlier resume, so the list shows the favourites currently in the database;
        // super.onResume runs only after rebinding.
        attendeeAdapter = new AttendeeAdapter(getContext(), eventId, this);
        attendeeAdapter.refresh(checkIfnoresults(AttendeeDatabase.getInstance(getContext()).getMyFavsAttendeesList(eventId)));
        attendeeList.setAdapter(attendeeAdapter);
        super.onResume();
    }

    public void refresh(Context context, String eventId) {

        // With an adapter present its rows are redrawn from the data it already holds; otherwise
        // one is created from the context and eventId arguments, the latter shadowing the field,
        // without binding it to the list.
        if (this.attendeeAdapter != null) {
            this.attendeeAdapter.notifyDataSetChanged();
        } else {
            if (this.attendeeAdapter == null) {
                this.attendeeAdapter = new AttendeeAdapter(context, eventId, this);
            }
        }
    }


    SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {

            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {

            DatabaseHandler db = new DatabaseHandler(getContext());

            // Runs the favourites search for the typed text under the current filterType;
            // returning false leaves the SearchView's own handling in place.
            AttendeeDatabase.getInstance(getContext()).getMyFavsAttendeesListBySearchWord(eventId, newText, filterType);

            return false;
        }
    };
}
