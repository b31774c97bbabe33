/*
 * Hosts a two-page profile pager under a tab strip and decides from locally stored registrations
 * whether the second page is offered. newInstance stores the event id in the arguments, onCreate
 * reads it back, and onCreateView looks up the pager and tab views. onResume then builds or reuses
 * a ProfilePagerAdapter, styles the tabs, locks or unlocks the pager from RegistrationStore, and
 * queues a registration request with this fragment as listener. onResponse repeats the
 * registration check when that request answers, so registrations that arrive later can still
 * unlock the second page.
 */
package com.jalnono.profile;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.database.RegistrationStore;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Registration;
import com.jalnono.eccore.network.EventStringRequest;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.UserRequests;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.main.Resources2;
import com.jalnono.profile.adapters.ProfilePagerAdapter;

import java.util.ArrayList;

/**
 * The type My profile tabs fragment.
 */
public class MyProfileTabsFragment extends EventBaseFragment implements ResponseListener {

    /**
     * Read from the "eventId" argument in onCreate, then passed to the pager adapter, the tab
     * colour lookup, the attendee lookup and the registration request.
     */
    private String eventId;
    private TabLayout tabLayout;
    private ProfilePagerAdapter pagerAdapter;
    private ViewPager viewPager;
    /**
     * Set in onAttach only when the host context implements ProfileHost, otherwise null, and
     * cleared again in onDetach.
     */
    private ProfileHost listener;

    /**
     * Instantiates a new My profile tabs fragment.
     */
    public MyProfileTabsFragment() {
    }

    /**
     * New instance my profile tabs fragment.
     *
     * @param eventId the event id
     * @return the my profile tabs fragment
     */
    public static MyProfileTabsFragment newInstance(String eventId) {

        // The id goes into the arguments under the "eventId" key that onCreate reads, so it
        // survives the system recreating the fragment from its arguments.
        MyProfileTabsFragment fragment = new MyProfileTabsFragment();
        Bundle args = new Bundle();
        args.putString("eventId", eventId);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement ProfileHost leaves the listener null instead of failing
        // the attach.
        if (context instanceof ProfileHost)
            listener = (ProfileHost) context;
        else
            listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.eventId = getArguments().getString("eventId");
        }
        // Records statusCode13 through the base class on creation, while onPause and onDetach
        // record statusCode2.
        saveState(ParamKeys.statusCode13);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        
        // Only looks the views up; onResume uses viewPager and tabLayout without null checks, so
        // it depends on this method having run first.
        View view = inflater.inflate(Resources2.Layout.fragment_myprofile_withtabs, container, false);
        viewPager = (ViewPager) view.findViewById(Resources2.Id.my_profile_view_pager);
        tabLayout = (TabLayout) view.findViewById(Resources2.Id.tabs);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        saveState(ParamKeys.statusCode2);
        listener = null;
    }

    @Override
    public void onError(String error) {
        // A failed registration request only dismisses the progress indicator, and the tabs and
        // pager keep the state that onResume set.
        dismissProgress();
    }

    @Override
    public void onPause() {
        saveState(ParamKeys.statusCode2);
        super.onPause();
    }

    @Override
    public void onResponse(Object response, int responseID) {

        // Only response id 23 is acted on, and it ignores the response object, reading the
        // registration list back from RegistrationStore instead.
        switch (responseID) {
            case 23:
                String userId = UserDatabase.getInstance(getContext()).getUserId(getContext());
                // An empty user id returns before any lookup, leaving the tab strip and pager as
                // they are.
                if (userId.equals(""))
                    return;

                String attendeeId = AttendeeDatabase.getInstance(getContext()).getAttendeeId(userId, eventId);
                ArrayList<Registration> regList = RegistrationStore.getInstance(getContext()).getRegistrationList(attendeeId);
                // At least one registration shows the tabs and unlocks a pager still limited to
                // one page. With none the tabs are hidden, but unlike onResume this path does not
                // relock the pager.
                if (regList.size() > 0) {
                    tabLayout.setVisibility(View.VISIBLE);
                    if (pagerAdapter != null && pagerAdapter.getCount() == 1) {
                        pagerAdapter.setPagerLocked(false);
                        // notifyDataSetChanged makes the pager read getCount again, which rises
                        // from 1 to 2 once unlocked; because the adapter answers POSITION_NONE,
                        // every page is rebuilt.
                        pagerAdapter.notifyDataSetChanged();
                    }
                } else {
                    tabLayout.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {

        // setAdapter below runs only while the pager has no adapter, so an adapter that is already
        // attached is reused here.
        if (viewPager.getAdapter() != null) {
            pagerAdapter = (ProfilePagerAdapter) viewPager.getAdapter();
        } else {
            // A new adapter starts unlocked and reports both pages until the registration check
            // below decides otherwise.
            pagerAdapter = new ProfilePagerAdapter(getFragmentManager(), getContext(), false);
        }
        // Links the tab strip to the pager and colours its indicator with the event's primary
        // colour.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(EventColorManager.getInstance()
                .getPrimaryColor(eventId));
        // Posted so that it runs after layout, when getWidth returns the measured strip width. A
        // strip narrower than the screen, for example 600 px on a 1080 px display, also centres
        // its tabs, while a wider strip stays scrollable without centring.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                int tabWidth = tabLayout.getWidth();
                DisplayMetrics metrics = new DisplayMetrics();
                // The fragment may have been detached before this posted task runs; getActivity is
                // then null and the tab sizing is skipped.
                if (getActivity() == null) {
                    return;
                }
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int screenWidth = metrics.widthPixels;
                if (tabWidth < screenWidth) {
                    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                    tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
                } else {
                    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                }
            }
        });

        String userId = UserDatabase.getInstance(getContext()).getUserId(getContext());
        if (!userId.equals("")) {

            String attendeeId = AttendeeDatabase.getInstance(getContext()).getAttendeeId(userId, eventId);
            ArrayList<Registration> regList = RegistrationStore.getInstance(getContext()).getRegistrationList(attendeeId);

            // Example: an attendee with two stored registrations unlocks the pager, so getCount
            // goes from 1 to 2 and the registrations tab appears. With none, the pager is locked
            // to the profile page and the tab strip is hidden.
            if (regList.size() > 0) {
                tabLayout.setVisibility(View.VISIBLE);
                // notifyDataSetChanged is called only when the lock actually changes the page
                // count, so an unchanged state does not rebuild the pages.
                if (pagerAdapter.getCount() == 1) {
                    pagerAdapter.setPagerLocked(false);
                    pagerAdapter.notifyDataSetChanged();
                }
            } else {
                tabLayout.setVisibility(View.GONE);
                if (pagerAdapter.getCount() != 1) {
                    pagerAdapter.setPagerLocked(true);
                    pagerAdapter.notifyDataSetChanged();
                }
            }

        }

        viewPager.setCurrentItem(-1);
        hideActionbar(false);

        setFirebaseAnalitycs(eventId, "");

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
                ProfilePagerAdapter adapter = (ProfilePagerAdapter) viewPager.getAdapter();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                ProfilePagerAdapter adapter = (ProfilePagerAdapter) viewPager.getAdapter();
            }

            @Override
            public void onPageSelected(int position) {
                ProfilePagerAdapter adapter = (ProfilePagerAdapter) viewPager.getAdapter();
                switch (position) {
                    case 0:
                        MyProfileFragment fragment1 = (MyProfileFragment) adapter
                                .getItem(position);
                        break;
                    case 1:
                        MyRegistrationsFragment fragment2 = (MyRegistrationsFragment) adapter
                                .getItem(position);
                        break;
                    default:
                        break;
                }
            }
        });

        // Set before setAdapter, so the pages the pager creates through getItem receive this event
        // id.
        pagerAdapter.setEventId(eventId, getContext());

        if (viewPager.getAdapter() == null) {
            viewPager.setAdapter(pagerAdapter);
        }

        // The reply arrives in onResponse with this fragment as listener, where the registration
        // check runs again; a null request is not queued.
        EventStringRequest getMyRegistrations = UserRequests.getMyRegistrationRequest(getContext(), this, eventId, false);
        if (getMyRegistrations != null) {
            RequestQueueManager.getInstance(getContext()).getRequestQueue().add(getMyRegistrations);
        }

        super.onResume();
    }

    /**
     * The interface Profile host.
     */
    public interface ProfileHost {
    }
}
