/*
 * Lists the event's favourite Ponent rows from the local database, with a message in place of the
 * list when there are none, and filters them through the search view. onCreateView loads the
 * favourites right away via initFromDatabase; if the device is online, it also queues a like
 * request whose list response reloads them from the database. onResume replaces the adapter with a
 * new one built from the database and sets it on the list. The filter buttons and the search
 * listener share selectedFilter: a button sets it and re-runs the listener with the current text,
 * and the listener asks the database for matching favourites under that filter. Tapping a row
 * opens its detail screen through Navigator.
 */
package com.jalnono.favourites;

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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.jalnono.adapters2.PonentAdapter;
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
import com.jalnono.eccore.model.Ponent;
import com.jalnono.eccore.request.LikeRequests;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;

import java.util.ArrayList;

public class FavPonentsFragment extends EventBaseFragment implements MenuClickListener,RefreshListener, ResponseListener {
    private TextView noResultsView;

    private Button companyFilterButton;
    private Button nameFilterButton;
    private Button roleFilterButton;
    private Button allFilterButton;
    private LinearLayout filterLayout;

    public static final String TAG = "e";
    private DatabaseHandler dbHelper;
    private PonentFavsCallback callback;

    private ListView ponentList;
    private PonentAdapter ponentAdapter;
    private String eventId;
    /**
     * Buffer that initFromDatabase clears and refills on each reload, so the adapter always
     * receives the same list object.
     */
    private ArrayList<Ponent> ponents=new ArrayList<>();

    /**
     * Index of the highlighted filter button: 0 all, 1 name, 2 company, 3 role. queryListener
     * passes it to the database search.
     */
    private int selectedFilter=0;

    public interface PonentFavsCallback {
    }
    public static FavPonentsFragment newInstance(String eventId) {
        FavPonentsFragment fragment = new FavPonentsFragment();
        Bundle args = new Bundle();
        // The event id travels in the arguments Bundle, which the framework restores when it
        // recreates the fragment.
        args.putString(ParamKeys.eventIdKeyAlt, eventId);
        fragment.setArguments(args);
        return fragment;
    }

    public FavPonentsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onMenuClicked() {
        // Goes back directly, without passing a state to saveState first.
        getActivity().onBackPressed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the callback reference once the fragment is detached.
        callback = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideActionbar(false);
        // Passes statusCode11 to saveState as soon as the fragment is created.
        saveState(ParamKeys.statusCode11);
        // Without arguments, eventId stays null for every later database query.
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
        // Both items are hidden, but the search view is still configured below because the filter
        // buttons and queryListener depend on it.
        mSearchMenuItem.setVisible(false);
        mFilterMenuItem.setVisible(false);

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        setTitle("my_favourites",eventId,actionBar,0);
        setMenuIcon(actionBar,this);
        // searchView is assigned only here, so a filter-button click needs the options menu to
        // have been created first.
        searchView = (SearchView) mSearchMenuItem.getActionView();
        searchView.setOnQueryTextListener(queryListener);
        setSearchView(searchView,eventId);
        // Hides the action bar's custom view while the search field is open, and the close
        // listener shows it again.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(Resources2.Layout.fragment_ponents, container, false);
        setHasOptionsMenu(true);
        ponentList=(ListView) rootView.findViewById(Resources2.Id.ponent_list);
        dbHelper= new DatabaseHandler(inflater.getContext());
        noResultsView=(TextView) rootView.findViewById(Resources2.Id.myfav_ponents_noresults);
        // Loads the rows before the network check, so the list and the empty-state text are filled
        // even when offline; this also creates ponentAdapter if none exists yet.
        initFromDatabase();
        if(CommonUtils.isOnline(getContext())){
            // No progress dialog is shown for this request; the result arrives in onResponse or
            // onError.
            RequestQueueManager.getInstance(getContext()).getRequestQueue().add(LikeRequests.getPonentsLikeRequest(getContext(),this,eventId));
        }
        hideActionbar(false);
        ponentList.setAdapter(ponentAdapter);
        ponentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Ponent ponent= (Ponent)parent.getAdapter().getItem(position);
                // The tapped row is taken from the adapter currently attached, which onResume may
                // have replaced since this listener was set.
                Navigator.getInstance().openPonentsDetailActivity(v.getContext(), ponent, true);
            }
        });

        companyFilterButton=(Button) rootView.findViewById(Resources2.Id.attendee_filter_company);
        roleFilterButton=(Button) rootView.findViewById(Resources2.Id.attendee_filter_role);
        nameFilterButton=(Button) rootView.findViewById(Resources2.Id.attendee_filter_name);
        allFilterButton=(Button) rootView.findViewById(Resources2.Id.attendee_filter_all);

        filterLayout=(LinearLayout) rootView.findViewById(Resources2.Id.attendee_filter);

        // Starts with "all" highlighted and selectedFilter at 0.
        selectFilterButton(0);

        roleFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFilterButton(3);
                // Re-runs the search with the text already typed, so the list reflects the new
                // filter at once.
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
        // Called whatever the response type, although this fragment starts no dialog itself.
        dismissProgress();
        // Only a list response triggers a reload from the database, and only while the fragment is
        // attached; any other type leaves the list as it was.
        if(object instanceof ArrayList && isAdded()){
            initFromDatabase();
        }
    }

    /**
     * Errors are ignored; the list keeps the rows already loaded from the database.
     */
    @Override
    public void onError(String message) {

    }

    @Override
    public void onRefreshRequest() {
        // Only re-evaluates the empty-state text against the current favourites; the adapter's
        // rows stay as they are.
        ArrayList<Ponent>myPonents= getDatabaseHandler(getContext()).getMyFavsPonentsList(eventId);
        checkIfnoresults(myPonents);
    }

    @Override
    public void onResume() {
        // A new adapter replaces the one from initFromDatabase on each resume, and only here is
        // that new adapter set on the ListView.
        ponentAdapter= new PonentAdapter(getContext(),eventId,this);
        ponentAdapter.refresh(checkIfnoresults(getDatabaseHandler(getContext()).getMyFavsPonentsList(eventId)));
        ponentList.setAdapter(ponentAdapter);
        super.onResume();
    }

    public void refresh(Context context,String eventId){
        // Builds and fills a new adapter without setting it on the ListView or updating the
        // empty-state text.
        ponentAdapter= new PonentAdapter(context,eventId,this);
        ponentAdapter.refresh(getDatabaseHandler(context).getMyFavsPonentsList(eventId));
    }

    /**
     * Shows or hides the empty-state text and returns the same list for the adapter. The message
     * uses the translated "speakers" menu title, passed three times so each placeholder in the
     * template receives it. An empty list shows the text; a non-empty one hides it.
     */
    private ArrayList<Ponent> checkIfnoresults(ArrayList<Ponent> list) {
        String exTit=MenuRepository.getInstance(getContext()).getItemTitleWithTraslation(eventId, "speakers", getContext());
        String resdafsf=getResources().getString(Resources2.StringIds.favs_xx_noresults);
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
     * Reloads the favourites into the shared ponents list, keeping that object when it exists and
     * creating it only if null.
     */
    public void initFromDatabase(){
        if(ponents!=null){
            ponents.clear();
        }else{
            ponents=new ArrayList<>();
        }
        ponents.addAll(getDatabaseHandler(getContext()).getMyFavsPonentsList(eventId));

        // An existing adapter is reused here, so a reload after onResume refreshes the adapter the
        // ListView is showing.
        if(ponentAdapter==null){
            ponentAdapter= new PonentAdapter(getContext(),eventId,this);
        }
        ponentAdapter.refresh(checkIfnoresults(ponents));
    }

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
     * Values 0 to 3 select exactly one button and clear the other three. For example, 3 selects
     * role and clears name, all and company. Any other value keeps the current highlights but is
     * still stored and later passed to the search.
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
    /**
     * The field is initialised with the fragment, but its methods read eventId, selectedFilter and
     * ponentAdapter only when the search fires.
     */
    SearchView.OnQueryTextListener queryListener= new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false leaves submit handling to the SearchView's default behaviour.
            return false;
        }
        @Override
        public boolean onQueryTextChange(String newText) {
            // Opens a fresh DatabaseHandler for each query and passes both the typed text and the
            // selected filter index to the search.
            ArrayList<Ponent> filteredPonents= new DatabaseHandler(getContext()).getMyFavsPonentsListBySearchWord(eventId,newText,selectedFilter);
            // The adapter gets the filtered rows, but the empty-state text is not recomputed here,
            // so it keeps its state from the last unfiltered load.
            ponentAdapter.refresh(filteredPonents);
            return false;
        }
    };
}
