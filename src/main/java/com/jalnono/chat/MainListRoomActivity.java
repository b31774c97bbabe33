/*
 * Shows the chat rooms of one event, read live from Firebase, stored in the local chat database
 * and then listed from that database through ChatRoomAdapter. onCreate reads the event id and an
 * optional ChatRequestListener from the intent extras and works out the attendee id. It then
 * either reads the rooms at once or first loads attendees. lerMessagensFirebase picks between the
 * shared organizer message node, for users who are not attendees, and the per-user rooms node, for
 * attendees. onResume refreshes the group chat ids used to filter rooms and starts the banner
 * service and receiver, which onPause stops again. onDestroy detaches the Firebase listener.
 */
package com.jalnono.chat;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.chat.adapter.ChatRoomAdapter;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.ParamKeys;
import com.jalnono.eccore.base.BaseActivity;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.BannerCache;
import com.jalnono.eccore.database.ChatDatabase;
import com.jalnono.eccore.database.ChatGroupDao;
import com.jalnono.eccore.database.MenuRepository;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.ChatRequestListener;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.manager.BannerManager;
import com.jalnono.eccore.manager.FirebaseManager;
import com.jalnono.eccore.manager.SyncManager;
import com.jalnono.eccore.model.Banner;
import com.jalnono.eccore.model.ChatMessage;
import com.jalnono.eccore.model.ChatRoom;
import com.jalnono.eccore.model.ChatUser;
import com.jalnono.eccore.model.User;
import com.jalnono.eccore.network.EventJsonArrayRequest;
import com.jalnono.eccore.network.EventStringRequest;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.AttendeeRequests;
import com.jalnono.eccore.request.ChatGroupRequests;
import com.jalnono.resources.AppResources;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;
import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import java.util.ArrayList;

/**
 * Lists the chat rooms of an event, loaded from Firebase.
 */
public class MainListRoomActivity extends BaseActivity implements
        View.OnClickListener, MenuClickListener,
        GoogleApiClient.OnConnectionFailedListener {

    static final String TAG = "MainListRoomActivity";

    private Activity activity;
    private User currentUser;
    /**
     * Stays empty unless a stored user is an attendee of this event. An empty value skips the
     * group chat request in onResume and keeps the add menu item hidden.
     */
    private String attendeeId = "";
    private String eventId;
    private Context context;
    private LinearLayout marginLayout;
    private ImageView bannerImage;
    private RelativeLayout bannerLayout;
    /**
     * Group chat ids of this attendee in this event, filled in onResume. Each data change in the
     * attendee branch passes them to checkForValidRoom, so a refresh takes effect on the next
     * Firebase callback.
     */
    private ArrayList<String> chatIds = new ArrayList<>();
    /**
     * Comes from the "s" extra and may be null; every direct call on it is preceded by a null
     * check.
     */
    private ChatRequestListener chatRequestCallback;
    /**
     * Kept together with roomsListener so that the exact listener attached can be removed, both
     * before a new read and in onDestroy.
     */
    private DatabaseReference roomsRef;
    private ValueEventListener roomsListener;

    private View contentRoot;
    private EmojIconActions emojiWrapper;
    private EmojiconEditText messageEditText;
    private ImageView sendButton;
    private TextView noResultsText;
    private ImageView emojiButton;
    private ListView messageListView;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Registered in onResume and unregistered in onPause, so banner updates are handled only while
     * the activity is in the foreground.
     */
    private BroadcastReceiver bannerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateUI(intent);
        }
    };

    /**
     * Must run after setContentView, because every lookup goes by id in that layout. It also wires
     * the emoji popup to the message field and the emoji button.
     */
    private void bindViews() {
        contentRoot = findViewById(AppResources.IdResources.contentRoot);
        messageEditText = (EmojiconEditText) findViewById(AppResources.IdResources.editTextMessage);
        sendButton = (ImageView) findViewById(AppResources.IdResources.buttonMessage);
        sendButton.setOnClickListener(this);
        noResultsText = (TextView) findViewById(AppResources.IdResources.chatlist_noresults);
        emojiButton = (ImageView) findViewById(AppResources.IdResources.buttonEmoji);
        emojiWrapper = new EmojIconActions(this, contentRoot, messageEditText, emojiButton);
        emojiWrapper.ShowEmojIcon();
        messageListView = (ListView) findViewById(AppResources.IdResources.messageRecyclerView);
        bannerImage = (ImageView) findViewById(AppResources.IdResources.content_banner);
        bannerLayout=(RelativeLayout) findViewById(AppResources.IdResources.view_banner);
        marginLayout=(LinearLayout) findViewById(AppResources.IdResources.margin_layout);

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setStackFromEnd(false);
    }

    @Override
    public void onBackPressed() {
        // Code 1 tells the caller that the user left the list, before the default back handling
        // finishes the activity.
        if(chatRequestCallback!=null){
            chatRequestCallback.onChatRequestBack(1,getBaseContext(),eventId);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutResources.activity_main_room_chat);
        FirebaseManager firebaseFactory = FirebaseManager.getInstance();
        firebaseFactory.getCurrentUser();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            eventId = extras.getString("eventId");
            chatRequestCallback = (ChatRequestListener) extras.getSerializable("s");
        }
        // When no event id is given, the callback, if any, is told with code 123 and the list
        // closes.
        if (eventId == null || eventId.equals("")) {
            if (chatRequestCallback != null) {
                chatRequestCallback.onChatRequestBack(123,getBaseContext(),eventId);
            }
            finish();
            return;
        }

        // Boolean.TRUE.equals treats a null answer from isUserAttendee as "not an attendee", so
        // attendeeId stays empty in that case.
        currentUser = UserDatabase.getInstance(this).getUser();
        if (currentUser != null) {
            if (Boolean.TRUE.equals(AttendeeDatabase.getInstance(this).isUserAttendee(currentUser.getId(), eventId))) {
                attendeeId = AttendeeDatabase.getInstance(this).getAttendeeId(currentUser.getId(), eventId);
            }
        }

        activity = this;
        setActionBarStyle(eventId,this);
        CommonUtils.setStatusBarCustomColor(this, eventId);
        saveState(ParamKeys.statusCode5);
        context = this;
        // Views are bound before any room read starts, because the Firebase callbacks set the
        // adapter on messageListView.
        bindViews();

        // Chat pushes queued while offline go out when the chat list opens online.
        if (CommonUtils.isOnline(this)) {
            SyncManager.getInstance(this).sincro(this);
        }

        // The attendee count here covers all stored events, unlike the per-event count in
        // onResume. For example, being offline with zero stored attendees still reads the rooms
        // directly, since no request could succeed.
        if (!CommonUtils.isOnline(this)||AttendeeDatabase.getInstance(this).getAttendeeCount()!=0) {
            // offline, or attendees already stored
            lerMessagensFirebase();
        } else {
            // online without stored attendees: load them first

            EventJsonArrayRequest rchatlist = AttendeeRequests.getCachedRequest(context, new ResponseListener() {
                @Override
                public void onError(String message) {
                    System.out.println(message);
                    // A failed attendee load still reads the rooms, so the list appears either
                    // way; only the branch chosen in lerMessagensFirebase may differ.
                    lerMessagensFirebase();
                }

                @Override
                public void onResponse(Object response, int type) {
                    lerMessagensFirebase();
                }
            }, eventId);

            // When getCachedRequest returns null, nothing is queued and neither callback above
            // runs.
            if (rchatlist != null) {
                RequestQueueManager.getInstance(context).addToRequestQueue(rchatlist);
            }
        }
    }

    /**
     * Reads the current user again from the database on each call, because it is called after
     * attendee loads that can change whether the user counts as an attendee. It is called from
     * onCreate and from the attendee request in onResume.
     */
    private void lerMessagensFirebase() {

        User user = getDatabaseHandler(this).getUser();

        if (roomsRef != null && roomsListener != null) {
            roomsRef.removeEventListener(roomsListener);
        }

        // The dialog is dismissed by the first callback of whichever listener is attached below.
        showProgress(getResources().getString(AppResources.StringResources.loadingChatList), getResources().getString(AppResources.StringResources.please_wait));

        // Users with no stored user, or who are not attendees of this event, get one organizer
        // room built from the event's organizer messages. Attendees get their own room list under
        // rooms/eventId/userId.
        if (user == null || !Boolean.TRUE.equals(AttendeeDatabase.getInstance(this).isUserAttendee(user.getId(), eventId))) {
            // addValueEventListener keeps firing on every change; the previous listener is
            // removed at the start of this method, so only one listener is active at a time.
            roomsRef = FirebaseManager.getInstance().getFirebaseReference().child("messages")
                    .child(eventId)
                    .child("organizer");
            roomsListener = roomsRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    dismissProgress();
                    ArrayList<ChatRoom> localRooms = new ArrayList<>();
                    // A placeholder user with empty fields, so every message built here carries an
                    // empty user id.
                    ChatUser currentUser = new ChatUser("", "", "", "");
                    ChatRoom roomChat = new ChatRoom("00000000", "0000", currentUser.getUserId(), new ChatMessage(currentUser.getUserId(), "", 0, false, "", ""), "organizer");
                    ChatMessage message = new ChatMessage(currentUser.getUserId(), "", 0, false, "", "");
                    // Exactly one room results however many children there are. Each child
                    // replaces the room's message unless addMessageToAdapter rejects it, in which
                    // case the previous message is kept. With children A (accepted) and B
                    // (rejected), the room shows A. With no children, or only rejected ones, it
                    // keeps the empty placeholder message.
                    for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                        ChatMessage newMessage = new ChatMessage(currentUser.getUserId(), CommonUtils.checkObjectForNull(postSnapshot.child("message").getValue()), 0, false, CommonUtils.checkObjectForNull(postSnapshot.child("topic").getValue()), CommonUtils.checkObjectForNull(postSnapshot.child("topic_id").getValue()));
                        // keep the previous message when this one is not shown
                        if(!newMessage.addMessageToAdapter(null)){
                            newMessage=message;
                        }
                        roomChat = new ChatRoom("00000000", "0000", currentUser.getUserId(), newMessage, "organizer");
                        message = newMessage;
                    }

                    localRooms.add(roomChat);


                    // The adapter is filled from getAllChatRooms(eventId), not from localRooms, so
                    // it lists every room stored for the event. The empty user id matches the
                    // empty user id passed to the adapter.
                    ChatDatabase.getInstance(context).insertChatList(localRooms, eventId, "");
                    ChatRoomAdapter chatAdapter = new ChatRoomAdapter(getBaseContext(), ChatDatabase.getInstance(context).getAllChatRooms(eventId), eventId, chatRequestCallback, "");
                    messageListView.setAdapter(chatAdapter);

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });

        } else {
            // Each child under this node is one room of the user, with sender, receiver, type, id
            // and an optional lastMessage.
            roomsRef = FirebaseManager.getInstance().getFirebaseReference().child("rooms").child(eventId).child(user.getId());
            roomsListener = roomsRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    dismissProgress();

                    // With no rooms at all, the organizer room is created and no list is built
                    // during this call.
                    if (dataSnapshot.getValue() == null) {
                        FirebaseManager.getInstance().createOrganizerRoom(user, eventId);
                    } else {

                        boolean organizerChatFound = false;

                        ArrayList<ChatRoom> localRooms = new ArrayList<>();
                        for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                            ChatMessage message = null;
                            if (postSnapshot.child("lastMessage/message").getValue() != null) {
                                // A room gets a last message only when lastMessage/message exists;
                                // otherwise its message stays null. A missing read flag becomes
                                // the text "null" through String.valueOf before parsing.
                                message = new ChatMessage(CommonUtils.checkObjectForNull(postSnapshot.child("lastMessage/user").getValue()),
                                        CommonUtils.checkObjectForNull(postSnapshot.child("lastMessage/message").getValue()),
                                        CommonUtils.getLongFromObject(postSnapshot.child("lastMessage/timeStamp").getValue()),
                                        Boolean.parseBoolean(CommonUtils.checkForNull(String.valueOf(postSnapshot.child("lastMessage/read").getValue()))), CommonUtils.checkObjectForNull(postSnapshot.child("lastMessage/topic").getValue()),
                                        CommonUtils.checkObjectForNull(postSnapshot.child("lastMessage/topic_id").getValue()));
                            }
                            ChatRoom roomChat = new ChatRoom(CommonUtils.checkObjectForNull(postSnapshot.getKey()), CommonUtils.checkObjectForNull(postSnapshot.child("sender").getValue()), CommonUtils.checkObjectForNull(postSnapshot.child("receiver").getValue()), message, CommonUtils.checkObjectForNull(postSnapshot.child("type").getValue()));
                            // Only rooms accepted by checkForValidRoom against the current chatIds
                            // are listed. The organizer check below runs for every child, filtered
                            // or not.
                            if( Boolean.TRUE.equals(ChatGroupDao.checkForValidRoom(roomChat,chatIds)) ){
                                localRooms.add(roomChat);
                            }
                            // The organizer room is recognised by its "id" child, not by its
                            // Firebase key, and either of the two values counts.
                            if(CommonUtils.checkObjectForNull(postSnapshot.child("id").getValue()).equals("00000000")||CommonUtils.checkObjectForNull(postSnapshot.child("id").getValue()).equals("organizer")){
                                organizerChatFound=true;
                            }
                        }

                        // When no organizer room was seen, one is written under the user's rooms
                        // with a null last message, stored locally and added to the list. Writing
                        // under roomsRef makes Firebase fire this listener again.
                        if(Boolean.FALSE.equals(organizerChatFound)){
                            ChatUser currentUser = new ChatUser(user.getFirst_name(), user.getPhoto_url(), user.getId(), FirebaseInstanceId.getInstance().getToken());
                            ChatRoom roomChat = new ChatRoom("00000000", "0000", currentUser.getUserId(), null, "organizer");
                                    FirebaseManager.getInstance().getFirebaseReference().child("rooms").child(eventId)
                                    .child(currentUser.getUserId()).child("00000000")
                                    .setValue(roomChat);
                            ChatDatabase.getInstance(activity.getBaseContext()).insertChat(roomChat, eventId);
                            localRooms.add(roomChat);
                            CommonUtils.exportDatabase(getApplicationContext());
                        }

                        // As in the other branch, the adapter shows what the database returns for
                        // the event after the insert, tagged with the user's id.
                        ChatDatabase.getInstance(context).insertChatList(localRooms, eventId, user.getId());
                        ChatRoomAdapter chatAdapter = new ChatRoomAdapter(getBaseContext(), ChatDatabase.getInstance(context).getAllChatRooms(eventId), eventId, chatRequestCallback, user.getId());
                        messageListView.setAdapter(chatAdapter);

                        // currentUser here is the activity's User field set in onCreate, not the
                        // ChatUser declared inside the block above. The broadcast lets other
                        // screens react to unread chats.
                        if (ChatDatabase.getInstance(context).isAnyChatNotReadWithOrWithoutUser(eventId, currentUser)) {
                            Intent mNewMessageReceivedIntent = new Intent("com.jalnono.newmessagenotread");
                            sendBroadcast(mNewMessageReceivedIntent);
                        }

                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    // Only the progress dialog is closed on cancellation; the list keeps whatever
                    // adapter it had.
                    dismissProgress();
                }
            });
        }

    }

    /**
     * The "banner" extra is used as the key into BannerCache. When no banner is cached under it,
     * the current image stays.
     */
    private void updateUI(Intent intent) {

        intent.getStringExtra("eventId");
        String bannerType = intent.getStringExtra("banner");
        Banner banner = BannerCache.getInstance(this).getBannerById(bannerType);
        if (banner != null) {
            CommonUtils.uploadColoredbanner(getApplicationContext(),bannerImage,banner.getImagePath());
        }

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d(TAG, "onConnectionFailed:" + connectionResult);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * The add item shows, tinted with the event color, only when the attendees menu is enabled for
     * the event, the user is an attendee with a public profile and the allchats flag is on.
     * Missing any one of these hides it. Search is always hidden.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.jalnono.main.Resources2.MenuIds.main, menu);
        MenuItem searchItem = menu.findItem(AppResources.IdResources.s_action_search);
        MenuItem addNewItem = menu.findItem(AppResources.IdResources.s_action_filter);

        boolean showItem = MenuRepository.getInstance(this).isItemOnMenu(eventId, "attendees");
        User currentUser = getDatabaseHandler(this).getUser();

        boolean publicProfile = false;
        if(currentUser!=null){
            publicProfile = AttendeeDatabase.getInstance(this).isPublicProfile(currentUser.getId(), eventId);
        }
        boolean chatGroup = showItem && attendeeId != null && !attendeeId.equals("") && publicProfile && getResources().getBoolean(com.jalnono.main.Resources2.Bool.allchats);

        if(chatGroup){
            addNewItem.setIcon(EventColorManager.getInstance().getDrawableBarTintColorEvent(getResources().getDrawable(com.jalnono.resources.AppResources.DrawableResources.ic_add_black_24dp),eventId,context));
            addNewItem.setVisible(true);
        } else {
            addNewItem.setVisible(false);
        }
        searchItem.setVisible(false);
        ActionBar actionBar = getSupportActionBar();

        setMenuIcon(actionBar,this,eventId);
        setTitle("chats",eventId,actionBar,0,getApplicationContext());

        // Sends code 123 to the caller without finishing, unlike onCreate, where code 123 is
        // followed by finish.
        addNewItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // The callback is optional, so it is checked for null first.
                if (chatRequestCallback != null) {
                    chatRequestCallback.onChatRequestBack(123,getBaseContext(),eventId);
                }

                return true;
            }
        });


        return true;

    }

    @Override
    public void onMenuClicked(){
        finish();
        if(chatRequestCallback!=null){
            chatRequestCallback.onChatRequestBack(1,getBaseContext(),eventId);
            finish();
        }
    }

    @Override
    protected void onResume() {

        // Paired with stopService and unregisterReceiver in onPause, so each resume starts and
        // registers exactly once.
        BannerManager.getInstance(this).startService(bannerLayout,marginLayout,null);
        this.registerReceiver(bannerReceiver,
                new IntentFilter("com.jalnono.banner"));

        // The filter is first filled from locally stored group ids, so rooms can be checked even
        // before or without the network request below.
        chatIds.clear();
        chatIds.addAll(ChatGroupDao.getInstance(context).getChatIdsGroupByAttendeeIdEventId(attendeeId, eventId));

        if (attendeeId != null && !attendeeId.equals("")) {
            EventStringRequest rchatlist= ChatGroupRequests.getCachedRequest(this, new ResponseListener() {
                    @Override
                    public void onError(String message) {

                    }

                    @Override
                    public void onResponse(Object response, int type) {
                        // The stored ids are read again from ChatGroupDao when the request
                        // answers, replacing the earlier list in place.
                        chatIds.clear();
                        chatIds.addAll(ChatGroupDao.getInstance(context).getChatIdsGroupByAttendeeIdEventId(attendeeId, eventId));
                    }
            }, eventId, attendeeId);
            if (rchatlist != null) {
                RequestQueueManager.getInstance(context).addToRequestQueue(rchatlist);
            }

        }

        int countAttendees = AttendeeDatabase.getInstance(getApplicationContext()).getAttendeeCount(eventId);

        // This count is per event, unlike the count of all stored attendees checked in onCreate.
        // When this event has no attendees, they are fetched and the rooms are read again, which
        // replaces the Firebase listener.
        if (countAttendees == 0) {
            RequestQueueManager.getInstance(this).addToRequestQueue(AttendeeRequests.getAttRequest(this, new ResponseListener() {
                @Override
                public void onError(String message) {

                }

                @Override
                public void onResponse(Object response, int type) {
                    // The rooms are re-read only on success; on error the current listener and
                    // list stay as they are.
                    lerMessagensFirebase();
                }
            }, eventId));
        }

        super.onResume();



    }

    @Override
    protected void onPause() {
      this.unregisterReceiver(this.bannerReceiver);
        BannerManager.getInstance(this).stopService();

        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        // Detaching here stops further Firebase callbacks from touching this activity's views
        // after it is destroyed.
        if (roomsRef != null && roomsListener != null) {
            roomsRef.removeEventListener(roomsListener);
        }
        super.onDestroy();
    }


}
