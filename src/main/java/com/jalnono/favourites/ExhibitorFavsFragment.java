/*
 * Shows the event's favourite exhibitors in a list read from the local database, with a message in
 * place of the list when there are none. The event id comes from the arguments set by newInstance
 * and is read in onCreate, before any database call uses it. When the device is online,
 * onCreateView shows a progress dialog and queues a like request; onResponse then dismisses the
 * dialog and, for a list result, reloads the favourites from the database into the adapter.
 * onResume builds a new adapter from the database each time the fragment resumes. The four filter
 * buttons only change their highlight and selectedFilter, then pass the search query to a listener
 * that does nothing here.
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
import android.widget.SearchView;
import android.widget.TextView;

import com.jalnono.adapters2.ExhibitorAdapter;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.MenuRepository;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.RefreshListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Exhibitor;
import com.jalnono.eccore.request.LikeRequests;
import com.jalnono.exhibitors.ExhibitorDetailActivity;
import com.jalnono.main.Resources2;

import java.util.ArrayList;

/**
 * Receives its own menu click, refresh requests and network callbacks, because it registers itself
 * as the listener for each of them.
 */
public class ExhibitorFavsFragment extends EventBaseFragment implements MenuClickListener,RefreshListener,ResponseListener{
    private TextView noResultsView;

    private Button companyFilterButton;
    private Button nameFilterButton;
    private Button roleFilterButton;
    private Button allFilterButton;
    private LinearLayout filterLayout;

    public static final String TAG = "d";
    private DatabaseHandler dbHelper;
    private ExhibitorFavsCallback callback;

    private ListView exhibitorList;
    private ExhibitorAdapter exhibitorAdapter;
    private String eventId;
    /**
     * Buffer that onResponse fills; it is cleared and refilled, never replaced, so it is the same
     * object each time it goes to the adapter.
     */
    private ArrayList<Exhibitor> exhibitors =new ArrayList<>();

    /**
     * Index of the highlighted filter button: 0 all, 1 name, 2 company, 3 role, matching the
     * button that selectFilterButton marks as selected for each value.
     */
    private int selectedFilter=0;

    // Searching is not applied to favourite exhibitors
    SearchView.OnQueryTextListener queryListener= new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false leaves submit handling to the SearchView's default behaviour.
            return false;
        }
        @Override
        public boolean onQueryTextChange(String newText) {
            return false;
        }
    };

    /**
     * Declares no methods; the callback field of this type is only ever cleared, in onDetach.
     */
    public interface ExhibitorFavsCallback{

    }


    /**
     * Shows or hides the empty-state text for the given list, then returns that same list so
     * callers can wrap the list they hand to the adapter. The message is built from the translated
     * menu title of the "exhibitors" section. For example, an empty list makes noResultsView
     * visible with that text, while a list of 5 hides it.
     */
    private ArrayList<Exhibitor> checkIfnoresults(ArrayList<Exhibitor> list) {
        String exTit=MenuRepository.getInstance(getContext()).getItemTitleWithTraslation(eventId, "exhibitors", getContext());
        String resdafsf=getResources().getString(Resources2.StringIds.favs_xx_noresults);
        // The title is passed three times so that each placeholder in the template receives the
        // same word; String.format ignores arguments the template does not use.
        String finalStr= String.format(resdafsf,exTit,exTit,exTit);
        if(list.size()==0){
            noResultsView.setVisibility(View.VISIBLE);
            noResultsView.setText(finalStr);
        }else{
            noResultsView.setVisibility(View.GONE);
        }

        return list;

    }

    /**
     * The event id goes into the arguments Bundle, which the framework keeps and restores when it
     * recreates the fragment, so onCreate can always read it from there.
     */
    public static ExhibitorFavsFragment newInstance(String eventId) {
        ExhibitorFavsFragment fragment = new ExhibitorFavsFragment();
        Bundle args = new Bundle();
        args.putString(ParamKeys.eventIdKeyAlt, eventId);
        fragment.setArguments(args);
        return fragment;
    }

    public ExhibitorFavsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onMenuClicked() {
        // Passes statusCode2 to saveState before leaving, so the recorded state changes before the
        // back navigation runs.
        saveState(ParamKeys.statusCode2);
        getActivity().onBackPressed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the callback reference once the fragment is no longer attached to its host.
        callback = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideActionbar(false);
        // Passes statusCode14 to saveState as soon as the fragment is created.
        saveState(ParamKeys.statusCode14);
        // If the fragment was built without arguments, eventId stays null and every later database
        // call receives null.
        if (getArguments() != null) {
            eventId = getArguments().getString(ParamKeys.eventIdKeyAlt);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(Resources2.MenuIds.main, menu);

        LayoutInflater inflator = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        MenuItem mSearchMenuItem = menu.findItem(Resources2.Id.s_action_search);


        MenuItem mFilterMenuItem = menu.findItem(Resources2.Id.s_action_filter);
        // Both the search and the filter items are hidden, but the search view is still wired
        // below because the filter buttons read its query.
        mSearchMenuItem.setVisible(false);
        mFilterMenuItem.setVisible(false);

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        setTitle("my_favourites",eventId,actionBar,0);
        setMenuIcon(actionBar,this);
        // searchView is assigned only here, so the filter-button listeners set up in onCreateView
        // need the options menu to exist before any of them is clicked.
        searchView = (SearchView) mSearchMenuItem.getActionView();
        searchView.setOnQueryTextListener(queryListener);
        setSearchView(searchView,eventId);
        // Hides the action bar's custom view while the search field is open, and the close
        // listener below shows it again.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(false);
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
                // Returning false keeps the SearchView's default close behaviour of clearing and
                // collapsing the field.
                return false;
            }
        });
    }
    @Override
    public void onResume() {
        // A new adapter is built on every resume and filled from the database, and only here is it
        // set on the ListView.
        exhibitorAdapter= new ExhibitorAdapter(getContext(),eventId,this);
        // checkIfnoresults runs before refresh, so the empty-state text matches the rows the
        // adapter receives.
        exhibitorAdapter.refresh(checkIfnoresults(getDatabaseHandler(getContext()).getMyFavsExhibitorList(eventId)));
        exhibitorList.setAdapter(exhibitorAdapter);
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(Resources2.Layout.fragment_ponents, container, false);
        setHasOptionsMenu(true);
        exhibitorList=(ListView) rootView.findViewById(Resources2.Id.ponent_list);
        dbHelper= new DatabaseHandler(inflater.getContext());
        noResultsView=(TextView) rootView.findViewById(Resources2.Id.myfav_ponents_noresults);

        // Offline, neither the dialog nor the request is started, and the list comes only from the
        // database read in onResume.
        if(CommonUtils.isOnline(getContext())){
            showProgress(getString(Resources2.StringIds.please_wait),getString(Resources2.StringIds.retrieving_info));
            // The request reports back through this fragment's onResponse or onError, and each of
            // those dismisses the dialog shown just above.
            RequestQueueManager.getInstance(getContext()).getRequestQueue().add(LikeRequests.getExhibitorsLikeRequest(getContext(),this,eventId));
        }
        hideActionbar(false);
        exhibitorList.setAdapter(exhibitorAdapter);
        exhibitorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The row's Exhibitor comes from whatever adapter the ListView holds at tap time,
                // so it follows the latest adapter set in onResume.
                Exhibitor exhibitor= (Exhibitor)parent.getAdapter().getItem(position);
                Intent fullExhibitor = new Intent(v.getContext(), ExhibitorDetailActivity.class);
                fullExhibitor.putExtra("exhibiotr", exhibitor);
                fullExhibitor.putExtra("eventId", eventId);
                fullExhibitor.putExtra("fromfavs", true);
                // With FLAG_ACTIVITY_NO_HISTORY, the detail activity is not kept on the back stack
                // once the user leaves it.
                fullExhibitor.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                v.getContext().startActivity(fullExhibitor);            }
        });

        companyFilterButton=(Button) rootView.findViewById(Resources2.Id.attendee_filter_company);
        roleFilterButton=(Button) rootView.findViewById(Resources2.Id.attendee_filter_role);
        nameFilterButton=(Button) rootView.findViewById(Resources2.Id.attendee_filter_name);
        allFilterButton=(Button) rootView.findViewById(Resources2.Id.attendee_filter_all);

        filterLayout=(LinearLayout) rootView.findViewById(Resources2.Id.attendee_filter);

        // Starts with "all" highlighted and selectedFilter set to 0.
        selectFilterButton(0);

        // Each filter button highlights its own index and then feeds the current search text to
        // queryListener, so that any filtering it performs uses the new selection.
        roleFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFilterButton(3);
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
        return rootView;
    }

    @Override
    public void onResponse(Object object, int resourceCode) {
        // The dialog is dismissed first, so it closes for every response type.
        dismissProgress();
        // Only a list response counts as success; the rows are then read back from the database,
        // not taken from the response, while the fragment is attached. Any other type leaves the
        // list as it was, with the progress dialog still dismissed.
        if(object instanceof ArrayList && isAdded()){
            exhibitors.clear();
            exhibitors.addAll(getDatabaseHandler(getContext()).getMyFavsExhibitorList(eventId));
            exhibitorAdapter.refresh(checkIfnoresults(exhibitors));
        }
    }

    @Override
    public void onError(String message) {
        // An error only closes the dialog; the list keeps the rows loaded in onResume.
        dismissProgress();
    }

    @Override
    public void onRefreshRequest() {
        // Only updates the empty-state text from the current database rows; the adapter's rows are
        // left unchanged.
        checkIfnoresults(getDatabaseHandler(getContext()).getMyFavsExhibitorList(eventId));
    }

    /**
     * Builds a new adapter from the given context and event id and fills it, without setting it on
     * the ListView and without updating the empty-state text.
     */
    public void refresh(Context context,String eventId){
        exhibitorAdapter= new ExhibitorAdapter(context,eventId,this);
        exhibitorAdapter.refresh(getDatabaseHandler(context).getMyFavsExhibitorList(eventId));
    }



    /**
     * Sets the selected or unselected background drawable and text colour; it uses getActivity, so
     * it needs the fragment to be attached.
     */
    public void resfreshButtonUX(Button button,boolean selected){
        if(selected){
            //selected
            button.setBackground(getActivity().getResources().getDrawable(Resources2.Drawable2.bg_default_inverse_third_color_button_sel));
            button.setTextColor(getActivity().getResources().getColor(Resources2.Color2.colorTextInversePrimary));
        }else{
            //unselected
            button.setBackground(getActivity().getResources().getDrawable(Resources2.Drawable2.bg_default_inverse_third_color_button_unsel));
            button.setTextColor(getActivity().getResources().getColor(Resources2.Color2.third_color));
        }
    }

    /**
     * For 0 to 3, exactly one button is marked selected and the other three unselected. For
     * example, 2 selects company and clears name, all and role. Any other value leaves every
     * highlight as it was but is still stored.
     */
    public void selectFilterButton(int filter){
        if (filter==0){
            resfreshButtonUX(nameFilterButton,false);
            resfreshButtonUX(allFilterButton, true);
            resfreshButtonUX(roleFilterButton,false);
            resfreshButtonUX(companyFilterButton,false);
        }else if (filter==2){
            resfreshButtonUX(nameFilterButton,false);
            resfreshButtonUX(allFilterButton, false);
            resfreshButtonUX(roleFilterButton,false);
            resfreshButtonUX(companyFilterButton,true);
        }else if (filter==3){
            resfreshButtonUX(nameFilterButton,false);
            resfreshButtonUX(allFilterButton, false);
            resfreshButtonUX(roleFilterButton,true);
            resfreshButtonUX(companyFilterButton,false);
        }else if (filter==1){
            resfreshButtonUX(nameFilterButton,true);
            resfreshButtonUX(allFilterButton, false);
            resfreshButtonUX(roleFilterButton,false);
            resfreshButtonUX(companyFilterButton,false);
        }

        selectedFilter =filter;
    }

}
