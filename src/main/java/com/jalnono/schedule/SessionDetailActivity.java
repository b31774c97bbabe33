/*
 * Shows the details of one session: title, schedule, room, HTML description, stream colours,
 * speakers, a rating bar and a grid of action buttons for calendar, favourite, note, share and
 * survey. The session comes in as a Serializable intent extra. onCreate binds the views, works out
 * privileges and the button list, and sends requests for the speakers and the share link. onResume
 * fills the text, loads the user's rating and starts the banner service and its receiver, which
 * onPause stops again. The activity is its own listener for network responses, dialog refreshes
 * and login prompts, so every result comes back through onResponse, onError or onRefreshRequest,
 * which then redraw the favourite icon and rebuild the buttons.
 */
package com.jalnono.schedule;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnono.attendees.adapter.DetailButtonAdapter;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.base.BaseDetailActivity;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.database.BannerCache;
import com.jalnono.eccore.database.EventDatabase;
import com.jalnono.eccore.database.EventDatabase2;
import com.jalnono.eccore.database.RoomStore;
import com.jalnono.eccore.database.ShareStore;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.customviews.ButtonInfo;
import com.jalnono.eccore.customviews.SimpleRatingBar;
import com.jalnono.eccore.dialogs.NotesDialog;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.RefreshListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.request.SpeakerRequests;
import com.jalnono.eccore.request.SurveyRequests;
import com.jalnono.eccore.request.RateRequests;
import com.jalnono.eccore.request.ShareRequests;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.manager.AnalyticsManager;
import com.jalnono.eccore.manager.BannerManager;
import com.jalnono.eccore.manager.CalendarManager;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.util.RecyclerClickListener;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;
import com.jalnono.ponents.adapters.UserPonentAdapter;
import com.jalnono.eccore.model.Banner;
import com.jalnono.eccore.model.Event;
import com.jalnono.eccore.model.EventPrivileges;
import com.jalnono.eccore.model.Ponent;
import com.jalnono.eccore.model.Session;
import com.jalnono.eccore.model.Share;

import java.util.ArrayList;

/**
 * Implements all five listener interfaces itself, so request factories, dialogs and alert helpers
 * hand their results straight back to this instance.
 */
public class SessionDetailActivity extends BaseDetailActivity implements MenuClickListener, RefreshListener, UserRegistrationListener, ResponseListener, TaggedResponseListener {
    private TextView scheduleText;
    private TextView roomText;
    private TextView titleText;
    private Session session;
    private LinearLayout descriptionLayout;
    private WebView descriptionWebView;
    private RecyclerView buttonsRecycler;
    private DetailButtonAdapter buttonsAdapter;
    private TextView ponentsLabel;
    private SimpleRatingBar ratingBar;
    private RelativeLayout streamView;
    private TextView streamText;
    /**
     * These four fields are all set to this in onCreate, so anonymous inner classes can pass the
     * activity as the typed listener without qualifying this.
     */
    private ResponseListener responseListener;
    private TaggedResponseListener registrationListener;
    private EventPrivileges eventPrivileges;
    private RefreshListener dialogListener;
    private UserRegistrationListener userAlertListener;
    private UserPonentAdapter ponentAdapter;
    private ListView ponentList;
    /**
     * Holds the activity for the anonymous listeners below, where a plain this would mean the
     * inner object.
     */
    private SessionDetailActivity activity;
    /**
     * Read from the optional "fromfavs" extra and false when it is absent; it picks the menu
     * argument on back, the notes dialog label and which login route is opened.
     */
    private boolean fromFavs = false;
    private ImageView bannerImage;
    private RelativeLayout bannerView;
    private LinearLayout marginLayout;
    /**
     * Registered in onResume and unregistered in onPause, so it only receives banner broadcasts
     * while the activity is in the foreground.
     */
    private BroadcastReceiver bannerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateUI(intent);
        }
    };

    /**
     * Copied from the activity's private preferences under "grantedCalendar" when the calendar
     * button is tapped; this class only reads that key.
     */
    private boolean calendarGranted = false;

    /**
     * Stops at the first permission not yet granted and then requests the whole array with request
     * code 0. The request is made only on API 23 or higher, so on older devices nothing happens.
     */
    private void ensurePermissions(String... permissions) {
        boolean notGranted = false;
        for (final String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                notGranted = true;
                break;
            }
        }
        // request permissions to Android OS if it runs on API level >= 23
        if (notGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, 0);
        }
    }

    /**
     * Runs only when the event grants favourites. It shows the pressed icon when the favourites
     * manager lists this session and the plain icon otherwise, so the icon follows stored state
     * rather than the last tap.
     */
    private void refreshFavs() {
        if (hasFavs) {
            if (getFavoriteManager().isFavouriteSession(session.getId())) {
                getFavItem().setButtonResource(Resources2.Drawable2.ic_detail_favs_presses);
            } else {
                getFavItem().setButtonResource(Resources2.Drawable2.ic_detail_favs);
            }
        }
    }

    /**
     * Looks up the broadcast's "banner" id in the banner cache; if no banner has that id, the
     * current image stays as it is.
     */
    private void updateUI(Intent intent) {
        String eventId = intent.getStringExtra("eventId");
        String bannerId = intent.getStringExtra("banner");
        Banner banner = BannerCache.getInstance(this).getBannerById(bannerId);
        if (banner != null) {
            CommonUtils.uploadColoredbanner(getApplicationContext(), bannerImage, banner.getImagePath());
        }
    }

    /**
     * Finishes first, then opens the main activity with menu argument 16 when the screen was
     * reached from favourites and 6 otherwise, before the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        finish();
        if (fromFavs) {
            Navigator.getInstance().openMainActivityAndMenu(this, 16);
        } else {
            Navigator.getInstance().openMainActivityAndMenu(this, 6);
        }
        super.onBackPressed();
    }

    /**
     * Reads the intent, binds the views, derives the privilege flags and button list, and sends
     * the speakers and share requests.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Resources2.Layout.activity_session_detail);
        responseListener = this;
        registrationListener = this;
        dialogListener = this;
        userAlertListener = this;
        long startTime = System.currentTimeMillis();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The "client" extra must carry a Session, because every later step reads session
            // without a null check.
            session = (Session) extras.getSerializable("client");
            // Speakers are requested only when both ids are non-null and non-empty and the device
            // is online. The list arrives in onResponse as an ArrayList; when offline, onResume
            // reads the speakers from the local database instead.
            if (session.getEventId() != null && !session.getEventId().equals("") && session.getId() != null && !session.getId().equals("")) {
                if (CommonUtils.isOnline(this)) {
                    RequestQueueManager.getInstance(getApplicationContext()).getRequestQueue().add(SpeakerRequests.getPonentsOfSession(getApplicationContext(), this, session.getEventId(), session.getId()));
                }
            }
            if (extras.get("fromfavs") != null) {
                fromFavs = (boolean) extras.get("fromfavs");
            }

        }
        eventPrivileges = getEventPrivileges(session.getEventId());

        bannerImage = (ImageView) findViewById(Resources2.Id.content_banner);
        bannerView = (RelativeLayout) findViewById(Resources2.Id.view_banner);
        marginLayout = (LinearLayout) findViewById(Resources2.Id.margin_layout);
        titleText = (TextView) findViewById(Resources2.Id.session_detail_title_text);
        descriptionWebView = (WebView) findViewById(Resources2.Id.session_detail_description);
        scheduleText = (TextView) findViewById(Resources2.Id.session_detail_schedule);
        roomText = (TextView) findViewById(Resources2.Id.session_detail_room);
        buttonsRecycler = (RecyclerView) findViewById(Resources2.Id.detail_buttons_sesion);
        ponentsLabel = (TextView) findViewById(Resources2.Id.session_detail_ponents_label);
        ratingBar = (SimpleRatingBar) findViewById(Resources2.Id.ratingBarSession);
        descriptionLayout = (LinearLayout) findViewById(Resources2.Id.session_detail_description_laypout);
        streamText = (TextView) findViewById(Resources2.Id.session_detail_stream_text);
        streamView = (RelativeLayout) findViewById(Resources2.Id.session_detail_stream_view);
        ponentList = (ListView) findViewById(Resources2.Id.session_detail_ponent_list);
        // The inherited eventId is the session's event, which the privilege lookups here and in
        // getActivityButtonsArray read.
        eventId = session.getEventId();
        // hasFavs gates refreshFavs, so without the favourites privilege the icon is never
        // touched.
        hasFavs = getEventPrivileges(eventId).getFavs();


        // The speakers label stays hidden until refreshPonentList gets a non-empty list.
        ponentsLabel.setVisibility(View.GONE);
        activity = this;
        setActionBarStyle(session.getEventId(), this);
        CommonUtils.setStatusBarCustomColor(this, session.getEventId());
        hasSurvey = EventDatabase.getInstance(this).getSurveySessionOrSpeaker(session.getEventId(), true);
        // extraFlag holds the rate privilege. With rate on and no session survey the bar is shown
        // and enabled; with rate on and a survey it is hidden; with rate off it is hidden and
        // hasSurvey is cleared as well, so later reads see no survey.
        extraFlag = eventPrivileges.getRate();
        /* VALIDATE SURVEY*/
        if (extraFlag) {
            if (!hasSurvey) {
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setEnabled(true);
            } else {
                ratingBar.setVisibility(View.GONE);
                ratingBar.setEnabled(false);
            }
        } else {
            hasSurvey = false;
            ratingBar.setVisibility(View.GONE);
            ratingBar.setEnabled(false);
        }


        // favorited and hasShare are set before getActivityButtonsArray builds the list below;
        // hasShare is set again when the share response arrives.
        favorited = getFavoriteManager().isFavouriteSession(session.getId());
        hasShare = ShareStore.getInstance(this).hasShare("session",session.getId());

        items = getActivityButtonsArray("detailSession");
        // More than four buttons gives three columns, otherwise one column per button: five
        // buttons give three columns in two rows, four give four columns, and zero gives zero,
        // which is why the empty case skips the GridLayoutManager, as it rejects a span count
        // below one.
        gridColumns = items.size()>4?3:items.size();
        buttonsAdapter = new DetailButtonAdapter(getApplicationContext(), items, session.getEventId());
        buttonsRecycler.setAdapter(buttonsAdapter);
        if (items.size() > 0) {
            GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), gridColumns);
            buttonsRecycler.setLayoutManager(layoutManager);
            buttonsRecycler.setItemAnimator(new DefaultItemAnimator());
        } else {
            buttonsRecycler.setVisibility(View.GONE);
        }
        // Dispatches on the tapped button's detail id. Only the favourite and note branches reach
        // the notifyDataSetChanged at the end; every other branch returns first.
        buttonsRecycler.addOnItemTouchListener(new RecyclerClickListener(getApplicationContext(), buttonsRecycler, new RecyclerClickListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                ButtonInfo buttonInfo = ((DetailButtonAdapter) buttonsRecycler.getAdapter()).getItem(position);
                long componentId = buttonInfo.getIdDetail();

                // -1 marks a button with no detail id, and only a toast is shown.
                if (componentId == -1) {
                    Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_SHORT).show();
                } else {
                    // WRITE_CALENDAR is requested with code 1 when missing, and nothing is added
                    // on that tap. With write granted but read missing, the stored
                    // "grantedCalendar" flag decides: if it is false, READ_CALENDAR is requested
                    // and the tap ends; if it is true, the session is added anyway. With both
                    // permissions granted, the session goes straight to the calendar.
                    if (componentId == Resources2.Id.detail_calendar) {
                        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_CALENDAR}, 1);
                        } else {

                            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                                // Load shared preferences
                                SharedPreferences settings = getPreferences(Context.MODE_PRIVATE);

                                calendarGranted = settings.getBoolean("grantedCalendar", false);

                                if (!calendarGranted) {
                                    ensurePermissions(Manifest.permission.READ_CALENDAR);
                                }

                                if (!settings.getBoolean("grantedCalendar", false)) {
                                    return;
                                }
                            }
                            CalendarManager.addToCalendar(activity, session, session.getEventId(), userAlertListener, view.getContext());
                        }
                        return;
                    } else {
                        // The user must pass isUserAllowed. The tap toggles the icon at once and
                        // then removes the session with "2" or adds it with "1", deciding by the
                        // favourites manager's state rather than the icon.
                        if (componentId == Resources2.Id.detail_fav) {
                            if (isUserAllowed(view.getContext(), userAlertListener)) {
                                if (getFavoriteManager().isFavouriteSession(session.getId())) {
                                    getFavItem().setButtonResource(Resources2.Drawable2.ic_detail_favs);
                                    FavouritesManager.getInstance(view.getContext()).removeSessionFromFavorites(session.getId(), "2");
                                } else {
                                    getFavItem().setButtonResource(Resources2.Drawable2.ic_detail_favs_presses);
                                    FavouritesManager.getInstance(view.getContext()).addSessionToFavorites(session.getId(), "1");
                                }
                            } else {
                                return;
                            }
                        } else {
                            if (componentId == Resources2.Id.detail_note) {

                                // Status 2 opens the notes dialog, 0 shows the login alert and 1
                                // the not-attendee alert; any other value does nothing. The dialog
                                // label is 8 from favourites and 7 otherwise, and the dialog
                                // reports back through onRefreshRequest.
                                int status = UserDatabase.getInstance(view.getContext()).statusOfUserForThisEvent(session.getEventId(), view.getContext());
                                if (status == 2) {
                                    int eventLabel = 7;
                                    if (fromFavs) {
                                        eventLabel = 8;
                                    }
                                    NotesDialog notesDialog = NotesDialog.newInstance(session.getType(), session.getId(), session.getEventId(), eventLabel, hasNote);
                                    notesDialog.setListener(dialogListener);
                                    notesDialog.show(getSupportFragmentManager(), "NotesDialog");
                                } else if (status == 0) {
                                    DialogUtils.showAlertUserLogged(getString(Resources2.StringIds.you_must_be_logged), userAlertListener, view.getContext());
                                } else if (status == 1) {
                                    DialogUtils.showAlertNotAttendee(view.getContext());
                                }
                            } else {
                                // Uses the share cached in ShareStore, filled after the share
                                // request sent at the end of onCreate succeeds; when there is no
                                // share or its URL is empty, the tap does nothing.
                                if (componentId == Resources2.Id.detail_share) {
                                    Share share = ShareStore.getInstance(view.getContext()).getShare(session.getId(), "session");
                                    if (share != null && !share.getUrl().equals("")) {
                                        Navigator.getInstance().shareIntent(view.getContext(), share.getUrl(), "");
                                    }
                                    return;
                                } else {
                                    // Needs a logged-in user, and otherwise shows the login alert.
                                    // On success the returned survey id opens the survey screen;
                                    // errors are ignored.
                                    if (componentId == Resources2.Id.detail_survey) {
                                        if (getDatabaseHandler(view.getContext()).getUser() != null) {
                                            SurveyRequests.getEventSessionSurveysRequest(getApplicationContext(), new ResponseListener() {
                                                @Override
                                                public void onResponse(Object responseObject, int requestCode) {
                                                    String surveyId = (String) responseObject;
                                                    Navigator.getInstance().openSurveyActivity(getApplicationContext(), session.getEventId(), surveyId, 0);
                                                }

                                                @Override
                                                public void onError(String msg) {
                                                }
                                            },session.getEventId(),session.getId(),getDatabaseHandler(view.getContext()).getUser().getId());
                                        }
                                        else{
                                            showUserAlertForLogin(userAlertListener,activity);
                                        }
                                    }
                                    return;
                                }
                            }
                        }
                    }
                    buttonsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }) {});
        // Sent without an online check. Code 14 in onResponse marks the share as available and
        // rebuilds the buttons, and code 33 shows the no-share alert.
        RequestQueueManager.getInstance(activity).getRequestQueue().add(ShareRequests.getShareSessionRequest(activity, responseListener, session.getEventId(), session.getId()));

    }

    /**
     * Hides the search and filter actions and takes the action bar title and menu icon from the
     * session's event, which must exist in EventDatabase2.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(Resources2.MenuIds.main, menu);
        MenuItem searchItem = menu.findItem(Resources2.Id.s_action_search);
        MenuItem calendarItem = menu.findItem(Resources2.Id.s_action_filter);
        searchItem.setVisible(false);
        calendarItem.setVisible(false);
        ActionBar ab = getSupportActionBar();
        Event event = EventDatabase2.getInstance(this).getEventById(session.getEventId());
        setTitle(ab, event.getTitle(), event.getId());
        setMenuIcon(ab, this, event.getId());
        return true;
    }

    /**
     * Called when a request fails; it resyncs the favourite icon and rebuilds the buttons from
     * stored state, so the screen matches the database rather than what the user last tapped.
     */
    @Override
    public void onError(String msg) {
        refreshFavs();
        buttonsAdapter.refreshlist(getUpdatedItemsArray(session.getId(), "session", buttonsRecycler));
        buttonsAdapter.notifyDataSetChanged();
    }

    /**
     * Saves state with statusCode2 before leaving through the same route as the back button.
     */
    @Override
    public void onMenuClicked() {
        saveState(ParamKeys.statusCode2);
        onBackPressed();
    }

    /**
     * Syncs favourites and undoes exactly what onResume set up. unregisterReceiver throws if the
     * receiver was not registered, so the register call in onResume and this call must stay
     * paired.
     */
    @Override
    protected void onPause() {
        FavouritesManager.getInstance(this).sincro(this);
        unregisterReceiver(bannerReceiver);
        BannerManager.getInstance(this).stopService();
        super.onPause();
    }

    /**
     * Called by the notes dialog through dialogListener, so a saved or deleted note redraws the
     * buttons.
     */
    @Override
    public void onRefreshRequest() {
        refreshFavs();
        buttonsAdapter.refreshlist(getUpdatedItemsArray(session.getId(), "session", buttonsRecycler));
        buttonsAdapter.notifyDataSetChanged();
    }

    /**
     * Response codes are checked before types, so a String with code 24 is taken as a survey id,
     * not a rating. Other Strings are parsed as the rating: "4.5" sets 4.5 stars, and a
     * non-numeric string is logged with the rating left unchanged. An ArrayList is taken as the
     * speaker list.
     */
    @Override
    public void onResponse(Object responseObject, int responseCode) {
        if (responseCode == 24) {
            String surveyId = (String) responseObject;
            Navigator.getInstance().openSurveyActivity(getApplicationContext(), session.getEventId(), surveyId, 0);
        } else {
            if (responseCode == 33) {
                showUserAlert(getString(Resources2.StringIds.error_no_share), this);
            } else {
                if (responseCode == 14) {
                    hasShare = true;
                    buttonsAdapter.refreshlist(getUpdatedItemsArray(session.getId(), "session", buttonsRecycler));
                    buttonsAdapter.notifyDataSetChanged();
                } else {
                    if (responseObject instanceof String) {
                        try {
                            float rate = Float.parseFloat((String) responseObject);
                            ratingBar.setRating(rate);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (responseObject instanceof ArrayList<?>) {
                            ArrayList<Ponent> ponents = (ArrayList<Ponent>) responseObject;
                            refreshPonentList(ponents);

                        }
                    }
                }
            }
        }
    }

    /**
     * The tag carries the session id. Code 1 removes it from favourites and code 0 adds it with
     * "0"; whatever the code, the icon is then resynced and the buttons are rebuilt.
     */
    @Override
    public void onResponse(Object responseObject, int responseCode, String tag) {

        if (responseCode == 1) {
            getFavoriteManager().removeSessionFromFavorites(tag);

        } else {
            if (responseCode == 0) {
                getFavoriteManager().addSessionToFavorites(tag, "0");

            } else {
                if (responseCode == 3) {
                    refreshFavs();
                    getUpdatedItemsArray(session.getId(), "session", buttonsRecycler);
                    buttonsAdapter.notifyDataSetChanged();
                }

            }
        }
        refreshFavs();
        buttonsAdapter.refreshlist(getUpdatedItemsArray(session.getId(), "session", buttonsRecycler));
        buttonsAdapter.notifyDataSetChanged();
    }

    /**
     * The inherited userStatus must be 2 for the rating to be fetched or sent, and it also picks
     * the star colouring.
     */
    @Override
    protected void onResume() {
        setFirebaseAnalitycs(session.getEventId(),session.getId());
        setGenerailFirebaseAnalitycs(AnalyticsManager.getInstance(this).agendaGeneralDetail,session.getEventId(),session.getId());
        String language = CommonUtils.getISOLanguage(this);
        if (CommonUtils.isOnline(this) && userStatus == 2) {
            RequestQueueManager.getInstance(this).getRequestQueue().add(RateRequests.getSessionRateRequest(getApplicationContext(), this, UserDatabase.getInstance(this).getUser().getId(), session.getId()));

        }
        if (userStatus == 2) {
            ratingBar.setStarsColor(EventColorManager.getInstance().getPrimaryColor(session.getEventId()));
        } else {
            ratingBar.setColorForAttendeeNotLoggedIn(EventColorManager.getInstance().getPrimaryColor(session.getEventId()));
        }
        // The schedule line is hidden only when both parts are empty. Otherwise it reads "date ,
        // time", so an empty date with a time T still shows " , T".
        if (session.getFormattedOpeningCLose(language).equals("") && session.getFormattedDate().equals("")) {
            scheduleText.setVisibility(View.GONE);
        } else {
            scheduleText.setText(session.getFormattedDate() + " , " + session.getFormattedOpeningCLose(language));
        }
        if (session.getDescription() != null && !session.getDescription().equals("")) {
            descriptionLayout.setVisibility(View.VISIBLE);
            // The description is loaded as UTF-8 HTML into the WebView; a null or empty
            // description hides the whole block.
            descriptionWebView.loadData(session.getDescription(), "text/html; charset=utf-8", "utf-8");
        } else {
            descriptionLayout.setVisibility(View.GONE);
        }
        // getRoom must not be null, since equals is called on it. The display name comes from
        // RoomStore by room and event and is rendered as HTML.
        if (!session.getRoom().equals("")) {
            String roomName = RoomStore.getInstance(getBaseContext()).getRoomName(session.getRoom(), session.getEventId());
            roomText.setText(Html.fromHtml(roomName));
            roomText.setVisibility(View.VISIBLE);
        } else {
            roomText.setVisibility(View.GONE);
        }
        CommonUtils.exportDatabase(getApplicationContext());

        // Each speaker row opens that speaker's detail screen. The listener is set again on every
        // resume, replacing the previous one.
        ponentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                Ponent ponent = (Ponent) parent.getAdapter().getItem(i);
                Navigator.getInstance().openPonentsDetailActivity(view.getContext(), ponent, false);
            }
        });
        ponentList.setFocusable(false);
        // Offline, the speakers come from the local database; online, the list waits for the
        // request sent in onCreate.
        if (!CommonUtils.isOnline(this)) {
            ArrayList<Ponent> ponents = getDatabaseHandler(this).getPonentsSessionList(session.getId());
            refreshPonentList(ponents);
        }
        setTitle(session.getTitle());
        CommonUtils.setStreamColors(session.getStream(), streamText, streamView);
        // Taps only explain why rating is blocked: with no user a login prompt appears, and with a
        // user whose status is not 2 an attendance alert appears.
        ratingBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getDatabaseHandler(getApplicationContext()).getUser() == null) {
                    showUserAlertForLogin(userAlertListener, activity);
                } else {
                    if (userStatus != 2) {
                        showUserAlert(getString(AppResources.StringResources.user_attendance_required), activity);
                    }
                }
            }
        });
        // For status 2 the new value is sent as its string form, so 3.5 stars are sent as "3.5"
        // for this session and user.
        ratingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingChangedListener() {
            @Override
            public void onRatingChanged(final SimpleRatingBar ratingBar, float ratingValue, boolean fromUser) {
                if (userStatus == 2) {
                    RequestQueueManager.getInstance(activity).getRequestQueue().add(RateRequests.getPutUpdateSessionRateRequest(getApplicationContext(), String.valueOf(ratingValue), session.getId(), getDatabaseHandler(getApplicationContext()).getUser().getId()));
                }
            }
        });
        if (CommonUtils.isOnline(this) && userStatus == 2) {
            RequestQueueManager.getInstance(this).getRequestQueue().add(RateRequests.getSessionRateRequest(getApplicationContext(), this, getDatabaseHandler(this).getUser().getId(), session.getId()));

        }
        // The banner service and the receiver are started together here and stopped together in
        // onPause.
        BannerManager.getInstance(this).startService(bannerView, marginLayout, null);
        registerReceiver(bannerReceiver, new IntentFilter("com.jalnono.banner"));
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Both routes open the main activity for login with argument 25; the favourites variant is
     * used when the screen came from favourites.
     */
    @Override
    public void onUserRegistrationRequest(Context context) {
        if (fromFavs) {
            Navigator.getInstance().openMainActivityAndLoginFromFavs(this, 25);
        } else {
            Navigator.getInstance().openMainActivityAndLogin(this, 25);
        }
    }

    @Override
    public void onUserRegistrationRequestWithEventId(Context context, String eventId) {

    }

    /**
     * A null or empty list only hides the label and keeps any adapter already set. Otherwise the
     * list height is the speaker count times the pixel value convertDpToPx returns for 120, so
     * three speakers at 240 give 720 pixels.
     */
    public void refreshPonentList(ArrayList<Ponent> ponents) {
        if (ponents != null && ponents.size() > 0) {
            ponentAdapter = new UserPonentAdapter(this, session.getEventId(), false, this, new ArrayList<>());
            ponentAdapter.refresh(ponents);
            int realSize = ponents.size();
            float weight = realSize * CommonUtils.convertDpToPx(getBaseContext(), 120);
            ViewGroup.LayoutParams params = ponentList.getLayoutParams();
            params.height = (int) weight;
            ponentList.setLayoutParams(params);
            ponentList.setAdapter(ponentAdapter);
            ponentsLabel.setVisibility(View.VISIBLE);
        } else {
            ponentsLabel.setVisibility(View.GONE);
        }
    }

    /**
     * An overload that takes a String and writes to the session title view. A call with a String
     * argument, as in onResume, resolves here rather than to the action bar title set in
     * onCreateOptionsMenu.
     */
    public void setTitle(String title) {
        titleText.setText(title);
    }
}
