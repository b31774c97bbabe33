/*
 * Stores and reads per-event configuration and survey flags in a SQLite database reached through a
 * static helper that getInstance sets, so getInstance must run before any other method. Every
 * method opens the database from that helper, stores the handle in the shared static field, and
 * closes it in its finally block. setUpApp replaces configTable from a Client in one transaction
 * and adds a "-1" placeholder row, which getEventList leaves out. Survey flags sit in surveysTable
 * as separate rows per event, one non-null flag column each: the update methods delete the
 * matching row and insert a new one, and the readers scan the matching rows.
 */
package com.jalnono.eccore.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.model.Client;
import com.jalnono.eccore.model.EventConfig;
import com.jalnono.eccore.model.EventPrivileges;
import com.jalnono.eccore.model.EventStyle;
import com.jalnono.eccore.model.User;

import java.util.ArrayList;
import java.util.Date;

/**
 * Singleton whose queries all share one static helper and one static database handle, so the last
 * getInstance call decides which helper every later query uses.
 */
public class EventDatabase extends BaseUserDatabase {

    private static final String TAG = "ContentValues";

    /**
     * Replaced on every getInstance call and null until the first one; only getMenuUrl checks it
     * for null.
     */
    private static DatabaseHandler.DatabaseOpenHelper helper;
    /**
     * Reassigned by each method before use and closed by that method, so it never stays open
     * between calls.
     */
    private static SQLiteDatabase database;
    /**
     * Created eagerly when the class loads; getInstance returns this same object every time and
     * only refreshes the helper.
     */
    private static EventDatabase instance= new EventDatabase();

    private EventDatabase() {
        super();
    }

    /**
     * Builds a new DatabaseHandler from the given context on each call and keeps only its helper;
     * the returned instance is always the same one.
     */
    public static EventDatabase getInstance(Context context) {
        helper = new DatabaseHandler(context).getHelper();
        return instance;
    }

    /**
     * Returns null when no row matches or an SQL error is logged; if several rows share the
     * eventId, each is built but only the last one is kept.
     */
    public EventConfig getConfigFromEvent(String eventId){
        Cursor c = null;
        EventConfig result=null;
        String query = "SELECT  *  FROM configTable WHERE eventId = ?";

        try {
            database = helper.getReadableDatabase();
            c = database.rawQuery(query, new String[]{String.valueOf(eventId)});
            if (c != null && c.moveToFirst() && c.getCount() > 0) {
                EventConfig config;
                do {
                    // Reads columns by position from SELECT *, so it relies on configTable's
                    // column order: indices 6 to 10 go to the style, 0 to 5 and 13 to the config.
                    EventStyle style = new EventStyle(c.getString(6), c.getString(7),
                            c.getString(8), c.getString(9), c.getString(10));
                    // The privileges are always a fixed all-true object with an empty string, and
                    // privilegesTable is not read here.
                    config = new EventConfig(c.getString(0), style, c.getString(1),
                            c.getString(2), c.getString(3), c.getString(4), c.getString(5),
                            new EventPrivileges(true,true,true,true,""), c.getString(13));
                } while (c.moveToNext());
                result = config;
            } else {
                System.out.println(" Cursor is null or empty");
            }

        } catch (SQLiteException e) {
            Log.e(TAG, "Could not open events in database");

        } catch (SQLException e) {
            Log.e(TAG, "Could not getCategoryName data");
            Log.e(TAG, "Exception:" + e.getMessage());

        } finally {
            if (database != null) {
                database.close();
            }
            if (c != null) {
                c.close();
            }
        }
        return result;
    }

    /**
     * Never returns null: an empty table or a logged SQL error gives an empty list.
     */
    public ArrayList<EventConfig> getConfigList() {
        ArrayList<EventConfig> list = new ArrayList<EventConfig>();
        Cursor c = null;

        String query = "SELECT  *  FROM configTable";

        try {
            database = helper.getReadableDatabase();
            c = database.rawQuery(query, null);
            if (c != null && c.moveToFirst() && c.getCount() > 0) {
                do {
                    // Uses the same column positions as getConfigFromEvent, so both must change
                    // together if the table layout changes.
                    EventStyle style = new EventStyle(c.getString(6), c.getString(7),
                            c.getString(8), c.getString(9), c.getString(10));
                    EventConfig result = new EventConfig(c.getString(0), style, c.getString(1),
                            c.getString(2), c.getString(3), c.getString(4), c.getString(5),
                            new EventPrivileges(true,true,true,true,""), c.getString(13));
                    list.add(result);
                } while (c.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
                list = new ArrayList<EventConfig>();

            }

        } catch (SQLiteException e) {
            Log.e(TAG, "Could not open events in database");
            list = new ArrayList<EventConfig>();

        } catch (SQLException e) {
            Log.e(TAG, "Could not getCategoryName data");
            Log.e(TAG, "Exception:" + e.getMessage());
            list = new ArrayList<EventConfig>();

        } finally {
            if (database != null) {
                database.close();
            }
            if (c != null) {
                c.close();
            }
        }
        return list;
    }

    /**
     * Returns eventIds in cursor order without the placeholder row that setUpApp adds, so the list
     * is empty when only that row exists.
     */
    public ArrayList<String> getEventList() {
        ArrayList<String> list = new ArrayList<String>();
        Cursor c = null;

        String query = "SELECT  eventId  FROM configTable";

        try {
            database = helper.getReadableDatabase();
            c = database.rawQuery(query, null);
            if (c != null && c.moveToFirst() && c.getCount() > 0) {
                do {
                    // Skip the client-wide placeholder entry
                    if(!"-1".equals(c.getString(0))){
                        list.add(c.getString(0));
                    }
                } while (c.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
                list = new ArrayList<String>();

            }

        } catch (SQLiteException e) {
            Log.e(TAG, "Could not open events in database");
            list = new ArrayList<String>();

        } catch (SQLException e) {
            Log.e(TAG, "Could not getCategoryName data");
            Log.e(TAG, "Exception:" + e.getMessage());
            list = new ArrayList<String>();

        } finally {
            if (database != null) {
                database.close();
            }
            if (c != null) {
                c.close();
            }
        }
        return list;
    }

    /**
     * isSession picks the hasSessions column, otherwise hasSpeakers; the NOT NULL filter skips the
     * rows that hold the other flags, so getString(0) is never null inside the loop.
     */
    public boolean getSurveySessionOrSpeaker(String eventId, boolean isSession) {
        Cursor c = null;
        boolean h = false;
        String query = "";

        try {
            database = helper.getReadableDatabase();
            String querySessions = "SELECT  hasSessions  FROM surveysTable"
                    + " WHERE eventID = ? and hasSessions NOT NULL ";
            String querySpeakers = "SELECT  hasSpeakers  FROM surveysTable"
                    + " WHERE eventID = ? and hasSpeakers NOT NULL ";

            query = isSession ? querySessions : querySpeakers;

            c = database.rawQuery(query, new String[]{String.valueOf(eventId)});
            // No matching rows gives false. Otherwise the result is true when any row is exactly
            // "true": rows "false" then "true" give true.
            if (c != null && c.moveToFirst() && c.getCount() > 0) {
                // True if any matching row is "true"
                boolean found = false;
                do {
                    if (c.getString(0).equals("true")) {
                        found = true;
                    }
                } while (c.moveToNext());
                h = found;
            } else {
                System.out.println(" Cursor is null or empty");
            }

        } catch (SQLiteException e) {
            Log.e(TAG, "Could not open events in database");

        } catch (SQLException e) {
            Log.e(TAG, "Could not getCategoryName data");
            Log.e(TAG, "Exception:" + e.getMessage());

        } finally {
            if (database != null) {
                database.close();
            }
            if (c != null) {
                c.close();
            }
        }
        return h;
    }
    /**
     * The delete runs before the transaction starts, so it is not rolled back if the insert fails.
     * Example: ("7","true",true) removes event 7's hasSessions row and inserts (eventID 7,
     * hasSessions "true"), leaving its hasSpeakers row alone.
     */
    public void updateSurveys(String eventId, String hasSurveys, boolean isSession){
        database = helper.getWritableDatabase();
        ContentValues cv = new ContentValues();

        String field;

        if (isSession){
            database.execSQL("DELETE FROM surveysTable"
                    + " WHERE eventID = ?"
                    + " AND hasSessions NOT NULL", new Object[]{eventId});

            // Only this column and eventID are put into the values, so the new row has null in the
            // other flag columns and is invisible to the other flag queries.
            field = "hasSessions";
        } else {
            database.execSQL("DELETE FROM surveysTable"
                    + " WHERE eventID = ?"
                    + " AND hasSpeakers NOT NULL", new Object[]{eventId});

            field = "hasSpeakers";
        }

        cv.put(field, hasSurveys);
        cv.put("eventID", eventId);

        String now = new Date().getTime() + "";

        try {
            database.beginTransaction();
            // Errors from the insert are printed and not rethrown, so callers cannot tell whether
            // the flag was written.
            long l = database.insertOrThrow(
                    "surveysTable", null, cv);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e);
        } finally {
            // Runs even after a caught insert failure; since nothing else happened inside the
            // transaction, the commit holds at most the one insert.
            database.setTransactionSuccessful();
            database.endTransaction();
            if (database != null) {
                database.close();
            }
        }
    }
    /**
     * Same delete-then-insert pattern as updateSurveys, but for the hasPostEvent column only, so
     * each call leaves at most one row with a post-event flag for this event.
     */
    public void updatePostEventSurveys(String eventId, String hasPostSurveys){
        database = helper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        String field;

        database.execSQL("DELETE FROM surveysTable"
                + " WHERE eventID = ?"
                + " AND hasPostEvent NOT NULL", new Object[]{eventId});

        field = "hasPostEvent";
        cv.put(field, hasPostSurveys);
        cv.put("eventID", eventId);

        String now = new Date().getTime() + "";

        try {
            database.beginTransaction();
            long l = database.insertOrThrow(
                    "surveysTable", null, cv);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e);
        } finally {
            database.setTransactionSuccessful();
            database.endTransaction();
            if (database != null) {
                database.close();
            }
        }
    }

    /**
     * Returns 0 when no post-event row exists or an error is logged, 1 when the last matching row
     * is "true", and 2 otherwise. Rows "true" then "false" give 2.
     */
    public int getSurveyPostSession(String eventId) {
        Cursor c = null;
        int h = 0;
        String query;

        try {
            database = helper.getReadableDatabase();
            String querySessions = "SELECT  hasPostEvent  FROM surveysTable"
                    + " WHERE eventID = ?"
                    + " AND hasPostEvent NOT NULL";

            query = querySessions;
            c = database.rawQuery(query, new String[]{String.valueOf(eventId)});
            if (c != null && c.moveToFirst() && c.getCount() > 0) {
                // 1 = post-event survey enabled, 2 = disabled (last row wins)
                int value;
                do {
                    value = c.getString(0).equals("true") ? 1 : 2;
                } while (c.moveToNext());
                h = value;
            } else {
                System.out.println(" Cursor is null or empty");
            }
        } catch (SQLiteException e) {
            Log.e(TAG, "Could not open events in database");

        } catch (SQLException e) {
            Log.e(TAG, "Could not getCategoryName data");
            Log.e(TAG, "Exception:" + e.getMessage());

        } finally {
            if (database != null) {
                database.close();
            }
            if (c != null) {
                c.close();
            }
        }
        return h;
    }

    /**
     * Returns an empty string when getInstance has never run, no row matches, or an error is
     * logged; with several matching rows only the first row's urlmenu is used.
     */
    public String getMenuUrl(String eventId) {
        Cursor c = null;
        String url = "";

        if (helper!=null) {
            String query = "SELECT  urlmenu  FROM configTable"
                    + " WHERE eventId = ?";

            try {
                database = helper.getReadableDatabase();
                c = database.rawQuery(query, new String[]{String.valueOf(eventId)});
                if (c != null && c.moveToFirst() && c.getCount() > 0) {
                    url = c.getString(0);
                } else {
                    System.out.println(" Cursor is null or empty");
                }

            } catch (SQLiteException e) {
                Log.e(TAG, "Could not open events in database");

            } catch (SQLException e) {
                Log.e(TAG, "Could not getCategoryName data");
                Log.e(TAG, "Exception:" + e.getMessage());

            } finally {
                if (database != null) {
                    database.close();
                }
                if (c != null) {
                    c.close();
                }
            }
        }
        return url;
    }
    /**
     * The single COUNT cell is read as text and parsed. Any row, including the placeholder that
     * setUpApp always inserts, makes this true.
     */
    public boolean isAppSetUp() {
        Cursor c = null;

        String query = "SELECT COUNT  (*)  FROM configTable";
        int count = 0;
        boolean h = false;

        try {
            database = helper.getReadableDatabase();
            c = database.rawQuery(query, null);
            if (c != null && c.moveToFirst() && c.getCount() > 0) {
                // Runs inside the try, but a NumberFormatException would not be caught by the SQL
                // handlers below.
                count = Integer.parseInt(c.getString(0));
               if (count>0) h =true;
            } else {
                System.out.println(" Cursor is null or empty");
            }

        } catch (SQLiteException e) {
            Log.e(TAG, "Could not open events in database");

        } catch (SQLException e) {
            Log.e(TAG, "Could not getCategoryName data");
            Log.e(TAG, "Exception:" + e.getMessage());
        } finally {
            if (database != null) {
                database.close();
            }
            if (c != null) {
                c.close();
            }
        }
        return h;
    }

    /**
     * Does nothing when wrapperClient is null. Otherwise it rebuilds configTable, and
     * privilegesTable as well when user is null; any failure rolls everything back and is rethrown
     * as a RuntimeException.
     */
    public void setUpApp(Client wrapperClient,
                         User user) {
        if (wrapperClient != null) {

            database = helper.getWritableDatabase();
            ArrayList<EventConfig> events = wrapperClient.getEventsConfig();
            try {
                database.beginTransaction();
                // The wipe runs inside the transaction, so a failed insert undoes it.
                database.execSQL("delete from configTable");

                // With a non-null user the old privileges rows stay, and the new rows for each
                // event are added next to them.
                if (user==null){
                    database.execSQL("delete from privilegesTable");
                }
                // One ContentValues is reused for every row. Each loop pass puts every key again,
                // so no value carries over from the previous event.
                ContentValues cv = new ContentValues();

                // Placeholder entry holding the client-wide style
                events.add(new EventConfig("",
                        wrapperClient.getStyle(), "-1","","","","",null,""));
                // The colour manager gets the list with the placeholder already appended, so the
                // client-wide style is among the colours it receives.
                EventColorManager.getInstance().setcolors(events);
                long l = 0;
                // Walks the list returned by getEventsConfig, now ending with the placeholder;
                // insertOrThrow makes any failed row abort the whole loop.
                for (EventConfig e : events) {

                    cv.put("barcolor_color", e.getStyle().getBarColor());
                    cv.put("bartint_color", e.getStyle().getBarTintColor());
                    cv.put("private", e.getIsprivate());
                    cv.put("urlmenu", e.getMenuurl());
                    cv.put("eventId", e.getEventId());
                    cv.put("multilanguage", "");
                    cv.put("defaultlanguage", "");
                    cv.put("jsonmenu_string", e.getJsonmenuString());
                    cv.put("wl", e.getWl());
                    cv.put("main_color", e.getStyle().getMainColor());
                    cv.put("secondary_color", e.getStyle().getSecondaryColor());

                    l = database.insertOrThrow(
                            "configTable", null, cv);

                    EventPrivileges privileges = e.getPrivileges();
                    // The placeholder is built with null privileges, so it never gets a
                    // privilegesTable row.
                    if (privileges!=null){
                        ContentValues cp = new ContentValues();
                        cp.put("favs",privileges.getFavs());
                        cp.put("note",privileges.getNote());
                        cp.put("eventId",e.getEventId());
                        cp.put("rate",privileges.getRate());
                        cp.put("linkedin",privileges.gethasLinkendin());
                        long res = database.insertOrThrow(
                                "privilegesTable", null, cp);
                    }
                }

                // Reached only if every insert succeeded; otherwise endTransaction in the finally
                // block rolls back both wipes and all inserts.
                database.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println(e);
                // Rethrown after printing, so unlike the survey writers this method reports
                // failures to its caller.
                throw new RuntimeException(e);
            } finally {
                database.endTransaction();
                if (database != null) {
                    database.close();
                }
            }
        }
    }
}
