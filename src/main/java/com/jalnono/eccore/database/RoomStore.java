package com.jalnono.eccore.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.jalnono.eccore.model.Room;

import java.util.ArrayList;

/**
 * Interface with database on Room table
 *
 */
public class RoomStore extends  BaseUserDatabase  {

    private static SQLiteDatabase database;
    private static DatabaseHandler.DatabaseOpenHelper helper;
    /**
     * Each method reopens the shared static handle and closes it when done.
     */
    private static RoomStore instance = new RoomStore();

    private RoomStore() {
    }

    /**
     * @param c context
     * @return instance for store
     */
    public static RoomStore getInstance(Context c) {

        DatabaseHandler factory = new DatabaseHandler(c);
        helper = factory.getHelper();
        return instance;

    }


    /**
     * Retrieves name of room for a given room id
     * <p>
     * Operation can throws some exception and in case of exception will return blank
     * </p>
     *
     * @param id      ID of room, must be non-null
     * @param eventId ID of the event the room belongs to
     * @return return name of room, or "" if not found or error occurred
     */
    public String getRoomName(String id, String eventId) {
        String name = "";
        Cursor cursor = null;
        try {

            database = helper.getReadableDatabase();


            String selectQuery = "SELECT  name " +
                    " FROM roomTable WHERE (id = ? AND eventid = ?)";
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(id), String.valueOf(eventId)});
            // If several rows match, the loop keeps the last name returned.
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    name = cursor.getString(0);

                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");

            }
        } catch (SQLiteException e) {
            Log.e("ContentValues", "Could not open 25 in database");
            name = "";
        } catch (SQLException e) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + e.getMessage());
            name = "";
        } finally {
            if (database != null) {
                database.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }

        return name;
    }


    /**
     * Inserts list of rooms into DB
     * <p>
     * Any existing rooms in DB with the eventId are deleted first
     * </p>
     *
     * @param roomsList rooms to insert, non-null
     * @param eventId   eventId of room
     */
    public void insertRoomsList(ArrayList<Room> roomsList, String eventId) {
        database = helper.getWritableDatabase();


        try {
            database.beginTransaction();
            // Only this event's rooms are deleted, and only when the list is non-empty. The delete
            // runs inside the transaction and is rolled back if the inserts fail.
            if (roomsList != null && roomsList.size() > 0) {
                database.delete("roomTable", "eventid = ?", new String[]{eventId});
            }
            // A null roomsList throws here and the catch passes the exception on.
            for (Room temp : roomsList) {
                ContentValues values = new ContentValues();
                values.put("id", temp.getId());
                values.put("name", temp.getName());
                // Each row's eventid comes from the room itself, not from eventId, so rooms for
                // other events are stored but are not covered by this delete.
                values.put("eventid", temp.getEvent_id());
                long insertedID = database.insertOrThrow("roomTable", null, values);
                if (insertedID < 0) {


                } else if (insertedID == 0) {


                } else {


                }

            }


            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e);
            throw new RuntimeException(e);
        } finally {
            database.endTransaction();
            if (database != null) {
                database.close();
            }
        }


    }


}
