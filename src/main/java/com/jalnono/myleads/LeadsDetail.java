/*
 * Shows one lead's attendee, with name, role, company and photo, together with the saved note and
 * star rating, and sends edits to the server through the toolbar's save item. onCreate reads the
 * attendee and event id from the intent extras and loads the stored lead for that pair. It also
 * decides whether chat is offered. onResume rebuilds the row of action buttons and starts the
 * banner service and its broadcast receiver; onPause tears both down again. Rating changes are
 * kept only on the in-memory lead, while saving sends the current text field and rating bar
 * values. Server callbacks come back to this activity's own listener methods and are told apart by
 * numeric request codes.
 */
package com.jalnono.myleads;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnono.attendees.AttendeesDetail;
import com.jalnono.attendees.adapter.DetailButtonAdapter;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.base.BaseDetailActivity;
import com.jalnono.eccore.base.EventColorManager;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import com.jalnono.eccore.customviews.SimpleRatingBar;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.BannerCache;
import com.jalnono.eccore.database.LeadDao;
import com.jalnono.eccore.database.MenuRepository;
import com.jalnono.eccore.database.RegistrationStore;
import com.jalnono.eccore.database.ShareStore;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.RefreshListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.manager.AnalyticsManager;
import com.jalnono.eccore.manager.BannerManager;
import com.jalnono.eccore.manager.FirebaseManager;
import com.jalnono.eccore.manager.UserStatusManager;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.util.RecyclerClickListener;
import com.jalnono.eccore.request.LeadRequests;
import com.jalnono.eccore.model.Attendee;
import com.jalnono.eccore.model.Banner;
import com.jalnono.eccore.model.ChatMessage;
import com.jalnono.eccore.model.ChatRoom;
import com.jalnono.eccore.model.ChatUser;
import com.jalnono.eccore.model.Lead;
import com.jalnono.eccore.model.User;
import com.jalnono.main.R;
import com.jalnono.main.navigation.Navigator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class LeadsDetail extends BaseDetailActivity implements MenuClickListener, RefreshListener,UserRegistrationListener,ResponseListener,TaggedResponseListener {
    private Attendee attendee;
    private CircleImageView profileImage;
    ScrollView mainScroll;
    /**
     * Read once in onCreate for this event. A logged-in user whose status is 2 gets the rating bar
     * in the event's primary colour, and tapping the bar then shows no attendance alert. A status
     * change while the screen is open is not picked up until onCreate runs again.
     */
    private int userStatus;
    /**
     * self, menuListener, detailListener and loginListener all hold this activity, so anonymous
     * inner classes can pass it to login prompts.
     */
    private RefreshListener self;
    private UserRegistrationListener menuListener;
    private ResponseListener detailListener;
    private TaggedResponseListener loginListener;
    private ImageView bannerImage;
    private RelativeLayout bannerLayout;
    private LinearLayout marginLayout;
    /**
     * Scroll position passed in by the lead list and handed back to the navigator on back press;
     * stays 0 when the extra is absent.
     */
    private int pagination;
    private EditText noteField;
    private SimpleRatingBar ratingBar;
    /**
     * Stored lead for this attendee and event, or null. When it is null, the note and rating are
     * not prefilled and rating changes are not kept in memory.
     */
    private Lead lead;
    private LeadsDetail activity;
    private boolean fromFavorites = false;
    private DetailButtonAdapter buttonsAdapter;
    private RecyclerView buttonsList;
    private RecyclerClickListener buttonsTouchListener;
    private String eventId;
    /**
     * Registered in onResume for the "com.jalnono.banner" action and unregistered in onPause, so
     * banners only update while the screen is in the foreground.
     */
    private BroadcastReceiver bannerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateUI(intent);
        }
    };

    /**
     * The "banner" extra is an id looked up in BannerCache. If a cached banner is found, the
     * banner layout is shown and its image loaded; otherwise the layout is hidden.
     */
    private void updateUI(Intent intent) {
        intent.getStringExtra("eventId");
        String image = intent.getStringExtra("banner");
        Banner banner = BannerCache.getInstance(this).getBannerById(image);
        if(banner!=null){
            bannerLayout.setVisibility(View.VISIBLE);
            CommonUtils.uploadColoredbanner(getApplicationContext(), bannerImage, banner.getImagePath());
        } else {
            bannerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reopens the main activity with menu code 17 and the saved scroll position before the normal
     * back handling finishes this screen.
     */
    @Override
    public void onBackPressed() {
        Navigator.getInstance().openMainActivityAndMenu(this, 17,pagination);
        super.onBackPressed();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead_detail);
        Bundle extras = getIntent().getExtras();
        loginListener = this;
        menuListener = this;
        detailListener = this;
        self = this;
        activity = this;
        if (extras != null) {
            // The attendee arrives as a Serializable extra, and the lead lookup below uses its id
            // together with the event id.
            attendee = (Attendee) extras.getSerializable("attendee");
            eventId =(String) extras.get("eventID");
            // The inherited eventId is read by the privilege lookups of getActivityButtonsArray.
            super.eventId = eventId;
            lead = LeadDao.getInstance(LeadsDetail.this).getLeadByAttendeeIdEvetnId(attendee.getId(), eventId);
            // Both extras are optional. Bundle.get returns null when a key is missing, so
            // pagination stays 0 and fromFavorites stays false; the casts unbox the stored Integer
            // and Boolean.
            if(extras.get("pagination")!=null){
                pagination=(int)extras.get("pagination");
            }
            if(extras.get("fromfavs")!=null){
                fromFavorites=(boolean) extras.get("fromfavs");
            }
        }
        // Logs the screen view and the general attendee-detail event, each with the event and
        // attendee ids.
        setFirebaseAnalitycs(eventId,attendee.getId());
        setGenerailFirebaseAnalitycs(AnalyticsManager.getInstance(LeadsDetail.this).attendeesGeneralDetail,eventId, attendee.getId());

        //Banner
        bannerImage = (ImageView) findViewById(R.id.content_banner);
        bannerLayout = (RelativeLayout) findViewById(R.id.view_banner);
        marginLayout = (LinearLayout) findViewById(R.id.margin_layout);
        ratingBar = (SimpleRatingBar) findViewById(R.id.ratingBarLeads);
        setActionBarStyle(eventId,this);
        CommonUtils.setStatusBarCustomColor(this,eventId);
        mainScroll = (ScrollView) findViewById(R.id.lead_main_scroll);
        // The layout's views are looked up before this point so that later steps can style and
        // fill them.
        userStatus = UserStatusManager.getInstance(getApplicationContext()).userStatus(eventId);
        profileImage = (CircleImageView) findViewById(R.id.lead_detail_profileimage);
        final TextView name = (TextView) findViewById(R.id.lead_detail_name);
        TextView role = (TextView) findViewById(R.id.lead_detail_role);
        TextView company = (TextView) findViewById(R.id.lead_detail_company);
        noteField = (EditText) findViewById(R.id.item_detail_lead_note);
        buttonsList = (RecyclerView) findViewById(R.id.lead_detail_buttons);
        // Stays false when nobody is logged in, which also rules out chat below.
        boolean isPublic=false;
        User _user=getDatabaseHandler(this).getUser();
        if (_user != null) {
            //check if profile is public or private
            isPublic = AttendeeDatabase.getInstance(this).isPublicProfile( getDatabaseHandler(LeadsDetail.this).getUser().getId(), eventId);
        }
        if(lead!=null){
            noteField.setText(lead.getNote());
            // The rate is stored as text and parsed here. The change listener writes it back as
            // ""+rating, e.g. 4.0f becomes "4.0"; text that is not a number makes parseFloat throw
            // NumberFormatException.
            ratingBar.setRating(Float.parseFloat(lead.getRate()));
        }
        // Chat is offered only when the attendees item is on the event menu, a user is logged in,
        // the attendee is someone else, the user's own profile is public, and the allchats
        // resource is true. For example, a logged-in user with a public profile who opens their
        // own lead fails the last clause of the condition below, so hasChat stays false.
        hasChat = false;
        if(MenuRepository.getInstance(this).isItemOnMenu(eventId,"attendees")){
            if(_user == null || (_user != null && !attendee.getUser_id().equals(_user.getId()) || (_user != null && attendee.getUser_id().equals(_user.getId()) && !isPublic) )){
                if(isPublic){
                    hasChat=true;
                    if(!getResources().getBoolean(R.bool.allchats)) { hasChat = false; }
                }
            }
        }

        // A tap with nobody logged in asks the user to log in. A tap by a logged-in user whose
        // status is not 2 shows the attendance-required alert. Otherwise the tap does nothing
        // here.
        ratingBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User user = getDatabaseHandler(getApplicationContext()).getUser();
                if (user == null) {
                    showUserAlertForLogin(menuListener,activity);
                } else {
                    if(userStatus != 2) {
                        showUserAlert(getString(com.jalnono.resources.AppResources.StringResources.user_attendance_required), activity);
                    }
                }
            }
        });

        // The new rating is stored only if a user is logged in and a lead exists, as a string such
        // as "3.5". It reaches the server only when the save item sends the rating bar's value.
        ratingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser) {
                User user = getDatabaseHandler(getApplicationContext()).getUser();
                if (user != null) {
                    if(lead!=null){
                        lead.setRate(""+rating);
                    }
                }
            }
        });
        // Each of name, company and role is hidden when its value is the empty string instead of
        // showing a blank line.
        if (attendee != null) {
            if(!attendee.getFullName().equals("")){
                name.setText(attendee.getFullName());
            } else {
                name.setVisibility(View.GONE);
            }
           if(!attendee.getCompanyString().equals("")){
                company.setText(attendee.getCompanyString());
            } else {
                company.setVisibility(View.GONE);
            }
           if(!attendee.getRoleString().equals("")){
                role.setText(attendee.getRoleString());
            } else {
                role.setVisibility(View.GONE);
            }
        }
        // Prefixing with "" turns a null photo URL into the string "null" instead of passing null.
        // The placeholder is the default user image tinted with the event colour, and the result
        // is cropped to a circle.
        Glide.with(getApplicationContext())
                .load(""+attendee.getPhoto_url())
                .placeholder(EventColorManager.getInstance().getDrawableColorEvent(getApplicationContext().getResources().getDrawable(R.drawable.img_user_default),eventId))
                .bitmapTransform(new CropCircleTransformation(getApplicationContext()))
                .into(profileImage);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the same menu resource as the lead list. The filter item becomes the save button
        // and the search item is hidden.
        getMenuInflater().inflate(com.jalnono.main.Resources2.MenuIds.main, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.s_action_search);
        MenuItem qr = menu.findItem(R.id.s_action_filter);
        qr.setIcon(EventColorManager.getInstance().getDrawableBarTintColorEvent(getResources().getDrawable(com.jalnono.resources.AppResources.DrawableResources.ic_save_black_24dp), eventId,this));
        qr.setVisible(true);
        searchMenuItem.setVisible(false);
        setMenuIcon(getSupportActionBar(),this,eventId);
        // This second setIcon replaces the icon set a few lines above; it tints using the
        // application context.
        qr.setIcon(EventColorManager.getInstance().getDrawableBarTintColorEvent(getResources().getDrawable(com.jalnono.resources.AppResources.DrawableResources.ic_save_black_24dp), eventId,getApplicationContext()));
        // Save posts the note and current rating, then closes the screen on success; the error
        // callback dismisses the progress dialog.
        qr.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The progress dialog is shown before the request is queued, and both callbacks
                // dismiss it. Only a successful response closes the screen; on error the user
                // stays on it with the edits still in place.
                showProgress(getString(R.string.please_wait), getString(R.string.retrieving_info));
                // The rating is sent as text through ""+, e.g. 3.0f is sent as "3.0", followed by
                // the note text and a null final argument.
                RequestQueueManager.getInstance(getBaseContext()).addToRequestQueue(LeadRequests.getPostRequest(getBaseContext(), new ResponseListener() {
                    @Override
                    public void onError(String errorMessage) {
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(Object object, int requestCode) {
                        dismissProgress();
                        finish();
                    }
                } ,eventId,attendee.getId(),noteField.getText().toString(),ratingBar.getRating()+"" ,null));
                // Returning true consumes the click.
                return true;
            }
        });
        return true;
    }

    /**
     * Error callback for requests that use this activity as listener; it only dismisses the
     * progress dialog.
     */
    @Override
    public void onError(String errorMessage) {
        dismissProgress();
    }

    @Override
    public void onMenuClicked() {
        Navigator.getInstance().openMainActivityAndMenu(this, 2);
    }

    @Override
    protected void onPause() {
        // This must stay paired with registerReceiver in onResume. Unregistering a receiver that
        // is not registered makes Android throw IllegalArgumentException.
        unregisterReceiver(bannerReceiver);
        BannerManager.getInstance(this).stopService();
        super.onPause();
    }

    @Override
    public void onRefreshRequest() {
    }

    @Override
    public void onResponse(Object object, int code) {
        // Code 23 reads the attendee's registrations. Code 14 marks the lead as shared and
        // rebuilds the button row, which relies on buttonsAdapter having been created in onResume.
        // Any other code that carries an Attendee payload updates that attendee in the local
        // database.
        dismissProgress();
        if (code == 23) {
            new ArrayList<>().addAll(RegistrationStore.getInstance(LeadsDetail.this).getRegistrationList(attendee.getId()));
        }else if(code == 14){
            hasShare=true;
            buttonsAdapter.refreshlist(getUpdatedItemsArray(attendee.getId(),"user",buttonsList));
            buttonsAdapter.notifyDataSetChanged();
        } else if (object instanceof Attendee) {
            Attendee attendee1 = (Attendee) object;
            AttendeeDatabase.getInstance(this).updateAttendee(attendee1);
        }
    }

    @Override
    public void onResponse(Object object, int code, String attendeeId) {
        dismissProgress();
        if (code == 7) {
            this.getFavoriteManager().removeAttendeeFromFavorites(attendeeId);
        }else if (code == 6) {
            this.getFavoriteManager().addAttendeeToFavorites(attendeeId,"0");
        }
    }

    @Override
    protected void onResume() {
        User user = getDatabaseHandler(getApplicationContext()).getUser();
        // A logged-in user whose status is 2 gets normal star colouring. Everyone else gets the
        // not-logged-in style, still based on the event's primary colour.
        if(user!=null&&userStatus == 2 ){
            ratingBar.setStarsColor(EventColorManager.getInstance().getPrimaryColor(eventId));
        }
        else{
           ratingBar.setColorForAttendeeNotLoggedIn(EventColorManager.getInstance().getPrimaryColor(eventId));
        }
        // The inherited share and favourite flags are set before the button list is built just
        // below.
        hasShare = ShareStore.getInstance(this).hasShare("leads", attendee.getId());
        favorited=false;
        //get all activity buttons
        items = getActivityButtonsArray("detailLeads");
        //create adapter with clickable view
        buttonsAdapter = new DetailButtonAdapter(getApplicationContext(), items,eventId);
        buttonsList.setAdapter(buttonsAdapter);
        // One grid column per button, so all buttons sit in a single row; for example, 3 buttons
        // give a span count of 3. An empty list hides the row instead, since GridLayoutManager
        // rejects a span count of 0.
        if (items.size() > 0) {
            GridLayoutManager mLayoutmanager = new GridLayoutManager(getApplicationContext(), items.size());
            buttonsList.setLayoutManager(mLayoutmanager);
            buttonsList.setItemAnimator(new DefaultItemAnimator());
        }else{
            buttonsList.setVisibility(View.GONE);
        }
        // A new touch listener is added on every resume after removing the previous one.
        if (buttonsTouchListener != null) {
            buttonsList.removeOnItemTouchListener(buttonsTouchListener);
        }
        buttonsList.addOnItemTouchListener(buttonsTouchListener = new RecyclerClickListener(getApplicationContext(), buttonsList, new RecyclerClickListener.ClickListener() {
            @Override public void onClick(View view, final int position) {
                //If touched item was a button send corresponding listener
                long idToSee = ((DetailButtonAdapter)buttonsList.getAdapter()).getItem(position).getIdDetail();
                if(idToSee==R.id.detail_chat){
                    User user = getDatabaseHandler(getApplicationContext()).getUser();
                    if (user != null) {
                        User myself = getDatabaseHandler(view.getContext()).getUser();
                        ChatUser you1 = new ChatUser(myself.getFirst_name(), myself.getPhoto_url(), myself.getId(), "uid");
                        ChatUser you2 = new ChatUser(attendee.getFirst_name(), attendee.getPhoto_url(), attendee.getUser_id(), "uid");
                        // The room id comes from FirebaseManager for the pair of user ids. The
                        // chat screen opens with that room, the attendee's user id, the event and
                        // code 13.
                        String id = FirebaseManager.getInstance().getRoomId(myself.getId(), attendee.getUser_id());
                        ChatRoom room1 = new ChatRoom(id,you1.getUserId(),you2.getUserId(), new ChatMessage(you1.getUserId(), "", 0, false, "", ""), "dialog");
                        ChatRoom room2 = new ChatRoom(id,you2.getUserId(),you1.getUserId(), new ChatMessage(you1.getUserId(), "", 0, false, "", ""), "dialog");
                        Navigator.getInstance().openChatActivity(view.getContext(), room1.getId(),  you2.getUserId(), eventId, 13);
                    }else{
                        showUserAlertForLogin(menuListener,view.getContext());
                    }
                }else if(idToSee==R.id.detail_more){
                    // The more button opens the full attendee screen with AttendeesFrom 2.
                    // FLAG_ACTIVITY_NO_HISTORY keeps that screen off the back stack.
                    Intent intent = new Intent(view.getContext(), AttendeesDetail.class);
                    intent.putExtra("attendee", attendee);
                    intent.putExtra("eventID", eventId);
                    intent.putExtra("AttendeesFrom", 2);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    view.getContext().startActivity(intent);
                }
            }

            @Override public void onLongClick(View view, int position) { }
        }));
        // The banner service is started before the receiver is registered, and onPause stops both.
        BannerManager.getInstance(this).startService(5, bannerLayout, marginLayout, mainScroll);
        registerReceiver(bannerReceiver, new IntentFilter("com.jalnono.banner"));
        super.onResume();
    }


    @Override
    public void onUserRegistrationRequest(Context context) {
        Navigator.getInstance().openMainActivityAndLogin(this, 1);

    }

    @Override
    public void onUserRegistrationRequestWithEventId(Context context, String eventId) {

    }
}
