/*
 * Builds the event agenda screen: a ViewPager with one AgendaFragment per event day, tabs titled
 * with each day's date, and a bar that shows the active stream filter. onResume wires the pager
 * listener, builds the pager from the local database and, when online, queues requests for
 * sessions, streams, rooms and days with this fragment as listener. A response carrying days or
 * sessions rebuilds the pager from the database. Each build replaces the pager adapter and selects
 * the tab whose UTC date matches today. The stream filter id is cleared on detach, so the next
 * opening starts without a filter.
 */
package com.jalnono.schedule.agenda;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.customviews.CustomButtom;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.RefreshListener;
import com.jalnono.eccore.listeners.SponsorStreamRefreshListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.network.EventJsonArrayRequest;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.DaysRequests;
import com.jalnono.eccore.request.RoomRequests;
import com.jalnono.eccore.request.SessionRequests;
import com.jalnono.eccore.request.StreamRequests;
import com.jalnono.eccore.model.Days;
import com.jalnono.eccore.model.Session;
import com.jalnono.eccore.model.SponsorCategory;
import com.jalnono.eccore.model.Stream;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

/**
 * Fragment that creates the agenda main tabs with the agendas divided by days.
 */
public class ScheduleFragment extends EventBaseFragment implements MenuClickListener, RefreshListener, SponsorStreamRefreshListener, ResponseListener {



    /**
     * Declares no members; onAttach keeps a reference only when the attaching context implements
     * it.
     */
    public interface ScheduleHost{
    }

    private LinearLayout streamFilterLayout;

    private Button filterButton;

    private CustomButtom streamFilterButton;

    private com.jalnono.schedule.adapter.DayPagerAdapter pagerAdapter;

    private TabLayout tabLayout;

    private String eventId;
    private ArrayList<Days> days;
    /**
     * Stays -1 when no loaded day matches today, and then no tab is preselected.
     */
    private int todayIndex = -1;
    /**
     * Parallel to days and to the pager pages: index i holds the tab title of page i.
     */
    private String[] dayTitles;

    /**
     * Shared across builds; its time zone is set to UTC inside the build loop before each format.
     */
    private SimpleDateFormat tabDateFormat = new SimpleDateFormat("MMM dd");

    //Gets the host.
    private ScheduleHost host;
    private ViewPager viewPager;

    /**
     * Public constructor to build the fragment.
     * @param eventId2 EventID fitting in the server database.
     * @return The new fragment.
     */
    public static ScheduleFragment newInstance(String eventId2) {
        // The id goes into the arguments under "eventId", and onCreate reads it back from there.
        ScheduleFragment fragment = new ScheduleFragment();
        Bundle args = new Bundle();
        args.putString("eventId", eventId2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ScheduleHost) {
            host = (ScheduleHost) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            eventId = getArguments().getString("eventId");
        }
        // eventId is still null here if the fragment was created without arguments.
        setActionBarStyle(eventId, getContext());
        hideActionbar(false);

        setFirebaseAnalitycs(eventId, "");

        saveState(ParamKeys.statusCode6);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =  inflater.inflate(Resources2.Layout.fragment_schedule, container, false);
        viewPager = (ViewPager) v.findViewById(Resources2.Id.schedule_view_pager);

        tabLayout = (TabLayout) v.findViewById(Resources2.Id.tabs);

        streamFilterLayout = (LinearLayout) v.findViewById(Resources2.Id.stream_filter);

        streamFilterButton = (CustomButtom) v.findViewById(Resources2.Id.program_filter_stream);

        // Uses the eventId read in onCreate, which runs before onCreateView.
        tabLayout.setSelectedTabIndicatorColor(EventColorManager.getInstance().getPrimaryColor(eventId));

        // Looks up the same view id as streamFilterButton, so both fields refer to one view cast
        // to two types.
        filterButton = (Button) v.findViewById(Resources2.Id.program_filter_stream);
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With an empty id, refreshTitleStreamFilterUX hides the filter bar.
        saveStreamFilterId("");
        host = null;
    }



    @Override
    public void onError(String s) {
        dismissProgress();
    }

    @Override
    public void onMenuClicked() {

        saveState(ParamKeys.statusCode2);

        // Hide fragment.
        try {
            // Removes this fragment before opening the menu; any exception along the way is
            // printed and otherwise ignored.
            getFragmentManager().beginTransaction().remove(this).commit();
            ((AppCompatActivity)getActivity()).getSupportActionBar().hide();
            Navigator.getInstance().openMenuFragment(getFragmentManager());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefreshRequest() {

    }

    @Override
    public void onRefreshRequest(Stream stream) {
        // Only the filter bar is updated here; the pages pick up the filter in onPageScrolled.
        refreshTitleStreamFilterUX();
    }

    @Override
    public void onRefreshRequest(SponsorCategory sponsorCategory) {

    }

    @Override
    public void onResponse(Object response, int token) {
        // Only a non-empty list whose first item is a Days or a Session rebuilds the pager, and
        // only while the fragment is attached; streams and rooms responses are ignored here.
        if (response instanceof ArrayList && isAdded()) {
            ArrayList arr = (ArrayList)response;
            if (arr.size()>0) {
                if (arr.get(0) instanceof Days || arr.get(0) instanceof Session)
                    initScreenWithDatabase();
            }
        }
    }

    @Override
    public void onResume() {

        filterButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        viewPager.addOnPageChangeListener( new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Called repeatedly while a page is dragged; every page is an AgendaFragment
                // because initScreenWithDatabase adds only those, and each call reloads it with
                // the current stream filter id.
                AgendaFragment agendaFragment = (AgendaFragment) ((com.jalnono.schedule.adapter.DayPagerAdapter)viewPager.getAdapter()).getItem(position);
                if (getActivity() != null) {
                    agendaFragment.refreshAdapter(getActivity(),getStreamFilterId());
                }

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Shows the stored data at once, before any network response arrives.
        initScreenWithDatabase();

        if (CommonUtils.isOnline(getContext())){
            // A null request is skipped; the others report back through onResponse or onError on
            // this fragment.
            EventJsonArrayRequest request = SessionRequests.getCachedRequest(getContext(), this , eventId );

            if (request != null) {
                RequestQueueManager.getInstance(getContext()).getRequestQueue().add(request);
            }

            request = StreamRequests.getCachedRequest(getContext(), this, eventId);

            if (request != null){
                RequestQueueManager.getInstance(getContext()).getRequestQueue().add(request);
            }

            request = RoomRequests.getCachedRequest(getContext(), this, eventId);
            if (request != null) {
                RequestQueueManager.getInstance(getContext()).getRequestQueue().add(request);
            }

            request = DaysRequests.getCachedRequest(getContext(), this, eventId);
            if (request != null) {
                RequestQueueManager.getInstance(getContext()).getRequestQueue().add(request);
            }
        } else {
            initScreenWithDatabase();
        }

        refreshTitleStreamFilterUX();
        // pagerAdapter is non-null here because initScreenWithDatabase assigned it above.
        pagerAdapter.notifyDataSetChanged();

        super.onResume();
    }

    private void initScreenWithDatabase() {

        // Prepare the fragment adapter.
        pagerAdapter = new com.jalnono.schedule.adapter.DayPagerAdapter(getChildFragmentManager());


        // The order of this list sets the order of pages and tabs.
        days = getDatabaseHandler(getActivity()).getDaysbyEventId(eventId);

        dayTitles = new String[days.size()];
        for (int i = 0; i < days.size(); i++) {

            Date today = new Date();
            Long todayMili = today.getTime();
            // Days are stored as a string of Unix seconds; a non-numeric value makes parseLong
            // throw NumberFormatException.
            Long unixDay = Long.parseLong(days.get(i).getDay());
            SimpleDateFormat dayFormat = new java.text.SimpleDateFormat("dd-MM-yyyy");
            dayFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date d = new Date(unixDay * 1000);
            // Compares UTC day-month-year strings. Example: a day stored at 00:00 UTC, viewed at
            // 23:30 in a UTC-2 zone, is already 01:30 UTC the next day, so it does not match.
            if (dayFormat.format(todayMili).equals(dayFormat.format(d))) {

                todayIndex = i;
            }
            // date
            tabDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String date = tabDateFormat.format(d.getTime());
            dayTitles[i] = date;
            // create fragment.
            AgendaFragment childFragment = AgendaFragment.newInstance(days.get(i).getId(), eventId);
            // Lets the child call back into onRefreshRequest(Stream) so the filter bar stays in
            // sync.
            childFragment.setListenerFilterTitleRefresh(this);
            pagerAdapter.add(childFragment);

        }

        pagerAdapter.setTitle(dayTitles);
        viewPager.setAdapter(pagerAdapter);
        // ViewPager raises any value below 1 to 1, so neighbouring pages are still created.
        viewPager.setOffscreenPageLimit(0);
        tabLayout.setupWithViewPager(viewPager);
        // Posted so it runs after layout, when the tab strip has a width. Example: tabs 600 px
        // wide on a 1080 px screen become fixed and fill the width; tabs at or over the screen
        // width become scrollable.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                int tabLayoutWidth = tabLayout.getWidth();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // The fragment may have been detached before the posted runnable runs.
                if (getActivity() == null) {
                    return;
                }
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int deviceWidth = displayMetrics.widthPixels;

                if (tabLayoutWidth < deviceWidth) {
                    tabLayout.setTabMode(TabLayout.MODE_FIXED);
                    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                } else {
                    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                }
            }
        });



        // Opens the pager on today's tab when one of the days matched.
        if(todayIndex != -1) {
            viewPager.setCurrentItem(todayIndex);
        }
    }

    public void refreshTitleStreamFilterUX(){
        // An empty filter id means no stream is filtered, and the bar is hidden.
        if (!getStreamFilterId().equals("")){
            DatabaseHandler databaseHandler = getDatabaseHandler(getContext());
            Stream stream_ = databaseHandler.getStreamsbyStreamId(getStreamFilterId());
            streamFilterLayout.setVisibility(View.VISIBLE);
            // If the stream is missing from the database, the bar is shown but the button text and
            // colors are left unchanged.
            if (stream_ != null && stream_.getName()!=null) {
                streamFilterButton.setText(stream_.getName());
                streamFilterButton.setColor(eventId,null);
                streamFilterButton.setTextColor(EventColorManager.getInstance().getPrimaryColor(eventId));
            }
        } else {
            streamFilterLayout.setVisibility(View.GONE);
        }
    }
}
