/*
 * Shows one chat room of an event and lets the user send messages to it through the Firebase
 * Realtime Database. onCreate reads the room key, partner key and event id from the launching
 * intent and loads the event and the local room. It then attaches a live listener to the room's
 * message node, and each data change rebuilds the list adapter from scratch and scrolls to the
 * last message. Users who attend the event get the room listener and a working send button, while
 * other users only get the organizer feed. Sending writes the message, updates both users' room
 * entries and posts or queues a push notification. The reference and listener pair is kept in
 * fields so onDestroy can detach it.
 */
package com.jalnono.chat;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnono.chat.adapter.ChatMessageAdapter;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.network.EventJsonArrayRequest;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.base.BaseActivity;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.ChatDatabase;
import com.jalnono.eccore.database.ChatGroupDao;
import com.jalnono.eccore.database.EventDatabase2;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.ChatRequestListener;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.manager.FirebaseManager;
import com.jalnono.eccore.model.Attendee;
import com.jalnono.eccore.model.ChatGroup;
import com.jalnono.eccore.model.ChatMessage;
import com.jalnono.eccore.model.ChatRoom;
import com.jalnono.eccore.model.ChatUser;
import com.jalnono.eccore.model.Event;
import com.jalnono.eccore.model.User;
import com.jalnono.eccore.request.AttendeeRequests;
import com.jalnono.eccore.manager.SyncManager;
import com.jalnono.eccore.request.PushRequests;
import com.jalnono.eccore.util.Preferences;
import com.jalnono.resources.AppResources;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;
import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;

public class MainChatActivity extends BaseActivity
        implements View.OnClickListener, MenuClickListener, GoogleApiClient.OnConnectionFailedListener {
    static final String LOG_TAG = MainChatActivity.class.getSimpleName();

    private RecyclerView messageRecyclerView;
    private ListView messageListView;
    private LinearLayoutManager layoutManager;

    private ImageView sendButton;
    private EmojiconEditText messageEditText;

    private FirebaseAuth firebaseAuth;
    private FirebaseUser firebaseUser;
    private User currentUser;

    /**
     * roomKey names the child under messages/<eventId> that holds this room's messages. userKey is
     * the other user's id, used as receiver, room owner and push topic suffix.
     */
    private String roomKey;
    private String userKey;
    private String eventId;
    private Context context;
    private ChatRequestListener chatRequestListener;
    /**
     * Value of the FROM extra, handed back to chatRequestListener when back is pressed.
     */
    private int fromOrigin;
    private Event event;

    //vars for message
    private ChatUser chatUser;
    /**
     * Root of the default database, set by both loaders. sendMessageFirebase pushes new messages
     * through it, so it relies on a loader having run first.
     */
    private DatabaseReference databaseReference;
    /**
     * This pair is the only listener registration kept for removal in onDestroy, and each loader
     * overwrites it.
     */
    private DatabaseReference messagesReference;
    private ValueEventListener messagesListener;

    //for creating textView when Toolbar
    private TextView titleText;
    private ChatRoom chatRoom;

    //for details about Emoji
    private ImageView emojiButton;
    private View contentRootView;

    private EmojIconActions emojiController;

    FirebaseStorage firebaseHelper = FirebaseStorage.getInstance();

    //method to load list firebase
    private void lerOrganizerMessagensFirebase() {
        // Listens to messages/<eventId>/organizer. The attendee record for chatUser decides which
        // messages are listed and is passed to the adapter, and it stays null when chatUser is
        // null, as on the non-attendee path.
        databaseReference = FirebaseDatabase.getInstance().getReference();
        Attendee organizerUser = null;
        final Attendee attendee;
        if (chatUser != null) {
            organizerUser = AttendeeDatabase.getInstance(this).getAttendeeInfo(chatUser.getUserId());
        }
        attendee = organizerUser;
        // The preference key is the literal "false" joined with the event id, for example
        // "false42", and it is stored before the listener is attached.
        Preferences.put("false" + eventId, false, getApplicationContext());
        messagesReference = FirebaseManager.getInstance().getFirebaseReference().child("messages").child(eventId).child("organizer");
        messagesListener = messagesReference
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // Ends up as the timestamp of the last accepted message in the order the
                        // snapshot yields its children, or 0 if none is accepted.
                        long timestamp = 0;
                        ArrayList<ChatMessage> chatMessageArrayList = new ArrayList<>();
                        for (DataSnapshot keySnapshot : dataSnapshot.getChildren()) {
                            // Boolean.parseBoolean yields true only for the text "true", ignoring
                            // case, so any other stored read value counts as unread.
                            ChatMessage chatMessage = new ChatMessage(CommonUtils.checkObjectForNull(keySnapshot.child("user").getValue()),
                                    CommonUtils.checkObjectForNull(keySnapshot.child("message").getValue()),
                                    CommonUtils.getLongFromObject(keySnapshot.child("timeStamp").getValue()),
                                    Boolean.parseBoolean(CommonUtils.checkForNull(String.valueOf(keySnapshot.child("read").getValue()))),
                                    CommonUtils.checkObjectForNull(keySnapshot.child("topic").getValue()),
                                    CommonUtils.checkObjectForNull(keySnapshot.child("topic_id").getValue()));
                            // Only messages that addMessageToAdapter accepts for this attendee are
                            // listed and update the timestamp.
                            if (chatMessage.addMessageToAdapter(attendee)) {
                                timestamp = CommonUtils.getLongFromObject(keySnapshot.child("timeStamp").getValue());
                                chatMessageArrayList.add(chatMessage);
                            }
                        }
                        // Written on every change. For example, accepted messages stamped 100 and
                        // then 250 store 250.
                        Preferences.put("timeStampChat" + eventId, timestamp, getApplicationContext());
                        ChatMessageAdapter chatMessageAdapter = new ChatMessageAdapter(
                                getBaseContext(), chatMessageArrayList, eventId, chatRequestListener, attendee, userKey);
                        // A fresh adapter replaces the previous one on every change, and selecting
                        // count minus one scrolls to the last row.
                        messageListView.setAdapter(chatMessageAdapter);
                        messageListView.setSelection(chatMessageAdapter.getCount() - 1);
                    }
                });
    }

    //method to load list firebase
    private void lerMessagensBasicFirebase() {
        // Chooses a listener by room type: group rooms list messages as stored, and other rooms
        // with a known partner also mark messages read. With neither, it returns without attaching
        // anything. It dereferences chatUser directly, so it must run after chatUser is set.
        databaseReference = FirebaseDatabase.getInstance().getReference();
        final Attendee organizerUser = AttendeeDatabase.getInstance(this).getAttendeeInfo(userKey);
        final Attendee sender = AttendeeDatabase.getInstance(this).getAttendeeInfo(chatUser.getUserId());
        // This local shadows the field of the same name, so the field set above stays the database
        // root that sendMessageFirebase uses.
        DatabaseReference databaseReference;
        ValueEventListener valueEventListener;
        // A room counts as a group only if a local room exists and its type equals "group".
        if (chatRoom != null && null != chatRoom.getType() && chatRoom.getType().equals("group")) {
            databaseReference = FirebaseManager.getInstance().getFirebaseReference().child("messages").child(eventId).child(roomKey);
            valueEventListener = new ValueEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {
                }

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    ArrayList<ChatMessage> chatMessageArrayList = new ArrayList<>();
                    for (DataSnapshot keySnapshot : dataSnapshot.getChildren()) {
                        ChatMessage chatMessage = new ChatMessage(CommonUtils.checkObjectForNull(keySnapshot.child("user").getValue()),
                                CommonUtils.checkObjectForNull(keySnapshot.child("message").getValue()),
                                CommonUtils.getLongFromObject(keySnapshot.child("timeStamp").getValue()),
                                Boolean.parseBoolean(CommonUtils.checkForNull(String.valueOf(keySnapshot.child("read").getValue()))),
                                CommonUtils.checkObjectForNull(keySnapshot.child("topic").getValue()),
                                CommonUtils.checkObjectForNull(keySnapshot.child("topic_id").getValue()));
                        chatMessageArrayList.add(chatMessage);
                    }
                    // sender, the attendee record for chatUser, is passed in the same slot where
                    // the organizer loader passes its attendee.
                    ChatMessageAdapter chatMessageAdapter = new ChatMessageAdapter(
                            getBaseContext(), chatMessageArrayList, eventId, chatRequestListener, sender, userKey);
                    messageListView.setAdapter(chatMessageAdapter);
                    messageListView.setSelection(chatMessageAdapter.getCount() - 1);

                }
            };
        } else if (organizerUser != null || userKey != null) {
            databaseReference = FirebaseManager.getInstance().getFirebaseReference().child("messages").child(eventId).child(roomKey);
            valueEventListener = new ValueEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {
                }

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    ArrayList<ChatMessage> chatMessageArrayList = new ArrayList<>();
                    for (DataSnapshot keySnapshot : dataSnapshot.getChildren()) {
                        // Messages from the other user are marked read, and each message is written
                        // back to its own key. That write fires this listener again, and it runs again on each
                        // change, but a value that has not changed does not trigger a further
                        // change.
                        ChatMessage chatMessage = new ChatMessage(CommonUtils.checkObjectForNull(keySnapshot.child("user").getValue()),
                                CommonUtils.checkObjectForNull(keySnapshot.child("message").getValue()),
                                CommonUtils.getLongFromObject(keySnapshot.child("timeStamp").getValue()),
                                Boolean.parseBoolean(CommonUtils.checkForNull(String.valueOf(keySnapshot.child("read").getValue())))
                                        || !chatUser.getUserId().equals(CommonUtils.checkObjectForNull(keySnapshot.child("user").getValue())),
                                CommonUtils.checkObjectForNull(keySnapshot.child("topic").getValue()),
                                CommonUtils.checkObjectForNull(keySnapshot.child("topic_id").getValue()));
                        FirebaseManager.getInstance().getFirebaseReference().child("messages").child(eventId).child(roomKey)
                                .child(keySnapshot.getKey()).setValue(chatMessage);
                        chatMessageArrayList.add(chatMessage);
                    }
                    ChatMessageAdapter chatMessageAdapter = new ChatMessageAdapter(
                            getBaseContext(), chatMessageArrayList, eventId, chatRequestListener, sender, userKey);
                    messageListView.setAdapter(chatMessageAdapter);
                    messageListView.setSelection(chatMessageAdapter.getCount() - 1);

                }
            };
        } else {
            return;
        }
        // The listener is removed when the activity is destroyed.
        messagesReference = databaseReference;
        // addValueEventListener returns the listener it was given, and that listener is kept so
        // onDestroy can remove it.
        messagesListener = databaseReference.addValueEventListener(valueEventListener);
    }

    // escapes user text for use inside a JSON string literal
    private static String escapeJson(String value) {
        // JSONObject.quote escapes the text and wraps it in double quotes, and dropping the first
        // and last characters keeps only the escaped body. For example, a"b becomes a\"b.
        String quoted = JSONObject.quote(value);
        return quoted.substring(1, quoted.length() - 1);
    }

    /**
     * With empty input, this only clears the field. Otherwise it writes both room entries, the
     * message, the push and the updated rooms, in that order.
     */
    private void sendMessageFirebase() {
        if (!messageEditText.getText().toString().equals("")) {
            // a group room stays a group room in both users' lists
            String roomType = chatRoom != null && "group".equals(chatRoom.getType()) ? "group" : "dialog";
            //Create the room entries for both users
            ChatRoom newRoom = new ChatRoom(roomKey, currentUser.getId(), userKey,
                    new ChatMessage(currentUser.getId(), "", 0l, false, "", ""), roomType);
            // Mirror entry with sender and receiver swapped, so each user finds the room under
            // their own id.
            ChatRoom receiverRoom = new ChatRoom(roomKey, userKey, currentUser.getId(),
                    new ChatMessage(currentUser.getId(), "", 0l, false, "", ""), roomType);

            // Both entries go to rooms/<eventId>/<ownerId>/<roomKey> with placeholder last
            // messages, which the writes further down replace.
            FirebaseManager.getInstance().getFirebaseReference().child("rooms").child(eventId).child(newRoom.getSender()).child(
                    newRoom.getId()).setValue(newRoom);

            FirebaseManager.getInstance().getFirebaseReference().child("rooms").child(eventId).child(newRoom.getReceiver()).child(
                    receiverRoom.getId()).setValue(receiverRoom);

            //putting new ChatMessage into database
            ChatMessage chatMessage = new ChatMessage(chatUser.getUserId(), messageEditText.getText().toString(),
                    Calendar.getInstance().getTime().getTime() / 1000, false, "", "");

            // push() creates a new unique child key, so earlier messages are not overwritten. The
            // timestamp above is in whole seconds, and the integer division drops the remainder,
            // so 1,234,567 ms gives 1,234.
            databaseReference.child("messages").child(eventId).child(roomKey).push().setValue(chatMessage);
            Event event = EventDatabase2.getInstance(getApplicationContext()).getEventById(eventId);

            String payLoad = "{\"body\" : \"" + messageEditText.getText().toString() + "\"," +
                    "\"action\" : \"chat\",\"id\" : \"" + roomKey + "\",\"title\" : \"" + chatUser.getName() + "\",\"event_id\" : \""
                    + eventId + "\",\"icon\" : \"\"}";
            // Push target is the receiving user's topic, so userKey 42 gives /topics/user_42.
            String condition11 = "/topics/user_" + userKey;
            // The JSON contains the key "title" twice, and with common JSON parsers the later
            // value, the sender's name, wins. A queued push gets the same body.
            String condition22 = "{\"body\" : \"" + escapeJson(messageEditText.getText().toString())
                    + "\",\"action\" : \"chat\",\"title\" : \"\",\"id\" : \"" + roomKey + "\",\"title\" : \""
                    + escapeJson(chatUser.getName()) + "\",\"event_id\" : \"" + eventId + "\",\"icon\" : \"\"}";
            if (CommonUtils.isOnline(getApplicationContext())) {
                // Online again: what was queued while offline goes out first.
                SyncManager.getInstance(context).sincro(context);
                // Sends the push with the topic and the escaped body built above.
                RequestQueueManager.getInstance(context).addToRequestQueue(
                        PushRequests.getPostRequest(context, null, condition11, condition22, null, event));
            } else {
                //insert to chat row to SendChat Table
                ChatDatabase.getInstance(getApplicationContext()).insertChatTOSEND(condition11, condition22, event.getId());
            }

            // A local copy of the room is reused if one exists, and only sender, type, receiver,
            // last message and id are overwritten. A missing copy starts as a dialog entry whose
            // type is then set to roomType.
            ChatRoom room = ChatDatabase.getInstance(context).getChatRoomById(roomKey);
            if (room == null) {
                room = new ChatRoom(roomKey, currentUser.getId(), userKey,
                        new ChatMessage(currentUser.getId(), "", 0l, false, "", ""), "dialog");
            }

            //creating new roomChat
            room.setSender(currentUser.getId());
            room.setType(roomType);
            room.setReceiver(userKey);
            room.setLastMessage(chatMessage);
            room.setId(roomKey);
            //sender's copy of the room
            FirebaseManager.getInstance().getFirebaseReference().child("rooms").child(eventId).child(chatMessage.getUser())
                    .child(roomKey).setValue(room);

            //receiver's copy of the room
            ChatRoom room2 = ChatDatabase.getInstance(context).getChatRoomById(roomKey);
            // Fetched on its own and filled in from the receiver's side, with userKey as sender
            // and the current user as receiver.
            if (room2 == null) {
                room2 = new ChatRoom(roomKey, userKey, currentUser.getId(),
                        new ChatMessage(currentUser.getId(), "", 0l, false, "", ""), "dialog");
            }
            room2.setSender(userKey);
            room2.setReceiver(currentUser.getId());
            room2.setLastMessage(chatMessage);
            room2.setType(roomType);
            room2.setId(roomKey);
            FirebaseManager.getInstance().getFirebaseReference().child("rooms").child(eventId).child(userKey)
                    .child(roomKey).setValue(room2);
        }
        // Runs on every call, empty input included.
        messageEditText.setText(null);
    }

    /**
     * Looks up the input, send, emoji and list views and ties the emoji popup to the input and its
     * button. onCreate calls it more than once on the attendee path, and each call builds a new
     * EmojIconActions.
     */
    private void bindViews() {
        contentRootView = findViewById(AppResources.IdResources.contentRoot);
        messageEditText = (EmojiconEditText) findViewById(AppResources.IdResources.editTextMessage);
        sendButton = (ImageView) findViewById(AppResources.IdResources.buttonMessage);
        // The activity's own onClick does nothing, and onCreate replaces this listener on the
        // attendee path.
        sendButton.setOnClickListener(this);
        emojiButton = (ImageView) findViewById(AppResources.IdResources.buttonEmoji);

        emojiController = new EmojIconActions(this, contentRootView, messageEditText, emojiButton);
        emojiController.ShowEmojIcon();
        messageEditText.setEmojiconSize(60);
        messageRecyclerView = (RecyclerView) findViewById(AppResources.IdResources.messageRecyclerView);
        messageListView = (ListView) findViewById(AppResources.IdResources.messageList);
        layoutManager = new LinearLayoutManager(this);
        //scroll to latest chatMessage
        layoutManager.setStackFromEnd(true);

        //organizer rooms have no message input
        if (roomKey != null && roomKey.equals("00000000") || roomKey != null && roomKey.equals("organizer")) {
            // Since && binds tighter than ||, the controls are hidden exactly when roomKey equals
            // "00000000" or "organizer".
            messageEditText.setVisibility(View.GONE);
            sendButton.setVisibility(View.GONE);
            emojiButton.setVisibility(View.GONE);
        }

    }

    /**
     * Order matters here: the extras come first because the event lookup, title and status bar
     * need eventId, and the room lookup and bindViews need roomKey. Message listeners are attached
     * last.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutResources.activity_main_chat);

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            roomKey = null;
            userKey = null;
        } else {
            roomKey = extras.getString("ROOMKEY");
            userKey = extras.getString("USERKEY");
            eventId = extras.getString("eventId");
            // The listener arrives as a Serializable extra and may be null, which onBackPressed
            // and onMenuClicked check.
            chatRequestListener = (ChatRequestListener) extras.getSerializable("s");
            fromOrigin = extras.getInt("FROM");
        }

        setActionBarStyle(eventId, MainChatActivity.this);
        ActionBar actionBar = getSupportActionBar();
        setMenuIcon(actionBar, this, eventId);
        event = EventDatabase2.getInstance(this).getEventById(eventId);
        setTitle(actionBar, event.getTitle(), event.getId());
        CommonUtils.setStatusBarCustomColor(this, event.getId());
        // Set to true here and back to false in onPause.
        saveChatStateReading(true);
        currentUser = UserDatabase.getInstance(this).getUser();
        context = this;
        chatRoom = ChatDatabase.getInstance(this).getRoomById(roomKey);
        bindViews();

        firebaseAuth = FirebaseAuth.getInstance();
        firebaseUser = firebaseAuth.getCurrentUser();

        User user = getDatabaseHandler(getApplicationContext()).getUser();
        // Boolean.TRUE.equals treats a null result from isUserAttendee as false.
        boolean isAttendee = user != null && Boolean.TRUE.equals(
                AttendeeDatabase.getInstance(this).isUserAttendee(user.getId(), eventId));
        if (user != null && isAttendee) {
            chatUser = new ChatUser(user.getFirst_name(), user.getPhoto_url(), user.getId(), "uid");
            // A one-time read of this user's copy of the room. If it exists, its last message is
            // flagged read.
            FirebaseManager.getInstance().getFirebaseReference().child("rooms").child(eventId).child(chatUser.getUserId())
                    .child(roomKey).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    if (dataSnapshot.exists()) {
                        FirebaseManager.getInstance().getFirebaseReference().child("rooms").child(eventId).child(chatUser.getUserId())
                                .child(roomKey).child("lastMessage").child("read").setValue(true);
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
            removeRoomNotRead(roomKey);
            bindViews();
            // The keys "organizer" and "00000000" use the organizer feed, the same keys for which
            // bindViews hides the input.
            if (roomKey.equals("organizer") || roomKey.equals("00000000")) {
                lerOrganizerMessagensFirebase();
            } else {
                lerMessagensBasicFirebase();
            }
            // Replaces the listener that bindViews set, so a tap sends the message instead of
            // reaching the empty onClick.
            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendMessageFirebase();
                }
            });

        } else {
            // When no attendees are stored locally, the organizer feed waits for the attendee
            // request and loads on success and error alike. If getCachedRequest returns null,
            // nothing is queued and the feed is not loaded.
            if (0 == AttendeeDatabase.getInstance(this).getAttendeeCount()) {
                EventJsonArrayRequest eventJsonArrayRequest =
                        AttendeeRequests.getCachedRequest(context, new ResponseListener() {
                            @Override
                            public void onError(String message) {
                                bindViews();
                                lerOrganizerMessagensFirebase();
                            }

                            @Override
                            public void onResponse(Object o, int tag) {
                                bindViews();
                                lerOrganizerMessagensFirebase();
                            }
                        }, eventId);
                if (null != eventJsonArrayRequest) {
                    RequestQueueManager.getInstance(context).addToRequestQueue(eventJsonArrayRequest);
                }
            } else {
                bindViews();
                lerOrganizerMessagensFirebase();
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Title order: the sender's full name if that is not the current user, else the receiver's.
     * Failing both, room "00000000" gets the event title and a group room gets its group name.
     * With no local user, the event title is used, and with no local room the title is left
     * untouched.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ActionBar actionBar = getSupportActionBar();
        setMenuIcon(actionBar, this, eventId);
        titleText = (TextView) actionBar.getCustomView().findViewById(AppResources.IdResources.title_text);
        titleText.setMaxLines(1);
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        String title = "";

        if (chatRoom != null) {
            Attendee sender = AttendeeDatabase.getInstance(this).getAttendeeInfo(chatRoom.getSender());
            Attendee receiver = AttendeeDatabase.getInstance(this).getAttendeeInfo(chatRoom.getReceiver());
            if (UserDatabase.getInstance(this).getUser() != null) {
                String user_id = UserDatabase.getInstance(this).getUser().getId();
                if (sender != null && !sender.getUser_id().equals(user_id)) {
                    titleText.setText(sender.getFullName());
                    title = sender.getFullName();
                } else if (receiver != null && !receiver.getUser_id().equals(user_id)) {
                    titleText.setText(receiver.getFullName());
                    title = receiver.getFullName();
                } else if (chatRoom != null && chatRoom.getId().equals("00000000")){
                    title = event.getTitle();
                } else if (chatRoom != null && chatRoom.getType().equals("group")) {
                    ChatGroup group = ChatGroupDao.getInstance(this).getChatRoomById(chatRoom.getId());
                    if (group != null) {
                        titleText.setText(group.getName());
                        title = group.getName();
                    }
                }
            } else {
                title = event.getTitle();
            }
            // title stays empty when none of the cases matched.
            setTitle(title, eventId, actionBar, 0, getApplicationContext());
        }
        return true;
    }

    /**
     * Reports the origin from the FROM extra to the listener before the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (null != chatRequestListener) {
            chatRequestListener.onChatRequestBack(fromOrigin, getBaseContext(), eventId);
        }
        super.onBackPressed();
    }

    /**
     * Finishes first and then reports origin 1, not fromOrigin.
     */
    @Override
    public void onMenuClicked() {
        finish();
        if (null != chatRequestListener) {
            chatRequestListener.onChatRequestBack(1, getBaseContext(), eventId);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d(LOG_TAG, "onConnectionFailed:" + connectionResult);
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Detaches the message listener so data changes no longer rebuild adapters for this activity
     * after it is gone.
     */
    @Override
    protected void onDestroy() {
        if (messagesReference != null && messagesListener != null) {
            messagesReference.removeEventListener(messagesListener);
        }
        super.onDestroy();
    }

    /**
     * Clears the reading flag that onCreate set.
     */
    @Override
    protected void onPause() {
        saveChatStateReading(false);
        super.onPause();
    }


}
