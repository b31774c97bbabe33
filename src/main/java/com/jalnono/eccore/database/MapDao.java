package com.jalnono.eccore.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.jalnono.eccore.model.Maps;

import java.util.ArrayList;

public class MapDao extends BaseUserDatabase {

	private static SQLiteDatabase database;
	private static DatabaseHandler.DatabaseOpenHelper helper;
	private static MapDao instance = new MapDao();

	private MapDao() {
		super();
	}

	public static MapDao getInstance(Context context) {
		DatabaseHandler db = new DatabaseHandler(context);
		helper = db.getHelper();
		return instance;
	}
	
	/**
	 * 
	 * @param eventId
	 * @return - MapsList
	 */
	public ArrayList<Maps> getMapList(String eventId) {
		// An empty list, never null, is returned when there are no rows or a query error occurs.
		ArrayList<Maps> arrayList = new ArrayList<Maps>();
		Cursor cursor = null;
		try {
			// Used only for reading, and closed in finally like the other queries.
			database = helper.getWritableDatabase();
			String strQuery = "SELECT   * FROM mapsTable WHERE eventId=?";
			cursor = database.rawQuery(strQuery, new String[] { eventId });
			if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
				do {
					arrayList.add(new Maps(cursor.getString(0), cursor.getString(1),cursor.getString(2)));
				} while (cursor.moveToNext());
			} else {
				System.out.println(" Cursor is null or empty");
				arrayList = new ArrayList<Maps>();
			}
		} catch (SQLiteException sqle) {
			Log.e("ContentValues", "Could not open events in database");
			arrayList = new ArrayList<Maps>();
		} catch (SQLException se) {
			
			Log.e("ContentValues", "Could not getCategoryName data");
			Log.e("ContentValues", "Exception:"+se.getMessage());
			arrayList = new ArrayList<Maps>();
		} finally {
			if (database != null)
				database.close();
			if (cursor != null)
				cursor.close();
		}
		return arrayList;
	}
		
	/**
	 * 
	 * @param objList
	 */
	public void insertMapsList(ArrayList<Maps> objList) {
		
		database = helper.getWritableDatabase();
		try {
			database.beginTransaction();
			// Only a non-empty list clears the stored maps, so an empty download keeps them. The
			// delete removes only the maps of the event being inserted, inside the transaction.
			if(objList != null && objList.size() > 0){
				database.execSQL("DELETE FROM mapsTable WHERE eventId=?", new Object[]{objList.get(0).getEvent_id()});
			}
			for (Maps maps : objList) {
				ContentValues values = new ContentValues();
				values.put("id", maps.getId());
				values.put("image", maps.getImage());
				// Each row keeps the eventId carried by its own Maps object, because no eventId
				// argument is passed in.
				values.put("eventId", maps.getEvent_id());
				// Insert MAPS in MAPS table.
				database.insertOrThrow("mapsTable",null, values);
			}
			database.setTransactionSuccessful();

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(e);
			throw new RuntimeException(e);
		} finally {
			// The base class helper ends the transaction here, committing only what was marked
			// successful, and closes the database.
			endTransaction(database);
		}
	}
}
