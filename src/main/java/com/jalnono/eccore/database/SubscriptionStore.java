/*
 * Records subscription names in the firebaseSubscribed table, one name per row. Callers add a name
 * with insertSuscription, remove every row holding a name with deleteSubscription, list all names
 * with getSuscriptions and test a single name with isSuscribedTo. Every method uses the static
 * helper set by getInstance, so that call must come first. Each method opens its own connection
 * into the shared static database field and closes it before returning. Exceptions raised inside
 * the query blocks are caught and logged, so callers see an empty list, false, or no change.
 */
package com.jalnono.eccore.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.util.ArrayList;

public class SubscriptionStore extends BaseUserDatabase {
    private static SubscriptionStore instance = new SubscriptionStore();
    private static DatabaseHandler.DatabaseOpenHelper helper;
    private static SQLiteDatabase database;

    private SubscriptionStore() {

    }

    public static SubscriptionStore getInstance(Context context) {
        helper = new DatabaseHandler(context).getHelper();
        return instance;
    }


    /**
     * Removes every row whose name equals the argument. When nothing matches, nothing changes.
     */
    public void deleteSubscription(String suscription) {
        Cursor cursor = null;
        try {
            database = helper.getWritableDatabase();
            // The delete is run through rawQuery, so it takes effect when the cursor is moved
            String countQuery = "DELETE  FROM firebaseSubscribed WHERE suscription = ?";
            cursor = database.rawQuery(countQuery, new String[]{String.valueOf(suscription)});
            // A DELETE returns no result rows, so the else branch prints its message even after a
            // successful delete.
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {

            } else {
                System.out.println(" Cursor is null or empty");

            }

        } catch (SQLiteException sqliteex) {
            Log.e("ContentValues", "Could not open chat in database");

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
    }

    /**
     * Returns the first column of every row in the order SQLite yields them. It returns an empty
     * list, never null, when the table is empty or the query fails.
     */
    public ArrayList<String> getSuscriptions() {
        ArrayList<String> suscriptions = new ArrayList<>();
        Cursor cursor = null;
        try {
            database = helper.getWritableDatabase();
            String countQuery = "SELECT   * FROM firebaseSubscribed";
            cursor = database.rawQuery(countQuery, null);
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    suscriptions.add(cursor.getString(0));
                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
                suscriptions = new ArrayList<>();
            }

        } catch (SQLiteException sqliteex) {
            Log.e("ContentValues", "Could not open events in database");
            suscriptions = new ArrayList<>();

        } catch (SQLException ex) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + ex.getMessage());
            suscriptions = new ArrayList<>();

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

    public void insertSuscription(String suscription) {

        database = helper.getWritableDatabase();
        try {
            database.beginTransaction();

            ContentValues values = new ContentValues();

            values.put("suscription", suscription);

            // insertOrThrow throws if the table's constraints reject the row, for example a
            // duplicate name, and the catch below only prints the error.
            long return2 = database.insertOrThrow("firebaseSubscribed", null, values);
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
    /**
     * Returns true when at least one row holds exactly this name. It returns false when none does,
     * or when the query throws, because the flag starts as false.
     */
    public boolean isSuscribedTo(String suscription){
        Cursor cursor = null;
        boolean isSuscribed = false;
        try {
            database = helper.getWritableDatabase();
            String countQuery = "SELECT  suscription FROM firebaseSubscribed WHERE suscription = ?";
            cursor = database.rawQuery(countQuery, new String[]{String.valueOf(suscription)});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                isSuscribed = true;
            } else {
                isSuscribed = false;
            }

        } catch (SQLiteException sqliteex) {
            Log.e("ContentValues", "Could not open chat in database");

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
        return isSuscribed;
    }



}
