package com.jalnono.eccore.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalnono.eccore.model.ChatMessage;
import com.jalnono.eccore.model.ChatRoom;
import com.jalnono.eccore.model.MessageToSend;
import com.jalnono.eccore.model.User;

import java.util.ArrayList;

/**
 * Local copy of the chat rooms of each event, with their last message, and the outbox of chat
 * pushes written while offline. A room is unread when its last message has text, is not marked
 * read and was not written by the user.
 */
public class ChatDatabase extends BaseUserDatabase {

    private static ChatDatabase instance = new ChatDatabase();
    private static DatabaseHandler.DatabaseOpenHelper helper;
    private static SQLiteDatabase database;

    private static final String UNREAD = "message IS NOT NULL AND message != '' AND isRead = 0";

    private ChatDatabase() {
    }

    public static ChatDatabase getInstance(Context context) {
        helper = new DatabaseHandler(context).getHelper();
        return instance;
    }

    /**
     * Stores the room for the event, replacing the stored room with the same id.
     */
    public void insertChat(ChatRoom room, String eventId) {
        database = helper.getWritableDatabase();
        try {
            database.beginTransaction();
            putRoom(room, eventId, null);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    /**
     * Stores the rooms of the event under the user's id ("" for no user); other stored rooms of the
     * event stay.
     */
    public void insertChatList(ArrayList<ChatRoom> rooms, String eventId, String userId) {
        database = helper.getWritableDatabase();
        try {
            database.beginTransaction();
            for (ChatRoom room : rooms) {
                putRoom(room, eventId, userId);
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    private void putRoom(ChatRoom room, String eventId, String userId) {
        database.delete("chatRoomTable", "id = ? AND eventId = ?", new String[]{room.getId(), eventId});
        ContentValues values = new ContentValues();
        values.put("id", room.getId());
        values.put("sender", room.getSender());
        values.put("receiver", room.getReceiver());
        values.put("type", room.getType());
        values.put("eventId", eventId);
        values.put("userId", userId);
        // getLastMessage never returns null; a room without a message gets an empty one, stored
        // with an empty text.
        ChatMessage message = room.getLastMessage();
        values.put("messageUser", message.getUser());
        values.put("message", message.getMessage());
        values.put("timeStamp", message.getTimeStamp());
        values.put("isRead", message.isRead() ? 1 : 0);
        values.put("topic", message.getTopic());
        values.put("topicId", message.getTopicId());
        database.insertOrThrow("chatRoomTable", null, values);
    }

    /**
     * The event's rooms, the most recent message first.
     */
    public ArrayList<ChatRoom> getAllChatRooms(String eventId) {
        return queryRooms(" WHERE eventId = ? ORDER BY timeStamp DESC", new String[]{String.valueOf(eventId)});
    }

    /**
     * The stored room with this id, or null.
     */
    public ChatRoom getChatRoomById(String id) {
        ArrayList<ChatRoom> rooms = queryRooms(" WHERE id = ?", new String[]{String.valueOf(id)});
        return rooms.isEmpty() ? null : rooms.get(0);
    }

    public ChatRoom getRoomById(String id) {
        return getChatRoomById(id);
    }

    /**
     * Unread rooms of every event; the stored user's own last messages do not count.
     */
    public int getCountChatNotRead() {
        int count = 0;
        Cursor cursor = null;
        try {
            database = helper.getReadableDatabase();
            cursor = database.rawQuery("SELECT COUNT(*) FROM chatRoomTable WHERE " + UNREAD
                    + " AND (messageUser IS NULL OR messageUser NOT IN (SELECT id FROM userTable))", null);
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        } catch (SQLException e) {
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            close(cursor);
        }
        return count;
    }

    /**
     * Whether the event has an unread room; with a user, the user's own last messages do not
     * count.
     */
    public boolean isAnyChatNotReadWithOrWithoutUser(String eventId, User user) {
        boolean any = false;
        Cursor cursor = null;
        try {
            database = helper.getReadableDatabase();
            if (user == null) {
                cursor = database.rawQuery("SELECT id FROM chatRoomTable WHERE eventId = ? AND " + UNREAD, new String[]{String.valueOf(eventId)});
            } else {
                cursor = database.rawQuery("SELECT id FROM chatRoomTable WHERE eventId = ? AND " + UNREAD
                        + " AND (messageUser IS NULL OR messageUser != ?)", new String[]{String.valueOf(eventId), String.valueOf(user.getId())});
            }
            any = cursor.moveToFirst();
        } catch (SQLException e) {
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            close(cursor);
        }
        return any;
    }

    /**
     * Queues a chat push (topic and JSON body) that could not be sent.
     */
    public void insertChatTOSEND(String topic, String body, String eventId) {
        database = helper.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("topic", topic);
            values.put("body", body);
            values.put("eventId", eventId);
            database.insertOrThrow("chatToSendTable", null, values);
        } catch (SQLException e) {
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            database.close();
        }
    }

    public boolean isAnyChatNotSent() {
        boolean any = false;
        Cursor cursor = null;
        try {
            database = helper.getReadableDatabase();
            cursor = database.rawQuery("SELECT topic FROM chatToSendTable", null);
            any = cursor.moveToFirst();
        } catch (SQLException e) {
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            close(cursor);
        }
        return any;
    }

    /**
     * The event's queued pushes, oldest first.
     */
    public ArrayList<MessageToSend> getAllMessagesToSend(String eventId) {
        ArrayList<MessageToSend> messages = new ArrayList<>();
        Cursor cursor = null;
        try {
            database = helper.getReadableDatabase();
            cursor = database.rawQuery("SELECT * FROM chatToSendTable WHERE eventId = ? ORDER BY rowid ASC", new String[]{String.valueOf(eventId)});
            while (cursor.moveToNext()) {
                messages.add(new MessageToSend(cursor.getString(0), cursor.getString(1)));
            }
        } catch (SQLException e) {
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            close(cursor);
        }
        return messages;
    }

    /**
     * Removes one queued push of the event once the server has taken it.
     */
    public void deleteMessageSent(String eventId, MessageToSend message) {
        database = helper.getWritableDatabase();
        try {
            database.execSQL("DELETE FROM chatToSendTable WHERE rowid = (SELECT rowid FROM chatToSendTable"
                    + " WHERE eventId = ? AND topic = ? AND body = ? LIMIT 1)",
                    new Object[]{String.valueOf(eventId), message.getTopic(), message.getBody()});
        } catch (SQLException e) {
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            database.close();
        }
    }

    /**
     * Columns: id, sender, receiver, type, eventId, userId, then the last message's user, text,
     * time stamp, read flag, topic and topic id.
     */
    private ArrayList<ChatRoom> queryRooms(String where, String[] args) {
        ArrayList<ChatRoom> rooms = new ArrayList<>();
        Cursor cursor = null;
        try {
            database = helper.getReadableDatabase();
            cursor = database.rawQuery("SELECT * FROM chatRoomTable" + where, args);
            while (cursor.moveToNext()) {
                ChatMessage message = new ChatMessage(cursor.getString(6), cursor.getString(7), cursor.getLong(8),
                        cursor.getInt(9) == 1, cursor.getString(10), cursor.getString(11));
                rooms.add(new ChatRoom(cursor.getString(0), cursor.getString(1), cursor.getString(2), message, cursor.getString(3)));
            }
        } catch (SQLException e) {
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            close(cursor);
        }
        return rooms;
    }

    private void close(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
        if (database != null) {
            database.close();
        }
    }
}
