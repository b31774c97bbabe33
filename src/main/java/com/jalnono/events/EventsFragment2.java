/*
 * Shows event categories in a list and opens a category's events when a row is tapped.
 * onCreateView builds a fresh adapter and calls serviceCall with the event ids held in
 * EventDatabase. When online, serviceCall queues a request with this fragment as the response
 * listener, and onResponse then reloads the adapter from EventDatabase2. When offline, it shows
 * the categories already stored in EventDatabase2, or a no-connection alert when there are none.
 * The options menu hides its search and filter items, and the filter item's click handler logs the
 * current user out and leaves the app.
 */
package com.jalnono.events;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;

import com.jalnono.resources.AppResources;
import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.EventDatabase;
import com.jalnono.eccore.database.EventDatabase2;
import com.jalnono.eccore.database.EventInfoStore;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.manager.FirebaseManager;
import com.jalnono.eccore.manager.TopicManager;
import com.jalnono.eccore.model.EventCategory;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.EventRequests;
import com.jalnono.main.MainApplication;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;
import com.jalnono.adapters.EventCategoryAdapter;

import java.util.ArrayList;

public class EventsFragment2 extends EventBaseFragment implements ResponseListener {

    private Callback    callback;
    private ResponseListener    listener;

    private EventCategoryAdapter  adapter;
    private ListView eventsList;
/**
 * Offline copy of the categories handed to the adapter; it is cleared and refilled rather than
 * replaced.
 */
private ArrayList<EventCategory> eventCategories =new ArrayList<>();

    private DatabaseHandler categoryStore;

    private MenuItem filterItem;

    public static final String TAG = "a";


    /**
     * CommonUtils.getFormattedString joins the id list into one string before it is sent. The
     * progress dialog shown here is closed by onError or by an ArrayList response.
     */
    private  void  serviceCall(ArrayList<String> eventIds){
        if (CommonUtils.isOnline(getContext())) {
            showProgress(getString(Resources2.StringIds.please_wait), getString(Resources2.StringIds.retrieving_info));
            RequestQueueManager.getInstance(getContext()).getRequestQueue().add(EventRequests.getEventListByIdRequest(getActivity(), this, CommonUtils.getFormattedString(eventIds)));
        } else {

            ArrayList<EventCategory> eventCats =EventDatabase2.getInstance(getContext()).getEventCategoryList();

            if (eventCats.size()>0){
                if (eventCategories!=null){
                    eventCategories.clear();
                }else{
                    eventCategories=new ArrayList<EventCategory>();
                }
                eventCategories.addAll(eventCats);
                // Covers the case where serviceCall runs before onCreateView has built the
                // adapter; an adapter made here is not attached to the list.
                if (adapter == null){
                    adapter = new EventCategoryAdapter(getContext());
                }
                adapter.refresh(eventCategories);
            }
            else {
                CommonUtils.showAlert(getString(Resources2.StringIds.error_no_connection), getActivity());
            }

        }
    }

    /**
     * Empty interface; the callback field is only ever cleared, in onDetach.
     */
    public interface Callback {
    }

    public EventsFragment2() {

    }

    public static EventsFragment2 newInstance() {
        EventsFragment2 fragment = new EventsFragment2();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideActionbar(false);
        listener = this;
        if (getArguments() != null) {

        }
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(Resources2.MenuIds.main, menu);
        LayoutInflater mInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        MenuItem meSearch = menu.findItem(Resources2.Id.s_action_search);
        filterItem= menu.findItem(Resources2.Id.s_action_filter);

        // Both items are hidden, but the search view listener and the filter click handler are
        // still wired below.
        meSearch.setVisible(false);

        hideMenuIcon(((AppCompatActivity)getActivity()).getSupportActionBar());

        filterItem.setVisible(false);
        // Tints the filter icon through EventColorManager with the same "-1" value that is passed
        // to setActionBarStyle.
        filterItem.setIcon(EventColorManager.getInstance().getDrawableBarTintColorEvent(getResources().getDrawable(AppResources.DrawableResources.ic_filter_list_black_24dp), "-1", getActivity()));
        // Acts only when a user is stored. It drops the "user_" plus user id push topic, logs out,
        // signs out of Firebase and back in anonymously, and clears the current event. It then
        // opens the main activity at login, exports the database, brings up the home screen and
        // finishes the activity. Returning false leaves the item unconsumed, so normal menu
        // dispatch still runs.
        filterItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (UserDatabase.getInstance(getContext()).getUser()!=null) {
                    TopicManager.getInstance().unSubscribreToTopic("user_" + getDatabaseHandler(getContext()).getUser().getId(), getActivity());
                    getDatabaseHandler(getContext()).dologout(getActivity(), MainApplication.getCurrent().isMultievent());
                    FirebaseManager.getInstance().signOut();
                    FirebaseManager.getInstance().SignAnonymouslyWithOutUser();
                    EventInfoStore.getInstance(getContext()).inserEventActual("");
                    Navigator.getInstance().openMainActivityAndLogin(getActivity(), 1);
                    CommonUtils.exportDatabase(getContext());

                    Intent startMain = new Intent(Intent.ACTION_MAIN);
                    startMain.addCategory(Intent.CATEGORY_HOME);
                    startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(startMain);

                    getActivity().finish();
                }
                return false;
            }
        });

        SearchView searchView = (SearchView) meSearch.getActionView();

        // Both callbacks return false, which leaves query handling to the SearchView's default
        // behaviour.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                System.out.println("search query submit");
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(Resources2.Layout.fragment_events, container, false);

        eventsList = (ListView)v.findViewById(Resources2.Id.events_list);
        categoryStore = new DatabaseHandler(inflater.getContext());

        // A new adapter is made each time the view is created and replaces any adapter serviceCall
        // made earlier.
        adapter = new EventCategoryAdapter(getContext()
        );

        eventsList.setAdapter(adapter);

        CommonUtils.exportDatabase(getActivity());

        // Reads the tapped category from the list's own adapter and opens its events by category
        // id.
        eventsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EventCategory category = ((EventCategoryAdapter)parent.getAdapter()).getItem(position);
                Navigator.getInstance().openEventsFragment(getFragmentManager(), category.getId(), getActivity());
            }
        });

        // A failed meta-data lookup, including a null activity, is only logged, and view creation
        // continues.
        try {
            ApplicationInfo app = getActivity().getPackageManager()
                    .getApplicationInfo(getActivity().getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Failed to load meta-data, NameNotFound: " + e.getMessage());
        } catch (NullPointerException e) {
            Log.e(TAG, "Failed to load meta-data, NullPointer: " + e.getMessage());
        }

        // Runs after the adapter is attached, so both the online and the offline path refresh the
        // visible list.
        serviceCall(EventDatabase.getInstance(getContext()).getEventList());
        setActionBarStyle("-1");
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onError(String error) {
        dismissProgress();
    }

    @Override
    public void onResponse(Object response, int id) {
        // The body of the list response is not read; the adapter is refreshed from EventDatabase2
        // instead of from the response object.
        if (response instanceof ArrayList) {
            dismissProgress();

            adapter.refresh(EventDatabase2.getInstance(getContext()).getEventCategoryList());


        } else if (response instanceof com.jalnono.eccore.model.Menu) {

            // A Menu model response opens the menu fragment instead, and leaves the progress
            // dialog as it is.
            Navigator.getInstance().openMenuFragment(getFragmentManager(), true);
        }

    }
}
