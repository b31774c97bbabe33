/*
 * Lists the stored user's registrations for one event in a ListView through a RegistrationAdapter.
 * serviceCall picks the source. Online, it queues a registration request, first fetching attendee
 * data when the user is not yet recorded as an attendee of the event. Offline, it fills the
 * adapter from RegistrationStore. Network results reach onResponse, which hands any list response
 * to the adapter. onResume reloads from the local store for a known attendee and otherwise calls
 * serviceCall again.
 */
package com.jalnono.profile;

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
import android.widget.ListView;

import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.RegistrationStore;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.RefreshListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Registration;
import com.jalnono.eccore.model.User;
import com.jalnono.eccore.network.EventStringRequest;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.AttendeeRequests;
import com.jalnono.eccore.request.UserRequests;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;
import com.jalnono.profile.adapters.RegistrationAdapter;

import java.util.ArrayList;

/**
 * The type My registrations fragment.
 */
public class MyRegistrationsFragment extends EventBaseFragment implements
        MenuClickListener, RefreshListener, ResponseListener {

    public static final String TAG = "c";
    private ListView listView;
    private RegistrationAdapter adapter;
    private String eventId;
    /**
     * Kept between resumes: onResume clears and refills this same list object instead of replacing
     * it, then passes it to the adapter.
     */
    private ArrayList<Registration> registrations;
    private RegistrationHost listener;

    /**
     * Instantiates a new My registrations fragment.
     */
    public MyRegistrationsFragment() {
    }

    /**
     * New instance my registrations fragment.
     *
     * @param eventId the event id
     * @return the my registrations fragment
     */
    public static MyRegistrationsFragment newInstance(String eventId) {

        MyRegistrationsFragment fragment = new MyRegistrationsFragment();
        Bundle args = new Bundle();
        // Stored under ParamKeys.eventIdKeyAlt, the key onCreate reads back, not under the
        // "eventId" key the tabs fragment uses.
        args.putString(ParamKeys.eventIdKeyAlt, eventId);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs from onCreate, before onCreateView has created the adapter, and from onResume, so the
     * offline branch may have to create the adapter itself.
     */
    private void serviceCall(final String eventId) {

        final User user = UserDatabase.getInstance(getContext()).getUser();
        if (CommonUtils.isOnline(getContext())) {
            // A user already recorded as an attendee goes straight to the registration request. A
            // null user or a non-attendee first fetches attendee data, and that callback then
            // issues the same registration request.
            if (user != null && AttendeeDatabase.getInstance(getContext()).isUserAttendee(user.getId(), eventId)) {
                EventStringRequest getMyRegistrations = UserRequests.getMyRegistrationRequest(getContext(), this, eventId, false);
                if (getMyRegistrations != null) {
                    RequestQueueManager.getInstance(getContext()).getRequestQueue().add(getMyRegistrations);
                }
            } else {
                showProgress(getString(Resources2.StringIds.please_wait), getString(Resources2.StringIds.retrieving_info));
                RequestQueueManager.getInstance(getContext()).getRequestQueue().add(AttendeeRequests.getAttRequest(getContext(),
                        new ResponseListener() {
                            @Override
                            public void onError(String error) {
                                dismissProgress();
                            }

                            @Override
                            public void onResponse(Object response, int responseID) {

                                // Swaps the attendee-loading progress for a new one, which stays
                                // up until the fragment's own onResponse or onError dismisses it.
                                dismissProgress();
                                showProgress(getString(Resources2.StringIds.please_wait),
                                        getString(Resources2.StringIds.retrieving_info));
                                final String attendeeId = user != null ? AttendeeDatabase.getInstance(getContext()).getAttendeeId(user.getId(), eventId) : null;
                                // MyRegistrationsFragment.this, not the anonymous listener,
                                // receives the result, so the list lands in the fragment's
                                // onResponse.
                                EventStringRequest getMyRegistrations = UserRequests.getMyRegistrationRequest(getContext(), MyRegistrationsFragment.this, eventId, false);
                                if (getMyRegistrations != null) {
                                    RequestQueueManager.getInstance(MyRegistrationsFragment.this.getContext()).getRequestQueue().add(getMyRegistrations);
                                }
                            }
                }, eventId));
            }
            // Shown on both online paths; the fragment's onResponse or onError dismisses it.
            showProgress(getString(Resources2.StringIds.please_wait), getString(Resources2.StringIds.retrieving_info));
        } else {
            // Offline with no stored user, nothing is loaded and the list stays as it was.
            if (user == null) {
                return;
            }
            final String attendeeId = AttendeeDatabase.getInstance(getContext()).getAttendeeId(user.getId(), eventId);
            // An offline call from onCreate comes before onCreateView, so no adapter may exist
            // yet.
            if (adapter == null) {
                adapter = new RegistrationAdapter(getActivity(), this.eventId, this);
            }
            adapter.refresh(RegistrationStore.getInstance(getContext()).getRegistrationList(attendeeId));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideActionbar(false);
        if (getArguments() != null) {
            eventId = getArguments().getString(ParamKeys.eventIdKeyAlt);
        }
        // eventId must be read first, because setActionBarStyle and serviceCall both use it.
        setActionBarStyle(eventId, this.getContext());
        serviceCall(eventId);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(Resources2.MenuIds.main, menu);
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // The shared main menu carries search and filter actions, and this screen hides both;
        // setMenuIcon receives this fragment as its listener.
        MenuItem searchItem = (MenuItem) menu.findItem(Resources2.Id.s_action_search);
        MenuItem filterItem = (MenuItem) menu.findItem(Resources2.Id.s_action_filter);

        // The host must be an AppCompatActivity; any other host throws a ClassCastException here.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();

        setMenuIcon(actionBar, this);
        searchItem.setVisible(false);
        filterItem.setVisible(false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(Resources2.Layout.fragment_myregistration, container, false);

        hideActionbar(false);
        listView = (ListView) view.findViewById(Resources2.Id.myregistration_list);
        // Each created view gets a new adapter bound to its new ListView, and data arrives later
        // through refresh.
        adapter = new RegistrationAdapter(getActivity(), eventId, this);
        listView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onError(String error) {
        dismissProgress();
    }

    @Override
    public void onMenuClicked() {
        // Records the same statusCode2 that the tabs fragment records on pause and detach, then
        // hands navigation to Navigator.
        saveState(ParamKeys.statusCode2);
        Navigator.getInstance().openMainActivityAndMenu(getContext(), 2);
    }

    @Override
    public void onRefreshRequest() {

    }

    @Override
    public void onResponse(Object response, int responseID) {

        dismissProgress();
        // Only list responses are shown; any other response just dismisses the progress. The cast
        // is unchecked, so the elements are assumed to be Registration objects without any check.
        if (response instanceof ArrayList<?>) {
            if (adapter == null) {
                adapter = new RegistrationAdapter(getActivity(), eventId, this);
            }
            adapter.refresh((ArrayList<Registration>) response);
        }
    }

    @Override
    public void onResume() {

        User user = UserDatabase.getInstance(getContext()).getUser();
        // A missing user or a non-attendee goes through serviceCall, which may use the network. A
        // known attendee reloads straight from the local store without any request.
        if (user == null || !AttendeeDatabase.getInstance(getContext()).isUserAttendee(user.getId(), eventId))
            serviceCall(eventId);
        else {

            String attendeeId = AttendeeDatabase.getInstance(getContext()).getAttendeeId(user.getId(), eventId);
            // Example: a list holding 3 entries from the last resume, with 5 stored now, ends as
            // the same object holding those 5.
            if (registrations != null) {
                registrations.clear();
                registrations.addAll(RegistrationStore.getInstance(getContext()).getRegistrationList(attendeeId));
            } else
                registrations = new ArrayList<>(RegistrationStore.getInstance(getContext()).getRegistrationList(attendeeId));

            // refresh copies these entries into the adapter's own list, so later changes to
            // registrations only reach the adapter through another refresh.
            if (adapter != null) {
                adapter.refresh(registrations);
                adapter.notifyDataSetChanged();
            } else
                adapter = new RegistrationAdapter(getContext(), eventId, this);

            // Fills whichever adapter is held, including one created just above.
            adapter.refresh(registrations);
        }

        super.onResume();
    }

    /**
     * The interface Registration host.
     */
    public interface RegistrationHost {
    }
}
