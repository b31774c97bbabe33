/*
 * Shows a list of events, optionally limited to one category, filled first from the local event
 * databases and then refreshed by a network request each time the fragment resumes. The adapter,
 * the category id and the time filter type are shared state: the filter dialog, the search box,
 * the network response and the local refresh all rewrite the adapter's contents using the current
 * filter type and category. The options menu adds time filtering, name search, logout and a
 * shortcut to the menu of the logged-in event. Tapping an event precaches its data and then routes
 * by privacy, login and attendance, sometimes through a full-screen banner activity whose result
 * is handled in onActivityResult. The options menu must have been created before a list response
 * arrives, because the response path updates the filter menu item.
 */
package com.jalnono.events;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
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

import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.jalnono.banner.FullBannerActivity;
import com.jalnono.resources2.AppConfig;
import com.jalnono.resources2.AppResources.StringIds;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.LocaleHelper;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.BannerCache;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.EventDatabase;
import com.jalnono.eccore.database.EventDatabase2;
import com.jalnono.eccore.database.EventInfoStore;
import com.jalnono.eccore.database.MenuRepository;
import com.jalnono.eccore.database.TimestampCache;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.StringRefreshListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.listeners.VolleyErrorListener;
import com.jalnono.eccore.manager.FirebaseManager;
import com.jalnono.eccore.manager.TopicManager;
import com.jalnono.eccore.model.Banner;
import com.jalnono.eccore.model.Event;
import com.jalnono.eccore.model.EventConfig;
import com.jalnono.eccore.model.User;
import com.jalnono.eccore.model.VolleyErrorModel;
import com.jalnono.eccore.network.EventJsonArrayRequest;
import com.jalnono.eccore.network.EventStringRequest;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.AttendeeRequests;
import com.jalnono.eccore.request.BannerRequests;
import com.jalnono.eccore.request.EventRequests;
import com.jalnono.eccore.request.LanguageRequests;
import com.jalnono.eccore.request.MenuRequests;
import com.jalnono.eccore.request.SurveyRequests;
import com.jalnono.main.MainActivity;
import com.jalnono.main.MainApplication;
import com.jalnono.main.Resources2;
import com.jalnono.main.SplashActivity;
import com.jalnono.main.navigation.Navigator;
import com.jalnono.adapters.EventAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Acts as its own listener for three callbacks: the events list request reports to onResponse and
 * onError, the time filter dialog reports to onRefreshRequest, and the login prompt reports to
 * onUserRegistrationRequestWithEventId.
 */
public class EventsFragment extends EventBaseFragment implements StringRefreshListener, UserRegistrationListener, ResponseListener {

    public static final String TAG = "c";
    private FragmentInteractionListener host;
    /**
     * Backing list handed to the adapter only by the no-category branch of refreshAdapter; it is
     * cleared and refilled there rather than replaced.
     */
    private ArrayList<Event> events = new ArrayList<>();
    /**
     * Empty means events of all categories. It is overwritten from the arguments in onCreate and
     * becomes null if the stored argument was null, which is why every use checks both null and
     * empty.
     */
    private String categoryId = "";
    private ResponseListener responseListener;
    private ListView eventsListView;
    private DatabaseHandler dataCache;
    private EventAdapter eventsAdapter;
    /**
     * Both listener fields point to this fragment from onCreate on; they are handed to the filter
     * dialog and the login prompt so that their answers come back here.
     */
    private StringRefreshListener filterListener;
    private UserRegistrationListener refreshListener;
    /**
     * Time filter shared by list refreshes and searches: 0 shows all events, 1 past and 2
     * incoming, as set by onRefreshRequest. The database can also return 3 or -1, which hide the
     * filter menu item.
     */
    private int eventsFilterType = 0;
    /**
     * Read once in onCreateView, so a login or logout after the view is created is not seen by the
     * item click routing until the view is built again.
     */
    private User user;
    /**
     * Both menu items are null until onCreateOptionsMenu runs; refreshFilterUX uses
     * filterByTimeMenuItem without a null check.
     */
    private MenuItem filterByTimeMenuItem;
    private MenuItem logoutMenuItem;


    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment, normally the main thread; the attendee error callback uses it to update
     * the UI.
     */
    final Handler handler = new Handler();
    /**
     * Registered in onResume and unregistered in onPause, together with messageReceiver.
     */
    IntentFilter networkFilter = new IntentFilter("com.jalnono.newmessagenotread");

    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            if (eventsAdapter == null) {
                eventsAdapter = new EventAdapter(getContext());
            }

        }
    };

    /**
     * Stores the category id in the arguments bundle so it survives fragment recreation; onCreate
     * reads it back. An empty id shows events of all categories.
     */
    public static EventsFragment newInstance(String categoryId) {

        EventsFragment fragment = new EventsFragment();
        Bundle args = new Bundle();
        args.putString(ParamKeys.categoryIdKey, categoryId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // host stays null when the activity does not implement the interface, yet onCreate calls
        // it unconditionally, so the hosting activity has to implement
        // FragmentInteractionListener.
        if (context instanceof FragmentInteractionListener) {
            host = (FragmentInteractionListener) context;
        }
    }

    @TargetApi(21)
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        hideActionbar(false);

        // The cast throws ClassCastException unless the hosting activity is a MainActivity.
        MainActivity mActivity = (MainActivity) getActivity();
        responseListener = this;
        if (getArguments() != null) {
            categoryId = getArguments().getString(ParamKeys.categoryIdKey);
        }

        // Without this flag onCreateOptionsMenu is never called, the menu items stay null and
        // refreshFilterUX would fail as soon as a list response arrives.
        setHasOptionsMenu(true);
        this.setActionBarStyle("-1", this.getContext());
        CommonUtils.setStatusBarCustomColor(getActivity(), "-1");
        host.onFragmentInteraction(1);

        filterListener = this;
        refreshListener = this;

    }

    /**
     * Reapplies the time filter after the list changes. Types 0, 1 and 2 reload the adapter with
     * that filtered list and show the filter item; 3 and -1 only hide the item and leave the
     * adapter contents as they were. For example, a database answer of 1 replaces the list with
     * the past events of the category. Any other value shows the item without reloading.
     */
    private void refreshFilterUX(){

        // Boolean.TRUE.equals treats a null flag as false instead of throwing while unboxing it.
        if (Boolean.TRUE.equals(AppConfig.showAllEvents)) {
            eventsFilterType = 0;
        } else {
            // The database picks the type for the current category, which may be empty when all
            // categories are shown.
            eventsFilterType = EventDatabase2.getInstance(getContext()).getWhichEventsListToShowWithCategory(categoryId);
        }

        if (eventsFilterType == 3 || eventsFilterType == -1) {
            filterByTimeMenuItem.setVisible(false);
        } else {
            if (eventsFilterType == 2) {
                eventsAdapter.refresh(EventDatabase2.getInstance(getContext()).getEventsListPastOrIncoming(2, categoryId));
            } else if (eventsFilterType == 0) {
                eventsAdapter.refresh(EventDatabase2.getInstance(getContext()).getEventsListPastOrIncoming(0, categoryId));
            } else if (eventsFilterType == 1) {
                eventsAdapter.refresh(EventDatabase2.getInstance(getContext()).getEventsListPastOrIncoming(1, categoryId));
            }
            filterByTimeMenuItem.setVisible(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Inflate the menu
        inflater.inflate(Resources2.MenuIds.main, menu);
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final MenuItem item = menu.findItem(Resources2.Id.s_action_search);
        filterByTimeMenuItem = menu.findItem(Resources2.Id.s_action_filterbytime);
        logoutMenuItem = menu.findItem(Resources2.Id.s_action_filter);
        // Runs only after the menu items are looked up, because refreshFilterUX needs
        // filterByTimeMenuItem; the adapter must already exist as well.
        refreshFilterUX();

        // The item looked up under the filter id serves as the logout action; it is shown with a
        // tinted logout icon only while a user is stored.
        if (UserDatabase.getInstance(getContext()).getUser() != null) {
            Drawable wrappedDrawable = getResources().getDrawable(AppResources.DrawableResources.ic_logout);
            logoutMenuItem.setIcon(EventColorManager.getInstance().getDrawableBarTintColorEvent(wrappedDrawable, "-1", this.getContext()));
            logoutMenuItem.setVisible(true);
        } else {
            logoutMenuItem.setVisible(false);
        }

        final Drawable filterDrawable = getResources().getDrawable(AppResources.DrawableResources.ic_filter_list_black_24dp);
        Drawable filterwrappedDrawable = EventColorManager.getInstance().getDrawableBarTintColorEvent(filterDrawable, "-1", this.getContext());
        filterByTimeMenuItem.setIcon(filterwrappedDrawable);
        filterByTimeMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Opens the filter dialog preset to the current type; the choice comes back
                // through onRefreshRequest. Returning false leaves the click unconsumed, so normal
                // options item handling still runs.
                EventFilterDialog evDialog = EventFilterDialog.newInstance(eventsFilterType);
                evDialog.setlistener(filterListener);
                evDialog.show(getActivity().getSupportFragmentManager(), "EventFilterFragment");
                return false;
            }
        });

        logoutMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                // Logout order: drop topic subscriptions and local login data first, then replace
                // the signed-in chat session with an anonymous one without a user, then forget the
                // current event, and only then choose the next screen.
                TopicManager.getInstance().unSubscribreToAllEvents(getActivity());
                getDatabaseHandler(getContext()).dologout(getActivity(), MainApplication.getCurrent().isMultievent());
                FirebaseManager.getInstance().signOut();
                FirebaseManager.getInstance().SignAnonymouslyWithOutUser();
                MainApplication.getCurrent().clearEvent();
                // The stored global status decides where to go: 0, 1, 5 and 6 open the main
                // activity with login, 3, 4, 8 and 9 open it on the events list. A missing value
                // (the -1 default) or any other status navigates nowhere, but the logout item is
                // still hidden.
                int status = getActivity().getSharedPreferences("", Context.MODE_PRIVATE).getInt("globalstatus", -1);

                switch (status) {
                    case 0:
                        Navigator.getInstance().openMainActivityAndLogin(getActivity(), 1);
                        break;
                    case 1:
                        Navigator.getInstance().openMainActivityAndLogin(getActivity(), 1);
                        break;
                    case 3:
                        Navigator.getInstance().openMainActivityAndEvents(getActivity());
                        break;
                    case 4:
                        Navigator.getInstance().openMainActivityAndEvents(getActivity());
                        break;
                    case 5:
                        Navigator.getInstance().openMainActivityAndLogin(getActivity(), 1);
                        break;
                    case 6:
                        Navigator.getInstance().openMainActivityAndLogin(getActivity(), 1);
                        break;
                    case 8:
                        Navigator.getInstance().openMainActivityAndEvents(getActivity());
                        break;
                    case 9:
                        Navigator.getInstance().openMainActivityAndEvents(getActivity());
                        break;
                    default:
                        break;
                }
                logoutMenuItem.setVisible(false);
                return false;
            }
        });

        // The cast requires an AppCompatActivity host; the same action bar is captured by the
        // search open and close listeners below.
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        this.setTitle("events", "-1", supportActionBar, 2);

        // The menu shortcut appears only when a current event id is stored and not empty and a
        // user is logged in; in every other case the icon is hidden.
        if ((EventInfoStore.getInstance(this.getContext()).getEventActual() != null)
                && !EventInfoStore.getInstance(this.getContext()).getEventActual().equals("")
                && (UserDatabase.getInstance(getContext()).getUser() != null)){
            this.setMenuIcon(supportActionBar, new MenuClickListener() {

                @Override
                public void onMenuClicked() {

                    // Any exception while saving state or navigating is printed and swallowed, so
                    // a failure leaves the user on this list.
                    try {
                        // Saves the status first, then copies the user's logged-in event into both
                        // the application and EventInfoStore before the main activity is opened on
                        // the menu.
                        saveState(ParamKeys.statusCode2);
                        String eventLoggedInactual = UserDatabase.getInstance(getContext()).getUser().getEventLoggedIn();
                        if (UserDatabase.getInstance(getContext()).getUser() != null) {
                            MainApplication.getCurrent().saveEvent(UserDatabase.getInstance(getContext()).getUser().getEventLoggedIn());
                            EventInfoStore.getInstance(getContext()).inserEventActual(eventLoggedInactual);
                        }
                        Navigator.getInstance().openMainActivityAndMenu(getContext(), 2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            this.hideMenuIcon(supportActionBar);
        }

        item.setVisible(true);
        final SearchView sv = (SearchView) item.getActionView();
        // Together with the next check, the tint is applied on API 21 and above;
        // setBackgroundTintList does not exist on older versions, where the search view stays
        // untinted.
        if (android.os.Build.VERSION.SDK_INT == 21) {
            sv.setBackgroundTintList(getContext().getResources().getColorStateList(Resources2.Color2.colorQR));
        }

        if (android.os.Build.VERSION.SDK_INT > 21) {
            sv.setBackgroundTintList(getContext().getResources().getColorStateList(Resources2.Color2.colorQR));
        }

        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                System.out.println("search query submit");

                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (categoryId != null && !categoryId.equals("")) {
                    eventsAdapter.refresh(EventDatabase2.getInstance(getContext()).getEventsListByNameByCategoryIdByTime(s, categoryId, eventsFilterType));
                } else {
                    eventsAdapter.refresh(EventDatabase2.getInstance(getContext()).getEventsListByNameByTime(s, eventsFilterType));
                }
                return false;
            }
        });

        this.setSearchView(sv, "-1");
        sv.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding the search box hides the custom action bar view; the close listener
                // below shows it again. Both toggle the same captured action bar.
                supportActionBar.setDisplayShowCustomEnabled(false);
            }
        });

        sv.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                supportActionBar.setDisplayShowCustomEnabled(true);
                return false;
            }
        });
    }

    /**
     * Creates the adapter and attaches it before any data is loaded; onResume fills it later. Each
     * new view gets a fresh DatabaseHandler in dataCache.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(Resources2.Layout.fragment_events, container, false);

        eventsListView = (ListView) rootView.findViewById(Resources2.Id.events_list);
        dataCache = new DatabaseHandler(inflater.getContext());
        eventsAdapter = new EventAdapter(getContext());
        eventsListView.setAdapter(eventsAdapter);
        CommonUtils.exportDatabase(getActivity());

        this.user = UserDatabase.getInstance(getContext()).getUser();
        eventsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                String eventID;
                // The event comes from the adapter that was clicked, so it reflects whatever
                // filter or search is currently applied.
                Event event = ((EventAdapter) parent.getAdapter()).getItem(position);
                eventID = event.getId();
                // The config is read from the local database before any network call, and its
                // private flag picks one of four branches below.
                EventConfig ecofig = EventDatabase.getInstance(view.getContext()).getConfigFromEvent(event.getId());

                // SURVEYS PRECACHE
                SurveyRequests.getCachedEventHasSurveys(getContext(), null, event.getId());

                TimestampCache.getInstance(view.getContext()).deleteCache("C_SESSIONS", event.getId());

                // ATTENDEES PRECACHE
                EventJsonArrayRequest aux2 = AttendeeRequests.getCachedRequest(getContext(), null, event.getId());
                // The cached-request helpers may return null, in which case nothing is queued.
                // Each non-null request is only added to the queue, not awaited, so routing
                // continues at once.
                if(aux2 != null){
                    RequestQueueManager.getInstance(getContext()).addToRequestQueue(aux2);
                }

                // Saved for every branch, whatever the event's privacy or the login state.
                MainApplication.getCurrent().saveEvent(event);
                EventStringRequest languageRequest = LanguageRequests.getCachedRequest(view.getContext(), null, event.getId());
                EventStringRequest bannerRequest = BannerRequests.getCachedRequest(view.getContext(), null, event.getId());

                if(languageRequest != null){
                    RequestQueueManager.getInstance(view.getContext()).getRequestQueue().add(languageRequest);
                }

                if(bannerRequest != null){
                    RequestQueueManager.getInstance(view.getContext()).getRequestQueue().add(bannerRequest);
                }
                LocaleHelper.setLanguage(getContext());

                // Only the exact string "false" counts as public; any other value, "true"
                // included, goes to the private branches. Public events skip the login and
                // attendance checks.
                if (ecofig.getIsprivate().equals("false")){

                    EventInfoStore.getInstance(getContext()).inserEventActual(event.getId());

                    // When at least one full banner is cached, a random one is shown first with
                    // eventType 3; it is started without a request code, so this fragment gets no
                    // result and does not navigate itself.
                    if (BannerCache.getInstance(getActivity()).getCountBannerWithType(event.getId(), "full") > 0) {
                        Banner full = BannerCache.getInstance(getContext()).getRandomBanner(event.getId(), "full");
                        Intent intent = new Intent(view.getContext(), FullBannerActivity.class);
                        intent.putExtra("banner", full.getId());
                        intent.putExtra("eventType", 3);
                        intent.putExtra("eventId", event.getId());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                    }else {

                        // Offline, the event opens only if a menu with at least one item is cached
                        // for it; a null or empty menu shows the no-connection alert instead.
                        // Online, the menu screen opens directly.
                        if (!CommonUtils.isOnline(getContext())) {

                            com.jalnono.eccore.model.Menu menu = MenuRepository.getInstance(getContext()).getMenu(event.getId());

                            if (menu == null || menu.getItemList().size() <= 0) {
                                showAlertMessage(getString(Resources2.StringIds.error_no_connection), getActivity());

                            } else {
                                Navigator.getInstance().openMainActivityAndMenu(getActivity(), 2, true);
                            }

                        } else {
                            Navigator.getInstance().openMainActivityAndMenu(getActivity(), 2, true);
                        }
                    }

                } else if (user == null){  // EVENTO PRIVADO

                    // Private event with no logged-in user: a banner with eventType 1 is started
                    // through the activity with request code 12358, so its result goes to the
                    // activity and not to this fragment's onActivityResult, which only handles
                    // 1234. Without a banner, a login prompt tied to the event id is shown and
                    // answered by onUserRegistrationRequestWithEventId.
                    if (BannerCache.getInstance(getActivity()).getCountBannerWithType(event.getId(), "full") > 0) {
                        Banner full = BannerCache.getInstance(getContext()).getRandomBanner(event.getId(), "full");
                        Intent intent = new Intent(getActivity(), FullBannerActivity.class);
                        intent.putExtra("banner", full.getId());
                        intent.putExtra("eventType", 1);
                        intent.putExtra("eventId", event.getId());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivityForResult(intent, 12358);
                    }else {
                        showUserAlertForLoginWithEventId(refreshListener, getActivity(), event.getId());
                    }
                } else if (!AttendeeDatabase.getInstance(getContext()).isUserAttendee(user.getId(), event.getId())) {

                    // Logged-in user who is not an attendee in the local database: the server is
                    // asked, with a progress dialog shown until the callbacks dismiss it.
                    showProgress(getString(Resources2.StringIds.please_wait), getString(Resources2.StringIds.retrieving_info));

                    RequestQueueManager.getInstance(view.getContext()).getRequestQueue().add(AttendeeRequests.getUserIdsRequest(view.getContext(), new VolleyErrorListener() {

                                                                                           @Override
                                                                                           public void onError(VolleyError error) {

                                                                                               // A response body is parsed only to decode it.
                                                                                               // Whatever it holds, the user sees the generic "not
                                                                                               // allowed" alert. networkResponse is null on
                                                                                               // timeouts or no connection, and then the
                                                                                               // no-connection alert is shown instead.
                                                                                               if (error.networkResponse == null) {
                                                                                                   // Progress is dismissed before the alert, and the
                                                                                                   // early return keeps the parsing below from reading
                                                                                                   // a null response.
                                                                                                   dismissProgress();
                                                                                                   showAlertMessage(getString(Resources2.StringIds.error_no_connection), getActivity());
                                                                                                   return;
                                                                                               }
                                                                                               try {
                                                                                                   byte[] htmlBodyBytes = error.networkResponse.data;
                                                                                                   // The charset comes from the response headers; an
                                                                                                   // unknown charset throws
                                                                                                   // UnsupportedEncodingException, which is caught
                                                                                                   // below.
                                                                                                   String errorResponse = new String(htmlBodyBytes, HttpHeaderParser.parseCharset(error.networkResponse.headers));
                                                                                                   Gson gson = new Gson();
                                                                                                   Type type = new TypeToken<VolleyErrorModel>() {
                                                                                                   }.getType();
                                                                                                   VolleyErrorModel errorModel = (VolleyErrorModel) gson.fromJson(errorResponse, type);

                                                                                                   // Posting through the handler runs the dismiss and
                                                                                                   // the alert on the handler's looper thread.
                                                                                                   handler.post(new Runnable() {
                                                                                                       @Override
                                                                                                       public void run() {
                                                                                                           dismissProgress();
                                                                                                           showAlert(getActivity().getResources().getString(AppResources.StringResources.error_user_not_allow));

                                                                                                       }
                                                                                                   });

                                                                                               } catch (UnsupportedEncodingException e) {
                                                                                                   e.printStackTrace();
                                                                                               }
                                                                                           }

                                                                                           @Override
                                                                                           public void onError(String error) {
                                                                                               // A string error only clears the progress dialog;
                                                                                               // the user gets no message and stays on the list.
                                                                                               dismissProgress();
                                                                                           }

                                                                                           @Override
                                                                                           public void onResponse(Object responseBody, int status) {
                                                                                               dismissProgress();
                                                                                               // Boolean.FALSE.equals matches only a Boolean false;
                                                                                               // any other body, including null or a non-Boolean
                                                                                               // object, is treated as allowed and continues to the
                                                                                               // login flow.
                                                                                               if (Boolean.FALSE.equals(responseBody)) {
                                                                                                   new AlertDialog.Builder(getActivity())
                                                                                                           .setTitle(getResources().getString(StringIds.app_name_title))
                                                                                                           .setMessage(getString(Resources2.StringIds.user_attendance_required))
                                                                                                           .setCancelable(false)
                                                                                                           .setIcon(android.R.drawable.ic_dialog_alert)
                                                                                                           .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                                                                               public void onClick(DialogInterface dialog, int whichButton) {
                                                                                                                   dialog.dismiss();
                                                                                                               }
                                                                                                           })
                                                                                                           .create()
                                                                                                           .show();

                                                                                                    } else {
                                                                                                        EventInfoStore.getInstance(view.getContext()).inserEventActual(event.getId());
                                                                                                        EventInfoStore.getInstance(getContext()).inserEventActual(event.getId());
                                                                                                        // The user's logged-in event is set from the store
                                                                                                        // just written, so it equals the clicked event id.
                                                                                                        UserDatabase.getInstance(getContext()).getUser().setEventLoggedIn(EventInfoStore.getInstance(view.getContext()).getEventActual());
                                                                                                        // Chat sign-in starts with an empty callback, and
                                                                                                        // the menu request below is queued without waiting
                                                                                                        // for it.
                                                                                                        FirebaseManager.getInstance().SignAnonymouslyWithUser(EventInfoStore.getInstance(view.getContext()).getEventActual(), user, getActivity(), new com.jalnono.eccore.listeners.ChatLoggedListener() {
                                                                                                            @Override
                                                                                                            public void onChatLoggedOK(android.support.v4.app.FragmentActivity fragment) {

                                                                                                            }
                                                                                                        });

                                                                                                        // The menu is fetched from the menu URL in the
                                                                                                        // current event's config. Only a successful response
                                                                                                        // goes on to the banner or menu screen; an error
                                                                                                        // leaves the user on the list, with the progress
                                                                                                        // already dismissed.
                                                                                                        RequestQueueManager.getInstance(view.getContext()).getRequestQueue().add(MenuRequests.getRequest(view.getContext(), new ResponseListener() {
                                                                                                            @Override
                                                                                                            public void onError(String errorMessage) {

                                                                                                            }

                                                                                                            @Override
                                                                                                            public void onResponse(Object response, int status) {

                                                                                                                System.out.println("  LOG: onResponse MenuService desde eventsFrag,et");

                                                                                                                // Same banner step as for known attendees: eventType
                                                                                                                // 2 and request code 1234, so onActivityResult opens
                                                                                                                // the menu when the banner finishes with RESULT_OK.
                                                                                                                if (BannerCache.getInstance(getActivity()).getCountBannerWithType(event.getId(), "full") > 0) {
                                                                                                                    Banner full = BannerCache.getInstance(getContext()).getRandomBanner(event.getId(), "full");
                                                                                                                    Intent intent = new Intent(view.getContext(), FullBannerActivity.class);
                                                                                                                    intent.putExtra("banner", full.getId());
                                                                                                                    intent.putExtra("eventType", 2);
                                                                                                                    intent.putExtra("eventId", event.getId());
                                                                                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                                                                    startActivityForResult(intent, 1234);

                                                                                                                } else {
                                                                                                                    Navigator.getInstance().openMainActivityAndMenu(getActivity(), 2, true);
                                                                                                                }
                                                                                                            }
                                                                                                        }, EventDatabase.getInstance(view.getContext()).getConfigFromEvent(EventInfoStore.getInstance(view.getContext()).getEventActual()).getMenuurl(), EventInfoStore.getInstance(view.getContext()).getEventActual()));
                                                                                                    }
                                                                                           }
                                                                                       }, eventID
                    ));
                } else {

                    // User already recorded locally as an attendee: no server check, the event
                    // becomes current and the banner or the menu opens directly.
                    EventInfoStore.getInstance(getContext()).inserEventActual(event.getId());

                    if (BannerCache.getInstance(getActivity()).getCountBannerWithType(event.getId(), "full") > 0) {
                        Banner full = BannerCache.getInstance(getContext()).getRandomBanner(event.getId(), "full");
                        Intent intent = new Intent(view.getContext(), FullBannerActivity.class);
                        intent.putExtra("banner", full.getId());
                        intent.putExtra("eventType", 2);
                        intent.putExtra("eventId", event.getId());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivityForResult(intent, 1234);

                    } else {

                        Navigator.getInstance().openMainActivityAndMenu(getActivity(), 2, true);
                    }
                }

                long timerStart = System.currentTimeMillis();
            }
        });

        ApplicationInfo app = null;
        try {
            app = getActivity().getPackageManager().getApplicationInfo(getActivity().getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = app.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Failed to load meta-data, NameNotFound: " + e.getMessage());
        } catch (NullPointerException e) {
            Log.e(TAG, "Failed to load meta-data, NullPointer: " + e.getMessage());
        }

        setActionBarStyle("-1");

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Only request code 1234 with RESULT_OK is acted on, and the returned eventType picks the
        // target: 1 opens the login fragment for the returned event id, 2 and 3 open the main
        // activity on the menu, anything else, including the 0 default, does nothing. Results for
        // other codes, such as 12358, are ignored here.
        if (requestCode == 1234) {
            if (resultCode == Activity.RESULT_OK) {
                int eventType = data.getIntExtra("eventType", 0);
                String eventId = data.getStringExtra("eventId");
                if (eventType == 1) {
                    Navigator.getInstance().openLoginFragment(getFragmentManager(), eventId);

                } else if (eventType == 2 || eventType == 3) {
                    Navigator.getInstance().openMainActivityAndMenu(getActivity(), 2, true);
                }
            }
        }
    }

    @Override
    public void onUserRegistrationRequest(Context context) {

    }

    @Override
    public void onUserRegistrationRequestWithEventId(Context context, String eventId) {
        // Reached from the login prompt shown for private events, through refreshListener; the
        // login fragment receives the event id so the login targets that event.
        Navigator.getInstance().openLoginFragment(getActivity().getSupportFragmentManager(), eventId);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached activity is no longer referenced by this fragment.
        host = null;
    }

    @Override
    public void onError(String errorMessage) {
        // Dismisses the progress dialog on a failed events request; the list keeps the local
        // contents already shown by refreshAdapter.
        dismissProgress();
    }

    @Override
    public void onResponse(Object responseBody, int status_code) {

        // Only a list body is handled; any other body type is ignored and leaves the progress
        // dialog as it was. The body itself is not read: the lists come from EventDatabase2.
        if (responseBody instanceof ArrayList) {
            dismissProgress();

            if (categoryId != null && !categoryId.equals("")) {
                // With a category, an empty local result shows a non-cancelable alert whose OK
                // restarts the splash activity; otherwise the adapter gets that category's events.
                if (EventDatabase2.getInstance(getContext()).getEventsListByCategoryId(categoryId).size() == 0) {
                    new AlertDialog.Builder(getContext())
                            .setTitle(getResources().getString(StringIds.app_name_title))
                            .setMessage(getContext().getResources().getString(Resources2.StringIds.error_no_events_founds))
                            .setCancelable(false)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    Intent i = new Intent(getContext(), SplashActivity.class);
                                    getActivity().startActivity(i);
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                } else {
                    eventsAdapter.refresh(EventDatabase2.getInstance(getContext()).getEventsListByCategoryId(categoryId));
                }
            } else {
                eventsAdapter.refresh(EventDatabase2.getInstance(getContext()).getEventsList());
            }

            // Runs last so that the time filter replaces the list set above whenever the filter
            // type is 0, 1 or 2.
            refreshFilterUX();
        }
    }

    @Override
    public void onRefreshRequest(String text) {

        // Maps the dialog's answer to a filter type: "PAST" gives 1, "INCOMING" gives 2 and any
        // other text gives 0, all events. The category is kept, and the new type also applies to
        // later searches.
        if (text.equals("PAST")) {
            eventsFilterType = 1;
            eventsAdapter.refresh(EventDatabase2.getInstance(getContext()).getEventsListPastOrIncoming(eventsFilterType, categoryId));
        } else if (text.equals("INCOMING")) {
            eventsFilterType = 2;
            eventsAdapter.refresh(EventDatabase2.getInstance(getContext()).getEventsListPastOrIncoming(eventsFilterType, categoryId));
        } else {
            eventsFilterType = 0;
            eventsAdapter.refresh(EventDatabase2.getInstance(getContext()).getEventsListPastOrIncoming(eventsFilterType, categoryId));
        }
    }

    /**
     * Fills the list from local data only; serviceCall runs it before the network request so
     * cached events show at once.
     */
    public void refreshAdapter() {

        // With a category, the unfiltered category list is shown and the empty-list alert is
        // raised when it has no events; the database is queried twice for this.
        if (categoryId != null && !categoryId.equals("")) {
            eventsAdapter.refresh(EventDatabase2.getInstance(getContext()).getEventsListByCategoryId(categoryId));
            if (EventDatabase2.getInstance(getContext()).getEventsListByCategoryId(categoryId).size() == 0) {
                new AlertDialog.Builder(getContext())
                        .setTitle(getResources().getString(StringIds.app_name_title))
                        .setMessage(getContext().getResources().getString(Resources2.StringIds.error_no_events_founds))
                        .setCancelable(false)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Intent i = new Intent(getContext(), SplashActivity.class);
                                getActivity().startActivity(i);
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
            }
        } else {
                // Without a category, the filter type comes from the database and its past or
                // incoming list is copied into events. An empty list leaves the adapter unchanged,
                // so earlier contents stay visible. For example, type 2 with three incoming events
                // clears events, adds those three and refreshes the adapter.
                eventsFilterType = EventDatabase2.getInstance(getContext()).getWhichEventsListToShowWithCategory(categoryId);
                ArrayList<Event> evetList = EventDatabase2.getInstance(getContext()).getEventsListPastOrIncoming(eventsFilterType, categoryId);
                if (evetList.size() > 0) {
                    if (this.events != null) {
                        this.events.clear();
                    } else {
                        this.events = new ArrayList<>();
                    }
                    this.events.addAll(evetList);
                    if (this.eventsAdapter == null)
                        this.eventsAdapter = new EventAdapter(getContext());
                    this.eventsAdapter.refresh(this.events);
                }
        }
        // Reattaching makes the list use the current adapter, in case the branch above created a
        // new one.
        eventsListView.setAdapter(eventsAdapter);
    }



    /**
     * Implemented by the hosting activity; onCreate sends it key 1.
     */
    public interface FragmentInteractionListener {

        void onFragmentInteraction(int key);
    }

    @Override
    public void onResume() {

        // Reloads on every resume, including returns from the banner, login or menu screens, using
        // the ids of all locally stored events.
        serviceCall(EventDatabase.getInstance(getContext()).getEventList());

        // Registration here and unregistration in onPause have to stay paired: unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        getActivity().registerReceiver(messageReceiver, networkFilter);
        super.onResume();
    }

    @Override
    public void onPause() {

        getActivity().unregisterReceiver(messageReceiver);
        super.onPause();
    }


    /**
     * Shows local data first through refreshAdapter, then, only when online, asks the server for
     * the given event ids joined by getFormattedString; the reply goes to this fragment's
     * onResponse. Offline, the local list is all that is shown.
     */
    private void serviceCall(ArrayList<String> eventsId) {
        refreshAdapter();
        if (CommonUtils.isOnline(getContext()) == true) {
            RequestQueueManager.getInstance(getContext()).getRequestQueue().add(EventRequests.getEventListByIdRequest(getActivity(), this, CommonUtils.getFormattedString(eventsId)));
        }
    }

}
