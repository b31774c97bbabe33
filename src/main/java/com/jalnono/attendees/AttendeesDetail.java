/*
 * Screen that shows one attendee's profile, registration answers and a row of action buttons
 * (chat, favourite, note, share, LinkedIn). onCreate reads the attendee and event id from the
 * intent extras, queues an attendee-info request and a registration request, and builds the button
 * grid. Network replies come back to this activity through its own listener callbacks. It tells
 * replies apart by tag and refreshes the bio, the registrations or the buttons. onResume and
 * onPause start and stop the banner service and the banner broadcast receiver as a pair. Most
 * methods dereference attendee and adapter, so they rely on onCreate having set both.
 */
package com.jalnono.attendees;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.jalnono.attendees.adapter.DetailButtonAdapter;
import com.jalnono.resources2.AppConfig;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.network.EventStringRequest;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.base.BaseDetailActivity;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.database.BannerCache;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.NoteStore;
import com.jalnono.eccore.database.RegistrationStore;
import com.jalnono.eccore.database.ShareStore;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.database.EventDatabase2;
import com.jalnono.eccore.database.MenuRepository;
import com.jalnono.eccore.dialogs.NotesDialog;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.RefreshListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.manager.AnalyticsManager;
import com.jalnono.eccore.manager.BannerManager;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.manager.FirebaseManager;
import com.jalnono.eccore.request.AttendeeRequests;
import com.jalnono.eccore.request.ShareRequests;
import com.jalnono.eccore.util.RecyclerClickListener;
import com.jalnono.eccore.model.Attendee;
import com.jalnono.eccore.model.Banner;
import com.jalnono.eccore.model.ChatMessage;
import com.jalnono.eccore.model.ChatRoom;
import com.jalnono.eccore.model.ChatUser;
import com.jalnono.eccore.model.Event;
import com.jalnono.eccore.model.Note;
import com.jalnono.eccore.model.Registration;
import com.jalnono.eccore.model.Share;
import com.jalnono.eccore.model.User;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AttendeesDetail extends BaseDetailActivity implements MenuClickListener,
        RefreshListener, UserRegistrationListener, ResponseListener, TaggedResponseListener {

    /**
     * Deserialized from the "attendee" extra in onCreate. Nearly every method dereferences it
     * without a null check.
     */
    private Attendee attendee;
    /**
     * Event id from the "eventID" extra; it is passed to every request, store lookup and
     * navigation call here.
     */
    private String eventId2;
    private CircleImageView attendeeImage;
    private TextView descriptionView;
    private RelativeLayout descriptionLayout;
    private GridLayoutManager layoutManager;
    private TextView registrationLabel;
    private LinearLayout registrationLayout;
    private ScrollView mainScroll;
    /**
     * These three listener fields and notesListener all point at this activity. They are assigned
     * in onCreate and handed to requests, FavouritesManager and NotesDialog.
     */
    private TaggedResponseListener userRegistrationListener;
    private ResponseListener attendeeInfoListener;
    private UserRegistrationListener loginListener;
    private RecyclerView buttonsRecycler;
    private DetailButtonAdapter adapter;
    private ArrayList<String> resourcesWithNotes;
    private RefreshListener notesListener;
    /**
     * Existing note for this attendee, or null. Its presence is passed to NotesDialog as a
     * boolean.
     */
    private Note note;

    //Banners Area
    private ImageView bannerImage;
    private User currentUser;
    private RelativeLayout bannerView;
    private LinearLayout marginLayout;
    /**
     * Registered in onResume for the "com.jalnono.banner" action and unregistered in onPause, so
     * it only updates the banner while the screen is in the foreground.
     */
    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateUI(intent);
        }
    };
    /**
     * Optional "pagination" extra, handed back to the main activity in onBackPressed so it can
     * restore its position.
     */
    private int pagination;

    private int attendeesFrom = 0;//0 for from Attendees list 1 for From Agenda 2 for From Speakers


    /**
     * Does nothing when there is no favourite button. Otherwise it picks the pressed or normal
     * icon from whether the attendee's user id is stored as a favourite.
     */
    private void refreshfavs(){
        if(getFavItem()!=null) {
            if (getFavoriteManager().isFavouriteAttendees(attendee.getUser_id()))
                getFavItem().setButtonResource(Resources2.Drawable2.ic_detail_favs_presses);
            else
                getFavItem().setButtonResource(Resources2.Drawable2.ic_detail_favs);
        }
    }

    @Override
    public void onUserRegistrationRequest(Context context) {
        // Sends the user to the main activity's login flow with code 21.
        Navigator.getInstance().openMainActivityAndLoginFromFavs(this,21);
    }

    @Override
    public void onUserRegistrationRequestWithEventId(Context context, String id) {

    }

    /**
     * When online, it queues the registration request and shows a progress dialog. onResponse or
     * onError dismisses the dialog later, and tag 23 renders the answers. When offline, it renders
     * the cached registrations straight into registrationLayout.
     */
    private void serviceCall() {
        if (CommonUtils.isOnline(this)) {
            EventStringRequest request = AttendeeRequests.getRegistrationRequest(this, this, eventId2, attendee.getId());
            // The request builder may return null. In that case nothing is queued, but the
            // progress dialog is still shown.
            if (request != null)
                RequestQueueManager.getInstance(this).getRequestQueue().add(request);
            showProgress(getString(Resources2.StringIds.please_wait),
                    getString(Resources2.StringIds.retrieving_info));
        } else {
            ArrayList<Registration> registrationList = new ArrayList<>();
            registrationList.addAll(RegistrationStore.getInstance(this).getRegistrationList(attendee.getId()));
            // Each cached registration is inflated as one question/response row and appended to
            // the layout.
            for (Registration item : registrationList) {
                View viewRegistration = LayoutInflater.from(this).inflate(Resources2.Layout.item_detail_myregistration, null);
                TextView text1 = (TextView) viewRegistration.findViewById(Resources2.Id.item_detail_myregistration_text1);
                TextView text2 = (TextView) viewRegistration.findViewById(Resources2.Id.item_detail_myregistration_text2);
                text1.setText(item.getQuestion());
                text2.setText(item.getResponse());
                registrationLayout.addView(viewRegistration);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Resources2.Layout.activity_attendees_detail);

        Bundle b = this.getIntent().getExtras();
        // The listeners are assigned before the extras are read, because the attendee-info request
        // created below needs attendeeInfoListener to be non-null.
        userRegistrationListener=this;
        attendeeInfoListener=this;
        notesListener=this;

        if (b != null) {
            attendee = (Attendee) b.getSerializable("attendee");
            eventId2 = (String) b.get("eventID");
            // The inherited eventId is read by the privilege lookups of getActivityButtonsArray.
            eventId = eventId2;

            // Both extras are optional. Without them, pagination and attendeesFrom keep their
            // default 0, which means returning to the attendees list.
            if (b.get("pagination") != null) {
                this.pagination = (int) b.get("pagination");
            }
            if (b.get("AttendeesFrom") != null) {
                this.attendeesFrom = (int) b.get("AttendeesFrom");
            }
            //call service
            RequestQueueManager.getInstance(this).addToRequestQueue(AttendeeRequests.getAttendeeInfoRequest(this, attendeeInfoListener, eventId2, attendee.getId()));

        }
        CommonUtils.setStatusBarCustomColor(this, eventId2);
        serviceCall();

        setFirebaseAnalitycs(eventId2,attendee.getId());
        setGenerailFirebaseAnalitycs(AnalyticsManager.getInstance(this).attendeesGeneralDetail,eventId2,attendee.getId());

        resourcesWithNotes=NoteStore.getInstance(getApplicationContext()).getResourcesWithNotes("user");
        // Looks up the note by attendee id with resource type "user", the same type NotesDialog
        // and the button refresh use.
        note = NoteStore.getInstance(this).getNoteByResourceId(attendee.getId(), "user");

        bannerImage = (ImageView) findViewById(Resources2.Id.content_banner);
        currentUser = getDatabaseHandler(this).getUser();
        bannerView = (RelativeLayout) findViewById(Resources2.Id.view_banner);
        marginLayout = (LinearLayout) findViewById(Resources2.Id.margin_layout);


        this.loginListener=this;
        setActionBarStyle(eventId2, this);


        ImageView rlParent = (ImageView) findViewById(Resources2.Id.rlparent);
        attendeeImage = (CircleImageView) findViewById(Resources2.Id.attendee_image);
        TextView title = (TextView) findViewById(Resources2.Id.attendee_detail_title);
        TextView subtitle = (TextView) findViewById(Resources2.Id.attendee_detail_subtitle);
        TextView subtitle2 = (TextView) findViewById(Resources2.Id.attendee_detail_subtitle2);
        descriptionView = (TextView) findViewById(Resources2.Id.attendee_detail_description);
        descriptionLayout = (RelativeLayout) findViewById(Resources2.Id.attendee_detail_description_laypout);
        registrationLabel = (TextView) findViewById(Resources2.Id.session_detail_myregistration_label);
        registrationLayout = (LinearLayout) findViewById(Resources2.Id.my_linear_layout);
        mainScroll = (ScrollView) findViewById(Resources2.Id.main_scroll);
        buttonsRecycler = (RecyclerView) findViewById(Resources2.Id.attendee_detail_buttons);

        User user = UserDatabase.getInstance(this).getUser();
        boolean isShowChat = false;
        // Chat starts enabled only when "attendees" is on the event menu and a user is logged in.
        if (MenuRepository.getInstance(this).isItemOnMenu(eventId2, "attendees") && user != null) {
            isShowChat = true;
        }

        setTitle(AppConfig.lastNameFirst.booleanValue() ? attendee.getFullNameLastNameFirst() : attendee.getFullName());

        boolean isPublicProfile = false;
        if (user != null) {
            isPublicProfile = AttendeeDatabase.getInstance(this).isPublicProfile(getDatabaseHandler(this).getUser().getId(), eventId2);
        }

        if (isShowChat && currentUser != null) {
            // Chat is turned off when the attendee is the logged-in user and that user's profile
            // is public. For example, if attendee user id "5" equals currentUser id "5" and
            // isPublicProfile is true, isShowChat becomes false. If isPublicProfile is false, it
            // stays true. The currentUser == null test can never be true inside this branch.
            if ((currentUser == null || attendee.getUser_id().equals(currentUser.getId())) && isPublicProfile) {
                isShowChat = false;
            }
        } else {
            isShowChat = false;
        }

        // The allchats boolean resource can still veto chat after the per-user checks.
        isShowChat = (isShowChat && getResources().getBoolean(Resources2.Bool.allchats));
        this.hasChat = isShowChat;

        if (attendee != null) {
            title.setText(AppConfig.lastNameFirst.booleanValue() ? attendee.getFullNameLastNameFirst() : attendee.getFullName());

            // A null or empty company hides subtitle2 entirely instead of leaving a blank line.
            // The role does the same below.
            if (attendee.getCompanyString() != null && !attendee.getCompanyString().equals(""))
                subtitle2.setText(attendee.getCompanyString());
            else
                subtitle2.setVisibility(View.GONE);

            if (attendee.getRoleString() != null && !attendee.getRoleString().equals(""))
                subtitle.setText(attendee.getRoleString());
            else
                subtitle.setVisibility(View.GONE);
        }

        // Shows the bio from the extra at once; the attendee-info reply may replace it later.
        refreshUX(attendee);

        // The string concatenation turns a null photo URL into the text "null", so Picasso gets a
        // URL string instead of null and falls back to the event-tinted default avatar
        // placeholder.
        Picasso.with(getApplicationContext())
                .load("" + attendee.getPhoto_url())
                .placeholder(EventColorManager.getInstance().getDrawableColorEvent(getApplicationContext().getResources().getDrawable(Resources2.Drawable2.img_user_default),eventId2))
                .into(attendeeImage);

        // These inherited flags are set before getActivityButtonsArray is called below.
        this.hasShare = ShareStore.getInstance(this).hasShare("attendee",attendee.getId());
        this.hasLinkedin = !attendee.getLinkedin().equals("");
        // Chat is allowed only when a user exists and their public_account value is exactly "1".
        this.chatAllowed = user != null && user.getPublic_account().equals("1") ;
        this.favorited = getFavoriteManager().isFavouriteAttendees(attendee.getId());

        items = getActivityButtonsArray("detailAttendee");
        adapter = new DetailButtonAdapter(getApplicationContext(), items,eventId2);
        buttonsRecycler.setAdapter(adapter);
        // The span count equals the number of buttons, so all of them sit in one row. With 0
        // buttons, a span of 0 is not valid for GridLayoutManager, so the recycler is hidden
        // instead.
        if(items.size() > 0) {
            layoutManager = new GridLayoutManager(getApplicationContext(), items.size());
            buttonsRecycler.setLayoutManager(layoutManager);
            buttonsRecycler.setItemAnimator(new DefaultItemAnimator());
        } else {
            buttonsRecycler.setVisibility(View.GONE);
        }
        buttonsRecycler.addOnItemTouchListener(new RecyclerClickListener(getApplicationContext(), buttonsRecycler, new RecyclerClickListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Clicks are dispatched on the button's view id, not on its position, so the order
                // of buttons does not matter.
                long id = ((DetailButtonAdapter)buttonsRecycler.getAdapter()).getItem(position).getIdDetail();
                if(id == Resources2.Id.detail_chat) {
                    // With no logged-in user, chat shows the login alert instead of opening a
                    // room.
                    if (getDatabaseHandler(getApplicationContext()).getUser() != null) {
                        User myUser = getDatabaseHandler(view.getContext()).getUser();
                        ChatUser senderChatUser = new ChatUser(myUser.getFirst_name(), myUser.getPhoto_url(), myUser.getId(), "uid");
                        ChatUser receiverChatUser = new ChatUser(attendee.getFirst_name(), attendee.getPhoto_url(), attendee.getUser_id(), "uid");
                        // The room id comes from FirebaseManager for this pair of users. The chat
                        // screen is opened with that id, the attendee's user id and request code
                        // 11.
                        String firebaseid = FirebaseManager.getInstance().getRoomId(myUser.getId(), attendee.getUser_id());
                        ChatRoom chat = new ChatRoom(firebaseid,senderChatUser.getUserId(),receiverChatUser.getUserId(), new ChatMessage(senderChatUser.getUserId(),"",0L,false,"",""),"dialog");
                        ChatRoom chatRoom2 = new ChatRoom(firebaseid,receiverChatUser.getUserId(),senderChatUser.getUserId(), new ChatMessage(senderChatUser.getUserId(),"",0L,false,"",""),"dialog");
                        Navigator.getInstance().openChatActivity(view.getContext(), chat.getId(), receiverChatUser.getUserId(), eventId2, 11);
                    } else {
                        showUserAlertForLogin(loginListener, view.getContext());
                    }
                } else if(id == Resources2.Id.detail_fav) {
                    // Type 2 is passed for attendees. The server result comes back through
                    // onResponse(response, tag, id) with tag 6 or 7, and the icon is updated
                    // there.
                    FavouritesManager.getInstance(view.getContext()).manageFavourites(eventId2,2,attendee.getUser_id(),userRegistrationListener,loginListener,getFavItem());
                    adapter.notifyDataSetChanged();
                }else if(id == Resources2.Id.detail_note) {
                    int status = UserDatabase.getInstance(view.getContext()).statusOfUserForThisEvent(eventId2, view.getContext());
                    // Status 2 opens the notes dialog, 0 shows the must-be-logged-in alert, and 1
                    // shows the not-an-attendee alert. Any other value does nothing. The buttons
                    // are rebuilt in every case.
                    if (status == 2) {
                        NotesDialog dialog = NotesDialog.newInstance("user", attendee.getId(), eventId2, attendeesFrom, note == null ? false : true);
                        dialog.setListener(notesListener);
                        dialog.show(getSupportFragmentManager(), "NotesDialog");
                    } else if (status == 0) {
                        DialogUtils.showAlertUserLogged(getString(Resources2.StringIds.you_must_be_logged), loginListener, view.getContext());
                    } else if (status == 1) {
                        DialogUtils.showAlertNotAttendee(view.getContext());
                    }
                    adapter.refreshlist(getUpdatedItemsArray(attendee.getId(), "user",buttonsRecycler));
                    adapter.notifyDataSetChanged();
                }
                else if (id == Resources2.Id.detail_share){
                    Share share = ShareStore.getInstance(view.getContext()).getShare(attendee.getId(), "attendee");
                    // Sharing only happens when a stored Share exists for this attendee and its
                    // URL is non-empty; otherwise the tap is ignored.
                    if (share != null && !share.getUrl().equals("")) {
                        Navigator.getInstance().shareIntent(view.getContext(), share.getUrl(), "");
                    }
                }
                else if (id == Resources2.Id.detail_linkedin)
                {
                    // Opens the stored LinkedIn value in whatever app handles ACTION_VIEW for that
                    // URI.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(attendee.getLinkedin()));
                    startActivity(browserIntent);
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }) {
        });
    }

    /**
     * Shows the bio block only for a non-empty long bio. Used both at creation and when the
     * attendee-info reply arrives.
     */
    public void refreshUX(Attendee attendee) {
        if(!attendee.getLong_bio().equals("")){
            descriptionLayout.setVisibility(View.VISIBLE);
            descriptionView.setText(attendee.getLong_bio());
        }
        else {
            descriptionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        //Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(Resources2.MenuIds.main, menu);

        // The shared main menu also contains search and filter, which are hidden on this screen.
        MenuItem item = menu.findItem(Resources2.Id.s_action_search);
        MenuItem filter = menu.findItem(Resources2.Id.s_action_filter);
        item.setVisible(false);
        filter.setVisible(false);

        ActionBar actionBar =getSupportActionBar();

        // The event must exist in EventDatabase2, because its title and id are dereferenced
        // straight away.
        Event currentEvent = EventDatabase2.getInstance(this).getEventById(eventId2);
        setTitle(actionBar, currentEvent.getTitle(), currentEvent.getId());
        setMenuIcon(actionBar, this, currentEvent.getId());

        return true;
    }

    @Override
    public void onMenuClicked() {
        // Saves the status before leaving through the same path as the back button.
        saveState(ParamKeys.statusCode2);
        onBackPressed();
    }

    @Override
    protected void onPause() {
        // Must mirror onResume: the receiver is unregistered and the banner service stopped every
        // time the screen leaves the foreground.
        unregisterReceiver(updateReceiver);
        BannerManager.getInstance(this).stopService();
        super.onPause();
    }

    private void updateUI(Intent intent) {
        String eventId = intent.getStringExtra("eventId");
        String banner = intent.getStringExtra("banner");
        // The broadcast only carries a banner id. The image path is read from BannerCache, and an
        // uncached id leaves the banner unchanged.
        Banner bannerObj = BannerCache.getInstance(this).getBannerById(banner);
        if (bannerObj != null) {
            CommonUtils.uploadColoredbanner(getApplicationContext(), bannerImage, bannerObj.getImagePath());
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // Reopens the main activity at the menu the user came from. attendeesFrom 0 opens menu 3,
        // 1 opens 10 and 2 opens 18. Any other value only finishes.
        if(attendeesFrom==0)
            Navigator.getInstance().openMainActivityAndMenu(this, 3, pagination);
        else if(attendeesFrom==1)
            Navigator.getInstance().openMainActivityAndMenu(this, 10, pagination);
        else if(attendeesFrom==2)
            Navigator.getInstance().openMainActivityAndMenu(this, 18, pagination);

        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        // The share info is re-requested on every resume. Its reply (tag 14) sets hasShare and
        // rebuilds the buttons.
        RequestQueueManager.getInstance(this).addToRequestQueue(ShareRequests.getShareAttendeeRequest(this, this, eventId2, attendee.getId()));
        BannerManager.getInstance(this).startService(bannerView, marginLayout, mainScroll);
        registerReceiver(updateReceiver, new IntentFilter("com.jalnono.banner"));
        // The favourite icon and buttons are refreshed on every return, so changes made on other
        // screens show up here.
        super.onResume();
        refreshfavs();
        adapter.refreshlist(getUpdatedItemsArray(attendee.getId(), "user",buttonsRecycler));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onStop() {
        // The activity finishes whenever it stops, so it is not kept in the back stack once
        // hidden.
        finish();
        super.onStop();
    }

    @Override
    public void onResponse(Object response, int tag) {
        dismissProgress();
        // Tag 23 is the registration reply, tag 14 the share reply, and anything else is treated
        // as a possible Attendee info reply.
        if (tag == 23) {
            ArrayList<Registration> registrationList = new ArrayList<>();
            registrationList.addAll(RegistrationStore.getInstance(this).getRegistrationList(attendee.getId()));
            // INVISIBLE rather than GONE, so the label keeps its space even when there are no
            // registrations.
            registrationLabel.setVisibility(registrationList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
            if (registrationList.size() > 0)
                registrationLabel.setText(Resources2.StringIds.registration_label);
            for (Registration item : registrationList) {
                View viewRegistration = LayoutInflater.from(this).inflate(Resources2.Layout.item_detail_myregistration, null);
                TextView text1 = (TextView) viewRegistration.findViewById(Resources2.Id.item_detail_myregistration_text1);
                TextView text2 = (TextView) viewRegistration.findViewById(Resources2.Id.item_detail_myregistration_text2);
                text1.setText(item.getQuestion());
                text2.setText(item.getResponse());
                registrationLayout.addView(viewRegistration);
            }
        } else if (tag == 14) {
            // Setting hasShare before rebuilding the array lets the share button appear.
            hasShare = true;
            adapter.refreshlist(getUpdatedItemsArray(attendee.getId(), "user",buttonsRecycler));
            adapter.notifyDataSetChanged();
            buttonsRecycler.invalidate();
            CommonUtils.exportDatabase(this.getApplicationContext());
        } else {
            if (response instanceof Attendee) {
                AttendeeDatabase.getInstance(this).updateAttendee((Attendee) response);
                // The fresh Attendee is saved and its bio shown, but the attendee field keeps the
                // copy that came from the extras.
                refreshUX((Attendee) response);
            }
        }
    }

    @Override
    public void onResponse(Object response, int tag, String id) {
        dismissProgress();
        // Tag 7 removes the id from local favourites and tag 6 adds it with the value "0". After
        // either one, the icon and buttons are redrawn.
        if (tag == 7) {//Remove from favorites
            getFavoriteManager().removeAttendeeFromFavorites(id);

        } else if (tag == 6) {//Agregar favoritos
            getFavoriteManager().addAttendeeToFavorites(id, "0");
        }
        refreshfavs();
        adapter.refreshlist(getUpdatedItemsArray(attendee.getId(), "user",buttonsRecycler));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String error) {
        // On a failed request, the progress dialog is closed and the icon and buttons are redrawn
        // from local state.
        dismissProgress();
        refreshfavs();
        adapter.refreshlist(getUpdatedItemsArray(attendee.getId(), "user",buttonsRecycler));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshRequest() {
        // Reached through notesListener after NotesDialog changes a note, so the note button
        // reflects the new state.
        adapter.refreshlist(getUpdatedItemsArray(attendee.getId(), "user",buttonsRecycler));
        refreshfavs();
        adapter.notifyDataSetChanged();
    }
}
