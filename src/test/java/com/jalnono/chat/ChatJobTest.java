/*
 * Drives the chat screens end to end under Robolectric. signIn replays the app's own token, event,
 * sign-in, attendee and menu requests in order and stores the signed-in event, and receive writes
 * into Firebase what the other side of a conversation would. The tests then open the room list and
 * a room through the real views, send with send, and check three places: the texts on screen,
 * Firebase values fetched with read, and the local ChatDatabase's unread count and outbox. rowWith
 * and shows find a list row by searching its views recursively for a TextView with the exact text.
 */
package com.jalnono.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.jalnono.AppDriver;
import com.jalnono.eccore.database.ChatDatabase;
import com.jalnono.eccore.database.EventDatabase2;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.manager.FirebaseManager;
import com.jalnono.eccore.model.ChatMessage;
import com.jalnono.eccore.model.ChatRoom;
import com.jalnono.eccore.network.EventStringRequest;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.AttendeeRequests;
import com.jalnono.eccore.request.EventRequests;
import com.jalnono.eccore.request.MenuRequests;
import com.jalnono.eccore.request.TokenRequests;
import com.jalnono.eccore.request.UserRequests;
import com.jalnono.main.MainApplication;
import com.jalnono.main.MainActivity;
import com.jalnono.main.Resources2;
import com.jalnono.resources.AppResources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 23: the "chats" tile's room list and a room, against the stand-in backend and Firebase. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    /**
     * The application context, also passed to every ChatDatabase.getInstance call, so the tests
     * read the same local store the screens write.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppDriver driver = new AppDriver();

    /**
     * Ignores both callbacks; it fills the listener slot of requests whose results the tests check
     * through the stored data instead of the responses.
     */
    public static final ResponseListener QUIET = new ResponseListener() {
        @Override
        public void onError(String message) {
        }

        @Override
        public void onResponse(Object response, int type) {
        }
    };

    /**
     * Signs the attendee in to event 1 with the app's own requests, as the start (app token) and
     * the login screen (events, sign-in, the event's attendees) send them.
     */
    public static void signIn(AppDriver driver, String email, String password) {
        AppDriver.startBackend();
        Context app = RuntimeEnvironment.getApplication();
        // The token request is settled alone before the event and sign-in requests are queued,
        // keeping the order the start screen uses.
        RequestQueueManager.getInstance(app).addToRequestQueue(TokenRequests.getPostRequest(app, QUIET));
        driver.settle();
        RequestQueueManager.getInstance(app).addToRequestQueue(EventRequests.getEventListByIdRequest(app, null, "1"));
        RequestQueueManager.getInstance(app).addToRequestQueue(UserRequests.getRequest(app, QUIET, email, password, "1", "163"));
        driver.settle();
        // Reads event 1 back from EventDatabase2 and the user from UserDatabase, so this line
        // depends on the event list and sign-in responses of the previous settle having been
        // stored.
        MainApplication.getCurrent().saveEvent(EventDatabase2.getInstance(app).getEventById("1"));
        UserDatabase.getInstance(app).updateEventLogged("1", UserDatabase.getInstance(app).getUser().getId(), app);
        // Attendees and menu are fetched only after event 1 is marked as the user's logged event;
        // setUserStatus runs last, once they have settled.
        RequestQueueManager.getInstance(app).addToRequestQueue(AttendeeRequests.getAttRequest(app, QUIET, "1"));
        RequestQueueManager.getInstance(app).addToRequestQueue(MenuRequests.getRequest(app, QUIET, "", "1"));
        driver.settle();
        MainApplication.getCurrent().setUserStatus();
    }

    /** The event's menu (MainActivity as Navigator opens it), then a tap on its "chats" tile. */
    Activity tapChatsTile() {
        // driver.follow returns the activity that the tile's click starts.
        driver.start(new Intent(app, MainActivity.class).putExtra("fragmenttype", 2));
        driver.current.findViewById(Resources2.Id.btn_menu_chat).performClick();
        return driver.follow();
    }

    /** What another attendee's phone writes when it sends a message into a dialog room. */
    static void receive(String from, String to, String text) {
        DatabaseReference root = FirebaseManager.getInstance().getFirebaseReference();
        // For receive("12", "11", ...) the tests read the room back as "11-12", so getRoomId gives
        // the same id whichever side sends.
        String room = FirebaseManager.getInstance().getRoomId(from, to);
        // The message is stored unread, which is what makes the room show as unread on the
        // receiving side.
        ChatMessage message = new ChatMessage(from, text, 1718000000L, false, "", "");
        root.child("messages").child("1").child(room).push().setValue(message);
        // The room goes into both participants' lists under event "1", with sender and receiver
        // swapped, so each side sees a room with the other person; the receiver's copy is the one
        // the signed-in user ("11" in the tests) loads.
        root.child("rooms").child("1").child(to).child(room).setValue(new ChatRoom(room, from, to, message, "dialog"));
        root.child("rooms").child("1").child(from).child(room).setValue(new ChatRoom(room, to, from, message, "dialog"));
    }

    Object read(String... path) {
        // A one-element array lets the anonymous listener hand the value back to this method.
        final Object[] value = new Object[1];
        DatabaseReference ref = FirebaseManager.getInstance().getFirebaseReference();
        for (String p : path) ref = ref.child(p);
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // getValue gives a Map for a node and a Boolean or String for a leaf, which is why
                // callers cast to Map or compare with Boolean.TRUE or a String.
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The listener is asynchronous; value[0] stays null if settle returns before it has run or
        // when nothing is stored at the path.
        driver.settle();
        return value[0];
    }

    /** The row of the list that shows this text. */
    static View rowWith(View list, String text) {
        // Only direct children of the list are checked, so the returned view is the whole row, not
        // the matching TextView inside it; with no match it returns null and a later performClick
        // on it throws NullPointerException.
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), text)) return rows.getChildAt(i);
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // Exact, case-sensitive comparison of the full text; a TextView that only contains the
        // text does not match.
        if (view instanceof TextView) return text.equals(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    Activity openRoomOf(String name) {
        Activity list = tapChatsTile();
        // The row lookup below needs the room list screen, so its class is asserted first.
        assertEquals(MainListRoomActivity.class, list.getClass());
        View row = rowWith(list.findViewById(AppResources.IdResources.messageRecyclerView), name);
        row.performClick();
        return driver.follow();
    }

    void send(Activity chat, String text) {
        ((TextView) chat.findViewById(AppResources.IdResources.editTextMessage)).setText(text);
        chat.findViewById(AppResources.IdResources.buttonMessage).performClick();
        driver.settle();
    }

    @Test
    public void roomListShowsUnreadRoomsAndARoomIsReadAndAnswered() {
        signIn(driver, "laura@attendee.example", "secret1");
        // Sender "12" writes to the signed-in user "11", giving room "11-12".
        receive("12", "11", "See you at the keynote");

        Activity list = tapChatsTile();
        assertEquals(MainListRoomActivity.class, list.getClass());
        assertTrue(driver.texts().contains("Mark Brown"));
        assertTrue(driver.texts().contains("See you at the keynote"));
        View row = rowWith(list.findViewById(AppResources.IdResources.messageRecyclerView), "Mark Brown");
        // The unread badge of that row must show, and the local count is 1 because the received
        // message is neither read nor written by the stored user.
        assertEquals(View.VISIBLE, row.findViewById(AppResources.IdResources.ivbadget).getVisibility());
        assertEquals(1, ChatDatabase.getInstance(app).getCountChatNotRead());

        row.performClick();
        Activity chat = driver.follow();
        assertEquals(MainChatActivity.class, chat.getClass());
        assertTrue(driver.texts().contains("See you at the keynote"));
        // Opening the room marks the last message read in the receiver's copy of the room in
        // Firebase, and the local unread count drops to 0 with it.
        assertEquals(Boolean.TRUE, read("rooms", "1", "11", "11-12", "lastMessage", "read"));
        assertEquals(0, ChatDatabase.getInstance(app).getCountChatNotRead());

        send(chat, "Great, see you there");
        assertTrue(driver.texts().contains("Great, see you there"));
        // The reply becomes the last message of the other participant's copy of the room, under
        // user "12".
        assertEquals("Great, see you there", read("rooms", "1", "12", "11-12", "lastMessage", "message"));
        assertEquals(0, ChatDatabase.getInstance(app).getCountChatNotRead());
        // Two messages in the room: the received one and the reply.
        assertEquals(2, ((java.util.Map<?, ?>) read("messages", "1", "11-12")).size());
        // Only the other person's message is marked read; the one just sent waits for them.
        for (Object message : ((java.util.Map<?, ?>) read("messages", "1", "11-12")).values()) {
            // Each message's read flag equals "not written by 11": true for the message from "12",
            // false for the reply.
            assertEquals(!"11".equals(((java.util.Map<?, ?>) message).get("user")), ((java.util.Map<?, ?>) message).get("read"));
        }
        // A send made while online leaves nothing in the outbox.
        assertFalse(ChatDatabase.getInstance(app).isAnyChatNotSent());
    }

    @Test
    public void aMessageSentInAGroupRoomLeavesItAGroupRoom() {
        signIn(driver, "laura@attendee.example", "secret1");
        DatabaseReference root = FirebaseManager.getInstance().getFirebaseReference();
        ChatMessage welcome = new ChatMessage("12", "Welcome, everyone", 1718000000L, false, "", "");
        // A group room with id "1" in user "11"'s list, whose last message comes from "12"; the
        // list shows it as "All attendees".
        root.child("messages").child("1").child("1").push().setValue(welcome);
        root.child("rooms").child("1").child("11").child("1").setValue(new ChatRoom("1", "12", "11", welcome, "group"));

        send(openRoomOf("All attendees"), "Hello all");
        assertEquals("Hello all", read("rooms", "1", "11", "1", "lastMessage", "message"));
        // After the send the room keeps its "group" type.
        assertEquals("group", read("rooms", "1", "11", "1", "type"));
    }

    @Test
    public void aMessageWrittenOfflineIsQueuedAndSentLater() {
        signIn(driver, "laura@attendee.example", "secret1");
        receive("13", "11", "Coffee?");
        Activity chat = openRoomOf("Nora Smith");

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored after the offline send.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the app sees itself offline, so the next send goes to the outbox
        // instead of out.
        shadowOf(cm).setActiveNetworkInfo(null);
        send(chat, "Yes, at ten");
        assertTrue(ChatDatabase.getInstance(app).isAnyChatNotSent());
        // The push is addressed to the recipient "13" as "/topics/user_13", and its JSON body,
        // written with " : " spacing, names the chat action, room "11-13" and event "1".
        assertEquals("/topics/user_13", ChatDatabase.getInstance(app).getAllMessagesToSend("1").get(0).getTopic());
        String queued = ChatDatabase.getInstance(app).getAllMessagesToSend("1").get(0).getBody();
        assertTrue(queued, queued.contains("\"action\" : \"chat\"") && queued.contains("\"id\" : \"11-13\"") && queued.contains("\"event_id\" : \"1\""));

        shadowOf(cm).setActiveNetworkInfo(online);
        // Sending again once online also flushes the outbox, which is empty afterwards.
        send(chat, "On my way");
        assertFalse(ChatDatabase.getInstance(app).isAnyChatNotSent());
        final List<String> sent = new ArrayList<>();
        // A GET on the push endpoint with a topic parameter returns what the backend received for
        // that topic; the queued text in the first response shows the offline message was
        // delivered and not dropped.
        EventStringRequest pushes = new EventStringRequest(app, com.android.volley.Request.Method.GET,
                "https://api.conference.example/api/v1/push", new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                sent.add(response);
            }
        }, null);
        HashMap<String, String> topic = new HashMap<>();
        topic.put("topic", "/topics/user_13");
        pushes.setParams(topic);
        RequestQueueManager.getInstance(app).addToRequestQueue(pushes);
        driver.settle();
        assertTrue(sent.get(0), sent.get(0).contains("Yes, at ten"));
    }
}
