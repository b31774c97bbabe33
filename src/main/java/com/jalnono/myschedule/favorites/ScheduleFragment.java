/*
 * Shows one tab per event day, each a FavoritesFragment, and a banner naming the stream filter in
 * use. onResume wires the listeners, builds the tabs from the local database and, when online,
 * queues cached requests for sessions, streams, rooms and days. Their results reach onResponse,
 * which rebuilds the tabs when days or sessions arrive. Each rebuild makes a new
 * TabFragmentAdapter, selects today's tab by UTC date and picks the tab mode once the layout is
 * measured. onDetach clears the saved stream filter.
 */
package com.jalnono.myschedule.favorites;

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

import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.network.EventJsonArrayRequest;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.customviews.CustomButtom;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.RefreshListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.SponsorStreamRefreshListener;
import com.jalnono.eccore.model.Days;
import com.jalnono.eccore.model.Session;
import com.jalnono.eccore.model.SponsorCategory;
import com.jalnono.eccore.model.Stream;
import com.jalnono.eccore.request.DaysRequests;
import com.jalnono.eccore.request.RoomRequests;
import com.jalnono.eccore.request.SessionRequests;
import com.jalnono.eccore.request.StreamRequests;
import com.jalnono.main.navigation.Navigator;
import com.jalnono.main.Resources2;
import com.jalnono.myschedule.adapter.TabFragmentAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class ScheduleFragment extends EventBaseFragment implements MenuClickListener, RefreshListener, SponsorStreamRefreshListener,ResponseListener {
    private String eventId;
    /**
     * Tab titles in "MMM dd" form; the zone is set to UTC in initScreenWithDatabase before each
     * use.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd");
    private String[] titles;
    private ViewPager viewPager;
    private ArrayList<Days> days;
    private ScheduleActivityListener activityListener;
    private TabLayout tabLayout;
    private TabFragmentAdapter pagerAdapter;
    /**
     * Stays -1 when no day is today. It is not reset between rebuilds, so an earlier match
     * remains.
     */
    private int todayIndex = -1;
    private Button filterButton;
    private LinearLayout streamFilterLayout;
    private CustomButtom streamFilterButton;

    public interface ScheduleActivityListener {
    }

    /**
     * The event id goes through the arguments Bundle, which Android restores when it recreates the
     * fragment; onCreate reads it back.
     */
    public static ScheduleFragment newInstance(String eventId) {
        ScheduleFragment fragment = new ScheduleFragment();
        Bundle args = new Bundle();
        args.putString("eventId", eventId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ScheduleActivityListener) {
            activityListener = (ScheduleActivityListener) context;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.eventId = getArguments().getString("eventId");
        }
        setActionBarStyle(eventId, getContext());
        hideActionbar(false);
        setFirebaseAnalitycs(eventId, "");
        saveState(ParamKeys.statusCode27);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(Resources2.Layout.fragment_schedule, container, false);
        viewPager = (ViewPager) view.findViewById(Resources2.Id.schedule_view_pager);
        tabLayout = (TabLayout) view.findViewById(Resources2.Id.tabs);

        streamFilterLayout = (LinearLayout) view.findViewById(Resources2.Id.stream_filter);
        // streamFilterButton and filterButton below look up the same view id, so both fields refer
        // to one view.
        streamFilterButton = (CustomButtom) view.findViewById(Resources2.Id.program_filter_stream);
        tabLayout.setSelectedTabIndicatorColor(EventColorManager.getInstance().getPrimaryColor(eventId));

        filterButton = (Button) view.findViewById(Resources2.Id.program_filter_stream);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the saved filter makes refreshTitleStreamFilterUX hide the banner on the next
        // opening.
        saveStreamFilterId("");
        activityListener = null;

    }

    @Override
    public void onError(String s) {
        dismissProgress();
    }

    @Override
    public void onMenuClicked() {
        saveState(ParamKeys.statusCode2);
        try {
            // The fragment removes itself and hides the action bar before opening the menu. Any
            // failure, such as a null action bar, is printed and otherwise ignored.
            getFragmentManager().beginTransaction().remove(this).commit();
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
            Navigator.getInstance().openMenuFragment(getFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefreshRequest() {

    }

    @Override
    public void onRefreshRequest(SponsorCategory category) {

    }

    @Override
    public void onRefreshRequest(Stream stream) { refreshTitleStreamFilterUX(); }

    @Override
    public void onResponse(Object response, int requestCode) {
        // Only a non-empty list of Days or Sessions triggers a rebuild, while the fragment is
        // attached; stream and room responses are ignored here.
        if (response instanceof ArrayList && isAdded()) {
            ArrayList list = (ArrayList) response;
            if (list.size() > 0)
                if (list.get(0) instanceof Days || list.get(0) instanceof Session) {
                    initScreenWithDatabase(); }
        }
    }

    @Override
    public void onResume() {
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Every scroll callback refreshes the page under the pointer with the current
                // stream filter. The cast assumes each page is a FavoritesFragment, which
                // initScreenWithDatabase ensures.
                FavoritesFragment item = (FavoritesFragment) ((TabFragmentAdapter) viewPager.getAdapter()).getItem(position);
                if (getActivity() != null) {
                    item.refreshAdapter(getActivity(), getStreamFilterId());
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

            initScreenWithDatabase();
        if (CommonUtils.isOnline(getContext())) {
            // Each getCachedRequest may return null, and then nothing is queued for that resource.
            // The responses arrive in onResponse with this fragment as the listener.
            EventJsonArrayRequest sessionRequest = SessionRequests.getCachedRequest(getContext(), this, eventId);
            if (sessionRequest != null) {
                RequestQueueManager.getInstance(getContext()).getRequestQueue().add(sessionRequest);
            }
            EventJsonArrayRequest streamRequest = StreamRequests.getCachedRequest(getContext(), this, eventId);
            if (streamRequest != null) {
                RequestQueueManager.getInstance(getContext()).getRequestQueue().add(streamRequest);
            }
            EventJsonArrayRequest roomRequest = RoomRequests.getCachedRequest(getContext(), this, eventId);
            if (roomRequest != null) {
                RequestQueueManager.getInstance(getContext()).getRequestQueue().add(roomRequest);
            }
            EventJsonArrayRequest daysRequest = DaysRequests.getCachedRequest(getContext(), this, eventId);
            if (daysRequest != null) {
                RequestQueueManager.getInstance(getContext()).getRequestQueue().add(daysRequest);
            }

        }else{
            initScreenWithDatabase();

        }

        refreshTitleStreamFilterUX();
        // pagerAdapter is created by initScreenWithDatabase, so that call must come before this
        // line.
        pagerAdapter.notifyDataSetChanged();
        super.onResume();
    }

    /**
     * Each day is stored as seconds. For example, "86400" becomes 86400000 ms, which formats in
     * UTC as "02-01-1970" and gives a title such as "Jan 02". When that string matches today's UTC
     * date, the day becomes todayIndex. One FavoritesFragment per day is added in day order, so
     * tab index and day index match.
     */
    private void initScreenWithDatabase() {
        pagerAdapter = new TabFragmentAdapter(getChildFragmentManager());

        days = getDatabaseHandler(getActivity()).getDaysbyEventId(eventId);
        titles = new String[days.size()];
        for (int i = 0; i < days.size(); i++) {
            Long now = new Date().getTime();
            Long aux = Long.parseLong(days.get(i).getDay());
            SimpleDateFormat sf = new SimpleDateFormat("dd-MM-yyyy");
            sf.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date day = new Date(aux * 1000);
            if (sf.format(now).equals(sf.format(day))) {
                todayIndex = i;
            }

            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            titles[i] = dateFormat.format(day.getTime());
            FavoritesFragment frag = FavoritesFragment.newInstance(days.get(i).getId(), eventId);
            frag.setListenerFilterTitleRefresh(this);
            pagerAdapter.add(frag);
        }

        pagerAdapter.setTitle(titles);
        viewPager.setAdapter(pagerAdapter);
        // ViewPager raises any limit below 1 to 1, so the pages next to the current one stay
        // built.
        viewPager.setOffscreenPageLimit(0);
        /*
        Give the TabLayout the ViewPager */
        tabLayout.setupWithViewPager(viewPager);
        // Posting waits for layout so getWidth returns the measured tab strip. Tabs narrower than
        // the screen are stretched to fill it, and wider ones scroll. The activity check covers a
        // fragment detached before the post runs.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                int width = tabLayout.getWidth();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                if (getActivity() == null) {
                    return;
                }
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int widthDisplay = displayMetrics.widthPixels;
                if (width < widthDisplay) {
                    tabLayout.setTabMode(TabLayout.MODE_FIXED);
                    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                } else {
                    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                }

            }
        });
        if (todayIndex != -1) {
            viewPager.setCurrentItem(todayIndex);
        }
    }

    /**
     * The banner shows only while a stream filter id is saved. The name and colours change only
     * when the stream is found and has a name; otherwise the banner keeps its previous text.
     */
    public void refreshTitleStreamFilterUX(){
        if (!getStreamFilterId().equals("")){
            //stream tittle
            Stream streamSelected = getDatabaseHandler(getContext()).getStreamsbyStreamId(getStreamFilterId());
            streamFilterLayout.setVisibility(View.VISIBLE);
            if (streamSelected != null && streamSelected.getName()!=null) {
                streamFilterButton.setText(streamSelected.getName());
                streamFilterButton.setColor(eventId, null);
                streamFilterButton.setTextColor(EventColorManager.getInstance().getPrimaryColor(eventId));
            }
        }else{
            streamFilterLayout.setVisibility(View.GONE);

        }

    }

}
