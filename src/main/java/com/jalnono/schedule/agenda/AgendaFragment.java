/*
 * Shows one event day's sessions in a ListView through a SessionAdapter filled from database
 * queries for that day and the event's current stream filter. The options menu adds a search
 * field, whose text changes re-run the query, and a filter item that opens a StreamFilterFragment
 * with this fragment as its listener. When a stream is chosen, onRefreshRequest stores its id,
 * notifies the title listener and rebuilds the adapter. onResume also rebuilds the adapter,
 * restores the list position and makes taps open SessionDetailActivity.
 */
package com.jalnono.schedule.agenda;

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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;

import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.MeetingStore;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.SponsorStreamRefreshListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.model.Session;
import com.jalnono.eccore.model.SponsorCategory;
import com.jalnono.eccore.model.Stream;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;
import com.jalnono.schedule.SessionDetailActivity;
import com.jalnono.schedule.adapter.SessionAdapter;

import java.util.ArrayList;

/**
 * Lists the sessions of one event day, with search and stream filtering.
 * Use the {@link AgendaFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AgendaFragment extends EventBaseFragment implements MenuClickListener, SponsorStreamRefreshListener, UserRegistrationListener {
    // argument keys of the fragment
    private static final String ARG_LETTER = "a";
    private static final String ARG_EVENT_ID = "eventID";
    /**
     * eventDay and eventId are read from the arguments in onCreate and feed every session query
     * and every adapter built here.
     */
    String eventDay;

    private AgendaHost host;
    AgendaFragment selfFragment;
    ListView sessionList;
    SessionAdapter adapter;
    private MenuItem searchMenuItem;

    String eventId;
    /**
     * filterListener is set to this fragment in onCreateOptionsMenu so the anonymous menu click
     * listener can hand it to the filter dialog. titleRefreshListener is set only through
     * setListenerFilterTitleRefresh.
     */
    SponsorStreamRefreshListener filterListener;
    SponsorStreamRefreshListener titleRefreshListener;

    /**
     * Day and event id travel in the arguments bundle rather than in fields, so the framework can
     * rebuild the fragment through the empty constructor and onCreate still finds them.
     */
    public static AgendaFragment newInstance(String eventDay, String eventId) {
        AgendaFragment fragment = new AgendaFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LETTER, eventDay);
        args.putString(ARG_EVENT_ID,eventId);
        fragment.setArguments(args);
        return fragment;
    }

    public AgendaFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // host is assigned only when the activity implements AgendaHost; otherwise it stays null.
        // onDetach clears it again.
        if (context instanceof AgendaHost) {
            host = (AgendaHost) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            eventDay = getArguments().getString(ARG_LETTER);
            eventId = getArguments().getString(ARG_EVENT_ID);
        }

        this.selfFragment = this;
        // Runs after the arguments are read because the action bar styling needs eventId.
        this.setActionBarStyle(this.eventId,this.getContext());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(Resources2.MenuIds.main, menu);

        this.searchMenuItem = menu.findItem(Resources2.Id.s_action_search);
        MenuItem item = menu.findItem(Resources2.Id.s_action_filter);
        // filterVisible is 1 when the filter item is shown and 0 otherwise, and is passed to
        // setTitle along with the action bar.
        int filterVisible = 0;
        this.searchMenuItem.setVisible(false);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        item.setIcon(EventColorManager.getInstance().getDrawableBarTintColorEvent(getResources().getDrawable(AppResources.DrawableResources.ic_filter_list_black_24dp),this.eventId,this.getContext()));

        // The filter item appears only when at least one schedule category is counted for the
        // store of this context.
        if(MeetingStore.getInstance(getContext()).getCountScheduleCategories() > 0){
            item.setVisible(true);
            filterVisible = 1;
        }else{
            item.setVisible(false);
        }

        setTitle("agenda",this.eventId,actionBar,filterVisible);

        filterListener = this;
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The current stream id goes to the dialog. Returning false leaves the click
                // unconsumed, so normal menu handling continues.
                String streamId = getStreamFilterId();
                StreamFilterFragment streamFilterFragment = StreamFilterFragment.newInstance(eventId, streamId);
                streamFilterFragment.setlistener(filterListener);
                streamFilterFragment.show(getActivity().getSupportFragmentManager(), "StreamFilterFragment");

                return false;
            }
        });

        // searchView is not declared in this class and comes from the base fragment. setSearchView
        // and closeSearchView in onPause act on the same instance.
        searchView = (SearchView) this.searchMenuItem.getActionView();

        this.searchMenuItem.setIcon(EventColorManager.getInstance().getDrawableColorSecondary(getResources().getDrawable(Resources2.Drawable2.ic_search_black_24dp),this.eventId));
        searchView.setOnQueryTextListener(queryTextListener);

        this.setSearchView(searchView,this.eventId);

        final ActionBar finalActionBar = actionBar;
        // Opening the search hides the action bar's custom view so the field has room. Closing it
        // shows the view again, and returning false from onClose lets SearchView collapse as
        // usual.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalActionBar.setDisplayShowCustomEnabled(false);
            }
        });

        final ActionBar finalActionBar1 = actionBar;
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                finalActionBar1.setDisplayShowCustomEnabled(true);
                return false;
            }
        });

        // The search starts collapsed each time the menu is created.
        this.searchMenuItem.collapseActionView();

        // The custom view must contain action_bar_btn; that image acts as the button that leads
        // back to the menu.
        View btnView = actionBar.getCustomView();
        ImageView menu_sessions_button = (ImageView) btnView.findViewById(AppResources.IdResources.action_bar_btn);
        menu_sessions_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If hiding the bar or opening the menu fragment throws, the handler falls back to
                // opening the main activity with the menu and the argument 2.
                try {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
                    getFragmentManager().beginTransaction().remove(selfFragment);
                    Navigator.getInstance().openMenuFragment(getActivity().getSupportFragmentManager());
                } catch (Exception e) {
                    Navigator.getInstance().openMainActivityAndMenu(getActivity(), 2);
                    e.printStackTrace();

                }
            }
        });
    }

    /**
     * Each text change queries sessions of eventDay, adding the stream condition only when the
     * saved filter id is non-null and non-empty. An empty text is passed through unchanged, as
     * refreshAdapter does, to list the whole day. If adapter is still null, the results are not
     * shown.
     */
    SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextChange(String newText) {

            DatabaseHandler dbHandler = new DatabaseHandler(getContext());
            ArrayList<Session> sessions = new ArrayList<Session>();
            String streamId = "";

            if(getStreamFilterId() != null){
                streamId = getStreamFilterId();
            }

            CommonUtils.exportDatabase(getContext());

            if(!newText.equals("")){
                if(streamId != null && !streamId.equals("")){
                    sessions = dbHandler.getSessionsbyEventDayBySearchWordByStream(newText,eventDay,streamId);
                }else{
                    sessions = dbHandler.getSessionsbyEventDayBySearchWord(newText,eventDay);
                }
            }else{
                if(streamId != null && !streamId.equals("")){
                    sessions = dbHandler.getSessionsbyEventDayBySearchWordByStream(newText,eventDay,streamId);
                }else{
                    sessions = dbHandler.getSessionsbyEventDayBySearchWord(newText,eventDay);
                }
            }
            if(adapter != null) {
                adapter.refresh(sessions);
            }

            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(Resources2.Layout.fragment_page_layout, container, false);
        // Without this call onCreateOptionsMenu is never invoked, and the search and filter items
        // would not exist.
        setHasOptionsMenu(true);
        sessionList = (ListView) rootView.findViewById(Resources2.Id.sessionList);

        // The adapter is set in a posted runnable, and it may still be null here. It is replaced
        // in onResume through refreshAdapter.
        sessionList.post(new Runnable() {
            @Override
            public void run() {
                sessionList.setAdapter(adapter);
            }
        });

        sessionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Session client = (Session) adapterView.getAdapter().getItem(i);
                Intent intent = new Intent(view.getContext(), SessionDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("fromfavs", false);
                intent.putExtra("client", client);
                view.getContext().startActivity(intent);
            }
        });


        return rootView;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    @Override
    public void onMenuClicked() {

        // State is saved under statusCode2 before navigation hands the fragment manager to the
        // menu fragment.
        saveState(ParamKeys.statusCode2);

        getFragmentManager().beginTransaction().remove(this);
        Navigator.getInstance().openMenuFragment(getFragmentManager());
    }

    @Override
    public void onPause() {
        // The search view is closed before pausing, so a resumed screen starts with search
        // collapsed.
        closeSearchView(this.searchView);
        super.onPause();
    }

    @Override
    public void onResume() {
        // refreshAdapter must run before getPosition because it is what assigns this.adapter; on
        // the first resume the field would otherwise be null.
        refreshAdapter(getActivity(),getStreamFilterId());
        int position = this.adapter.getPosition(getContext());
        // A tap passes the tapped Session as "client" with "fromfavs" false, as in onCreateView.
        // FLAG_ACTIVITY_NEW_TASK is added because the view's context is used to start the
        // activity.
        sessionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Session client = (Session) adapterView.getAdapter().getItem(i);
                Intent intent = new Intent(view.getContext(), SessionDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("fromfavs", false);
                intent.putExtra("client", client);
                view.getContext().startActivity(intent);
            }
        });
        sessionList.setSelection(position);



        super.onResume();
    }

    @Override
    public void onRefreshRequest(SponsorCategory sponsorCategory) {
        //not in use
    }

    @Override
    public void onRefreshRequest(Stream stream) {
        // A null stream means "no filter": an empty id is saved and the list reloads with an empty
        // id. Example: choosing stream "s1" saves "s1", calls the title listener and reloads with
        // "s1". titleRefreshListener must be set beforehand, since it is called without a null
        // check.
        saveStreamFilterId(stream==null?"":stream.getId());
        titleRefreshListener.onRefreshRequest(stream);
        if(stream != null){
            refreshAdapter(getActivity(),stream.getId());
        }
        if(stream == null){
            refreshAdapter(getActivity(),"");
        }
    }

    @Override
    public void onUserRegistrationRequest(Context context) {
        Navigator.getInstance().openLoginFragmentFromFavs(getActivity().getSupportFragmentManager(), this.eventId, "FavsSession.TAG");
    }

    @Override
    public void onUserRegistrationRequestWithEventId(Context context, String eventId) {

    }

    /**
     * Optional interface of the hosting activity; picked up in onAttach.
     */
    public interface AgendaHost {
    }

    /**
     * Builds a new adapter on every call. It is attached and filled only once sessionList exists,
     * meaning after onCreateView. Sessions are loaded with an empty search word, so for streamId
     * "" the whole day is listed, and for "s1" only that stream's sessions.
     */
    public void refreshAdapter(Context context,String streamId){
        adapter = new SessionAdapter(context,eventDay,eventId,this,streamId);
        if(adapter != null && sessionList != null) {
            sessionList.setAdapter(this.adapter);
            DatabaseHandler dbHandler = getDatabaseHandler(context);
            ArrayList<Session> sessions = dbHandler.getSessionsbyEventDayBySearchWordByStream("",this.eventDay,streamId);
            adapter.refresh(sessions);
            adapter.notifyDataSetChanged();

        }

    }

    public void setListenerFilterTitleRefresh(SponsorStreamRefreshListener listener) {
        this.titleRefreshListener = listener;
    }

}
