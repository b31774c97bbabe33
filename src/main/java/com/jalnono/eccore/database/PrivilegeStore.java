/*
 * Reads the privileges of one event from privilegesTable into an EventPrivileges object.
 * getInstance must be called first, since it sets the static helper that getPrivilegesList opens
 * the database from.
 */
package com.jalnono.eccore.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.jalnono.eccore.model.EventPrivileges;

public class PrivilegeStore extends BaseUserDatabase {
	private static PrivilegeStore instance = new PrivilegeStore();
	private static DatabaseHandler.DatabaseOpenHelper dbHelper;
	private static SQLiteDatabase database;

	public static PrivilegeStore getInstance(Context ctx) {
		DatabaseHandler dbHandler = new DatabaseHandler(ctx);
		dbHelper = dbHandler.getHelper();
		return instance;
	}

	private PrivilegeStore() {
	}

	
	/**
	 * Columns 1 to 4 become booleans that are true only for the exact string "1", and column 0 is
	 * passed as the id; if several rows match, the last one read wins.
	 */
	public EventPrivileges getPrivilegesList(String eventId) {
		
		EventPrivileges privileges = null;
		Cursor cursor = null;
		try {
			database = dbHelper.getReadableDatabase();

			String getReservationList = "SELECT  *  FROM privilegesTable WHERE eventId = ?";
			

			cursor = database.rawQuery(getReservationList, new String[] { eventId });

			if (cursor != null && cursor.moveToFirst()
					&& cursor.getCount() > 0) {

				do {
					
					privileges = new EventPrivileges(cursor.getString(1).equals("1"), cursor.getString(2).equals("1"),
							cursor.getString(3).equals("1"), cursor.getString(4).equals("1"), cursor.getString(0));
					
				} while (cursor.moveToNext());

			} else {
				System.out.println(" Cursor is null or empty");
			}
		} catch (SQLiteException e) {
			Log.e("ContentValues", "Could not open events in database");

		} catch (SQLException ex) {
			// error executing query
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
		
		// With no row for the event, or after a query error, every privilege defaults to granted:
		// an unknown eventId yields all four flags true.
		if (privileges == null)
			privileges = new EventPrivileges(true, true, true, true, eventId);
		
	

		return privileges;
		
	}
	

}
