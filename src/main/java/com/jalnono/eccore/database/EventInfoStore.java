/*
 * Keeps one current event id in the info table of the database that DatabaseHandler opens.
 * inserEventActual clears the table and writes one row, and getEventActual reads it back as a
 * string, with an empty string when nothing is stored or the query fails. Both methods use the
 * static helper that getInstance sets, so getInstance must run before either one. Each call opens
 * and closes the shared static database field itself.
 */
package com.jalnono.eccore.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

public class EventInfoStore extends BaseUserDatabase {
    private static EventInfoStore instance = new EventInfoStore();
    private static DatabaseHandler.DatabaseOpenHelper helper;
    private static SQLiteDatabase database;

    private EventInfoStore() {

    }

    /**
     * Returns the one eagerly created instance but replaces the static helper on every call, so
     * all later queries use the context passed in most recently.
     */
    public static EventInfoStore getInstance(Context context) {
        helper = new DatabaseHandler(context).getHelper();
        return instance;
    }

    public String getEventActual() {
        Cursor cursor = null;
        String suscriptions = "";
        try {
            database = helper.getWritableDatabase();
            String countQuery = "SELECT   * FROM info";
            cursor = database.rawQuery(countQuery, null);
            // With several rows the loop keeps overwriting the result, so the first column of the
            // last row read is what gets returned.
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    suscriptions = cursor.getString(0);
                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
                suscriptions = "" ;
            }

        } catch (SQLiteException sqliteex) {
            Log.e("ContentValues", "Could not open events in database");
            suscriptions = "";


        } catch (SQLException ex) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + ex.getMessage());
            suscriptions = "";

        } finally {
            if (database != null) {
                database.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return suscriptions;
    }

    public void inserEventActual(String actulaEventId) {

        database = helper.getWritableDatabase();
        // The delete runs before the transaction begins, so the table is already cleared even if
        // the insert below then fails.
        database.execSQL("DELETE FROM info");
        try {
            database.beginTransaction();

            ContentValues values = new ContentValues();

            values.put("eventId", actulaEventId);

            long return2 = database.insertOrThrow("info", null, values);
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println(ex);
        } finally {
            // The transaction is marked successful even when the insert failed
            database.setTransactionSuccessful();
            database.endTransaction();
            if (database != null) {
                database.close();
            }
        }

    }


}
