/*
 * Shows the favourite sessions of one event day in a list and lets the user search them and filter
 * them by stream. newInstance stores the day and event id as arguments, and onCreate reads them
 * back. The menu wires a filter dialog, a search box and a back button. Each time the list is
 * rebuilt, refreshAdapter makes a new SessionListAdapter and loads sessions from the database
 * using the stream id kept by the base class. A stream picked in StreamFilterFragment comes back
 * through onRefreshRequest(Stream), which saves it, tells the title listener and reloads the list.
 */
package com.jalnono.myschedule.favorites;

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
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;

import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.MeetingStore;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.SponsorStreamRefreshListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.model.Session;
import com.jalnono.eccore.model.SponsorCategory;
import com.jalnono.eccore.model.Stream;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;
import com.jalnono.myschedule.MeetingDetailActivity;
import com.jalnono.myschedule.adapter.SessionListAdapter;
import com.jalnono.schedule.agenda.AgendaFragment.AgendaHost;
import com.jalnono.schedule.SessionDetailActivity;
import com.jalnono.schedule.agenda.StreamFilterFragment;

import java.util.ArrayList;

/**
 * Shows the user's favourite sessions of one event day, with search and stream filtering.
 */
@SuppressWarnings("deprecation")
public class FavoritesFragment extends EventBaseFragment implements MenuClickListener, SponsorStreamRefreshListener, UserRegistrationListener {

    /**
     * Assigned in onCreateView and null before it, which is why refreshAdapter checks it.
     */
    ListView                     sessionList;
    /**
     * Replaced by a new instance on every refreshAdapter call; the search listener and onResume
     * use whichever instance is current.
     */
    SessionListAdapter           adapter;
    /**
     * Day whose favourites are listed, read from the arguments in onCreate.
     */
    String                       eventDay;
    String                       eventId;
    /**
     * Self reference, so anonymous listeners can name the fragment where `this` would mean the
     * listener.
     */
    FavoritesFragment            fragment;
    /**
     * Set only if the attaching context implements AgendaHost, and cleared in onDetach.
     */
    private AgendaHost listener;
    /**
     * Points at this fragment; it is handed to StreamFilterFragment so the chosen stream returns
     * through onRefreshRequest(Stream).
     */
    SponsorStreamRefreshListener filterListener;
    /**
     * Receives every stream choice; it must be set through setListenerFilterTitleRefresh before
     * onRefreshRequest runs, because it is called without a null check.
     */
    SponsorStreamRefreshListener filterTitleListener;

    public FavoritesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AgendaHost) {
            listener = (AgendaHost) context;
        }
    }

    /**
     * The day goes under key "a" and the event id under "eventID"; onCreate reads the same keys,
     * so both places must change together.
     */
    public static FavoritesFragment newInstance(String intEventDay, String intEventId) {
        FavoritesFragment myFragment = new FavoritesFragment();
        // Supply  arguments as an argument.
        Bundle args = new Bundle();
        args.putString("a", intEventDay);
        args.putString("eventID", intEventId);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            eventDay = getArguments().getString("a");
            eventId = getArguments().getString("eventID");
        }
        // setActionBarStyle needs eventId, so it must run after the arguments are read.
        fragment = this;
        setActionBarStyle( eventId, getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(Resources2.Layout.fragment_page_layout, container, false);
        setHasOptionsMenu(true);
        sessionList = (ListView) rootView.findViewById(Resources2.Id.sessionList);
        // The adapter is set from the list's message queue, so the list gets whatever adapter the
        // field holds when the runnable runs, not the one at inflation time.
        sessionList.post(new Runnable() {
            @Override public void run() {
                sessionList.setAdapter(adapter);
            }
        });

        // Meetings open MeetingDetailActivity, which also gets the event id; other sessions open
        // SessionDetailActivity. Both get the Session under "client" and "fromfavs" set to true.
        sessionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Adapter listAdapterSession = parent.getAdapter();
                final Session session = (Session) listAdapterSession.getItem(position);
                if(session.isMeeting()){
                    Intent i = new Intent(view.getContext(), MeetingDetailActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("fromfavs", true);
                    i.putExtra("eventId", eventId);
                    i.putExtra("client", session);
                    view.getContext().startActivity(i);
                } else {
                    Intent i = new Intent(view.getContext(), SessionDetailActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("fromfavs", true);
                    i.putExtra("client", session);
                    getActivity().startActivity(i);
                }
            }
        });

        return rootView;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the fragment does not keep the activity after detaching.
        listener = null;
    }

    @Override
    public void onMenuClicked() {
        // Saves state before the menu fragment replaces this screen.
        saveState(ParamKeys.statusCode2);
        this.getFragmentManager().beginTransaction().remove(this);
        Navigator.getInstance().openMenuFragment(getFragmentManager());
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(Resources2.MenuIds.main, menu);
        MenuItem searchItem = menu.findItem(Resources2.Id.s_action_search);
        MenuItem pdfIcon = menu.findItem(Resources2.Id.s_action_filter);
        // Search is hidden from the menu, although its SearchView is still wired below.
        searchItem.setVisible(false);
        final ActionBar actionBar = ((android.support.v7.app.AppCompatActivity) getActivity()).getSupportActionBar();
        pdfIcon.setIcon( EventColorManager.getInstance().getDrawableBarTintColorEvent( getResources().getDrawable(AppResources.DrawableResources.ic_filter_list_black_24dp), eventId, getContext()));
        // Becomes 1 when the store has any schedule categories and stays 0 otherwise. For example,
        // a count of 3 gives 1 and a visible filter icon, while 0 hides the icon and passes 0 to
        // setTitle.
        int hasFilters = 0;
        if (MeetingStore.getInstance(getContext()).getCountScheduleCategories() > 0){
            hasFilters = 1 ;
            pdfIcon.setVisible(true);
        }else {
            pdfIcon.setVisible(false);
        }
        setTitle("my_schedule",eventId,actionBar,hasFilters);
        filterListener = this;
        pdfIcon.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The saved filter is passed so the dialog opens with the current choice.
                String filterId = getStreamFilterId();
                StreamFilterFragment fragmentStreamFilter = StreamFilterFragment.newInstance(eventId, filterId);
                fragmentStreamFilter.setlistener(filterListener);
                fragmentStreamFilter.show(getActivity().getSupportFragmentManager(), "StreamFilterFragment");
                return false;
            }
        });
        // Kept in a field so onPause can close it.
        searchView = (SearchView) searchItem.getActionView();
        searchItem.setIcon(EventColorManager.getInstance().getDrawableColorSecondary(getResources().getDrawable(Resources2.Drawable2.ic_search_black_24dp), eventId));
        searchView.setOnQueryTextListener(searchQueryListener);
        setSearchView(searchView,eventId);


        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The custom action bar view is hidden while the search box is open; the close
                // listener shows it again.
                actionBar.setDisplayShowCustomEnabled(false);
            }
        });


        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                actionBar.setDisplayShowCustomEnabled(true);
                // Returning false lets SearchView carry out its normal close handling.
                return false;
            }
        });

        ImageView backBtn = (ImageView) actionBar.getCustomView().findViewById(AppResources.IdResources.action_bar_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If hiding the bar or navigating throws, the code falls back to opening the main
                // activity with menu argument 2.
                try{
                    ((android.support.v7.app.AppCompatActivity)getActivity()).getSupportActionBar().hide();
                    getFragmentManager().beginTransaction().remove(fragment);
                    Navigator.getInstance().openMenuFragment(getActivity().getSupportFragmentManager());
                }catch (Exception e){
                    Navigator.getInstance().openMainActivityAndMenu(getActivity(),2);
                    e.printStackTrace();
                }
            }
        });

    }

    /* filtering for search */
    SearchView.OnQueryTextListener searchQueryListener = new SearchView.OnQueryTextListener()  {
        @Override
        public boolean onQueryTextSubmit(String newText) {
            // Returning false leaves submit to the default handling; the filtering is done on each
            // text change instead.
            return false;}

        @Override
        public boolean onQueryTextChange(String searchWord) {
            // A new handler is made on every keystroke.
            DatabaseHandler db = new DatabaseHandler(getContext());
            ArrayList<Session> sessions = new ArrayList<>();
            CommonUtils.exportDatabase(getContext());
            // Starts empty, so a missing saved filter means all streams.
            String streamId = "";
            if (getStreamFilterId() != null) {
                streamId = getStreamFilterId();
            }
            // In both branches, a non-empty stream id selects the stream-limited query and an
            // empty one searches all streams of the day. For example, stream "7" with the word
            // "ai" runs the stream query for day eventDay.
            if (!searchWord.equals("")){
                if (streamId != null && !streamId.equals("")) {
                    sessions = db.getFavsSessionsbyEventDayBySearchWordByStream(searchWord, eventDay, streamId);
                } else {
                    sessions = db.getFavsSessionsbyEventDayBySearchWord(searchWord, eventDay);
                }
            } else {
                if (streamId != null && !streamId.equals("")) {
                    sessions = db.getFavsSessionsbyEventDayBySearchWordByStream(searchWord, eventDay, streamId);
                } else {
                    sessions = db.getFavsSessionsbyEventDayBySearchWord(searchWord, eventDay);
                }
            }
            // The current adapter's rows are replaced with the matching sessions.
            adapter.refresh(sessions);
            return false;
        }

    };

    @Override
    public void onPause() {
        // The search box is closed before the fragment pauses.
        closeSearchView(searchView);
        super.onPause();
    }

    @Override
    public void onResume(){
        // The list is rebuilt with the saved stream filter, so changes made in detail screens show
        // up on return.
        refreshAdapter(getActivity(), getStreamFilterId());
        // Read from the new adapter and applied after the click listener is set, so the list
        // scrolls back to that row.
        int currentPosition = adapter.getPosition(getContext());
        // The click handling matches the listener set in onCreateView.
        sessionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Adapter listAdapterSession = parent.getAdapter();
                final Session session = (Session) listAdapterSession.getItem(position);
                if(session.isMeeting()){
                    Intent i = new Intent(view.getContext(), MeetingDetailActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("fromfavs", true);
                    i.putExtra("eventId", eventId);
                    i.putExtra("client", session);
                    view.getContext().startActivity(i);
                } else {
                    Intent i = new Intent(view.getContext(), SessionDetailActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("fromfavs", true);
                    i.putExtra("client", session);
                    getActivity().startActivity(i);
                }
            }
        });
        sessionList.setSelection(currentPosition);
        super.onResume();

    }

    @Override
    public void onRefreshRequest(Stream stream) {
        // A null stream means "no filter" and is stored as "". A stream with id "12" stores "12"
        // and reloads with it.
        String savedFilterValue = stream == null ? "" : stream.getId();
        saveStreamFilterId(savedFilterValue);
        // The title is updated before the list is reloaded.
        filterTitleListener.onRefreshRequest(stream);

        if (stream != null) {
            refreshAdapter(getActivity(), stream.getId());
        }
        if (stream == null) {
            refreshAdapter(getActivity(), "");
        }
    }

    /**
     * Sponsor categories do not affect this list, so the call does nothing.
     */
    @Override
    public void onRefreshRequest(SponsorCategory sponsor) {

    }

    public void setListenerFilterTitleRefresh(SponsorStreamRefreshListener titleListener) {
        filterTitleListener = titleListener;
    }
    /*
    * refresh Adapter
    * */
    public void refreshAdapter(Context context, String streamId){
        // A new adapter is built for the given stream each time, and any old one is dropped when
        // it is set on the list.
        adapter = new SessionListAdapter(context, eventDay, eventId, this, streamId);
        // sessionList is null before onCreateView, so an early call builds the adapter but loads
        // nothing.
        if (adapter != null && sessionList != null) {
            ArrayList<Session> sessions = new ArrayList<Session>();
            // An empty search word loads every favourite of the day for the given stream id, where
            // "" means all streams.
            sessions = getDatabaseHandler(context).getFavsSessionsbyEventDayBySearchWordByStream("", eventDay, streamId);
            sessionList.setAdapter(adapter);
            adapter.refresh(sessions);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onUserRegistrationRequest(Context context) {
        // Opens the login screen from favourites for this event, with "FavsSession.TAG" as the
        // tag.
        Navigator.getInstance().openLoginFragmentFromFavs(getActivity().getSupportFragmentManager(), eventId, "FavsSession.TAG");

    }

    @Override
    public void onUserRegistrationRequestWithEventId(Context context, String eventId) {

    }
}
