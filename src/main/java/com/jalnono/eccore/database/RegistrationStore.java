package com.jalnono.eccore.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.jalnono.eccore.model.Registration;

import java.util.ArrayList;

/**
 * Store for managing registration answers
 *
 */
public class RegistrationStore extends BaseUserDatabase {

    /**
     * The database handle is shared by every call on this store; each method reopens it and closes
     * it at the end, so calls from two threads can close it under each other.
     */
    private static SQLiteDatabase database;
    private static DatabaseHandler.DatabaseOpenHelper helper;
    private static RegistrationStore instance = new RegistrationStore();

    private RegistrationStore() {
    }

    /**
     * Every call builds a fresh helper and replaces the shared one, so the most recent context
     * decides which helper all later calls use.
     */
    public static RegistrationStore getInstance(Context c) {

        DatabaseHandler factory = new DatabaseHandler(c);


        helper = factory.getHelper();


        return instance;

    }


    /**
     * Inserts all registrations for an attendee
     * <p>
     * If there are any existing registrations in the DB table, they are deleted
     * </p>
     *
     * @param registrationList non-null list of registrations to insert
     * @param attendeeID       attendee ID of registrations
     */
    public void insertRegistrationList(ArrayList<Registration> registrationList, String attendeeID) {
        database = helper.getWritableDatabase();


        try {
            database.beginTransaction();
            // The delete clears only this attendee's rows, and it runs inside the transaction, so
            // it is rolled back when the inserts later fail.
            if (registrationList != null && registrationList.size() > 0) {
                database.execSQL("DELETE FROM registrationTable WHERE attendeId=?", new Object[]{attendeeID});
            }

            // A null list gets past the delete check and then throws here; the catch below
            // passes that exception on to the caller.
            for (Registration reg : registrationList) {
                ContentValues regvals = new ContentValues();
                regvals.put("id", reg.getId());
                regvals.put("response", reg.getResponse());
                regvals.put("language", reg.getLanguage());
                regvals.put("question", reg.getQuestion());
                regvals.put("type", reg.getType());
                regvals.put("attendeId", attendeeID);


                // insertOrThrow throws on a constraint failure instead of returning -1, so the
                // first bad row ends the loop.
                long insertedID = database.insertOrThrow("registrationTable", null, regvals);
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
            // This is marked successful only when every insert succeeded, so a failure rolls back
            // the rows inserted before it.
            database.endTransaction();
            if (database != null) {
                database.close();
            }
        }

    }


    /**
     * @param attendeeID attendee id
     * @return get particular registration per attendee or return blank if fail
     */

    public ArrayList<Registration> getRegistrationList(String attendeeID) {

        Cursor cursor = null;
        ArrayList<Registration> arrayList = new ArrayList<Registration>();
        Registration registration;

        try {

            database = helper.getWritableDatabase();


            String selectQuery = "SELECT  *  FROM registrationTable WHERE attendeId = ?";
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(attendeeID)});
            // moveToFirst already returns false on an empty cursor, so the count check never
            // changes the outcome.
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {


                do {
                    // The columns are read by position, so this depends on the column order of
                    // registrationTable and on its first five columns.
                    registration =
                            new Registration(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
                    arrayList.add(registration);


                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");

                arrayList = new ArrayList<Registration>();
            }

        } catch (SQLiteException e) {
            Log.e("ContentValues", "Could not open events in database");

            arrayList = new ArrayList<Registration>();

        } catch (SQLException e) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + e.getMessage());

            arrayList = new ArrayList<Registration>();
        } finally {
            // The database is closed before the cursor; every row has already been copied into the
            // list by then.
            if (database != null) {
                database.close();
            }

            if (cursor != null) {
                cursor.close();
            }
        }


        return arrayList;
    }
}
