/*
 * Shows one meeting session, passed in the intent extras under "client" along with "eventId" and
 * an optional "fromfavs" flag. onCreate reads the extras, queues a speaker request when online,
 * logs analytics and binds the views. onResume fills in the schedule, room, title and the meeting
 * member taken from MeetingStore, then starts the banner service and registers a receiver for
 * "com.jalnono.banner" broadcasts. onPause undoes both steps, so each resume is paired with one
 * pause. The activity is its own listener for menu, refresh, registration and network responses.
 */
package com.jalnono.myschedule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.base.BaseActivity;
import com.jalnono.eccore.base.EventColorManager;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import com.jalnono.eccore.customviews.CustomImageView;
import com.jalnono.eccore.database.BannerCache;
import com.jalnono.eccore.database.MeetingStore;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.RefreshListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.manager.AnalyticsManager;
import com.jalnono.eccore.manager.BannerManager;
import com.jalnono.eccore.model.Banner;
import com.jalnono.eccore.model.MeetingMember;
import com.jalnono.eccore.model.Session;
import com.jalnono.eccore.request.SpeakerRequests;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;

/**
 * Activity for show detailed information of session
 */
public class MeetingDetailActivity extends BaseActivity implements MenuClickListener, RefreshListener, UserRegistrationListener, ResponseListener, TaggedResponseListener {

    /**
     * Set to this at the end of onCreate.
     */
    private MeetingDetailActivity activity;
    private Session session;
    private TextView titleText;
    private TextView descriptionText;
    private TextView scheduleText;
    private TextView roomText;
    private CustomImageView attendeeImage;
    private TextView attendeeNameText;
    private TextView attendeeRoleText;
    private TextView attendeeCompanyText;
    /**
     * These four listener fields are all assigned this in onCreate.
     */
    private TaggedResponseListener responseListener;
    private UserRegistrationListener userRequestListener;
    private RefreshListener refreshListener;
    private ResponseListener menuListener;
    private String eventId;
    /**
     * Read from the "fromfavs" extra; it decides where back navigation goes.
     */
    private boolean fromFavourites = false;
    private ImageView bannerImage;
    private RelativeLayout bannerView;
    private LinearLayout marginLayout;
    /**
     * Registered in onResume and unregistered in onPause; each broadcast it receives is passed to
     * updateUI.
     */
    private BroadcastReceiver bannerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateUI(intent);
        }
    };

    /**
     * Reads the banner id from the broadcast's "banner" extra and looks it up in BannerCache; if
     * no cached banner matches, the banner image is left unchanged.
     */
    private void updateUI(Intent intent) {
        intent.getStringExtra("eventId");
        String bannerId = intent.getStringExtra("banner");
        Banner banner = BannerCache.getInstance(this).getBannerById(bannerId);
        if (banner != null) {
            Picasso.with(getApplicationContext()).load(banner.getImagePath()).into(bannerImage);

        }
    }

    @Override
    public void onBackPressed() {
        // Sends the user to main activity menu 16 when they came from favourites, otherwise to
        // menu 6, and then runs the default back handling.
        if (fromFavourites) {
            Navigator.getInstance().openMainActivityAndMenu(this, 16);
        } else {
            Navigator.getInstance().openMainActivityAndMenu(this, 6);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Resources2.Layout.activity_meeting_detail);
        responseListener = this;
        menuListener = this;
        refreshListener = this;
        userRequestListener = this;
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // Later steps in onCreate and onResume read session directly, so the extras must carry
            // it under "client".
            session = (Session) bundle.getSerializable("client");
            eventId = bundle.getString("eventId");
            // The speaker request is queued only when the device is online and both the session's
            // event id and its id are non-null and non-empty; its result comes back through this
            // activity's response callbacks.
            if (session.getEventId() != null && !session.getEventId().equals("") && session.getId() != null && !session.getId().equals("")) {
                if (CommonUtils.isOnline(this)) {
                    RequestQueueManager.getInstance(getApplicationContext()).getRequestQueue().add(SpeakerRequests.getPonentsOfSession(getApplicationContext(), this, session.getEventId(), session.getId()));
                }
            }
            if (bundle.get("fromfavs") != null) {
                // The cast needs the "fromfavs" extra to hold a Boolean.
                fromFavourites = (boolean) bundle.get("fromfavs");
            }

        }
        setFirebaseAnalitycs(session.getEventId(), session.getId());
        setGenerailFirebaseAnalitycs(AnalyticsManager.getInstance(this).agendaGeneralDetail, session.getEventId(), session.getId());
        bannerImage = (ImageView) findViewById(Resources2.Id.content_banner);
        bannerView = (RelativeLayout) findViewById(Resources2.Id.view_banner);
        marginLayout = (LinearLayout) findViewById(Resources2.Id.margin_layout);

        titleText = (TextView) findViewById(Resources2.Id.session_detail_title_text);
        descriptionText = (TextView) findViewById(Resources2.Id.session_detail_description);
        scheduleText = (TextView) findViewById(Resources2.Id.session_detail_schedule);
        roomText = (TextView) findViewById(Resources2.Id.session_detail_room);
        attendeeImage = (CustomImageView) findViewById(Resources2.Id.attendee_image);
        attendeeNameText = (TextView) findViewById(Resources2.Id.attendee_name);
        attendeeCompanyText = (TextView) findViewById(Resources2.Id.attendee_company);
        attendeeRoleText = (TextView) findViewById(Resources2.Id.attendee_role);


        this.activity = this;
        // Styles the action bar from the session's event id, not from the separate "eventId"
        // extra.
        setActionBarStyle(session.getEventId(), this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(Resources2.MenuIds.main, menu);
        MenuItem searchItem = menu.findItem(Resources2.Id.s_action_search);
        MenuItem filterItem = menu.findItem(Resources2.Id.s_action_filter);
        // Search and filter come from the shared main menu but are hidden on this screen.
        searchItem.setVisible(false);
        filterItem.setVisible(false);
        setMenuIcon(getSupportActionBar(), this, eventId);
        return true;
    }

    @Override
    public void onError(String serviceType) {

    }

    @Override
    public void onMenuClicked() {
        // Opens main activity menu 2.
        Navigator.getInstance().openMainActivityAndMenu(this, 2);
    }


    @Override
    protected void onPause() {
        // Must be paired with the registerReceiver call in onResume; Android throws
        // IllegalArgumentException when asked to unregister a receiver that is not registered.
        unregisterReceiver(bannerReceiver);
        BannerManager.getInstance(this).stopService();
        super.onPause();
    }

    @Override
    public void onRefreshRequest() {
    }

    @Override
    public void onResponse(Object o, int operationType) {

        // For operation type 24 the object is a survey id string, which opens the survey activity
        // for this session's event.
        if (operationType == 24) {
            String surveyId = (String) o;
            Navigator.getInstance().openSurveyActivity(getApplicationContext(), session.getEventId(), surveyId, 0);
        }
    }

    @Override
    public void onResponse(Object o, int operationType, String id) {

        // Operation type 1 removes the session from favourites and 0 adds it with "0"; other types
        // are ignored.
        if (operationType == 1) {
            getFavoriteManager().removeSessionFromFavorites(id);
        } else if (operationType == 0) {
            getFavoriteManager().addSessionToFavorites(id, "0");
        }
    }

    @Override
    protected void onResume() {

        String iso = CommonUtils.getISOLanguage(this);
        // The schedule is hidden only when both the formatted date and the opening/closing times
        // are empty. With date "" and times "10:00 - 11:00", it shows " 10:00 - 11:00" with a
        // leading space.
        if (session.getFormattedOpeningCLose(iso).equals("") && (session.getFormattedDate().equals(""))) {
            scheduleText.setVisibility(View.GONE);
        } else {
            scheduleText.setText(session.getFormattedDate() + " " + session.getFormattedOpeningCLose(iso));
        }
        TextView streamText = (TextView) findViewById(Resources2.Id.session_detail_stream_text);
        findViewById(Resources2.Id.session_detail_stream_view);
        setTitle(session.getTitle());
        streamText.setVisibility(View.GONE);


        // A room made only of digits gets a "#" prefix, so "12" becomes "#12". "Hall A", or an
        // empty room, does not match "+" and is shown as is.
        if (session.getRoom().matches("[0-9]+")) {
            roomText.setText("#" + session.getRoom());
        } else roomText.setText(session.getRoom());

        // The meeting member is found by the session id. As in the lead list, appending "" to the
        // photo means Glide receives "null" when there is no photo.
        MeetingMember member = MeetingStore.getInstance(getBaseContext()).getMemberMeetingById(session.getId());
        Glide
                .with(getApplicationContext())
                .load(member.getPhoto() + "")
                .placeholder(EventColorManager.getInstance().getDrawableColorEvent(getApplicationContext().getResources().getDrawable(Resources2.Drawable2.img_user_default),eventId))
                .bitmapTransform(new CropCircleTransformation(getApplicationContext()))
                .into(attendeeImage);
        attendeeNameText.setText(member.getFullName());
        attendeeRoleText.setText(member.getRole());
        attendeeCompanyText.setText(member.getCompany());

        // The banner service starts before the receiver is registered; onPause reverses both steps
        // in the opposite order.
        BannerManager.getInstance(this).startService(bannerView, marginLayout, null);
        registerReceiver(bannerReceiver, new IntentFilter("com.jalnono.banner"));
        super.onResume();
    }


    /**
     * Writes into the layout's title TextView, so it only works once onCreate has bound titleText.
     */
    public void setTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void onUserRegistrationRequestWithEventId(Context context, String eventId) {

    }

    @Override
    public void onUserRegistrationRequest(Context context) {
        // Opens the main activity on its login path with argument 1, using this activity as the
        // context.
        Navigator.getInstance().openMainActivityAndLogin(this, 1);
    }
}
