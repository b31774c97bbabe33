package com.jalnono.main.navigation;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.LocaleHelper;
import com.jalnono.eccore.network.EventJsonArrayRequest;
import com.jalnono.eccore.network.EventStringRequest;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.EventDatabase;
import com.jalnono.eccore.database.EventInfoStore;
import com.jalnono.eccore.database.FeedStatusStore;
import com.jalnono.eccore.database.MeetingStore;
import com.jalnono.eccore.database.MenuRepository;
import com.jalnono.eccore.database.TabDao;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.customviews.MenuItemImageView;
import com.jalnono.eccore.customviews.MenuRowLayout;
import com.jalnono.eccore.listeners.RefreshErrorListener;
import com.jalnono.eccore.listeners.RefreshListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.SerializableMarker;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.manager.AnalyticsManager;
import com.jalnono.eccore.manager.BannerManager;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.manager.FirebaseManager;
import com.jalnono.eccore.manager.TopicManager;
import com.jalnono.eccore.request.MeetingRequests;
import com.jalnono.eccore.request.MenuRequests;
import com.jalnono.eccore.request.SurveyRequests;
import com.jalnono.eccore.util.Preferences;
import com.jalnono.eccore.model.Attendee;
import com.jalnono.eccore.model.ChatMessage;
import com.jalnono.eccore.model.FeedMessage;
import com.jalnono.eccore.model.Menu;
import com.jalnono.eccore.model.Tabs;
import com.jalnono.eccore.model.User;
import com.jalnono.main.MainApplication;
import com.jalnono.main.Resources2;
import com.jalnono.main.SplashActivity;
import com.jalnono.shared.R;
import com.jalnono.tabs.TabsActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Fragment showing the main event menu.
 */
public class MenuFragment extends EventBaseFragment implements
        View.OnClickListener, RefreshListener, SerializableMarker,
        RefreshErrorListener, UserRegistrationListener,
        ResponseListener, TaggedResponseListener {

    /**
     * Holds the menu view built from a Menu; both refreshMenu and onResponse clear it before
     * adding the new layout, so it only ever holds one child.
     */
    MenuRowLayout menuRowLayout;
    /**
     * Created on each profile click; onRefreshRequestIsNotUser dismisses it when it is non-null.
     */
    ProgressDialog progressDialog5;
    ProgressBar languageProgress;
    ImageView menuHeader;
    RelativeLayout mainMenuView;
    LayoutInflater layoutInflater;
    private String eventId = "";
    private final HashMap<Query, ValueEventListener> firebaseListeners = new HashMap<>();
    private boolean forceRefresh;
    private ImageView backgroundImage;
    private ImageView viewMoreImage;
    private ScrollView scrollView;
    /**
     * Read from the application on each click; nothing else in this class reads it.
     */
    private int currentStatus;
    private final String requestBoundary = "apiclient-"
            + System.currentTimeMillis();
    private final String multipartContentType = "multipart/form-data;boundary="
            + requestBoundary;

    IntentFilter newMessageFilter = new IntentFilter("com.jalnono.newmessagenotread");

    /**
     * The receiver is registered in onResume and unregistered in onPause, so it only rebuilds the
     * menu while the fragment is resumed.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context arg0, Intent intent) {
            refreshMenu(arg0);

        }

    };
    private User user;

    private TextView arabButton;

    private TextView englishButton;

    MenuFragment menuFragment;

    UserRegistrationListener callback;
    long lastClickTime;
    private boolean publicProfile;

    /**
     * Returns false and shows a "no data" alert when the item's web tag is null or empty, so the
     * caller skips the user check and navigation; any other string passes unchanged.
     */
    private boolean checkForMalformedMenuItem(String data) {
        if (data == null || data.equals("")) {
            CommonUtils.showAlert(getActivity().getString(Resources2.StringIds.no_data_available), getActivity());
            return false;
        }
        return true;
    }

    public static final String TAG = "b";

    /**
     * Factory method for the menu fragment.
     *
     * @return MenuFragment new instance.
     */
    public static MenuFragment newInstance(boolean forceRefresh) {
        MenuFragment fragment;
        fragment = new MenuFragment();
        Bundle args = new Bundle();
        args.putBoolean("forcerefresh", forceRefresh);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Queues the cached menu request when MenuRequests returns one; with no cached request this
     * does nothing. The context parameter is not used; the activity is used instead.
     */
    public void forceRefreshMenu(Context context) {
        // get request cache
        EventStringRequest request = MenuRequests.getCachedRequest(
                getActivity(), this, eventId);
        if (request != null) {
            // add request
            RequestQueueManager.getInstance(getActivity()).getRequestQueue()
                    .add(request);
        }
    }

    @Override
    public void onClick(View view) {

        long currentTimeMillis = System.currentTimeMillis();

        eventId = MainApplication.getCurrent().getEventId();
        currentStatus = MainApplication.getCurrent().userStatus;
        SharedPreferences prefs = getActivity().getSharedPreferences(
                "", Context.MODE_PRIVATE);
        int globalstatus = prefs.getInt("globalstatus", -1);


        boolean iswebOnly = (Boolean) view.getTag(Resources2.Id.tag_private);
        String webUrl = null;
        long val = System.currentTimeMillis();


        if (view.getId() == Resources2.Id.btn_menu_leads) {
            setFirebaseAnalitycs(eventId, AnalyticsManager.getInstance(getContext()).leadsMenu);
            if (CommonUtils.isOnline(view.getContext())) {
                // This item always checks attendance (true is passed instead of the view's tag); 9
                // routes the result to the leads screen.
                UserDatabase.getInstance(getContext())
                        .statusOfUserForThisEvent(user, true, eventId,
                                getActivity(), MenuFragment.this,
                                9, "");
            } else {
                // offline
                User currentUser = UserDatabase.getInstance(getActivity()).getUser();
                if (currentUser != null) {
                    String userID = currentUser.getId();
                    if (Boolean.TRUE.equals(AttendeeDatabase
                            .getInstance(getActivity()).isUserAttendee(
                                    userID, eventId))) {
                        Navigator.getInstance().openMainMyLeadsFragment(
                                getActivity(), eventId);
                    } else {
                        CommonUtils.showAlert(view.getContext()
                                .getString(
                                        Resources2.StringIds.user_attendance_required),
                                view.getContext());
                    }

                } else { // it's not a user
                    // Offline with no stored user, this shows the no-connection alert, because the
                    // attendance check cannot be made without a user.
                    CommonUtils.showAlert(view.getContext()
                            .getString(
                                    Resources2.StringIds.error_no_connection),
                            view.getContext());
                }
            }
        } else if (view.getId() == Resources2.Id.btn_menu_attendees) {
            setFirebaseAnalitycs(eventId,
                    AnalyticsManager.getInstance(getContext()).attendeesMenu);
            if (CommonUtils.isOnline(view.getContext())) {
                // Type 0 opens the attendees list in onRefreshRequest once the check finishes.
                UserDatabase.getInstance(getContext())
                        .statusOfUserForThisEvent(user, iswebOnly, eventId,
                                getActivity(), MenuFragment.this,
                                0, "");
            } else {
                // offline
                User currentUser;
                // Items not marked private open from local data even while offline.
                if (!iswebOnly) {
                    // it is not a webOnly item
                    Navigator.getInstance().openAttendeesFragment(
                            getActivity().getSupportFragmentManager(),
                            eventId, false, 0);
                } else if ((currentUser = UserDatabase.getInstance(
                        getActivity()).getUser()) != null) {
                    // it is a webOnly item and offline
                    // but know who the user is
                    String userID = currentUser.getId();
                    if (Boolean.TRUE.equals(AttendeeDatabase
                            .getInstance(getActivity()).isUserAttendee(
                                    userID, eventId))) {
                        // user is an attendee
                        Navigator.getInstance().openAttendeesFragment(
                                getActivity()
                                        .getSupportFragmentManager(),
                                eventId, false, 0);
                    } else {
                        // user is not an attendee
                        CommonUtils.showAlert(view.getContext()
                                .getString(
                                        Resources2.StringIds.user_attendance_required),
                                view.getContext());
                    }
                } else {
                    // user was not registered
                    CommonUtils
                            .showAlert(
                                    view.getContext()
                                            .getString(
                                                    Resources2.StringIds.user_registration_required),
                                    view.getContext());
                }
            }


        } else if (view.getId() == Resources2.Id.btn_menu_ponents) {
            setFirebaseAnalitycs(eventId,
                    AnalyticsManager.getInstance(getContext()).speakersMenu);

            // Stored on every speaker click; nothing in this class reads it back.
            lastClickTime = System.currentTimeMillis();

            if (CommonUtils.isOnline(view.getContext())) {
                // Type 14 opens the speakers screen in onRefreshRequest.
                UserDatabase.getInstance(getContext())
                        .statusOfUserForThisEvent(user, iswebOnly, eventId,
                                getActivity(), MenuFragment.this,
                                14, "");
            } else {
                if (!iswebOnly) {
                    Navigator.getInstance().openPonentsFragment(
                            getActivity().getSupportFragmentManager(),
                            eventId, false);
                } else {
                    CommonUtils.showAlert(
                            view.getContext().getString(
                                    Resources2.StringIds.user_registration_required),
                            view.getContext());
                }
            }

        } else if (view.getId() == Resources2.Id.btn_menu_exhibitors) {
            setFirebaseAnalitycs(eventId,
                    AnalyticsManager.getInstance(getContext()).exhibitorsMenu);
            if (CommonUtils.isOnline(view.getContext())) {

                // Type 15 opens the exhibitors screen in onRefreshRequest.
                UserDatabase.getInstance(getContext())
                        .statusOfUserForThisEvent(user, iswebOnly, eventId,
                                getActivity(), MenuFragment.this,
                                15, "");
            } else {
                if (!iswebOnly) {
                    Navigator.getInstance().openExhibitorsFragment(
                            getActivity().getSupportFragmentManager(),
                            eventId, "", null);
                } else {
                    CommonUtils.showAlert(
                            view.getContext().getString(
                                    Resources2.StringIds.user_registration_required),
                            view.getContext());
                }

            }
        } else if (view.getId() == Resources2.Id.btn_menu_sponsors) {
            setFirebaseAnalitycs(eventId,
                    AnalyticsManager.getInstance(getContext()).sponsorsMenu);
            if (CommonUtils.isOnline(view.getContext())) {
                // Type 16 opens the sponsors screen in onRefreshRequest.
                UserDatabase.getInstance(getContext())
                        .statusOfUserForThisEvent(user, iswebOnly, eventId,
                                getActivity(), MenuFragment.this,
                                16, "");
            } else {
                if (!iswebOnly) {
                    Navigator.getInstance().openSponsorFragment(
                            getActivity().getSupportFragmentManager(),
                            eventId, false);
                } else {
                    CommonUtils.showAlert(
                            view.getContext().getString(
                                    Resources2.StringIds.user_registration_required),
                            view.getContext());
                }

            }

        } else if (view.getId() == Resources2.Id.btn_menu_qr) {
            setFirebaseAnalitycs(eventId, AnalyticsManager.getInstance(getContext()).qrMenu);
            if (CommonUtils.isOnline(view.getContext())) {
                // Type 5 opens the QR screen; attendance is always required here.
                UserDatabase.getInstance(getContext())
                        .statusOfUserForThisEvent(user, true, eventId,
                                getContext(), MenuFragment.this,
                                5, "");
            } else {
                User currentUser = UserDatabase.getInstance(getActivity()).getUser();
                if (currentUser != null) {
                    String userID = currentUser.getId();
                    if (Boolean.TRUE.equals(AttendeeDatabase
                            .getInstance(getActivity()).isUserAttendee(
                                    userID, eventId))) {
                        Navigator.getInstance().openQRFragment(
                                getActivity().getSupportFragmentManager(),
                                eventId);
                    } else {
                        CommonUtils.showAlert(view.getContext()
                                .getString(
                                        Resources2.StringIds.user_attendance_required),
                                view.getContext());
                    }

                } else { // it's not a user
                    CommonUtils.showAlert(view.getContext()
                            .getString(
                                    Resources2.StringIds.error_no_connection),
                            view.getContext());
                }
            }
        } else if (view.getId() == Resources2.Id.btn_menu_postsurvey) {
            setFirebaseAnalitycs(eventId,
                    AnalyticsManager.getInstance(getContext()).postSurveyMenu);
            // The survey opens only when the post-session survey flag is 1; any other value shows
            // "no data available".
            if (EventDatabase.getInstance(getContext())
                    .getSurveyPostSession(eventId) == 1) { // - post event

                if (CommonUtils.isOnline(view.getContext())) {
                    User host_user = UserDatabase.getInstance(getActivity()).getUser();
                    if (host_user != null) {
                        String userID = host_user.getId();
                        if (Boolean.TRUE.equals(AttendeeDatabase
                                .getInstance(getActivity()).isUserAttendee(
                                        userID, eventId))) {
                            // Opened with mode 2 and the survey web URL built from the stored
                            // user's id. That user is already known to be non-null from the check
                            // above.
                            Navigator.getInstance().openSurveyActivity(
                                    getActivity(),
                                    eventId,
                                    SurveyRequests.getPostEventSurveysWeb(
                                            getContext(), eventId,
                                            getDatabaseHandler(getContext())
                                                    .getUser().getId()),
                                    2);
                        } else {
                            CommonUtils
                                    .showAlert(
                                            view.getContext()
                                                    .getString(
                                                            Resources2.StringIds.user_attendance_required),
                                            view.getContext());
                        }
                    } else {
                        // it's not a user
                        CommonUtils.showAlert(view.getContext()
                                .getString(
                                        Resources2.StringIds.user_attendance_required),
                                view.getContext());
                    }
                } else {
                    // offline
                    CommonUtils.showAlert(view.getContext().getString(
                            Resources2.StringIds.error_no_connection), view.getContext());
                }
            } else {
                CommonUtils.showAlert(
                        getContext().getString(Resources2.StringIds.no_data_available), getContext());
            }
        } else if (view.getId() == Resources2.Id.btn_menu_twitter) {
            webUrl = (String) view.getTag(AppResources.IdResources.tag_web);
            if (CommonUtils.isOnline(view.getContext())) {
                // Type 10 opens the Twitter screen with webUrl in onRefreshRequest, without
                // checking the finished flag.
                UserDatabase.getInstance(getContext())
                        .statusOfUserForThisEvent(user, iswebOnly, eventId,
                                getActivity(), MenuFragment.this,
                                10, webUrl);
            } else {
                CommonUtils.showAlert(getContext().getString(Resources2.StringIds.error_no_connection), getContext());
            }
        } else if (view.getId() == Resources2.Id.btn_menu_schedule) {
            setFirebaseAnalitycs(eventId,
                    AnalyticsManager.getInstance(getContext()).agendaMenu);
            if (CommonUtils.isOnline(getContext())) {
                // Type 18 always opens the schedule in onRefreshRequest, whatever the result.
                UserDatabase.getInstance(getContext())
                        .statusOfUserForThisEvent(user, iswebOnly, eventId,
                                getActivity(), MenuFragment.this,
                                18, "");
            } else {

                // Offline, the schedule opens only if sessions are stored locally; with zero
                // sessions it shows the no-connection alert.
                if (MeetingStore.getInstance(getContext())
                        .getSessionsCount() > 0) {
                    // This opens the schedule before the private check below, so a non-private
                    // item calls openScheduleFragment twice.
                    Navigator.getInstance().openScheduleFragment(
                            getActivity().getSupportFragmentManager(),
                            eventId);

                    if (!iswebOnly) {

                        // it is not a webOnly item
                        Navigator.getInstance().openScheduleFragment(
                                getActivity()
                                        .getSupportFragmentManager(),
                                eventId);
                    } else {
                        CommonUtils
                                .showAlert(
                                        view.getContext()
                                                .getString(
                                                        Resources2.StringIds.user_registration_required),
                                        view.getContext());
                    }
                } else {

                    // offline with no sessions loaded
                    CommonUtils
                            .showAlert(
                                    getContext()
                                            .getString(
                                                    Resources2.StringIds.error_no_connection),
                                    getContext());
                }
            }

        } else if (view.getId() == Resources2.Id.btn_menu_myschedule) {
            setFirebaseAnalitycs(eventId,
                    AnalyticsManager.getInstance(getContext()).myAgendaMenu);
            if (CommonUtils.isOnline(view.getContext())) {
                UserDatabase.getInstance(getContext())
                        .statusOfUserForThisEvent(user, true, eventId,
                                getContext(), MenuFragment.this,
                                6, "");
            } else {
                User currentUser = UserDatabase.getInstance(getActivity()).getUser();
                if (currentUser != null) {
                    String userID = currentUser.getId();
                    if (Boolean.TRUE.equals(AttendeeDatabase
                            .getInstance(getActivity()).isUserAttendee(
                                    userID, eventId))) {
                        Navigator.getInstance().openMyScheduleFragment(
                                getActivity().getSupportFragmentManager(),
                                eventId);
                    } else {
                        CommonUtils.showAlert(view.getContext()
                                .getString(
                                        Resources2.StringIds.user_attendance_required),
                                view.getContext());
                    }

                } else {

                    // it's not a user
                    CommonUtils.showAlert(view.getContext()
                            .getString(
                                    Resources2.StringIds.error_no_connection),
                            view.getContext());
                }
            }
        } else if (view.getId() == Resources2.Id.btn_menu_myprofile) {

            setFirebaseAnalitycs(eventId, AnalyticsManager.getInstance(getContext()).myProfileMenu);
            // The dialog is created here but never shown; it is only dismissed, here offline or in
            // onRefreshRequestIsNotUser.
            progressDialog5 = new ProgressDialog(getActivity());
            progressDialog5.setContentView(Resources2.Layout.custom_progress_dialog);
            progressDialog5.setCancelable(true);
            if (CommonUtils.isOnline(view.getContext())) {
                // Type 1 opens the profile screen in onRefreshRequest.
                UserDatabase.getInstance(getContext())
                        .statusOfUserForThisEvent(user, true, eventId,
                                getContext(), MenuFragment.this,
                                1, "");
            } else {
                progressDialog5.dismiss();

                User currentUser = UserDatabase.getInstance(getActivity()).getUser();
                if (currentUser != null) {
                    String userID = currentUser.getId();
                    if (Boolean.TRUE.equals(AttendeeDatabase
                            .getInstance(getActivity()).isUserAttendee(
                                    userID, eventId))) {
                        Navigator.getInstance().openMainMyProfileFragment(
                                getActivity(), eventId);
                    } else {
                        CommonUtils.showAlert(view.getContext()
                                .getString(
                                        Resources2.StringIds.user_attendance_required),
                                view.getContext());
                    }

                } else { // it's not a user
                    CommonUtils.showAlert(view.getContext()
                            .getString(
                                    Resources2.StringIds.error_no_connection),
                            view.getContext());
                }
            }
        } else if (view.getId() == Resources2.Id.btn_menu_events) {
            setFirebaseAnalitycs(eventId,
                    AnalyticsManager.getInstance(getContext()).eventsMenu);
            // The "hasCategories" preference, default false, chooses the categorised events list
            // over the flat one.
            if (prefs.getBoolean("hasCategories", false)) {
                Navigator.getInstance().openCategoryEventsFragment(
                        getActivity().getSupportFragmentManager(),
                        getActivity());
            } else {
                Navigator.getInstance().openEventsFragment(
                        getActivity().getSupportFragmentManager(), "",
                        getActivity());
            }
        } else if (view.getId() == Resources2.Id.btn_menu_myfavorites) {
            setFirebaseAnalitycs(eventId,
                    AnalyticsManager.getInstance(getContext()).myFavsMenu);
            if (CommonUtils.isOnline(view.getContext())) {
                // Type 2 opens favourites in onRefreshRequest.
                UserDatabase.getInstance(getContext())
                        .statusOfUserForThisEvent(user, true, eventId,
                                getContext(), MenuFragment.this,
                                2, "");
            } else {
                if (UserDatabase.getInstance(getActivity()).getUser() != null) {
                    String userID = UserDatabase.getInstance(
                            getActivity()).getUser().getId();
                    if (Boolean.TRUE.equals(AttendeeDatabase
                            .getInstance(getActivity()).isUserAttendee(
                                    userID, eventId))) {
                        Navigator.getInstance().openFavsFragment(
                                getActivity().getSupportFragmentManager(),
                                eventId);

                    } else {
                        CommonUtils.showAlert(view.getContext()
                                .getString(
                                        Resources2.StringIds.user_attendance_required),
                                view.getContext());
                    }

                } else { // it's not a user
                    CommonUtils.showAlert(view.getContext()
                            .getString(
                                    Resources2.StringIds.error_no_connection),
                            view.getContext());
                }
            }

        } else if (view.getId() == Resources2.Id.btn_menu_maps) {
            setFirebaseAnalitycs(eventId,
                    AnalyticsManager.getInstance(getContext()).floorMapMenu);
            if (CommonUtils.isOnline(view.getContext())) {
                // Type 17 opens the floor maps; they need a connection, so offline there is only
                // an alert.
                UserDatabase.getInstance(getContext())
                        .statusOfUserForThisEvent(user, iswebOnly, eventId,
                                getContext(), MenuFragment.this,
                                17, "");
            } else {
                CommonUtils
                        .showAlert(view.getContext()
                                        .getString(
                                                Resources2.StringIds.error_no_connection),
                                view.getContext());
            }
        } else if (view.getId() == Resources2.Id.btn_menu_qa) {
            webUrl = (String) view.getTag(AppResources.IdResources.tag_web);
            if (checkForMalformedMenuItem(webUrl)) {


                if (CommonUtils.isOnline(view.getContext())) {
                    // Type 11 opens webUrl in the in-app web fragment.
                    UserDatabase.getInstance(getContext())
                            .statusOfUserForThisEvent(user, iswebOnly, eventId,
                                    getContext(), MenuFragment.this,
                                    11, webUrl);
                } else {
                    // offline
                    CommonUtils.showAlert(view.getContext().getString(
                            Resources2.StringIds.error_no_connection), view.getContext());
                }


            }
        } else if (view.getId() == Resources2.Id.btn_menu_extweb) {
            webUrl = (String) view.getTag(AppResources.IdResources.tag_web);
            if (checkForMalformedMenuItem(webUrl)) {

                if (CommonUtils.isOnline(view.getContext())) {
                    // Type 12 hands webUrl to an external ACTION_VIEW intent in onRefreshRequest.
                    UserDatabase.getInstance(getContext())
                            .statusOfUserForThisEvent(user, iswebOnly, eventId,
                                    getContext(), MenuFragment.this,
                                    12, webUrl);
                } else {
                    // offline
                    CommonUtils.showAlert(view.getContext().getString(
                            Resources2.StringIds.error_no_connection), view.getContext());
                }

            }
        } else if (view.getId() == Resources2.Id.btn_menu_feed) {

            setFirebaseAnalitycs(eventId,
                    AnalyticsManager.getInstance(getContext()).feedMenu);
            if (CommonUtils.isOnline(view.getContext())) {
                // Type 4 opens the feed screen in onRefreshRequest.
                UserDatabase.getInstance(getContext())
                        .statusOfUserForThisEvent(user, true, eventId,
                                getContext(), MenuFragment.this,
                                4,
                                "");
            } else {
                if (UserDatabase.getInstance(getActivity()).getUser() != null) {
                    String userID = UserDatabase.getInstance(
                            getActivity()).getUser().getId();
                    if (Boolean.TRUE.equals(AttendeeDatabase
                            .getInstance(getActivity()).isUserAttendee(
                                    userID, eventId))) {
                        Navigator.getInstance().openMainFeedActivity(
                                getActivity(), eventId);
                    } else {
                        CommonUtils.showAlert(view.getContext()
                                .getString(
                                        Resources2.StringIds.user_attendance_required),
                                view.getContext());
                    }

                } else {// it's not a user
                    CommonUtils.showAlert(view.getContext()
                            .getString(
                                    Resources2.StringIds.error_no_connection),
                            view.getContext());
                }
            }
        } else if (view.getId() == Resources2.Id.btn_menu_chat) {
            setFirebaseAnalitycs(eventId,
                    AnalyticsManager.getInstance(getContext()).chatMenu);
            // For chat, false is passed as the web-only flag, so the online check does not use the
            // view's tag.
            if (CommonUtils.isOnline(view.getContext()))
                UserDatabase.getInstance(getContext())
                        .statusOfUserForThisEvent(user, false, eventId,
                                getContext(), MenuFragment.this,
                                3, "");
            else {

                if (UserDatabase.getInstance(getActivity()).getUser() != null) {
                    String userID = UserDatabase.getInstance(
                            getActivity()).getUser().getId();
                    if (Boolean.TRUE.equals(AttendeeDatabase
                            .getInstance(getActivity()).isUserAttendee(
                                    userID, eventId))) {
                        Navigator.getInstance().openListChatActivity(
                                getActivity().getApplicationContext(),
                                eventId);
                    } else {
                        CommonUtils.showAlert(view.getContext()
                                .getString(
                                        Resources2.StringIds.user_attendance_required),
                                view.getContext());
                    }

                } else { // it's not a user
                    // Offline with no stored user, chat defers to the offline status check, unlike
                    // the other items, which show an alert.
                    UserDatabase.getInstance(getContext())
                            .offlineStatusOfUserForThisEvent(eventId,
                                    getContext(), MenuFragment.this,
                                    3, "");
                }
            }

        } else if (view.getId() == Resources2.Id.btn_menu_tabs) {
            setFirebaseAnalitycs(eventId,
                    AnalyticsManager.getInstance(getContext()).tabMenu);
            webUrl = (String) view.getTag(AppResources.IdResources.tag_web);
            if (checkForMalformedMenuItem(webUrl)) {


                if (CommonUtils.isOnline(view.getContext())) {
                    // Type 13 opens TabsActivity for the tab whose id is webUrl.
                    UserDatabase.getInstance(getContext())
                            .statusOfUserForThisEvent(user, iswebOnly, eventId,
                                    getContext(), MenuFragment.this,
                                    13,
                                    webUrl);
                } else {
                    // offline
                    if (iswebOnly) {
                        // user was not registered
                        CommonUtils
                                .showAlert(
                                        view.getContext()
                                                .getString(
                                                        Resources2.StringIds.user_registration_required),
                                        view.getContext());
                    } else {
                        // it is not a webOnly item
                        Tabs tab = TabDao.getInstance(getContext()).getTabListByIdByEventId(eventId, webUrl);
                        Intent intent = new Intent(getContext(), TabsActivity.class);
                        // NEW_TASK is needed because startActivity is called on a context that may
                        // not be an activity; NO_HISTORY keeps the tabs screen off the back stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.putExtra("eventId", eventId);
                        intent.putExtra("sss", tab);
                        getContext().startActivity(intent);
                    }
                }

            }

        } else if (view.getId() == Resources2.Id.btn_menu_onetwoone) {
            setFirebaseAnalitycs(eventId,
                    AnalyticsManager.getInstance(getContext()).oneToOneMenu);
            webUrl = (String) view.getTag(AppResources.IdResources.tag_web);


            if (CommonUtils.isOnline(view.getContext())) {
                // Type 7 opens the one-to-one screen with webUrl; there is no malformed-item check
                // on this branch.
                UserDatabase.getInstance(getContext())
                        .statusOfUserForThisEvent(user, true, eventId,
                                getContext(), MenuFragment.this,
                                7,
                                webUrl);
            } else {
                // offline
                CommonUtils.showAlert(view.getContext().getString(
                        Resources2.StringIds.error_no_connection), view.getContext());
            }


        } else if (view.getId() == Resources2.Id.btn_menu_web) {
            webUrl = (String) view.getTag(AppResources.IdResources.tag_web);
            if (checkForMalformedMenuItem(webUrl)) {


                if (CommonUtils.isOnline(view.getContext())) {
                    UserDatabase.getInstance(getContext())
                            .statusOfUserForThisEvent(user, iswebOnly, eventId,
                                    getContext(), MenuFragment.this,
                                    11, webUrl);
                } else {
                    // offline
                    if (UserDatabase.getInstance(getActivity()).getUser() != null) {
                        String userID = UserDatabase.getInstance(
                                getActivity()).getUser().getId();
                        if (Boolean.TRUE.equals(AttendeeDatabase
                                .getInstance(getActivity()).isUserAttendee(
                                        userID, eventId))) {
                            Navigator.getInstance().openWebFragment(
                                    getActivity()
                                            .getSupportFragmentManager(), eventId, webUrl);

                        } else {
                            CommonUtils.showAlert(view.getContext()
                                    .getString(
                                            Resources2.StringIds.user_attendance_required),
                                    view.getContext());
                        }

                    } else { // it's not a user
                        CommonUtils
                                .showAlert(
                                        view.getContext()
                                                .getString(
                                                        Resources2.StringIds.error_no_connection),
                                        view.getContext());
                    }
                }
            }
        } else if (view.getId() == Resources2.Id.btn_menu_login) {
            setFirebaseAnalitycs(eventId,
                    AnalyticsManager.getInstance(getContext()).loginMenu);
            // With no stored user this item opens login; otherwise it logs out.
            User u = getDatabaseHandler(getContext()).getUser();
            if (u == null) {
                Navigator.getInstance().openLoginFragment(
                        getActivity().getSupportFragmentManager(), eventId);
            } else {

                // The logout sequence saves state, unsubscribes from event topics, runs the
                // database logout, then signs out of Firebase and back in anonymously before
                // routing.
                saveState(ParamKeys.statusCode2);

                TopicManager.getInstance().unSubscribreToAllEvents(getActivity());

                getDatabaseHandler(getContext()).dologout(
                        getActivity(),
                        MainApplication.getCurrent().isMultievent(),
                        eventId);
                FirebaseManager.getInstance().signOut();
                FirebaseManager.getInstance().SignAnonymouslyWithOutUser();
                MenuItemImageView imageView = (MenuItemImageView) ((LinearLayout) view)
                        .findViewById(AppResources.IdResources.menu_btn);

                // After logout, globalstatus picks the route. Statuses 0, 1, 5 and 6 fall through
                // to open login (0 and 1 also clear the event). Statuses 3 and 4 clear the event
                // and open the events list. Statuses 8 and 9 requeue the cached menu. Status 2, 7,
                // the -1 default and any other value stay put.
                switch (globalstatus) {
                    case 0:
                        MainApplication.getCurrent().clearEvent();
                        break;
                    case 1:
                        MainApplication.getCurrent().clearEvent();
                        break;
                    case 2:
                        return;
                    case 3:
                        MainApplication.getCurrent().clearEvent();
                        Navigator.getInstance().openMainActivityAndEvents(getActivity());
                        return;


                    case 4:
                        MainApplication.getCurrent().clearEvent();
                        Navigator.getInstance().openMainActivityAndEvents(getActivity());
                        return;
                    case 5:

                        break;
                    case 6:
                        break;
                    case 8:
                        forceRefreshMenu(getContext());
                        return;
                    case 9:
                        forceRefreshMenu(getContext());
                        return;
                    default:
                        return;

                }


                Navigator.getInstance().openMainActivityAndLogin(getActivity(), 1);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Defaults to false when the fragment is created without arguments.
        forceRefresh = false;
        if (getArguments() != null) {
            forceRefresh = getArguments().getBoolean("forcerefresh");
        }
        // The full-screen banner is shown only on a forced refresh.
        if (forceRefresh) {
            BannerManager.getInstance(getActivity()).openFullBanner(
                    getActivity().getFragmentManager());
        }

        // Called before super.onCreate so the user status is current before the rest of creation
        // runs.
        MainApplication.getCurrent().setUserStatus();

        super.onCreate(savedInstanceState);
        // The user is read once here; onResume and refreshMenu use this value, so a later login is
        // not seen until the fragment is re-created.
        user = UserDatabase.getInstance(getContext()).getUser(); // check if user available

        if (user != null) {


            eventId = EventInfoStore.getInstance(getActivity()).getEventActual();

            publicProfile = AttendeeDatabase.getInstance(getContext()).isPublicProfile(user.getId(), eventId);

            String attendeeId = AttendeeDatabase.getInstance(getActivity()).getAttendeeId(
                    user.getId(), eventId);
            // Topic subscriptions for user, ticket, attendee and category are made only when the
            // user has an attendee record for the current event.
            if (attendeeId != null) {

                Attendee attendeeData = AttendeeDatabase.getInstance(getActivity())
                        .getAttendeeInfoFromAttendeeId(attendeeId, eventId);
                if (attendeeData != null) {
                    String userTopic = TopicManager.getUserTopic(user.getId());
                    String ticketTopic = TopicManager.getTicketTopic(eventId,
                            attendeeData.getTicket_id());
                    String attendeeTopic = TopicManager.getAttendeeTopic(eventId,
                            attendeeData.getId());
                    String CotegoryTopic = TopicManager.getDelegateTopic(eventId,
                            attendeeData.getCategory_id());
                    TopicManager.getInstance().suscribreToTopic(userTopic,
                            getActivity());
                    TopicManager.getInstance().suscribreToTopic(ticketTopic,
                            getActivity());
                    TopicManager.getInstance().suscribreToTopic(attendeeTopic,
                            getActivity());
                    TopicManager.getInstance().suscribreToTopic(CotegoryTopic,
                            getActivity());
                }
            }


        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        layoutInflater = inflater;
        // load the main menu layout
        View root = inflater.inflate(Resources2.Layout.fragment_menu, container, false);
        mainMenuView = (RelativeLayout) root
                .findViewById(Resources2.Id.mainmenuview);
        // scroolview whith menu
        scrollView = (ScrollView) root
                .findViewById(Resources2.Id.mainscroll);

        backgroundImage = (ImageView) root
                .findViewById(Resources2.Id.imageback);
        viewMoreImage = (ImageView) root
                .findViewById(Resources2.Id.viewmore);
        menuHeader = (ImageView) root
                .findViewById(Resources2.Id.menuheader);
        menuRowLayout = (MenuRowLayout) root.findViewById(Resources2.Id.main);


        eventId = MainApplication.getCurrent().getEventId();
        arabButton = (TextView) root.findViewById(Resources2.Id.btn_arab);
        englishButton = (TextView) root.findViewById(Resources2.Id.btn_english);
        languageProgress = (ProgressBar) root.findViewById(Resources2.Id.change_language);
        LinearLayout switch_language = (LinearLayout) root.findViewById(Resources2.Id.switch_language);
        // This condition is always false, so the language switcher is always hidden.
        if (!"".equals("")) {
            switch_language.setVisibility(View.VISIBLE);
        } else {
            switch_language.setVisibility(View.GONE);
        }

        setFirebaseAnalitycs(eventId, "");

        // capture context reference.
        menuFragment = MenuFragment.this;
        callback = MenuFragment.this;

        int color = Color.parseColor("#ba9660");
        // MULTIPLY tints the spinner's indeterminate drawable with the accent colour.
        languageProgress.getIndeterminateDrawable().setColorFilter(color,
                PorterDuff.Mode.MULTIPLY);

        refreshLanguageButtons();
        arabButton.setText("");
        englishButton.setText("");


        // The English and Arabic listeners run the same sequence. They zero the menu cache
        // timestamp, store the language and refetch the menu. On success they zero the other
        // per-event cache timestamps so those lists reload, and reopen the main activity.
        englishButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                SharedPreferences prefs = getContext().getSharedPreferences(
                        "", Context.MODE_PRIVATE);
                String language = prefs.getString("language", "")
                        .toUpperCase();

                // Nothing happens when no language is stored, which includes the case where the
                // stored value is empty.
                if (!language.equals("")) {
                    languageProgress.setVisibility(View.VISIBLE);
                    // The cache key is "C_MENU_" plus the event id; a 0 timestamp makes the next
                    // fetch ignore the cached menu.
                    Preferences.put("C_MENU_" + eventId, (long) 0,
                            view.getContext());
                    SharedPreferences.Editor editorPrefs = getContext()
                            .getSharedPreferences("", Context.MODE_PRIVATE)
                            .edit();
                    editorPrefs.putString("language", "");
                    // commit writes synchronously, so the value is stored before the request is
                    // queued.
                    editorPrefs.commit();
                    RequestQueueManager.getInstance(getContext())
                            .getRequestQueue()
                            .add(MenuRequests.getRequest(getContext(), new ResponseListener() {

                                @Override
                                public void onResponse(Object response,
                                                       int requestType) {
                                    LocaleHelper.setLanguage(getContext(),
                                            "");
                                    Preferences
                                            .put("C_SESSIONS_" + eventId,
                                                    (long) 0,
                                                    view.getContext());
                                    Preferences.put("C_TABS_" + eventId,
                                            (long) 0, view.getContext());
                                    Preferences.put("C_ROOMS_" + eventId,
                                            (long) 0, view.getContext());
                                    Preferences.put("C_DAYS_" + eventId,
                                            (long) 0, view.getContext());
                                    Preferences.put("C_SURVEYS_" + eventId,
                                            (long) 0, view.getContext());
                                    Preferences.put("C_SPON_" + eventId,
                                            (long) 0, view.getContext());
                                    Preferences.put("C_SPON_CAT_"
                                                    + eventId, (long) 0,
                                            view.getContext());
                                    Preferences.put("C_GRUPALCHAT_"
                                                    + eventId, (long) 0,
                                            view.getContext());
                                    Preferences.put("C_ATTENDEES_"
                                                    + eventId, (long) 0,
                                            view.getContext());
                                    languageProgress.setVisibility(View.GONE);
                                    refreshLanguageButtons();
                                    Navigator.getInstance().openMainActivityAndMenu(view.getContext(), 2);
                                }

                                @Override
                                public void onError(String error) {
                                    languageProgress.setVisibility(View.GONE);
                                    // The fragment may be detached by the time the error arrives,
                                    // so the context is checked before any preference or alert
                                    // work.
                                    if (getContext() != null) {
                                        SharedPreferences.Editor editorPrefs = getContext()
                                                .getApplicationContext()
                                                .getSharedPreferences("", Context.MODE_PRIVATE)
                                                .edit();
                                        editorPrefs.putString("language", "");
                                        editorPrefs.commit();
                                        showAlertMessage(getString(Resources2.StringIds.error_no_connection),
                                                getContext());
                                    }
                                }

                            },
                                            EventDatabase
                                                    .getInstance(getContext())
                                                    .getConfigFromEvent(
                                                            eventId)
                                                    .getMenuurl(), eventId));
                }
            }
        });

        arabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                SharedPreferences prefs = getContext().getSharedPreferences(
                        "", Context.MODE_PRIVATE);
                String language = prefs.getString("language", "")
                        .toUpperCase();
                if (!language.equals("")) {
                    languageProgress.setVisibility(View.VISIBLE);
                    Preferences.put("C_MENU_" + eventId, (long) 0,
                            view.getContext());
                    SharedPreferences.Editor editorPrefs = getContext()
                            .getSharedPreferences("", Context.MODE_PRIVATE)
                            .edit();
                    editorPrefs.putString("language", "");
                    editorPrefs.commit();
                    RequestQueueManager.getInstance(getContext())
                            .getRequestQueue()
                            .add(MenuRequests.getRequest(getContext(), new ResponseListener() {
                                @Override
                                public void onResponse(Object response,
                                                       int requestType) {
                                    LocaleHelper.setLanguage(getContext(),
                                            "");
                                    Preferences
                                            .put("C_SESSIONS_" + eventId,
                                                    (long) 0,
                                                    view.getContext());
                                    Preferences.put("C_TABS_" + eventId,
                                            (long) 0, view.getContext());
                                    Preferences.put("C_ROOMS_" + eventId,
                                            (long) 0, view.getContext());
                                    Preferences.put("C_DAYS_" + eventId,
                                            (long) 0, view.getContext());
                                    Preferences.put("C_SURVEYS_" + eventId,
                                            (long) 0, view.getContext());
                                    Preferences.put("C_SPON_" + eventId,
                                            (long) 0, view.getContext());
                                    Preferences.put("C_SPON_CAT_"
                                                    + eventId, (long) 0,
                                            view.getContext());
                                    Preferences.put("C_GRUPALCHAT_"
                                                    + eventId, (long) 0,
                                            view.getContext());
                                    Preferences.put("C_ATTENDEES_"
                                                    + eventId, (long) 0,
                                            view.getContext());
                                    languageProgress.setVisibility(View.GONE);
                                    refreshLanguageButtons();
                                    Navigator.getInstance().openMainActivityAndMenu(view.getContext(), 2);
                                }

                                @Override
                                public void onError(String error) {

                                    languageProgress.setVisibility(View.GONE);
                                    if (getContext() != null) {
                                        SharedPreferences.Editor editorPrefs = getContext()
                                                .getApplicationContext()
                                                .getSharedPreferences("", Context.MODE_PRIVATE)
                                                .edit();
                                        editorPrefs.putString("language", "");
                                        editorPrefs.commit();

                                        showAlertMessage(
                                                getString(Resources2.StringIds.error_no_connection),
                                                getContext());
                                    }

                                }

                            },
                                            EventDatabase
                                                    .getInstance(getContext())
                                                    .getConfigFromEvent(
                                                            eventId)
                                                    .getMenuurl(), eventId));
                }
            }
        });
        menuFragment = MenuFragment.this;
        callback = MenuFragment.this;

        refreshLanguageButtons();

        return root;
    }

    @Override
    public void onError(String error) {
        // Any request error dismisses the progress indicator.
        dismissProgress();
    }

    @Override
    public void onPause() {
        // This pairs with the registration in onResume; unregistering a receiver that was never
        // registered would throw.
        getActivity().unregisterReceiver(refreshReceiver);
        // The Firebase listeners added in onResume are removed here, and added again on resume.
        for (Map.Entry<Query, ValueEventListener> listened : firebaseListeners.entrySet()) {
            listened.getKey().removeEventListener(listened.getValue());
        }
        firebaseListeners.clear();
        super.onPause();
    }

    @Override
    public void onRefreshErrorRequest() {
    }

    @Override
    public void onRefreshRequest() {
        Context context = getContext();
        refreshMenu(context);
    }

    @Override
    public void onRefreshRequest(boolean result, int i, Object object) {
        // The type matches the number passed to statusOfUserForThisEvent in onClick. When the
        // check has not finished, types 0–7 and 9 fall through to the not-attendee alert. Types
        // 10–13 and 18 act whatever the result, and unknown types return silently.
        int type = i;
        boolean finished = result;
        if (type == 0) {
            if (finished) {
                Navigator.getInstance().openAttendeesFragment(
                        getActivity().getSupportFragmentManager(), eventId,
                        false, 0);
                return;
            }
        } else if (type == 9) {
            if (finished) {
                Navigator.getInstance().openMainMyLeadsFragment(getActivity(), eventId);
                return;
            }
        } else if (type == 3) {
            if (finished) {
                Navigator.getInstance().openListChatActivity(
                        getActivity().getApplicationContext(), eventId);
                return;
            }

        } else if (type == 4) {
            if (finished) {

                Navigator.getInstance().openMainFeedActivity(
                        getActivity(), eventId);
                return;
            }

        } else if (type == 2) {
            if (finished) {
                Navigator.getInstance().openFavsFragment(
                        getActivity().getSupportFragmentManager(), eventId);
                return;
            }

        } else if (type == 14) {
            // Computed but never used.
            long currentTimeMillis = System.currentTimeMillis();

            if (finished) {
                Navigator.getInstance().openPonentsFragment(
                        getActivity().getSupportFragmentManager(), eventId,
                        false);
                return;
            }
        } else if (type == 16) {
            if (finished) {
                Navigator.getInstance().openSponsorFragment(
                        getActivity().getSupportFragmentManager(), eventId,
                        false);
                return;
            }

        } else if (type == 15) {
            if (finished) {
                Navigator.getInstance().openExhibitorsFragment(
                        getActivity().getSupportFragmentManager(), eventId,
                        "", null);
                return;
            }

        } else if (type == 6) {
            if (finished) {
                Navigator.getInstance().openMyScheduleFragment(
                        getActivity().getSupportFragmentManager(), eventId);
                return;
            }

        } else if (type == 1) {
            if (finished) {
                Navigator.getInstance()
                        .openMainMyProfileFragment(getActivity(), eventId);
                return;
            }
        } else if (type == 5) {
            if (finished) {
                Navigator.getInstance().openQRFragment(
                        getActivity().getSupportFragmentManager(), eventId);
                return;
            }

        } else if (type == 17) {
            if (finished) {
                Navigator.getInstance().openMapsFragment(
                        getActivity().getSupportFragmentManager(), eventId);
                return;
            }

        } else if (type == 7) {
            if (finished) {
                Navigator.getInstance().openOneTwoOneFragment(
                        getActivity().getSupportFragmentManager(), eventId, (String) object);
                return;
            }

        } else if (type == 10) {
            Navigator.getInstance().openTwitterActivity(getActivity(), eventId, (String) object);
            return;
        } else if (type == 18) {
            Navigator.getInstance().openScheduleFragment(
                    getActivity().getSupportFragmentManager(), eventId);
            return;
        } else if (type == 12) {

            String webUrl = (String) object;
            Intent webInfo = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(webUrl);
            webInfo.setData(uri);
            getActivity().startActivity(webInfo);
            return;

        } else if (type == 13) {
            String webUrl = (String) object;
            Tabs tab = TabDao.getInstance(getContext()).getTabListByIdByEventId(eventId, webUrl);
            Intent intent = new Intent(getContext(), TabsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("eventId", eventId);
            intent.putExtra("sss", tab);
            getContext().startActivity(intent);
            return;
        } else if (type == 11) {
            Navigator.getInstance().openWebFragment(
                    getActivity().getSupportFragmentManager(), eventId,
                    (String) object);
            return;
        } else if (type == 12) {
            String webUrl = (String) object;
            Intent webInfo = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(webUrl);
            webInfo.setData(uri);
            startActivity(webInfo);
            return;
        } else {
            return;
        }

        // the user check failed for a members-only entry
        onRefreshRequestIsNotUser(1, getActivity());


    }

    @Override
    public void onRefreshRequestIsNotUser(int status, Context context) {
        if (progressDialog5 != null) {
            progressDialog5.dismiss();
        }
        // Status 0 asks the user to log in, status 1 says they are not an attendee, and any other
        // status only dismisses the dialog.
        if (status == 0) {
            showUserAlertForLogin(callback, getActivity());
        } else
            // user is not attend
            if (status == 1) {
                showAlertNotAttendee(getActivity());

            }

    }

    @Override
    public void onResponse(Object data, int requestType) {
        // A list response is inspected, but its first element is not used.
        if (data instanceof ArrayList) {

            ArrayList dataContainer = (ArrayList) data;
            if (dataContainer.size() > 0) {
                Object config = dataContainer.get(0);
            }
        }

        // A Menu response replaces the current menu rows with the freshly built layout.
        if (data instanceof Menu) {
            Menu menu = (Menu) data;
            EventDatabase.getInstance(getContext()).getMenuUrl(eventId);
            menuRowLayout.removeAllViews();
            View child = menu.getMenuLayout(getActivity(),
                    MenuFragment.this, scrollView, eventId, backgroundImage,
                    viewMoreImage, menuHeader, mainMenuView, publicProfile);
            menuRowLayout.addView(child);

        }
    }

    @Override
    public void onResponse(Object data, int requestType, String tag) {
        dismissProgress();
    }

    @Override
    public void onResume() {
        // The menu is rebuilt before eventId is reloaded, so this build uses the previous eventId.
        refreshMenu(getActivity());

        eventId = EventInfoStore.getInstance(getActivity()).getEventActual();
        // The query starts at one past the last seen feed timestamp, so only newer entries arrive;
        // for example, a stored value of 1000 starts the query at 1001.
        final long timestamp = Preferences.getLong("timeStamp" + eventId, (long) 0, getContext()) + 1;
        // watch for feed entries newer than the last seen one
        Query feedQuery = FirebaseManager.getInstance().getFirebaseReference().child("feeds")
                .child(eventId).orderByChild("timeStamp")
                .startAt(timestamp);
        firebaseListeners.put(feedQuery, feedQuery.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                boolean isnotRead = false;
                ArrayList<FeedMessage> feed = new ArrayList<>();
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    FeedMessage feedMessage = postSnapshot.getValue(FeedMessage.class);
                    // Any visible entry newer than the last seen one makes the feed unread.
                    isnotRead |= !feedMessage.isisHidden();
                }

                if (Boolean.TRUE.equals(isnotRead)) {
                    // The callback can fire after the fragment is detached, so with no context the
                    // status is not stored.
                    if (getContext() == null) {
                        return;
                    }
                    FeedStatusStore.getInstance(getContext()).insertFeedStatus(eventId, "true");
                } else {
                    if (getContext() == null) {
                        return;
                    }
                    FeedStatusStore.getInstance(getContext()).insertFeedStatus(eventId, "false");
                }
                // The menu is refreshed so the feed item can show the unread status just stored.
                onRefreshRequest();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {


            }
        }));

        final long timestampChat = Preferences.getLong("timeStampChat" + eventId, (long) 0, getContext());
        Query organizerQuery = FirebaseManager.getInstance().getFirebaseReference().child("messages")
                .child(eventId).child("organizer");
        firebaseListeners.put(organizerQuery, organizerQuery.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                ArrayList<ChatMessage> chat = new ArrayList<>();
                for (DataSnapshot postSnapshot : dataSnapshot
                        .getChildren()) {

                    ChatMessage chatMessage = new ChatMessage(CommonUtils.checkObjectForNull(postSnapshot.child("user").getValue()),
                            CommonUtils.checkObjectForNull(postSnapshot.child("message").getValue()),
                            CommonUtils.getLongFromObject(postSnapshot.child("timeStamp").getValue()),
                            Boolean.parseBoolean(CommonUtils.checkForNull(String.valueOf(postSnapshot.child("read").getValue()))),
                            CommonUtils.checkObjectForNull(postSnapshot.child("topic").getValue()),
                            CommonUtils.checkObjectForNull(postSnapshot.child("topic_id").getValue()));
                    boolean newmessage = chatMessage.addMessageToAdapter(null);
                    if (newmessage == true) {
                        long channelT = CommonUtils.getLongFromObject(postSnapshot.child("timeStamp")
                                .getValue());
                        chat.add(chatMessage);
                    }
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {


            }
        }));

        Query lastChatQuery = FirebaseManager.getInstance().getFirebaseReference().child("messages")
                .child(eventId).child("organizer");
        firebaseListeners.put(lastChatQuery, lastChatQuery.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // This keeps the timestamp of the last message that addMessageToAdapter reports as
                // new; it stays 0 if there is none.
                long channelT = 0;
                ArrayList<ChatMessage> chat = new ArrayList<>();
                for (DataSnapshot postSnapshot : dataSnapshot
                        .getChildren()) {

                    ChatMessage chatMessage = new ChatMessage("", "",
                            CommonUtils.getLongFromObject(postSnapshot.child("timeStamp").getValue()),
                            false,
                            CommonUtils.checkObjectForNull(postSnapshot.child("topic").getValue()),
                            CommonUtils.checkObjectForNull(postSnapshot.child("topic_id").getValue()));
                    boolean newmessage = chatMessage.addMessageToAdapter(null);
                    if (newmessage == true) {
                        channelT = CommonUtils.getLongFromObject(postSnapshot.child("timeStamp")
                                .getValue());
                        chat.add(chatMessage);
                    }
                }

                if (MainApplication.getCurrent().getApplicationContext() != null) {
                    long sessionT = Preferences.getLong("timeStampChat" + eventId, (long) 0, MainApplication.getCurrent().getApplicationContext());
                    // The flag is set and the menu refreshed only when a new organizer message is
                    // newer than the stored chat timestamp. Example: stored 500 and channel 600
                    // sets the flag.
                    if ((sessionT < channelT)) {
                        Preferences.put("" + false + eventId, true, MainApplication.getCurrent().getApplicationContext());
                        refreshMenu(getActivity());
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {


            }
        }));

        saveState(ParamKeys.statusCode2);
        super.onResume();
        // Registered after super.onResume and paired with the unregister in onPause.
        getActivity().registerReceiver(refreshReceiver, newMessageFilter);
        // download all favourites
        try {
            if (user != null) {
                FavouritesManager.getInstance(getContext()).getAllSincroFavs(getContext(), eventId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onUserRegistrationRequest(Context context) {
        Navigator.getInstance().openLoginFragment(
                getActivity().getSupportFragmentManager(), eventId);
    }

    @Override
    public void onUserRegistrationRequestWithEventId(Context context,
                                                     String eventId) {

    }

    public void refreshLanguageButtons() {

        SharedPreferences prefs = getActivity().getSharedPreferences("", Context.MODE_PRIVATE);
        String logedLanguage = prefs.getString("language", "");
        String currentLanguage = CommonUtils.getISOLanguage(getActivity());
        // The branches check only for an empty language code: empty highlights English, anything
        // else gives both buttons a transparent style. The final else is never reached.
        if (currentLanguage.toUpperCase().equals("")) {
            englishButton.setBackgroundColor(Color.parseColor("#ba9660"));
            englishButton.setTextColor(Color.parseColor("#ffffff"));

            arabButton.setBackgroundColor(Color.parseColor("#ffffff"));
            arabButton.setTextColor(Color.parseColor("#ba9660"));

        } else if (!currentLanguage.toUpperCase().equals("")) {
            englishButton.setBackgroundColor(Color.TRANSPARENT);
            englishButton.setTextColor(Color.parseColor("#ffffff"));

            arabButton.setBackgroundColor(Color.TRANSPARENT);
            arabButton.setTextColor(Color.parseColor("#ffffff"));

        } else {
            arabButton.setBackgroundColor(Color.parseColor("#ba9660"));
            arabButton.setTextColor(Color.parseColor("#ffffff"));

            englishButton.setBackgroundColor(Color.parseColor("#ffffff"));
            englishButton.setTextColor(Color.parseColor("#ba9660"));
        }

    }

    /**
     * Does nothing with a null context. It always subscribes to the public event topic first.
     */
    public void refreshMenu(Context context) {
        if (context != null) {
            String menuUrl = EventDatabase.getInstance(context).getMenuUrl(eventId);

            String topic = TopicManager.getPublicEventTopic(eventId);

            TopicManager.getInstance().suscribreToTopic(topic,
                    getActivity());

            menuFragment = MenuFragment.this;
            // Only on a forced refresh with no stored menu URL and no connection does the user see
            // a blocking dialog; OK goes back to the splash screen.
            if (menuUrl == null && !CommonUtils.isOnline(context) && forceRefresh) {
                new AlertDialog.Builder(context)
                        .setTitle(
                                getResources().getString(
                                        R.string.app_name_title))
                        .setMessage(
                                getContext()
                                        .getResources()
                                        .getString(
                                                Resources2.StringIds.error_no_connection_first_time))
                        .setCancelable(false)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton(
                                "OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int bID) {
                                        Intent objIntent = new Intent(
                                                getContext(),
                                                SplashActivity.class);

                                        getActivity().startActivity(objIntent);
                                        dialog.dismiss();
                                    }
                                }).create().show();
            } else {
                // The stored menu is drawn first. When online, the cached menu request and, for a
                // known user, the meetings request are queued so fresh data can replace it through
                // onResponse.
                Menu menu = MenuRepository.getInstance(getContext()).getMenu(eventId);
                menuRowLayout.removeAllViews();
                View child = menu.getMenuLayout(getActivity(),
                        menuFragment, scrollView, eventId, backgroundImage,
                        viewMoreImage, menuHeader, mainMenuView, publicProfile);
                menuRowLayout.addView(child);

                if (CommonUtils.isOnline(context)) {
                    EventStringRequest request = MenuRequests.getCachedRequest(getActivity(), this, eventId);
                    if (request != null) {
                        RequestQueueManager.getInstance(getActivity()).getRequestQueue().add(request);
                    }

                    if (user != null) {
                        EventJsonArrayRequest request2 = MeetingRequests.getCachedRequest(getActivity(), null, eventId, user);
                        if (request2 != null) {
                            RequestQueueManager.getInstance(getContext()).getRequestQueue().add(request2);
                        }
                    }
                }
            }

        }
    }

}
