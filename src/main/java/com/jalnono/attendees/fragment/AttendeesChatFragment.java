/*
 * Shows the attendees of one event that the stored user can chat with, and opens a chat with the
 * attendee the user taps. newInstance puts the event id and a list position into the arguments,
 * and onCreate reads them back. onCreateView resolves the user's own attendee id, fills an
 * AttendeeAdapter from AttendeeDatabase and calls serviceCall. When the device is online,
 * serviceCall queues a network request whose callback, onResponse, reloads the list from the
 * database. Every database query here takes both eventId and attendeeId, so attendeeId must be set
 * before serviceCall runs or any search text is typed.
 */
package com.jalnono.attendees.fragment;

import android.content.Context;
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

import com.jalnono.attendees.adapter.AttendeeAdapter;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.RefreshListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.manager.FirebaseManager;
import com.jalnono.eccore.model.Attendee;
import com.jalnono.eccore.model.ChatMessage;
import com.jalnono.eccore.model.ChatRoom;
import com.jalnono.eccore.model.ChatUser;
import com.jalnono.eccore.model.User;
import com.jalnono.eccore.network.EventJsonArrayRequest;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.AttendeeRequests;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.MenuFragment;
import com.jalnono.main.navigation.Navigator;

import java.util.ArrayList;

/**
 * The fragment passes itself as the ResponseListener for the attendee request and as the last
 * argument of AttendeeAdapter. It also takes menu-button callbacks from setMenuIcon.
 */
public class AttendeesChatFragment extends EventBaseFragment implements MenuClickListener, RefreshListener, UserRegistrationListener, ResponseListener {

    private AttendeesChatFragment self;
    public static final String TAG = "a";
    private ListView listView;
    private AttendeeAdapter adapter;
    private int limit = 100;

    private AttendeesChatFragment.ChatFragmentListener listener;
    private DatabaseHandler databaseHelper;
    private int page = 1;
    /**
     * Holds a copy of the rows last loaded. serviceCall appends to it, and onResponse clears it
     * and refills it.
     */
    private ArrayList<Attendee> attendees = new ArrayList<>();
    /**
     * eventId comes from the arguments. attendeeId is looked up in onCreateView from the stored
     * user and eventId.
     */
    private String eventId, attendeeId;
    private MenuItem searchItem;
    private SearchView searchView2;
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
     * List row to scroll to once data is shown; a value of 0 or less leaves the list where it is.
     */
    private int selectedPosition;

    /**
     * Values go into the arguments Bundle because the framework restores arguments when it
     * recreates the fragment. For example, newInstance("e1", 5) makes onCreate set eventId to "e1"
     * and selectedPosition to 5.
     */
    public static AttendeesChatFragment newInstance(String eventId, int selectedPosition) {

        AttendeesChatFragment fragment = new AttendeesChatFragment();
        Bundle args = new Bundle();
        args.putString(ParamKeys.eventIdKeyAlt, eventId);
        args.putInt(ParamKeys.paginationKey, selectedPosition);
        fragment.setArguments(args);
        return fragment;
    }

    public AttendeesChatFragment() {
        // Required empty public constructor
    }

    /**
     * First pushes the database copy of the chat list into the adapter. If the device is online,
     * it then queues the attendee request and leaves scrolling to onResponse. If offline, it reads
     * the database again and scrolls here instead. The eventID parameter only builds the request;
     * the database calls use the eventId field.
     */
    private void serviceCall(String eventID) {
        ArrayList<Attendee> attendees = AttendeeDatabase.getInstance(getContext()).getAttendeesChatList(eventId, attendeeId);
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
            ArrayList<Attendee> attendeesDB = AttendeeDatabase.getInstance(getContext()).getAttendeesChatList(eventId, attendeeId);
            if (attendeesDB != null) {
                if (this.attendees == null) {
                    this.attendees = new ArrayList<>();
                }
                this.attendees.addAll(attendeesDB);
                if (adapter != null)
                    adapter.refresh(attendeesDB, true);
            }

            // The offline branch does the scroll itself because no onResponse will follow.
            if (selectedPosition > 0) {
                listView.setSelection(selectedPosition);
            }


        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // listener is set only when the host activity implements ChatFragmentListener; otherwise
        // it stays null.
        if (context instanceof AttendeesChatFragment.ChatFragmentListener) {
            listener = (AttendeesChatFragment.ChatFragmentListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // When the fragment is built with the bare constructor, there are no arguments, and
        // eventId stays null for every later query.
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

        searchView2 = (SearchView) searchItem.getActionView();
        // queryListener is a field initialised when the fragment is constructed, so it is already
        // non-null here.
        searchView2.setOnQueryTextListener(queryListener);

        // The host activity must be an android.support.v7.app.AppCompatActivity with a support action bar that
        // has a custom view holding action_bar_btn; otherwise the cast or lookup fails.
        final ActionBar actionBar = ((android.support.v7.app.AppCompatActivity) getActivity()).getSupportActionBar();
        setTitle("attendees", eventId, actionBar, 1);
        // getCustomView() must return a view that contains action_bar_btn; otherwise the lookup or
        // the click-listener call below fails.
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
        setSearchView(searchView2, eventId);
        setMenuIcon(actionBar, this);

        searchView2.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the search field is open, the custom title view is turned off, and onClose
                // turns it back on.
                actionBar.setDisplayShowCustomEnabled(false);
            }
        });
        searchView2.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                actionBar.setDisplayShowCustomEnabled(true);
                // Returning false keeps SearchView's default close handling, which clears the
                // query and collapses the field.
                return false;
            }
        });
        searchItem.setVisible(true);
        // The filter item starts hidden, so its listener below can run only after something makes
        // the item visible.
        filter.setVisible(false);

        filter.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Collapsing or expanding the search view goes with hiding or showing
                // filterLayout, so the two always change together.
                if (filterVisible) {
                    filterVisible = false;
                    searchView2.onActionViewCollapsed();
                    filterLayout.animate().alpha(0.0f);
                    filterLayout.setVisibility(View.GONE);
                } else {
                    filterVisible = true;
                    filterLayout.setVisibility(View.VISIBLE);
                    searchView2.onActionViewExpanded();
                    filterLayout.animate().alpha(1.0f);
                }

                // Returning false lets the normal menu-item handling go on after the toggle.
                return false;
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Left empty, so refresh requests do nothing in this fragment.
     */
    @Override
    public void onRefreshRequest() {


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

        // The lookup dereferences getUser() directly, so it needs a stored user. It must run
        // before the adapter and serviceCall, which both query with attendeeId.
        attendeeId = AttendeeDatabase.getInstance(getContext()).getAttendeeId(UserDatabase.getInstance(getContext()).getUser().getId(), eventId);

        self = this;
        databaseHelper = new DatabaseHandler(inflater.getContext());
        // The adapter starts with a database read, and serviceCall then refreshes it with a second
        // read of the same query.
        adapter = new AttendeeAdapter(getActivity(), AttendeeDatabase.getInstance(getContext()).getAttendeesChatList(eventId, attendeeId), eventId, this);
        listView.setAdapter(adapter);
        serviceCall(eventId);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Attendee attendee = (Attendee) parent.getAdapter().getItem(position);
                User u = getDatabaseHandler(view.getContext()).getUser();
                ChatUser chatUser = new ChatUser(u.getFirst_name(), u.getPhoto_url(), u.getId(),"uid");
                // FirebaseManager builds the chat room id from the stored user's id and the tapped
                // attendee's user id.
                String roomId1 = FirebaseManager.getInstance().getRoomId(u.getId(), attendee.getUser_id());

                ChatRoom chatRoom = new ChatRoom(roomId1, chatUser.getUserId(), attendee.getUser_id(), new ChatMessage(chatUser.getUserId(), "", 0L, false, "",""), "dialog");
                ChatRoom chatRoomOther = new ChatRoom(roomId1, attendee.getUser_id(), chatUser.getUserId(), new ChatMessage(chatUser.getUserId(), "", 0L, false, "",""), "dialog");
                // Only the room id, the other user's id, eventId and the fixed value 11 reach the
                // chat screen; the ChatRoom objects built above stay local.
                Navigator.getInstance().openChatActivity(view.getContext(), chatRoom.getId(), attendee.getUser_id(),  eventId, 11);
            }
        });
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }


    /**
     * On a failed request, only the progress indicator is dismissed, and the list keeps the rows
     * already loaded from the database.
     */
    @Override
    public void onError(String message) {
        dismissProgress();
    }

    @Override
    public void onMenuClicked() {
        try {

            // The menu state is saved before the action bar is hidden and Navigator opens the menu
            // fragment. Any exception is printed and swallowed, so the user stays on this screen.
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
        // Only the type of the response is checked. The rows shown are read again from
        // AttendeeDatabase, and postID is ignored.
        if (response instanceof ArrayList) {
            ArrayList<Attendee> attendees = AttendeeDatabase.getInstance(getContext()).getAttendeesChatList(eventId, attendeeId);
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
    public void onResume() {
        // The resume state is saved before super.onResume() runs.
        saveState(ParamKeys.resumeState);
        super.onResume();
    }

    /**
     * Optional callback interface; a host activity implementing it is kept
     * as listener while this fragment is attached.
     */
    public interface ChatFragmentListener {
    }

    /**
     * Each change to the search text runs a full-text search on the stored chat list for this
     * event and attendeeId, starting at offset, and swaps the result into the adapter. Submitting
     * returns false, so SearchView handles submission itself.
     */
    SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            DatabaseHandler dbHandler = new DatabaseHandler(getContext());
            ArrayList<Attendee> attendees = AttendeeDatabase.getInstance(getContext()).getAttendeesChatListFTSBySearchWord(newText, eventId, offset, attendeeId);
            adapter.refresh(attendees, true);
            return false;
        }
    };
}
