/*
 * Tests the two local stores directly, without screens or network. EventDatabase2 is filled from
 * Gson-parsed events, one already over and one still to come, and checked for re-insert, lookups,
 * the past and incoming split and search. ChatDatabase is checked for room order, unread counting
 * with and without a user, replacing a room, and the outbox from queueing to removal.
 */
package com.jalnono.eccore.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnono.eccore.model.ChatMessage;
import com.jalnono.eccore.model.ChatRoom;
import com.jalnono.eccore.model.Event;
import com.jalnono.eccore.model.User;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventAndChatStoresTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eventsAreSplitIntoPastAndIncomingAndTheListToShowFollows() {
        // Times are in seconds: event 1 started 90000 s and ended 86400 s ago, event 2 starts in
        // 86400 s and ends in 90000 s.
        long now = System.currentTimeMillis() / 1000;
        ArrayList<Event> events = new Gson().fromJson("[{\"id\":\"1\",\"title\":\"Old Expo\",\"start_time\":\"" + (now - 90000)
                + "\",\"end_time\":\"" + (now - 86400) + "\",\"category_id\":\"c1\"},{\"id\":\"2\",\"title\":\"Next Summit\",\"start_time\":\""
                + (now + 86400) + "\",\"end_time\":\"" + (now + 90000) + "\",\"category_id\":\"c2\"}]", new TypeToken<ArrayList<Event>>() {}.getType());
        EventDatabase2 store = EventDatabase2.getInstance(context);
        store.insertEventsList(events);
        // Inserting only event 2 again leaves both events stored, since an insert replaces rather
        // than clears.
        store.insertEventsList(new ArrayList<>(events.subList(1, 2)));

        assertEquals(2, store.getEventsList().size());
        assertEquals("Next Summit", store.getEventById("2").getTitle());
        assertNull(store.getEventById("3"));
        // Kind 1 returns the event already over and kind 2 the one to come; an empty or null
        // category leaves the list unfiltered.
        assertEquals("1", store.getEventsListPastOrIncoming(1, "").get(0).getId());
        assertEquals("2", store.getEventsListPastOrIncoming(2, null).get(0).getId());
        // The expected results map an empty category to 0, a category holding only the past event
        // to 1, one holding only the coming event to 2, and an unknown category to -1.
        assertEquals(0, store.getWhichEventsListToShowWithCategory(""));
        assertEquals(1, store.getWhichEventsListToShowWithCategory("c1"));
        assertEquals(2, store.getWhichEventsListToShowWithCategory("c2"));
        assertEquals(-1, store.getWhichEventsListToShowWithCategory("c9"));
        assertEquals("2", store.getEventsListByNameByTime("summit", 0).get(0).getId());
        // Matching "summit" against "Next Summit" is case-insensitive, and with time 1 the coming
        // event is left out.
        assertTrue(store.getEventsListByNameByCategoryIdByTime("summit", "c2", 1).isEmpty());
    }

    @Test
    public void chatRoomsCountUnreadMessagesAndQueueOfflinePushes() {
        User me = new Gson().fromJson("{\"id\":\"u1\"}", User.class);
        ChatDatabase chat = ChatDatabase.getInstance(context);
        chat.insertChatList(new ArrayList<>(Arrays.asList(
                new ChatRoom("r1", "u2", "u1", new ChatMessage("u2", "hello", 10, false, "", ""), "dialog"),
                new ChatRoom("r2", "u1", "u3", new ChatMessage("u1", "hi", 20, false, "", ""), "dialog"))), "7", "u1");

        // Ordered by time stamp descending, so r2 (20) comes before r1 (10).
        assertEquals(Arrays.asList("r2", "r1"), Arrays.asList(chat.getAllChatRooms("7").get(0).getId(), chat.getAllChatRooms("7").get(1).getId()));
        assertEquals("hello", chat.getChatRoomById("r1").getLastMessage().getMessage());
        // Both rooms count: getCountChatNotRead skips only messages by an id in userTable, not the
        // userId given to insertChatList, so u1's own "hi" is still counted here.
        assertEquals(2, chat.getCountChatNotRead());
        // With user u1, r2 is skipped as u1's own message and r1 is still unread.
        assertTrue(chat.isAnyChatNotReadWithOrWithoutUser("7", me));
        // Replacing r1 with a read copy leaves nothing unread for u1; event "8" has no rooms at
        // all.
        chat.insertChat(new ChatRoom("r1", "u2", "u1", new ChatMessage("u2", "hello", 10, true, "", ""), "dialog"), "7");
        assertFalse(chat.isAnyChatNotReadWithOrWithoutUser("7", me));
        assertFalse(chat.isAnyChatNotReadWithOrWithoutUser("8", null));

        assertFalse(chat.isAnyChatNotSent());
        chat.insertChatTOSEND("/topics/user_u2", "{\"body\":\"hi\"}", "7");
        assertTrue(chat.isAnyChatNotSent());
        assertEquals("/topics/user_u2", chat.getAllMessagesToSend("7").get(0).getTopic());
        // Removes the one queued row that matches event, topic and body.
        chat.deleteMessageSent("7", chat.getAllMessagesToSend("7").get(0));
        assertFalse(chat.isAnyChatNotSent());
    }
}
