package com.jalnono.eccore.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.jalnono.eccore.model.Meeting;
import com.jalnono.eccore.model.MeetingMember;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Interface with database on meeting
 */
public class MeetingStore extends  BaseUserDatabase  {

    /**
     * All methods share this static handle and close it on exit, so concurrent calls can interfere
     * with each other.
     */
    private static SQLiteDatabase database;
    private static DatabaseHandler.DatabaseOpenHelper helper;
    private static MeetingStore instance = new MeetingStore();

    private MeetingStore() {
    }

    /**
     * @param c context
     * @return store instance
     */
    public static MeetingStore getInstance(Context c) {

        DatabaseHandler factory = new DatabaseHandler(c);


        helper = factory.getHelper();


        return instance;

    }


    /**
     * Gets number of schedule categories (streams)
     *
     * @return count of schedule categories
     */
    public int getCountScheduleCategories() {

        int categorycount = 0;

        Cursor cursor = null;
        try {

            database = helper.getReadableDatabase();


            // COUNT(*) always returns exactly one row, so the loop runs once.
            String selectQuery = "SELECT COUNT  (*)  FROM streamTable";

            cursor = database.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {

                    // The count is read as text and parsed; a parse failure throws
                    // NumberFormatException, which neither catch clause handles.
                    categorycount = Integer.parseInt(cursor.getString(0));


                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");

            }

        } catch (SQLiteException e) {
            Log.e("ContentValues", "Could not open events in database");
        } catch (SQLException e) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + e.getMessage());

        } finally {
            if (database != null) {
                database.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return categorycount;
    }


    /**
     * @param id id of the meeting whose member is returned, non-null
     * @return meeting member for given meeting id, otherwise null if there is no match
     */
    public MeetingMember getMemberMeetingById(String id) {
        Cursor cursor = null;
        MeetingMember member = null;
        try {


            database = helper.getReadableDatabase();


            String selectQuery = "  SELECT * FROM memberTable" +
                    "  WHERE meetingId = ?";
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(id)});
            // Only the first matching member row is used; the columns are mapped by position in
            // memberTable.
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {

                member = new MeetingMember(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5));
            } else {
                System.out.println(" Cursor is null or empty");
            }
        } catch (SQLiteException e) {
            Log.e("ContentValues", "getSessionById error database");
        } catch (SQLException e) {
            Log.e("ContentValues", "getSessionById error database");
            Log.e("ContentValues", "Exception:" + e.getMessage());
        } finally {
            if (database != null) {
                database.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }


        return member;
    }

    /**
     * Gets number of sessions, including meetings
     *
     * @return count number of sessions
     */
    public int getSessionsCount() {

        int Sessionscount = 0;

        Cursor cursor = null;
        try {

            database = helper.getReadableDatabase();


            String selectQuery = "SELECT COUNT  (*)  FROM sessionTable";

            cursor = database.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {

                    Sessionscount = Integer.parseInt(cursor.getString(0));


                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");

            }

        } catch (SQLiteException e) {
            Log.e("ContentValues", "Could not open events in database");
        } catch (SQLException e) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + e.getMessage());

        } finally {
            if (database != null) {
                database.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return Sessionscount;
    }

    /**
     * Inserts list of meetings into DB
     * <p>
     * Existing meetings (ids starting with "MT") are deleted from the session and session like tables before insertion
     * </p>
     * <p>
     * Inserting business meeting also creates member entries as well in the member table
     * </p>
     *
     * @param meetings non-null list of meetings
     * @param eventID  event ID of all meetings in list
     * @param map      mapping between timestamp value and event day
     */
    public void insertMeetingList(ArrayList<Meeting> meetings, String eventID, HashMap<String, String> map) {

        // A readable handle is opened here, yet this method writes through it.
        database = helper.getReadableDatabase();
        // Meeting rows are recognised by an id prefix of "MT". They are deleted from the member,
        // like and session tables inside the same transaction as the inserts.
        String shortdesc = "";
        long insertedID;


        try {

            database.beginTransaction();
            if (meetings != null) {
                database.execSQL("DELETE FROM memberTable WHERE meetingId LIKE 'MT%'");
                database.execSQL("DELETE FROM sessionLikeTable WHERE id LIKE 'MT%'");
                database.execSQL("DELETE FROM sessionTable WHERE id LIKE 'MT%'");
            }
            // A null meetings list throws here, and the exception is swallowed by the catch.
            for (Meeting temp : meetings) {


                ContentValues memam = new ContentValues();
                String fname = "";
                String lname = "";
                // Only the first member is stored, and only that member's names build the title. A
                // meeting with no members gets the title "Meeting -  " with empty names.
                if (temp.getMembers().size() > 0) {
                    fname = temp.getMembers().get(0).getFirstName();
                    lname = temp.getMembers().get(0).getLastName();
                    String com = temp.getMembers().get(0).getCompany();
                    String rol = temp.getMembers().get(0).getRole();
                    String photo = temp.getMembers().get(0).getPhoto();
                    memam.put("meetingId", temp.getId());
                    memam.put("firstName", fname);
                    memam.put("lastName", lname);
                    memam.put("userIs", temp.getMembers().get(0).getRealUserId());
                    memam.put("company", com);
                    memam.put("role", rol);
                    memam.put("photo", photo);
                    database.insertOrThrow("memberTable", null, memam);
                }

                ContentValues session = new ContentValues();
                session.put("id", temp.getId());
                session.put("eventid", eventID);
                // The event day is looked up by the meeting's timestamp; a timestamp missing from
                // the map stores null.
                session.put("eventday", map.get(temp.getTimeStamp()));
                session.put("time", temp.getTimeStamp());
                session.put("opening", temp.getTimeStart());
                // The table id is written to both description and room.
                session.put("description", temp.getTableId());
                session.put("shortdesc", shortdesc);
                session.put("room", temp.getTableId());
                // For example, a member Ana Ruiz gives the title "Meeting - Ana Ruiz".
                session.put("title", "Meeting" + " - " + fname + " " + lname);
                session.put("sorder", shortdesc);
                session.put("stream", shortdesc);
                session.put("closing", temp.getTimeEnd());
                session.put("rate", shortdesc);
                session.put("numspeakers", "0");
                session.put("translation", shortdesc);
                // The meeting flag marks this session row as a meeting.
                session.put("isMeeting", true);
                // If this insert throws, the whole transaction, including the member row for this
                // meeting, is rolled back.
                insertedID = database.insertOrThrow("sessionTable", null, session);


                ContentValues likes = new ContentValues();
                likes.put("id", temp.getId());
                // Each meeting starts with a like status of "0" in the like table.
                likes.put("status", "0");
                database.insertOrThrow("sessionLikeTable", null, likes);


                if (insertedID < 0) {



                } else if (insertedID == 0) {



                } else {



                }

            }
            database.setTransactionSuccessful();


        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e);
        } finally {
            // The transaction is committed only when every statement succeeded.
            database.endTransaction();
            if (database != null) {
                database.close();
            }
        }


    }


}
