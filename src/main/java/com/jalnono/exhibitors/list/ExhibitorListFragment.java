/*
 * Shows one event's exhibitors in a list. Rows come from the local exhibitor database first, and
 * network requests are queued when the device is online. Event id, filter string and filter map
 * arrive as fragment arguments built by newInstance and read in onCreate, and every database query
 * is given them. The search view re-queries the database on each keystroke. The filter menu item
 * opens a filter screen with request code 2323, and onActivityResult handles that code. The shared
 * exhibitors list drives the empty-state text, and onResume reloads it from the database each time
 * the fragment becomes visible.
 */
package com.jalnono.exhibitors.list;

import android.app.Activity;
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
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.jalnono.resources2.AppConfig2;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.ExhibitorDatabase;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.SerializableTag;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.request.ExhibitorRequests;
import com.jalnono.eccore.request.ExhibitorRequests2;
import com.jalnono.eccore.request.LikeRequests;
import com.jalnono.eccore.network.EventJsonArrayRequest;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.model.Exhibitor;
import com.jalnono.exhibitors.ExhibitorDetailActivity;
import com.jalnono.exhibitors.ExhibitorFilterActivity;
import com.jalnono.exhibitors.adapter.ExhibitorListAdapter;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class ExhibitorListFragment extends EventBaseFragment implements
        MenuClickListener, SerializableTag, ResponseListener, TaggedResponseListener {

    public static final String TAG = "a";
    private Callback callback;

    private ListView listView;
    private ExhibitorListAdapter adapter;
    private int pageSize = 20;
    private int currentPage = 1;
    /**
     * Backing list for the empty-state check. onResume and onActivityResult replace it with a
     * fresh database read, while serviceCall and onResponse add rows to it.
     */
    private ArrayList<Exhibitor> exhibitors = new ArrayList<>();
    private TextView noResultsView;
    private String eventId;
    private int position = 0;
    private DatabaseHandler exhibitorCache;
    /**
     * Comma-separated filter string from the "result" argument. onCreateOptionsMenu counts its
     * entries to pick the filter icon, and the exhibitor-area search query also receives it.
     */
    private String selectedFilters;
    /**
     * Filter map from the "map" argument. It is passed to every exhibitor database query, so it
     * narrows both the initial list and search results.
     */
    private HashMap<String, ArrayList<String>> filterMap;

    public interface Callback {
    }

    /**
     * Searching goes only to the adapter. The exhibitors list is left as it was, so the
     * empty-state text does not follow search results.
     */
    SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false lets the SearchView perform its default submit action; filtering
            // already happened on each text change.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            ArrayList<Exhibitor> posList = new ArrayList<Exhibitor>();
            // With the exhibitor-area flag on, the search also takes the selected filter string;
            // otherwise only the word, event id and filter map are used.
            if (AppConfig2.exhibitorAreaEnabled) {
                posList = ExhibitorDatabase
                        .getInstance(getContext())
                        .getExhibitorsListBySearchWordWithExhibitorArea(
                                newText, eventId,
                                filterMap, selectedFilters);
            } else {
                posList = ExhibitorDatabase.getInstance(getContext())
                        .getExhibitorsListBySearchWord(newText, eventId,
                                filterMap);
            }
            adapter.refresh(posList);
            return false;
        }

    };

    /**
     * Argument keys here must match the ones onCreate reads: ParamKeys.eventIdKeyAlt, "result" and
     * "map".
     */
    public static ExhibitorListFragment newInstance(String eventId, String result, HashMap<String, ArrayList<String>> mapArray) {


        ExhibitorListFragment exhibitorListFragment = new ExhibitorListFragment();
        Bundle args = new Bundle();
        args.putString(ParamKeys.eventIdKeyAlt, eventId);
        args.putString("result", result);
        Bundle bundle = new Bundle();
        args.putSerializable("map", mapArray);
        exhibitorListFragment.setArguments(args);
        return exhibitorListFragment;
    }

    /**
     * Treats null and empty alike. It uses noResultsView, so it may only run after onCreateView
     * has inflated the layout.
     */
    private void refreshNoMessages() {
        if (exhibitors == null || (exhibitors != null && exhibitors.size() == 0)) {
            noResultsView.setVisibility(View.VISIBLE);
            noResultsView.setText(getString(Resources2.StringIds.no_data_available));
        } else {
            noResultsView.setVisibility(View.GONE);
        }
    }

    /**
     * Database rows are shown first so the list is filled without waiting for the network. When
     * online, two requests report back to this fragment through onResponse or onError.
     */
    private void serviceCall(String eventId, String name, boolean shouldCache) {
        ArrayList<Exhibitor> cached = ExhibitorDatabase.getInstance(getContext()).getExhibitorsList(eventId, filterMap, selectedFilters);

        // A null database result leaves the current list and adapter untouched.
        if (cached != null) {

            // Clearing before adding keeps repeated calls from stacking the same rows.
            if (exhibitors != null) {
                exhibitors.clear();
            } else {
                exhibitors = new ArrayList<>();
            }
            exhibitors.addAll(cached);

            // The adapter is refreshed only if it has already been created.
            if (adapter != null) {

                adapter.refresh(exhibitors);
            }

        }
        if (CommonUtils.isOnline(getContext())) {
            // The first request carries the name and caching flag. The second uses the field
            // eventId, not the parameter, though onCreateView passes the same value.
            RequestQueueManager.getInstance(getContext()).getRequestQueue().add(ExhibitorRequests2.getShortRequest(getContext(), this, "", "", name, eventId, shouldCache));
            RequestQueueManager.getInstance(getContext()).getRequestQueue().add(ExhibitorRequests.getRequest(getContext(), this, this.eventId));
        } else {

            // When offline, the database is read again and its rows are handed to the adapter.
            ArrayList<Exhibitor> cachedd = ExhibitorDatabase.getInstance(getContext()).getExhibitorsList(eventId, filterMap, selectedFilters);
            if (cachedd != null) {
                if (exhibitors == null) {
                    exhibitors = new ArrayList<>();
                }
                exhibitors.addAll(cachedd);

                if (adapter != null) {
                    adapter.refresh(cachedd);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, final Intent intent) {
        // Request code 2323 is the one the filter menu item starts the filter screen with. On
        // RESULT_OK the list is reloaded with an empty search word, which applies only the filter
        // map, and the empty-state text is updated.
        if (responseCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2323:
                    exhibitors = ExhibitorDatabase.getInstance(getActivity()).getExhibitorsListBySearchWord("", eventId, filterMap);
                    refreshNoMessages();
                    Bundle extras = intent.getExtras();
                    String result = (String) extras.get("result");
                    break;
            }
        }
        super.onActivityResult(requestCode, responseCode, intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        hideActionbar(false);
        // Without arguments, eventId, selectedFilters and filterMap stay null and are still passed
        // to analytics, styling and every query.
        if (getArguments() != null) {
            eventId = (String) getArguments().getString(ParamKeys.eventIdKeyAlt);
            selectedFilters = (String) getArguments().getString("result");
            filterMap = (HashMap<String, ArrayList<String>>) getArguments().getSerializable("map");
        }
        setFirebaseAnalitycs(eventId,"");
        setActionBarStyle(eventId, this.getContext());
        saveState(ParamKeys.statusCode8);
    }


    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(Resources2.MenuIds.main, menu);
        LayoutInflater inflator = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The search item is always shown. The filter item is shown only when the exhibitor-area
        // flag is on.
        final MenuItem item = menu.findItem(Resources2.Id.s_action_search);
        MenuItem menuItemFilter = menu.findItem(Resources2.Id.s_action_filter);
        item.setVisible(true);
        if (AppConfig2.exhibitorAreaEnabled) {
            menuItemFilter.setVisible(true);
        } else {
            menuItemFilter.setVisible(false);
        }
        final ActionBar bar = ((AppCompatActivity) getActivity()).getSupportActionBar();


        setMenuIcon(bar, this);
        setTitle("exhibitors", eventId, bar, 1);

        // searchView is inherited from EventBaseFragment
        searchView = (SearchView) item.getActionView();
        // Collapses a search view left expanded, so a rebuilt menu starts with the search closed.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
        }
        setSearchView(searchView, eventId);
        searchView.setOnQueryTextListener(queryListener);
        // Custom action bar content is hidden while the search field is open and restored on
        // close. onClose returns false, so the SearchView still performs its default close
        // handling.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bar.setDisplayShowCustomEnabled(false);
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                bar.setDisplayShowCustomEnabled(true);
                return false;
            }
        });
        menuItemFilter.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem arg0) {

                // The filter screen gets the event id and current filter string as extras, and the
                // map wrapped in a nested bundle under "bundle". The state is saved before
                // leaving.
                Intent i = new Intent(getActivity(), ExhibitorFilterActivity.class);
                i.putExtra("eventId", eventId);
                i.putExtra("result", selectedFilters);
                Bundle bundle = new Bundle();
                bundle.putSerializable("map", filterMap);
                i.putExtra("bundle", bundle);
                saveState(8);


                // Started through the host activity with code 2323, matching the case in
                // onActivityResult.
                getActivity().startActivityForResult(i, 2323);

                return false;
            }
        });
        // Counts filter entries after removing spaces. For example, "a, b" becomes "a,b" and
        // splits into 2 entries, so the selected filter icon is used.
        int filterSize = 0;
        if (selectedFilters != null && !selectedFilters.equals("")) {
            String[] arrayValue = selectedFilters.replace(" ", "").split(",");
            if (arrayValue.length > 0) {
                List<String> fixedLenthList = Arrays.asList(arrayValue);
                ArrayList<String> listOfValue = new ArrayList<String>(fixedLenthList);
                filterSize = listOfValue.size();
            }
        }
        if (filterSize > 0) {
            // Either icon is tinted with the event's bar colour before it is set.
            menuItemFilter.setIcon(EventColorManager.getInstance().getDrawableBarTintColorEvent(getResources().getDrawable(AppResources.DrawableResources.ic_filter_selected), eventId, getContext()));
        } else {
            menuItemFilter.setIcon(EventColorManager.getInstance().getDrawableBarTintColorEvent(getResources().getDrawable(AppResources.DrawableResources.ic_filter), eventId, getContext()));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(Resources2.Layout.fragment_ponents, container, false);
        // Without this, onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true);
        listView = (ListView) rootView.findViewById(Resources2.Id.ponent_list);
        noResultsView = (TextView) rootView.findViewById(Resources2.Id.myfav_ponents_noresults);
        exhibitorCache = new DatabaseHandler(inflater.getContext());
        adapter = new ExhibitorListAdapter(getContext(), eventId, false);
        listView.setAdapter(adapter);

        // The initial database load and network requests run only when no filter map was passed
        // in.
        if (filterMap == null || (filterMap != null && filterMap.equals(""))) {
            serviceCall(eventId, "speaker", true);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked exhibitor is read from the adapter, so a row picked from search
                // results opens that result.
                Exhibitor selectedPonent = (Exhibitor) parent.getAdapter().getItem(position);
                Intent intent = new Intent(view.getContext(), ExhibitorDetailActivity.class);
                // Opens the detail screen with the exhibitor under the key "exhibiotr", plus the
                // event id, a fromfavs flag of false and the filter map.
                intent.putExtra("exhibiotr", selectedPonent);
                intent.putExtra("eventId", eventId);
                intent.putExtra("fromfavs", false);
                intent.putExtra("resultHM", filterMap);
                view.getContext().startActivity(intent);
            }
        });

        // Queues the cached liked-exhibitors request only when one is returned. Its listener
        // ignores both the response and the error.
        EventJsonArrayRequest r = LikeRequests.getCachedExhibitorsRequest(getContext(), new ResponseListener() {
            @Override
            public void onResponse(Object response, int statusCode) {

            }

            @Override
            public void onError(String error) {

            }
        }, eventId);

        if (r != null) {
            RequestQueueManager.getInstance(getActivity()).addToRequestQueue(r);
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the callback reference once the fragment leaves its activity.
        callback = null;
    }

    @Override
    public void onError(String error) {
        // On error only the progress indicator is closed; any database rows already shown stay.
        dismissProgress();
    }

    @Override
    public void onMenuClicked() {
        // State is saved first. Then the fragment removes itself, hides the action bar and opens
        // the menu fragment. An exception is printed and swallowed, so earlier steps may already
        // have taken effect.
        saveState(ParamKeys.statusCode2);
        try {
            getFragmentManager()
                    .beginTransaction().remove(ExhibitorListFragment.this)
                    .commit();
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
            Navigator.getInstance().openMenuFragment(getFragmentManager());
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    @Override
    public void onPause() {
        // Collapses the search view so it is not left open when the fragment pauses.
        closeSearchView(searchView);
        super.onPause();
    }

    @Override
    public void onResponse(Object response, int customTag) {
        dismissProgress();
        // Only tag 7 updates the list. The response is cast to an exhibitor list, added to
        // exhibitors and given to the adapter on its own. Other tags only close the progress
        // indicator.
        if (customTag == 7) {
            ArrayList<Exhibitor> cached = ExhibitorDatabase.getInstance(getContext()).getExhibitorsList(eventId, filterMap, selectedFilters);
            if (exhibitors != null)
                exhibitors.addAll((ArrayList<Exhibitor>) response);

            if (adapter != null) {
                adapter.refresh((ArrayList<Exhibitor>) response);
            }
            refreshNoMessages();
        }
    }

    @Override
    public void onResponse(Object response, int customTag, String id) {
        // Tagged responses only update the empty-state text.
        refreshNoMessages();
    }

    @Override
    public void onResume() {
        // Favourite markers are refreshed first. The list is then replaced with a fresh database
        // read using the current filters, so rows added from network responses give way to what
        // the database now holds.
        adapter.refreshFav();
        adapter.notifyDataSetChanged();
        exhibitors = ExhibitorDatabase.getInstance(getContext()).getExhibitorsList(eventId, filterMap, selectedFilters);
        adapter.refresh(exhibitors);
        refreshNoMessages();
        super.onResume();
    }
}
