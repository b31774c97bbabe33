/*
 * Keeps the group chat rooms of an event in chatGrupalTable: it replaces an event's rows with a
 * fresh list and reads back room ids per attendee or a single room by id. getInstance must be
 * called before any query method, since it sets the static helper they open the database from.
 * Each query method opens its own database handle into the shared static field and closes it in
 * its finally block. Failures are logged or printed rather than thrown, so callers get empty or
 * null results instead.
 */
package com.jalnono.eccore.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.jalnono.eccore.model.ChatGroup;
import com.jalnono.eccore.model.ChatRoom;

import java.util.ArrayList;
import java.util.List;

public class ChatGroupDao extends BaseUserDatabase {
    /**
     * Created eagerly; getInstance replaces the static helper and context on every call, so all
     * callers share the helper from the most recent context.
     */
    private static ChatGroupDao instance = new ChatGroupDao();
    // database object and database helper object
    private static DatabaseHandler.DatabaseOpenHelper helper;
    private static SQLiteDatabase database;
    private static Context context;

    private ChatGroupDao() {

    }


    /**
     * An empty type, "dialog" or "organizer" is always valid; "group" is valid only when the room
     * id is in chatIds, and any other type is invalid. For example, a group room with id "7"
     * checked against ["3"] gives false.
     */
    public static boolean checkForValidRoom(ChatRoom chatRoom, ArrayList<String> chatIds) {
        boolean isValid = false;
        if (chatRoom.getType().equals("") || chatRoom.getType().equals("dialog")) {
            isValid = true;
        } else if (chatRoom.getType().equals("organizer")) {
            isValid = true;
        } else if (chatRoom.getType().equals("group")) {
            if (chatIds.contains(chatRoom.getId())) {
                isValid = true;
            }
        }
        return isValid;
    }


    public static ChatGroupDao getInstance(Context cont) {
        DatabaseHandler db = new DatabaseHandler(cont);
        helper = db.getHelper();
        context = cont;
        return instance;
    }

    /**
     * Returns the ids of rows matching both the event and the attendee, in cursor order. It
     * returns an empty list, never null, when no row matches or a SQL error occurs.
     */
    public ArrayList<String> getChatIdsGroupByAttendeeIdEventId(
            String attendeeId, String eventId) {

        ArrayList<String> listAttendees = new ArrayList<>();
        Cursor cursor = null;
        try {
            database = helper.getReadableDatabase();
            String query = "SELECT  id  FROM chatGrupalTable WHERE (eventId = ? AND attendeeId = ?) ";
            cursor = database.rawQuery(query,
                    new String[]{String.valueOf(eventId), String.valueOf(attendeeId)});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    //0   id
                    listAttendees.add(cursor.getString(0));
                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
                listAttendees = new ArrayList<>();
            }
        } catch (SQLiteException ex) {
            Log.e("ContentValues", "Could not open events in database");
            listAttendees = new ArrayList<>();

        } catch (SQLException ex) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + ex.getMessage());
            listAttendees = new ArrayList<>();
        } finally {
            if (database != null) {
                database.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return listAttendees;
    }

    /**
     * If several rows share the id, the loop keeps the last one read. It returns null when nothing
     * matches or a SQL error occurs.
     */
    public ChatGroup getChatRoomById(String roomId) {
        ChatGroup chatGroup = null;
        Cursor cursor = null;
        try {
            database = helper.getReadableDatabase();
            String query = "SELECT  *  FROM chatGrupalTable WHERE (id = ?) ";
            cursor = database.rawQuery(query, new String[]{String.valueOf(roomId)});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    // Columns are read by position 0 to 4, so this depends on the table's column
                    // order, not on column names.
                    chatGroup = new ChatGroup(cursor.getString(0),
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4));
                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
            }
        } catch (SQLiteException ex) {
            Log.e("ContentValues", "Could not open events in database");

        } catch (SQLException ex) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + ex.getMessage());

        } finally {
            if (database != null) {
                database.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return chatGroup;
    }


    /**
     * Replaces every row of the event with the given list in one transaction, stamping each row
     * with the same attendee id. Any exception is printed and swallowed, so the caller cannot tell
     * whether the write succeeded.
     */
    public void insertChatsGroupList(List<ChatGroup> chatsentityList, String eventId, String AttendeeId) {

        database = helper.getWritableDatabase();

        try {
            database.beginTransaction();
            if (chatsentityList != null) {
                // Rows for this event are removed for every attendee, not only for AttendeeId,
                // inside the transaction, so a failed insert rolls the delete back too.
                database.execSQL("DELETE FROM chatGrupalTable WHERE eventId=?", new Object[]{eventId});
            }
            // A null list throws here inside the try; the catch absorbs it and the transaction
            // rolls back, leaving the table unchanged.
            for (ChatGroup chatGroup : chatsentityList) {
                // create new entry
                ContentValues values = new ContentValues();
                values.put("eventId", eventId);
                values.put("id", chatGroup.getId());
                values.put("imageurl", chatGroup.getImageUrl());
                values.put("name", chatGroup.getName());
                values.put("attendeeId", AttendeeId);
                // insertOrThrow raises on any failed row, which ends the loop and rolls back the
                // whole batch, including the earlier delete.
                long rowNr = database.insertOrThrow("chatGrupalTable",
                        null, values);
            }
            // Reached only when every insert succeeded; without this call, endTransaction rolls
            // everything back.
            database.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println(ex);
        } finally {
            database.endTransaction();
            if (database != null) {
                database.close();
            }
        }

    }


}
