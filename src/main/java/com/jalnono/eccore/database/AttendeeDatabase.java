/*
 * Stores and queries event attendees in a local SQLite database: attendeesTable holds the attendee
 * rows, attendeesFTS a full-text copy used for prefix search, attendeeLikeTable the liked attendee
 * ids, and userTable receives the current user's ticket data. getInstance returns the single
 * shared instance and also replaces the static open-helper, so it must run before any other call.
 * Each method opens the database through that helper into the static db field, runs its query or
 * transaction, maps rows through contructAttendeWithCursor and closes the database in finally.
 * Read methods log SQL errors and return 0, an empty string, false, null or an empty list instead
 * of throwing; of all the catch blocks, only the one in the two-argument insertAttendeesList
 * rethrows.
 */
package com.jalnono.eccore.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.jalnono.eccore.model.Attendee;
import com.jalnono.eccore.model.LikeAttendees;
import com.jalnono.eccore.model.MyAttendee;
import com.jalnono.eccore.model.User;

import java.util.ArrayList;
import java.util.List;

public class AttendeeDatabase extends BaseUserDatabase {


    /**
     * Static open-helper; the helper from the most recent getInstance call is the one every method
     * on the shared instance uses, and it stays null until getInstance has run once.
     */
    private static DatabaseHandler.DatabaseOpenHelper helper;
    /**
     * Created eagerly when the class loads and handed out by getInstance, so every caller gets
     * this same object.
     */
    private static AttendeeDatabase helperDB = new AttendeeDatabase();
    /**
     * Connection reference shared by all methods: each one assigns it before use and closes it in
     * finally, so overlapping calls on different threads share this one field.
     */
    private static SQLiteDatabase db;


    /**
     * Private, so helperDB remains the only instance.
     */
    private AttendeeDatabase() {
    }

    /**
     * Builds an Attendee from columns 0 to 18 of the current row, each read by position as a
     * string, so the result depends on the column order behind SELECT *; in the join queries the
     * attendeesTable columns come first, and any columns past index 18 are not read.
     */
    private Attendee contructAttendeWithCursor(Cursor cursor) {
        Attendee attendee = new Attendee(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6),
                cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getString(11), cursor.getString(12), cursor.getString(13),
                cursor.getString(14), cursor.getString(15), cursor.getString(16), cursor.getString(17), cursor.getString(18));
        return attendee;
    }


    /**
     * Each call builds a new DatabaseHandler from the given context and stores its helper in the
     * static field before returning the shared instance.
     */
    public static AttendeeDatabase getInstance(Context mContext) {
        helper = new DatabaseHandler(mContext).getHelper();
        return helperDB;
    }

    /**
     * Counts attendee rows across all events; COUNT(*) yields exactly one row, whose value is read
     * as a string and parsed, and a caught SQL error leaves the result at 0.
     */
    public int getAttendeeCount() {
        int countVal = 0;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            String selectQuery = "SELECT COUNT  (*)  FROM attendeesTable";
            cursor = db.rawQuery(selectQuery, null);
            // moveToFirst returns false on an empty result, so the else branch is the no-row path
            // and countVal stays 0.
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                countVal = Integer.parseInt(cursor.getString(0));
            } else {
                System.out.println(" Cursor is null or empty");
            }

        } catch (SQLiteException sqLiteException) {
            // SQLiteException is a subclass of android.database.SQLException, so this first catch
            // takes SQLite errors and the second catch only the remaining SQLException types.
            Log.e("ContentValues", "Could not open events in database");
        } catch (SQLException sqL) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sqL.getMessage());
        } finally {
            if (db != null) {
                db.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return countVal;
    }

    /**
     * Counts the rows of one event through a bound parameter.
     */
    public int getAttendeeCount(String eventId) {
        int countVal = 0;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            String selectQuery = "SELECT COUNT  (*)  FROM attendeesTable WHERE eventId = ?";
            // String.valueOf turns a null eventId into the text "null", which is bound as an
            // ordinary value rather than SQL NULL, so the count is then 0 unless a row holds that
            // text.
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(eventId)});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                countVal = Integer.parseInt(cursor.getString(0));
            } else {
                System.out.println(" Cursor is null or empty");
            }

        } catch (SQLiteException sqLiteException) {
            Log.e("ContentValues", "Could not open events in database");
        } catch (SQLException sqL) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sqL.getMessage());
        } finally {
            if (db != null) {
                db.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return countVal;
    }

    /**
     * Looks up the attendee id of a user in one event; when several rows match, the loop
     * overwrites attendeeId and keeps the last one, and with no match or a SQL error the result is
     * the empty string.
     */
    public String getAttendeeId(String user_id, String mEventId) {
        String attendeeId = "";
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            String selectQuery = "SELECT  id  FROM attendeesTable WHERE " + 'u' +
                    "ser_id = ? AND eventId = ?";
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(user_id), String.valueOf(mEventId)});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    attendeeId = cursor.getString(0);
                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
            }

        } catch (SQLiteException sqLiteException) {
            Log.e("ContentValues", "Could not open events in database");
            attendeeId = "";
        } catch (SQLException sqL) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sqL.getMessage());
            attendeeId = "";
        } finally {
            if (db != null) {
                db.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return attendeeId;
    }

    /**
     * Works in two steps: it takes column 0 of the last row in the info table as the current event
     * id, then loads this user's attendee row for that event. When info has no rows the id stays
     * empty, the second query is skipped and null is returned.
     */
    public Attendee getAttendeeInfo(String userId) {
        Attendee attendee = null;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            String selectQuery = "SELECT   * FROM info";
            String currentEventId = "";
            cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    currentEventId = cursor.getString(0);
                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
            }

            // A NULL in column 0 of the last info row makes currentEventId null, and this equals
            // call then throws NullPointerException, which neither SQL catch handles.
            if (!currentEventId.equals("")) {
                selectQuery = "SELECT  *  FROM attendeesTable WHERE " + 'u' +
                        "ser_id = ? AND eventId = ?";
                cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(userId), String.valueOf(currentEventId)});
                if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                    do {
                        attendee = contructAttendeWithCursor(cursor);
                    } while (cursor.moveToNext());
                } else {
                    System.out.println(" Cursor is null or empty");
                }

            }

        } catch (SQLiteException sqLiteException) {
            Log.e("ContentValues", "Could not open events in database");
            attendee = null;
        } catch (SQLException sqL) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sqL.getMessage());
            attendee = null;
        } finally {
            if (db != null) {
                db.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return attendee;
    }

    /**
     * Loads an attendee by its attendee id within one event. An empty currentEventId skips the
     * query and returns null, and a null one throws NullPointerException at the equals call,
     * outside what the SQL catches handle. With several matching rows the last is returned.
     */
    public Attendee getAttendeeInfoFromAttendeeId(String attendeeId, String currentEventId) {
        Attendee attendee = null;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            String selectQuery;
            if(!currentEventId.equals("")){
                selectQuery = "SELECT  *  FROM attendeesTable WHERE " + 'i' +
                        "d = ? AND eventId = ?";
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(attendeeId), String.valueOf(currentEventId)});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    attendee = contructAttendeWithCursor(cursor);
                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
            }}

        } catch (SQLiteException sqLiteException) {
            Log.e("ContentValues", "Could not open events in database");
            attendee = null;
        } catch (SQLException sqL) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sqL.getMessage());
            attendee = null;
        } finally {
            if (db != null) {
                db.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return attendee;
    }

    /**
     * Finds an attendee in an event from a scanned value that may match either the qr_code or the
     * id column, so the same value fills both placeholders; scanning "A1" binds {"A1", "A1",
     * eventId}. An empty event id returns null without querying, and with several matches the last
     * row wins.
     */
    public Attendee getAttendeeInfoFromQR(String qrCode,String currentEventId){
        Attendee attendee = null;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            String selectQuery;
            if(!currentEventId.equals("")){
                // The scanned code is bound as a parameter, not spliced into the SQL
                selectQuery = "SELECT  *  FROM attendeesTable WHERE " + "(q" +
                        "r_code = ? OR id = ?) AND eventId = ?";
                cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(qrCode), String.valueOf(qrCode), String.valueOf(currentEventId)});
                if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                    do {
                        attendee = contructAttendeWithCursor(cursor);
                    } while (cursor.moveToNext());
                } else {
                    System.out.println(" Cursor is null or empty");
                }}

        } catch (SQLiteException sqLiteException) {
            Log.e("ContentValues", "Could not open events in database");
            attendee = null;
        } catch (SQLException sqL) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sqL.getMessage());
            attendee = null;
        } finally {
            if (db != null) {
                db.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return attendee;
    }

    /**
     * Lists an event's attendees except the row whose id column equals myId, sorted
     * case-insensitively by first name and then by last name. An empty result or a SQL error gives
     * null rather than an empty list, so callers must check for null.
     */
    public ArrayList<Attendee> getAttendeesChatList(String eventId, String myId) {
        ArrayList<Attendee> attendees = new ArrayList<>();
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            String selectQuery = "SELECT  *  FROM attendeesTable " + "WHERE (e" +
                    "ventId = ? AND " + "i" +
                    "d != ?) ORDER by " + "f" +
                    "irst_name COLLATE NOCASE ASC, " + "l" +
                    "ast_name COLLATE NOCASE ASC";
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(eventId), String.valueOf(myId)});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    Attendee attendee = contructAttendeWithCursor(cursor);
                    attendees.add(attendee);
                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
                attendees = null;
            }

        } catch (SQLiteException sqLiteException) {
            Log.e("ContentValues", "Could not open 34 in database");
            attendees = null;
        } catch (SQLException sqL) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sqL.getMessage());
            attendees = null;
        } finally {
            if (db != null) {
                db.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return attendees;
    }

    /**
     * Prefix search over the FTS table. searchmode picks the columns: 0 searches company, role,
     * first and last name, 1 first and last name, 2 company, 3 role; other values leave the
     * expression empty. Example: word "ann" in mode 1 builds "first_name: ann* OR last_name:
     * ann*", where the trailing star makes each term a prefix match.
     */
    public ArrayList<Attendee> getAttendeesChatListFTSBySearchWord(String word, String eventId, int searchmode, String myId) {
        String sentence = "";
        if (searchmode == 0) {
            sentence = "" + "company" + ": " + word + "* OR " + "role" + ": " + word + "* OR " + "first_name" + ": " + word + "* OR " + "last_name" + ": " + word + "*";

        } else if (searchmode == 2) {
            sentence = "" + "company" + ": " + word + "*";

        } else if (searchmode == 3) {
            sentence = "" + "role" + ": " + word + "*";

        } else if (searchmode == 1) {
            sentence = "" + "first_name" + ": " + word + "* OR " + "last_name" + ": " + word + "*";
        }
        ArrayList<Attendee> attendees = new ArrayList<>();
        // An empty word falls back to getAttendeesChatList, which returns null when nothing is
        // found, whereas the search path below returns an empty list in that case.
        if (word.equals("")) {
            return getAttendeesChatList(eventId, myId);
        }
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            // Match expressions and the own id are bound as parameters
            String selectQuery = "SELECT  *  FROM " + 'a' + "ttendeesFTS WHERE " + 'a' + "ttendeesFTS MATCH ? INTERSECT " +
                    "SELECT  *  FROM " + 'a' + "ttendeesFTS WHERE " + 'a' + "ttendeesFTS MATCH ?" + " AND " + "i" +
                    "d!= ?";

            // INTERSECT keeps only rows returned by both SELECTs: the first matches the search
            // expression, the second matches the event as "eventId: <id>" and drops the row whose
            // id equals myId, so the caller is excluded from the result. INTERSECT also removes
            // duplicate rows. Example: eventId "e7" binds the second MATCH to "eventId: e7".
            cursor = db.rawQuery(selectQuery, new String[]{sentence, "eventId: " + eventId, String.valueOf(myId)});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {

                    Attendee attendee = contructAttendeWithCursor(cursor);
                    attendees.add(attendee);

                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
                // On the search path both no match and a caught SQL error yield an empty list.
                attendees = new ArrayList<>();
            }

        } catch (SQLiteException sqLiteException) {
            Log.e("ContentValues", "Could not open evnts in database");
            attendees = new ArrayList<>();

        } catch (SQLException sqL) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sqL.getMessage());
            attendees = new ArrayList<>();

        } finally {
            if (db != null) {
                db.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }


        return attendees;
    }

    /**
     * Lists the attendees of an event whose public_profile is stored as '1', sorted
     * case-insensitively by first and then last name; no rows or a SQL error give null.
     */
    public ArrayList<Attendee> getAttendeesList(String mEventId) {
        ArrayList<Attendee> attendees = new ArrayList<>();
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            String selectQuery = "SELECT  *  FROM attendeesTable " + "WHERE e" +
                    "ventId = ? AND " + "p" +
                    "ublic_profile = 1  ORDER by " + "f" +
                    "irst_name COLLATE NOCASE ASC, " + "l" +
                    "ast_name COLLATE NOCASE ASC";

            selectQuery = "SELECT  *  FROM attendeesTable " + "WHERE (e" +
                    "ventId = ? AND " + "p" +
                    "ublic_profile = '1' ) ORDER by " + "f" +
                    "irst_name COLLATE NOCASE ASC, " + "l" +
                    "ast_name COLLATE NOCASE ASC";

            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(mEventId)});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    Attendee attendee = contructAttendeWithCursor(cursor);
                    attendees.add(attendee);
                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
                attendees = null;
            }

        } catch (SQLiteException sqLiteException) {
            Log.e("ContentValues", "Could not open 34 in database");
            attendees = null;
        } catch (SQLException sqL) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sqL.getMessage());
            attendees = null;
        } finally {
            if (db != null) {
                db.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return attendees;
    }

    /**
     * Same prefix search as getAttendeesChatListFTSBySearchWord with the same searchmode values,
     * but limited to public profiles and without excluding any id. An empty word falls back to
     * getAttendeesList, which can return null.
     */
    public ArrayList<Attendee> getAttendeesListFTSBySearchWord(String word, String eventId, int searchmode) {
        String sentence = "";
        if (searchmode == 0) {
            sentence = "" + "company" + ": " + word + "* OR " + "role" + ": " + word + "* OR " + "first_name" + ": " + word + "* OR " + "last_name" + ": " + word + "*";

        } else if (searchmode == 2) {
            sentence = "" + "company" + ": " + word + "*";

        } else if (searchmode == 3) {
            sentence = "" + "role" + ": " + word + "*";

        } else if (searchmode == 1) {
            sentence = "" + "first_name" + ": " + word + "* OR " + "last_name" + ": " + word + "*";
        }
        ArrayList<Attendee> attendees = new ArrayList<>();
        if (word.equals("")) {
            return getAttendeesList(eventId);
        }
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            // Match expressions are bound as parameters
            String selectQuery = "SELECT  *  FROM " + 'a' + "ttendeesFTS WHERE " + "p" +
                    "ublic_profile = '1' AND " + 'a' + "ttendeesFTS MATCH ? INTERSECT " +
                    "SELECT  *  FROM " + 'a' + "ttendeesFTS WHERE " + 'a' + "ttendeesFTS MATCH ?";

            System.out.println(selectQuery);
            // The public_profile condition sits only in the first SELECT, but because INTERSECT
            // returns only rows present in both results it still filters the final list.
            cursor = db.rawQuery(selectQuery, new String[]{sentence, "eventId: " + eventId});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {

                    Attendee attendee = contructAttendeWithCursor(cursor);
                    attendees.add(attendee);

                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
                attendees = new ArrayList<>();
            }

        } catch (SQLiteException sqLiteException) {
            Log.e("ContentValues", "Could not open evnts in database");
            attendees = new ArrayList<>();

        } catch (SQLException sqL) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sqL.getMessage());
            attendees = new ArrayList<>();

        } finally {
            if (db != null) {
                db.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }


        return attendees;
    }

    /**
     * Lists the attendees of an event whose user_id appears as an id in attendeeLikeTable, leaving
     * out rows whose status is 2; unlike the search variant, no match gives an empty list rather
     * than null.
     */
    public ArrayList<Attendee> getMyFavsAttendeesList(String mEventId) {
        ArrayList<Attendee> attendees = new ArrayList<>();
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            String selectQuery2 = "SELECT DISTINCT * FROM attendeesTable JOIN attendeeLikeTable ON " +
                    "attendeesTable." + "u" +
                    "ser_id = attendeeLikeTable." + 'i' +
                    "d AND " + "attendeesTable." + 'e' +
                    "ventId = ?";
            // With an inner join, the event filter and the status condition inside ON act the same
            // as they would in a WHERE clause.
            String selectQuery = "SELECT * FROM attendeesTable JOIN attendeeLikeTable ON " +
                    "attendeesTable." + "u" +
                    "ser_id = attendeeLikeTable." + 'i' +
                    "d AND " + "attendeesTable." + 'e' +
                    "ventId = ? AND " + "s" +
                    "tatus != 2";

            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(mEventId)});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    Attendee attendee = contructAttendeWithCursor(cursor);
                    attendees.add(attendee);
                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
                attendees = new ArrayList<>();
            }

        } catch (SQLiteException sqLiteException) {
            Log.e("ContentValues", "Could not open 35 in database");
            attendees = new ArrayList<>();
        } catch (SQLException sqL) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sqL.getMessage());
            attendees = new ArrayList<>();
        } finally {
            if (db != null) {
                db.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return attendees;
    }

    /**
     * Searches the liked attendees of an event with LIKE prefix patterns; searhMode values mean
     * the same as in the FTS searches. SQLite's LIKE ignores case for ASCII letters, and any % or
     * _ inside searchWord act as wildcards because the word is used as typed. No rows or a SQL
     * error give null.
     */
    public ArrayList<Attendee> getMyFavsAttendeesListBySearchWord(String mEventId, String searchWord, int searhMode) {
        // Here you can do searching in my fav taget
        String where = "";
        // The search word is bound as a LIKE parameter
        String likeValue = searchWord + "%";
        String[] whereArgs = new String[0];
        // Example: searchWord "jo" in mode 1 gives likeValue "jo%", the condition first_name LIKE
        // ? OR last_name LIKE ? and whereArgs {"jo%", "jo%"}.
        if (searhMode == 0) {
            where = "" + "company" +
                    " LIKE ?" + " OR " + "role" +
                    " LIKE ?" + " OR " + "first_name" +
                    " LIKE ?" + " OR " + "last_name" +
                    " LIKE ?";
            whereArgs = new String[]{likeValue, likeValue, likeValue, likeValue};
        } else if (searhMode == 2) {
            where = "" + "company" +
                    " LIKE ?";
            whereArgs = new String[]{likeValue};
        } else if (searhMode == 3) {
            where = "" + "role" +
                    " LIKE ?";
            whereArgs = new String[]{likeValue};
        } else if (searhMode == 1) {
            where = "" + "first_name" +
                    " LIKE ?" + "  OR " + "last_name" +
                    " LIKE ?";
            whereArgs = new String[]{likeValue, likeValue};
        }

        where = " WHERE ( " + where + ")";
        ArrayList<Attendee> attendees = new ArrayList<>();
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            String selectQuery = "SELECT DISTINCT * FROM attendeesTable JOIN attendeeLikeTable ON " +
                    "attendeesTable." + "u" +
                    "ser_id = attendeeLikeTable." + 'i' +
                    "d AND " + "attendeesTable." + 'e' +
                    "ventId = ?" + where;

            // The eventId placeholder comes before the WHERE clause in the query text, so it is
            // placed first and the LIKE patterns are copied after it; mode 1 with "jo" binds
            // {eventId, "jo%", "jo%"}.
            String[] queryArgs = new String[whereArgs.length + 1];
            queryArgs[0] = String.valueOf(mEventId);
            System.arraycopy(whereArgs, 0, queryArgs, 1, whereArgs.length);
            cursor = db.rawQuery(selectQuery, queryArgs);
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    Attendee attendee = contructAttendeWithCursor(cursor);
                    attendees.add(attendee);
                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
                attendees = null;
            }

        } catch (SQLiteException sqLiteException) {
            Log.e("ContentValues", "Could not open 36 in database");
            attendees = null;
        } catch (SQLException sqL) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sqL.getMessage());
            attendees = null;
        } finally {
            if (db != null) {
                db.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return attendees;

    }

    /**
     * Old likes are deleted only when the new list has entries, so an empty list keeps the
     * existing rows. The delete runs inside the transaction and is rolled back with it.
     */
    public void insertAttendeeLikeList(List<LikeAttendees> likeList, String attendeeStaus) {
        // Every row written gets the event attendee id as id and the same attendeeStaus as status.
        // If an insert fails, insertOrThrow throws, the catch skips setTransactionSuccessful, and
        // endTransaction rolls back the inserts that were already made.
        db = helper.getReadableDatabase();
        try {
            db.beginTransaction();
            if (likeList != null && likeList.size() > 0) {
                db.execSQL("DELETE FROM attendeeLikeTable");
            }
            // A null likeList passes the delete guard but throws NullPointerException at this
            // loop; the catch logs it and nothing is committed.
            for (LikeAttendees attendee : likeList) {
                ContentValues values = new ContentValues();
                values.put("id", attendee.getEventAttendeeId());
                values.put("status", attendeeStaus);

                long res = db.insertOrThrow("attendeeLikeTable", null, values);
                if (res > 0) {
                }
            }

            // Reached only after every insert has succeeded; endTransaction commits only when the
            // transaction has been marked this way.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e);

        } finally {
            db.endTransaction();
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * For each entry whose user_id equals the current user's id, copies its ticket id and category
     * id into that user's row in userTable as ticketId and delegateId and returns them as a
     * MyAttendee. If several entries match, the last one determines the result; with no match it
     * is null. No attendee rows are written here.
     */
    public MyAttendee insertAttendeesList(List<Attendee> attendees, String eventId, User user) {
        db = helper.getWritableDatabase();
        MyAttendee myAttendee = null;
        try {
            db.beginTransaction();
            for (Attendee attendee : attendees) {
                ContentValues values = new ContentValues();

                // equals is called on user.getId(), so a null user or user id throws
                // NullPointerException, which the general catch logs.
                if (user.getId().equals(attendee.getUser_id())) {

                    values.put("ticketId", attendee.getTicket_id());
                    values.put("delegateId", attendee.getCategory_id());

                    myAttendee = new MyAttendee(attendee.getTicket_id(), attendee.getCategory_id());
                    String whereClause = "id=?";
                    String[] whereArgs = new String[]{user.getId()};

                    db.update("userTable", values, whereClause, whereArgs);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e);

        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            if (db != null) {
                db.close();
            }
        }

        return myAttendee;
    }

    /**
     * Replaces the stored attendees of one event in both attendeesTable and attendeesFTS within a
     * single transaction.
     */
    public void insertAttendeesList(List<Attendee> attendees, String eventId) {
        db = helper.getWritableDatabase();

        try {
            db.beginTransaction();
            // Existing rows for the event are removed from both tables only when there are new
            // attendees, which keeps the FTS table aligned with attendeesTable. Passing an empty
            // list leaves the old rows. The deletes are rolled back if an insert fails.
            if (attendees == null || attendees.size() < 1) {
            } else {
                // Remove old attendees
                String where = "eventId = ?";
                String[] whereArgs = new String[]{eventId};
                db.delete("attendeesTable", where, whereArgs);
                db.delete("attendeesFTS", where, whereArgs);

            }
            // Each attendee is written to both tables with the same values, except category_id,
            // which only attendeesTable receives; the search methods read the FTS copy. A null
            // list passes the guard above but throws at this loop, which the catch turns into a
            // RuntimeException.
            for (Attendee attendee : attendees) {
                ContentValues values = new ContentValues();
                ContentValues valuesFTS = new ContentValues();

                values.put("eventId", eventId);
                values.put("guest_of", attendee.getGuest_of());
                values.put("ticket_id", attendee.getTicket_id());
                values.put("first_name", attendee.getFirst_name());
                values.put("last_name", attendee.getLast_name());
                values.put("role", attendee.getRole());
                values.put("company", attendee.getCompany());
                values.put("photo_url", attendee.getPhoto_url());
                values.put("email", attendee.getEmail());
                values.put("user_id", attendee.getUser_id());
                values.put("id", attendee.getId());
                values.put("confirmed", attendee.getConfirmed());
                values.put("updated", attendee.getUpdated());
                values.put("qr_code", attendee.getQr_code());
                values.put("category_id", attendee.getCategory_id());
                values.put("public_profile", attendee.getPublic_account());
                values.put("linkedin_url", attendee.getLinkedin());



                valuesFTS.put("eventId", eventId);
                valuesFTS.put("guest_of", attendee.getGuest_of());
                valuesFTS.put("ticket_id", attendee.getTicket_id());
                valuesFTS.put("first_name", attendee.getFirst_name());
                valuesFTS.put("last_name", attendee.getLast_name());
                valuesFTS.put("role", attendee.getRole());
                valuesFTS.put("company", attendee.getCompany());
                valuesFTS.put("photo_url", attendee.getPhoto_url());
                valuesFTS.put("email", attendee.getEmail());
                valuesFTS.put("user_id", attendee.getUser_id());
                valuesFTS.put("id", attendee.getId());
                valuesFTS.put("confirmed", attendee.getConfirmed());
                valuesFTS.put("updated", attendee.getUpdated());
                valuesFTS.put("qr_code", attendee.getQr_code());
                valuesFTS.put("public_profile", attendee.getPublic_account());
                valuesFTS.put("linkedin_url", attendee.getLinkedin());


                // insertOrThrow turns any failed insert into an exception; the catch wraps it in
                // RuntimeException, and endTransaction in finally still runs before it reaches the
                // caller, so the batch is not committed.
                long res = db.insertOrThrow("attendeesTable", null, values);

                long res1 = db.insertOrThrow("attendeesFTS", null, valuesFTS);
                if (res > 0) {
                    if (res1 > 0) {

                    }
                }

            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e);
            throw new RuntimeException(e);

        } finally {
            db.endTransaction();
            if (db != null) {
                db.close();
            }
        }

    }

    /**
     * Returns true unless the user has an attendee row in the event with public_profile 0 and a
     * non-null id. Example: a user whose row has public_profile 1 finds no row and gets true,
     * while a user whose row has 0 gets false. A caught SQL error leaves false.
     */
    public boolean isPublicProfile(String id, String eventId) {
        boolean isPrivate = false;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            String selectQuery = "SELECT  id  FROM attendeesTable WHERE " + 'u' +
                    "ser_id = ? AND eventId = ? AND " + "p" +"ublic_profile"+ " = 0 ";

            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id), String.valueOf(eventId)});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                if(cursor.getString(0) == null){
                    isPrivate = true;
                }else{
                    isPrivate = false;
                }
            } else {
                System.out.println(" Cursor is null or empty");
                isPrivate = true;
            }

        } catch (SQLiteException sqLiteException) {
            Log.e("ContentValues", "Could not open events in database");
        } catch (SQLException sqL) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sqL.getMessage());
        } finally {
            if (db != null) {
                db.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return isPrivate;
    }

    /**
     * Checks whether any attendee row links this user id to the event. An empty id returns false
     * without opening the database, and a null id throws NullPointerException at the equals call.
     * A caught SQL error gives false.
     */
    public Boolean isUserAttendee(String id,String eventId) {
        if(id.equals("")){
            return false;
        }
        Boolean isAttendee = false;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            String selectQuery = "SELECT  *  FROM attendeesTable WHERE " + 'u' +
                    "ser_id = ? AND eventId" +
                    "=?";
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id), String.valueOf(eventId)});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    isAttendee = true;
                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
            }

        } catch (SQLiteException sqLiteException) {
            Log.e("ContentValues", "Could not open events in database");
            isAttendee = false;
        } catch (SQLException sqL) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sqL.getMessage());
            isAttendee = false;
        } finally {
            if (db != null) {
                db.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return isAttendee;
    }

    /**
     * Writes the attendee's motto and long bio into the attendeesTable row with its id; the method
     * returns true whether or not a row matched and whether or not an exception was caught.
     */
    public boolean updateAttendee(Attendee att) {
        db = helper.getReadableDatabase();
        try {
            db.beginTransaction();
            String where = "id=?";
            ContentValues values = new ContentValues();
            values.put("motto", att.getMotto());
            values.put("longbio", att.getLong_bio());
            String[] whereArgs = new String[]{att.getId()};
            int i = db.update("attendeesTable", values, where, whereArgs);

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e);
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            if (db != null) {
                db.close();
            }
        }

        return true;
    }
}
