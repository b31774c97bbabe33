/*
 * Stores and reads tab rows for an event in tabsTable through a static helper that getInstance
 * installs, which must happen before either data method is used. insertTabList replaces one
 * event's tabs inside a transaction and hands the connection to the inherited endTransaction.
 * getTabListByIdByEventId fetches one tab by event and id, mapping five columns by position into
 * Tabs. Insert errors are printed and not rethrown, while lookup errors are logged and give null.
 */
package com.jalnono.eccore.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.jalnono.eccore.model.Tabs;

import java.util.ArrayList;

public class TabDao extends BaseUserDatabase {
    private static DatabaseHandler.DatabaseOpenHelper dbHelper;
    /**
     * Shared connection of the most recent call, reassigned by each method before use.
     */
    private static SQLiteDatabase database;
    private static TabDao instance = new TabDao();

    /**
     * Constructor for database
     */
    private TabDao() {
    }

    /**
     * Replaces the static helper on every call with one built from the given context, then returns
     * the single shared instance.
     */
    public static TabDao getInstance(Context context) {
        dbHelper=new DatabaseHandler(context).getHelper();
        return instance;
    }


    /**
     * Replaces the tabs of one event. The delete is scoped to eventId and runs inside the
     * transaction, so it is rolled back if an insert fails.
     */
    public void insertTabList(ArrayList<Tabs> tabsList, String eventId) {
        database = dbHelper.getWritableDatabase();
        try {
            database.beginTransaction();
            // The delete runs for any non-null list, including an empty one, so an empty list
            // clears the event's tabs; insertSponsorCatList instead keeps old rows for an empty
            // list.
            if (tabsList != null) {
                database.execSQL("DELETE FROM tabsTable WHERE eventId = ?", new Object[]{eventId});
            }
            if (tabsList.size() > 0){
            for (Tabs tabs : tabsList) {
                ContentValues values = new ContentValues();
                values.put("id", tabs.getId());
                values.put("eventId", tabs.getEventId());
                // The header column stores the value of getHeaderImage.
                values.put("header", tabs.getHeaderImage());
                values.put("content", tabs.getContent());
                values.put("name", tabs.getName());
                database.insertOrThrow("tabsTable", null, values);
                }
            }
            // Reached only when every insert succeeded. Because the catch below does not rethrow,
            // a failed insert leaves the transaction unmarked and the caller gets no exception.
            database.setTransactionSuccessful();
        }catch (Exception e)
        {e.printStackTrace();
            System.out.println(e);
        }
        finally {
            // endTransaction is inherited from BaseUserDatabase and receives the shared
            // connection.
            endTransaction(database);
        }
    }


    /**
     * Returns the tab matching both eventId and Id, or null when none matches or SQLite fails; if
     * several rows match, the last one read wins.
     */
    public Tabs getTabListByIdByEventId(String eventId, String Id) {
        Tabs tabs = null;
        Cursor cursor = null;
        try {
            database = dbHelper.getWritableDatabase();
            String sql = "SELECT   * FROM tabsTable WHERE eventId=?" +
                    " AND id = ?";
            cursor = database.rawQuery(sql, new String[]{eventId, Id});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    // Columns 0 to 4 go by position into the Tabs constructor, so tabsTable's
                    // column order must match that constructor's parameter order.
                    tabs = new Tabs(cursor.getString(0), cursor.getString(1),
                            cursor.getString(2), cursor.getString(3),
                            cursor.getString(4));

                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
                tabs = null;
            }
        } catch (final SQLiteException e) {
            Log.e("ContentValues", "Could not open events in database");
            tabs = null;
        } catch (final SQLException sqle) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sqle.getMessage());
            tabs = null;
        } finally {
            if (database != null)
                database.close();
            if (cursor != null) {
                cursor.close();
            }
        }
        return tabs;
    }
}
