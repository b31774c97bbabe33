/*
 * Lists the leads stored for one event and opens a lead's detail screen, either when a row is
 * tapped or when an attendee's QR code is scanned. The event id comes from the fragment arguments.
 * onCreate queues a cached attendees request and fills the leads list from LeadDao. Each onResume
 * creates a new adapter, reloads from the database and, when online, asks the server for leads.
 * Server results reach onResponse, which reloads from the local store instead of using the
 * returned payload. Typing in the search view replaces the adapter's contents with the results of
 * a database search.
 */
package com.jalnono.myleads;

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

import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.AnyOrientationCaptureActivity;
import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.database.LeadDao;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.RefreshListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.network.EventJsonArrayRequest;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.AttendeeRequests;
import com.jalnono.eccore.request.LeadRequests;
import com.jalnono.eccore.model.Attendee;
import com.jalnono.eccore.model.Lead;
import com.jalnono.eccore.model.User;
import com.jalnono.main.R;
import com.jalnono.main.navigation.Navigator;
import com.jalnono.myleads.adapter.LeadListAdapter;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.Collection;

public class MyLeadsFragment extends EventBaseFragment implements MenuClickListener , RefreshListener, ResponseListener {

    public static final String TAG = "a";

    private ListView listView;
    private String eventId;
    private LeadListAdapter adapter;
    /**
     * The same list object is cleared and refilled rather than replaced, so anything holding a
     * reference to it sees the reload.
     */
    private ArrayList<Lead> leads = new ArrayList<>();
    private User user;
    private MenuItem searchMenuItem;
    /**
     * Set only when the attached context implements MyLeadsHost, and cleared in onDetach.
     */
    private MyLeadsHost host;
    private SearchView searchView;

    /**
     * Stores the event id under ParamKeys.eventIdKeyAlt, and onCreate reads it back from there.
     */
    public static MyLeadsFragment newInstance(String eventParameter) {
        MyLeadsFragment fragment = new MyLeadsFragment();
        Bundle args = new Bundle();
        args.putString(ParamKeys.eventIdKeyAlt, eventParameter);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null result from the DAO leaves both the list and the adapter unchanged. Before onResume
     * the adapter is still null, so only the list is filled. The adapter is given the fresh DAO
     * list, not the leads field.
     */
    private void refreshAdapter(){
        ArrayList<Lead> tempLeads = LeadDao.getInstance(getActivity()).getLeadByUserIdEventId(eventId);
        if (tempLeads != null) {
            if (leads != null) {
                leads.clear();
            } else {
                leads = new ArrayList<>();
            }

            leads.addAll(tempLeads);

            if (adapter != null) {
                adapter.refresh(tempLeads);
            }
        }
    }


    /**
     * Local data is shown first. The network request runs only when online, and its result arrives
     * in onResponse.
     */
    private void serviceCall(String eventIdParam) {
        refreshAdapter();
        if (CommonUtils.isOnline(getContext())) {
            RequestQueueManager.getInstance(getContext()).addToRequestQueue(LeadRequests.getRequest(getContext(), eventIdParam, this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that did not come from the scanner, and
        // only RESULT_OK is handled, so a cancelled scan does nothing.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        ArrayList<String> data1 = new ArrayList<>();
        if (result != null) {
            if (resultCode == Activity.RESULT_OK) {
                // handle scan result
                String contents = result.getContents();
                String codeFormat = result.getFormatName();
                AttendeeDatabase attdb = AttendeeDatabase.getInstance(getActivity());
                // The scanned text is matched against attendees already in the local database for
                // this event. If none matches, an alert is shown and no screen opens.
                Attendee attendee = attdb.getAttendeeInfoFromQR(contents, eventId);
                if (attendee == null) {
                    showAlert(getResources().getString(R.string.attendee_not_found));

                } else {
                    // Unlike a row tap, this passes hide as false and sets no NO_HISTORY flag. The
                    // list's first visible position goes along as pagination.
                    Intent intent = new Intent(getActivity(), LeadsDetail.class);
                    intent.putExtra("hide", false);
                    intent.putExtra("attendee", attendee);
                    intent.putExtra("eventID", eventId);
                    intent.putExtra("pagination", listView.getFirstVisiblePosition());
                    getActivity().startActivity(intent);
                }

            }

        }

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof MyLeadsHost) {
            host = (MyLeadsHost) context;

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The action bar visibility is set before super.onCreate runs.
        hideActionbar(false);
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            eventId = getArguments().getString(ParamKeys.eventIdKeyAlt);
        }
        setHasOptionsMenu(true);

        //  Register screen in analytics
        setFirebaseAnalitycs(eventId,"");
        setActionBarStyle(eventId,getContext());
        UserDatabase mUserDataBase = UserDatabase.getInstance(getActivity());
        user = mUserDataBase.getUser();
        setHasOptionsMenu(true);
        // Saves status code 17, the same code the detail screen's back press hands to the
        // navigator.
        saveState(ParamKeys.statusCode17);
        EventJsonArrayRequest request = AttendeeRequests.getCachedRequest(getContext(), this, eventId);
        // The cached request may be null and is queued only when present. Its result goes to
        // onResponse, which reloads only when the payload is an ArrayList.
        if (request != null) {
            RequestQueueManager.getInstance(getContext()).addToRequestQueue(request);
        }
        // The adapter does not exist yet, so this only fills the leads list.
        refreshAdapter();

    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(com.jalnono.main.Resources2.MenuIds.main, menu);
        searchMenuItem = menu.findItem(R.id.s_action_search);
        MenuItem qr = menu.findItem(R.id.s_action_filter);
        qr.setIcon(EventColorManager.getInstance().getDrawableBarTintColorEvent(getResources().getDrawable(com.jalnono.resources.AppResources.DrawableResources.ic_qr),eventId,getContext()));
        // The search view is hidden while it is set up and styled, then shown again.
        searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setVisibility(View.GONE);
        searchMenuItem.setVisible(false);
        searchView.setOnQueryTextListener(queryListener);
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        setTitle("leads",eventId,actionBar, 2);
        setSearchView(searchView, eventId);
        searchView.setVisibility(View.VISIBLE);
        setMenuIcon(actionBar, this);
        //SearchView
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        searchMenuItem.setVisible(true);
        qr.setVisible(true);
        // Scanning is limited to QR_CODE, with beep and barcode image off and orientation unlocked
        // through the custom capture activity. forSupportFragment sends the result back to this
        // fragment's onActivityResult.
        qr.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Collection<String> qrCodeFormats = new ArrayList<>();
                qrCodeFormats.add("QR_CODE");
                IntentIntegrator intentIntegrator = IntentIntegrator.forSupportFragment(MyLeadsFragment.this);
                intentIntegrator.setBeepEnabled(false);
                intentIntegrator.setBarcodeImageEnabled(false);
                intentIntegrator.setOrientationLocked(false);
                intentIntegrator.setCaptureActivity(AnyOrientationCaptureActivity.class);
                intentIntegrator.initiateScan(qrCodeFormats);
                return false;
            }
        });
    }

    /**
     * Each text change runs a database search with the event id and the user read in onCreate, and
     * gives the result to the adapter. The leads field is not touched, so the next refreshAdapter
     * call drops the filter. Submitting is not consumed.
     */
    SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextChange(String newText) {
            ArrayList<Lead> leads = LeadDao.getInstance(getContext()).getLeadBySearchWord(newText, eventId, user);
            adapter.refresh(leads);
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
        View view = inflater.inflate(R.layout.fragment_myleads, container, false);
        // The list view must exist before onResume, because that method attaches the adapter and
        // click listener to it.
        listView = (ListView) view.findViewById(R.id.attendee_list);

        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    @Override
    public void onError(String errorMessage) {
        dismissProgress();
    }

    @Override
    public void onMenuClicked() {
        saveState(ParamKeys.statusCode2);
        try {
            getFragmentManager().beginTransaction().remove(this).commit();
            final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            actionBar.hide();
            Navigator.getInstance().openMenuFragment(getFragmentManager());

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onRefreshRequest() {
        adapter.refreshFav();
    }

    @Override
    public void onResponse(Object object, int code) {
        dismissProgress();
        // Any ArrayList payload triggers a full reload from LeadDao; the payload's own contents
        // are not read here.
        if (object instanceof ArrayList) {
            ArrayList<Lead> tempLeads = LeadDao.getInstance(getActivity()).getLeadByUserIdEventId(eventId);
            leads.clear();
            leads.addAll(tempLeads);
            adapter.refresh(leads);

        }
    }


    @Override
    public void onResume() {

        // A new adapter is created on every resume. serviceCall fills it from the database, and
        // refreshAdapter runs again at the end of this method.
        adapter = new LeadListAdapter(getActivity(),eventId);
        listView.setAdapter(adapter);
        serviceCall(eventId);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each adapter item is a Lead, and the attendee is looked up locally by the lead's
                // attendee id. When no local attendee exists, the tap does nothing.
                Lead lead = (Lead) parent.getAdapter().getItem(position);
                Attendee attendee = AttendeeDatabase.getInstance(view.getContext()).getAttendeeInfoFromAttendeeId(lead.getAttendeeId(), eventId);
                if (attendee != null) {
                    Intent intent = new Intent(view.getContext(), LeadsDetail.class);
                    intent.putExtra("hide", true);
                    intent.putExtra("attendee", attendee);
                    intent.putExtra("eventID", eventId);
                    intent.putExtra("pagination", listView.getFirstVisiblePosition());
                    // FLAG_ACTIVITY_NO_HISTORY keeps the detail screen off the back stack; hide is
                    // passed as true.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    view.getContext().startActivity(intent);
                }
            }
        });
        refreshAdapter();
        super.onResume();
    }


    /**
     * Has no methods; onAttach only checks whether the host context implements it.
     */
    public interface MyLeadsHost {

    }
}
