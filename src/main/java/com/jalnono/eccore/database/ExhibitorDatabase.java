/*
 * Stores exhibitors and their filter groups and categories per event in SQLite, and reads them
 * back as lists and maps for filtering and searching. Writes run in one transaction that deletes
 * an event's old rows and inserts the new ones, rethrowing any failure after the rollback. Reads
 * open the shared database handle, run a query bound to the event id, convert each cursor row by
 * column position, and close the handle and cursor in finally. The two exhibitor list queries call
 * getFilterCategoryList first and may combine per-group category conditions with INTERSECT, so an
 * exhibitor must match every filter group. getInstance must be called before any other method,
 * since it sets the helper that every method opens.
 */
package com.jalnono.eccore.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.jalnono.resources2.AppConfig2;
import com.jalnono.eccore.model.Dupla;
import com.jalnono.eccore.model.Exhibitor;
import com.jalnono.eccore.model.ExhibitorCategory;
import com.jalnono.eccore.model.ExhibitorFilter;
import com.jalnono.eccore.model.ExhibitorGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ExhibitorDatabase extends BaseUserDatabase {
	/**
	 * Single shared instance; the constructor is private, so getInstance is the only way to obtain
	 * it.
	 */
	private static ExhibitorDatabase instance = new ExhibitorDatabase();
	/**
	 * Replaced on every getInstance call with a helper built from the caller's context.
	 */
	private static DatabaseHandler.DatabaseOpenHelper dbHelper;
	/**
	 * Shared by all methods: each one assigns it when it starts and closes it in finally, so no
	 * connection is kept open between calls.
	 */
	private static SQLiteDatabase db;

	/**
	 * Twenty-one columns in the exact order the Exhibitor constructor takes them. The join queries
	 * select these instead of *, because the joined category table would add its own columns and
	 * shift the positions read by getString(0..20); id and eventId are qualified because both
	 * tables have them.
	 */
	String   exhibitorColumns = "first_name ,last_name ,role ,company ,photo_url ,email ,exhibitorTable.id ,type ,exhibitorTable.eventId ,language ,translation_of ,porder ,numsession ,description ,rate ,twitter ,linkedin ,youtube ,instagram ,stand ,link ";

	private ExhibitorDatabase() {

	}

	/**
	 * Rebuilds the helper from the given context on each call and hands back the same instance.
	 */
	public static ExhibitorDatabase getInstance(Context ctx) {
		dbHelper = new DatabaseHandler(ctx).getHelper();
		return instance;
	}

	/**
	 * Replaces the filter groups and categories stored for one event. Group rows get eventId, name
	 * and groupId; category rows also carry categoryId and a description, and link to a group
	 * through groupId.
	 */
	public void insertExhibitorFilterList(ExhibitorFilter oExhibitorFilter, String eventId) {
		db = dbHelper.getWritableDatabase();

		try {
			db.beginTransaction();
			// Old rows for the event are removed only when a filter is given. These deletes run
			// inside the transaction, so a failed insert rolls them back.
			if(oExhibitorFilter!=null){
				// Deleting by eventId leaves the filters of other events untouched.
				db.delete("ExhibitorsFilterGroup", "eventId = ?",	new String[] { eventId } );
				db.delete("ExhibitorsFilterCategory", "eventId = ?",	new String[] { eventId } );
			}
			ArrayList<ExhibitorGroup> alGroups = oExhibitorFilter.getGroups();
			ArrayList<ExhibitorCategory> alCateories = oExhibitorFilter.getCategories();
			for (ExhibitorGroup group : alGroups) {
				ContentValues filterValues = new ContentValues();
				filterValues.put("eventId", eventId);
				filterValues.put("name", group.getName());
				filterValues.put("groupId", group.getGroupId());
				db.insertOrThrow("ExhibitorsFilterGroup", null, filterValues);
			}
			for (ExhibitorCategory category : alCateories) {
				ContentValues filterValues = new ContentValues();
				filterValues.put("eventId", eventId);
				filterValues.put("groupId", category.getGroupId());
				filterValues.put("name", category.getName());
				filterValues.put("categoryId", category.getCategoryId());
				filterValues.put("descripcion", category.getDescription());
				db.insertOrThrow("ExhibitorsFilterCategory", null, filterValues);
			}

			
			// Reached only if every insert succeeded; without it, endTransaction rolls back the
			// deletes and the inserts.
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(e);
			// The failure is rethrown unchecked, so callers still see it after finally has rolled
			// the transaction back.
			throw new RuntimeException(e);
		} finally {
			db.endTransaction();
			if (db != null) {
				db.close();
			}

		}

	}

	/**
	 * Stores exhibitors for an event, first clearing that event's rows when clc is true. With
	 * categories enabled in AppConfig2, each exhibitor also gets one exhibitorCategoryTable row
	 * per category id, which the filtered queries later join on.
	 */
	public void insertExhibitorList(List<Exhibitor> exhibitorList, boolean clc, String eventId) {

		db = dbHelper.getReadableDatabase();
		try {

			db.beginTransaction();
			// The clear runs only when the new list is non-empty, so an empty list keeps the old
			// exhibitors.
			if (exhibitorList != null && exhibitorList.size() > 0) {
				if (clc) // Borro lo viejo si se debe limpiar la tabla
				{
					db.delete("exhibitorTable", "eventId = ?", new String[]{eventId});
					if (AppConfig2.exhibitorCategoriesEnabled) {
						db.delete("exhibitorCategoryTable", "eventId = ?", new String[]{eventId});
					}
				}
			}

			for (Exhibitor exhibitor : exhibitorList) {

				ContentValues values = new ContentValues();
				ContentValues values2 = new ContentValues();
				values.put("company", exhibitor.getCompany());
				values.put("email", exhibitor.getEmail());
				values.put("eventId", exhibitor.getEvent_id());
				values.put("first_name", exhibitor.getName());
				values.put("id", exhibitor.getId());
				values.put("language", exhibitor.getLanguaje());
				values.put("last_name", exhibitor.getLast_name());
				values.put("porder", exhibitor.getOrder());
				values.put("photo_url", exhibitor.getPhoto_url());
				values.put("role", exhibitor.getRole());
				values.put("description", exhibitor.getDescription());
				values.put("rate", exhibitor.getRate());
				values.put("twitter", exhibitor.getTwitter());
				values.put("linkedin", exhibitor.getLinkedin());
				values.put("youtube", exhibitor.getYoutube());
				values.put("instagram", exhibitor.getInstagram());
				values.put("stand", exhibitor.getStand());
				values.put("link", exhibitor.getLink());

				if(AppConfig2.exhibitorCategoriesEnabled) {
					exhibitor.getCategories();
					for (String category: exhibitor.getCategories()) {
						// values2 is reused: each put replaces the same three keys, so every
						// insert carries the current category. Example: categories [4, 9] give two
						// rows, (id, 4, event) and (id, 9, event).
						values2.put("id",exhibitor.getId());
						values2.put("categoryId",category);
						values2.put("eventId",exhibitor.getEvent_id());
						db.insertOrThrow("exhibitorCategoryTable",null, values2);
					}
				}
			

				// Category rows are inserted before the exhibitor row, but both are in the same
				// transaction, so a failure on either discards the whole batch, including the
				// deletes.
				db.insertOrThrow("exhibitorTable", null, values);

			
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
	 * Returns the value in column index 1 of every group row for the event, in cursor order. The
	 * position depends on the table's column order, since the query selects *.
	 */
	public ArrayList<String> getExhibitorsFilterGroupIdList(String eventId) {
		Cursor mCur = null;

		ArrayList<String> alFilter= new ArrayList<String>();

		try {

			db = dbHelper.getReadableDatabase();
			String query = "SELECT " +
					" * " +
					" FROM ExhibitorsFilterGroup WHERE eventId = ?";



			mCur = db.rawQuery(query, new String[] { eventId });

			// moveToFirst is false on an empty result, so the loop runs only when there is at
			// least one row.
			if (mCur != null && mCur.moveToFirst()
					&& mCur.getCount() > 0) {

				do {
					alFilter.add(mCur.getString(1));
				} while (mCur.moveToNext());

			}
			else
			{
				System.out.println(" Cursor is null or empty");
			}

		} catch (SQLiteException se) {
			// Errors are logged, and whatever rows were already read are returned.
			Log.e( "ContentValues", "Could not open events in database");
		} catch (SQLException e) {
			Log.e("ContentValues", "Could not alExhibitorFilterGroupIdList data");
			Log.e("ContentValues", "Exception:" + e.getMessage());
		}finally {
			// Closes the shared handle after every read; the next call reopens it.
			if (db != null) db.close(); if (mCur != null) mCur.close();
		}

		return alFilter;
	}

	/**
	 * Maps column 1 to column 2 of each group row. When a column 1 value repeats, only the last
	 * row read is kept.
	 */
	public HashMap<String,String > getExhibitorsFilterGroupListHM(String eventId) {
		Cursor mCur = null;

		ArrayList<Dupla> alFilter= new ArrayList<Dupla>();

		HashMap<String,String > hmFilterName= new HashMap<String,String>();

		try {

			db = dbHelper.getReadableDatabase();
			String query = "SELECT " +
					" * " +
					" FROM ExhibitorsFilterGroup WHERE eventId = ?";



			mCur = db.rawQuery(query, new String[] { eventId });

			if (mCur != null && mCur.moveToFirst()
					&& mCur.getCount() > 0) {

				do {
					hmFilterName.put(mCur.getString(1),mCur.getString(2));
				} while (mCur.moveToNext());

			}
			else
			{
				System.out.println(" Cursor is null or empty");
			}

		} catch (SQLiteException se) {
			Log.e( "ContentValues", "Could not open events in database");
		} catch (SQLException e) {
			Log.e("ContentValues", "Could not getFilterGroups data");
			Log.e("ContentValues", "Exception:" + e.getMessage());
		}finally {
			if (db != null) db.close(); if (mCur != null) mCur.close();
		}

		return hmFilterName;
	}

	/**
	 * Reads the same rows as the map version, but as ordered Dupla pairs, so repeated keys are
	 * kept.
	 */
	public ArrayList<Dupla> getExhibitorsFilterGroupList(String eventId) {
		Cursor mCur = null;

		ArrayList<Dupla> alFilter= new ArrayList<Dupla>();

		try {

			db = dbHelper.getReadableDatabase();
			String query = "SELECT " +
							" * " +
							" FROM ExhibitorsFilterGroup WHERE eventId = ?";



			mCur = db.rawQuery(query, new String[] { eventId });

			if (mCur != null && mCur.moveToFirst()
					&& mCur.getCount() > 0) {

				do {
					alFilter.add(new Dupla(mCur.getString(1),mCur.getString(2)));
				} while (mCur.moveToNext());

			}
			else
			{
				System.out.println(" Cursor is null or empty");
			}

		} catch (SQLiteException se) {
			Log.e( "ContentValues", "Could not open events in database");
		} catch (SQLException e) {
			Log.e("ContentValues", "Could not getFilterGroups data");
			Log.e("ContentValues", "Exception:" + e.getMessage());
		}finally {
			if (db != null) db.close(); if (mCur != null) mCur.close();
		}

		return alFilter;
	}

	/**
	 * Groups category rows by their column 1 value, with each key holding a list of Dupla built
	 * from columns 2 and 3. Example: rows (g1,a,x), (g1,b,y), (g2,c,z) give g1 -> [(a,x),(b,y)]
	 * and g2 -> [(c,z)].
	 */
	public HashMap<String,ArrayList<Dupla >> getExhibitorsFilterCategoryListMS(String eventId) {
		
		Cursor mCur = null;
		
		HashMap<String,ArrayList<Dupla >> hmFilterCategoryList= new HashMap<String,ArrayList<Dupla>>();
		
		try {

			db = dbHelper.getReadableDatabase();
			String query = "SELECT " +
					" * " +
					" FROM ExhibitorsFilterCategory WHERE eventId = ?";

			mCur = db.rawQuery(query, new String[] { eventId });

			if (mCur != null && mCur.moveToFirst()
					&& mCur.getCount() > 0) {

				do {

					// The first row for a key creates its list; later rows append to it in cursor
					// order.
					if(hmFilterCategoryList.containsKey(mCur.getString(1)))
					{
													
						hmFilterCategoryList.get(mCur.getString(1)).add(new Dupla(mCur.getString(2) , mCur.getString(3) ));
						
					}else
					{
						ArrayList<Dupla> alSession = new ArrayList<Dupla>();
						alSession.clear();
						alSession.add(new Dupla(mCur.getString(2) , mCur.getString(3) ));
						hmFilterCategoryList.put(mCur.getString(1), alSession);
						
						
					}

				} while (mCur.moveToNext());

			}
			else
			{
				System.out.println(" Cursor is null or empty");
			}

		} catch (SQLiteException se) {
			Log.e( "ContentValues", "Could not open events in database");
		} catch (SQLException e) {
			Log.e("ContentValues", "Could not getFilterGroups data");
			Log.e("ContentValues", "Exception:" + e.getMessage());
		}finally {
			if (db != null) db.close(); if (mCur != null) mCur.close();
		}

		return hmFilterCategoryList;
	}
	
	/**
	 * Returns the categoryId of every category row stored for the event, duplicates included. The
	 * two exhibitor list methods compare its size with the number of selected area ids.
	 */
	public ArrayList<String> getFilterCategoryList(String eventId) {
		Cursor mCur = null;

		ArrayList<String> alFilter= new ArrayList<String>();

		try {

			db = dbHelper.getReadableDatabase();
			String query = "SELECT " +
					" ExhibitorsFilterCategory.categoryId " +
					" FROM ExhibitorsFilterCategory WHERE eventId = ?";



			mCur = db.rawQuery(query, new String[] { eventId });

			if (mCur != null && mCur.moveToFirst()
					&& mCur.getCount() > 0) {

				do {
					alFilter.add(mCur.getString(0));
				} while (mCur.moveToNext());

			}
			else
			{
				System.out.println(" Cursor is null or empty");
			}

		} catch (SQLiteException se) {
			Log.e( "ContentValues", "Could not open events in database");
			// Errors yield an empty list, which the callers count as zero categories.
			alFilter = new ArrayList<String>();
		} catch (SQLException e) {
			Log.e("ContentValues", "Could not getFilterCat data");
			Log.e("ContentValues", "Exception:" + e.getMessage());
			alFilter = new ArrayList<String>();
		}finally {
			if (db != null) db.close(); if (mCur != null) mCur.close();
		}

		return alFilter;
	}

	/**
	 * Loads an event's exhibitors. Category filters are applied only when areas of interest were
	 * chosen and their count differs from the event's category count. Example: areaOfInterestIds
	 * "3, 7" gives 2 ids; with 5 stored categories the filtered query runs, and with exactly 2 the
	 * plain query returns every exhibitor of the event.
	 */
	public ArrayList<Exhibitor> getExhibitorsList( String eventId , HashMap<String,ArrayList<String> > hmFilterIds , String areaOfInterestIds) {
		Cursor mCur = null;

		ArrayList<Exhibitor> list = new ArrayList<Exhibitor>();

		// relacionado a Area of interest.
		
		ArrayList<String> alFC= getFilterCategoryList(eventId);
		
		int areaIDProblemNO= 0;
		
		if(areaOfInterestIds!=null&& !areaOfInterestIds.equals("")){
			// Spaces are removed before splitting, so "3, 7" and "3,7" both count as 2. Only the
			// count is used, not the ids themselves.
			String[] separated = areaOfInterestIds.replace(" ", "").split(",");
			if(separated.length > 0){
				List<String> areaList = new ArrayList<String>(Arrays.asList(separated));
				areaIDProblemNO = areaList.size();
			}
		
		}

		try {

			db = dbHelper.getReadableDatabase();
			List<String> queryArgs = new ArrayList<String>();
			String query = "SELECT " +
					" * " +
					" FROM exhibitorTable WHERE eventId = ?";
			queryArgs.add(eventId);


			// When this test fails, the plain SELECT * runs, with eventId as its only argument.
			if (hmFilterIds != null && !hmFilterIds.equals("") && alFC.size() != areaIDProblemNO && areaIDProblemNO > 0 ) {


					query = "SELECT    DISTINCT "+ exhibitorColumns + "   FROM exhibitorTable INNER JOIN exhibitorCategoryTable ON (exhibitorTable.id=exhibitorCategoryTable.id AND exhibitorTable.eventId=exhibitorCategoryTable.eventId  )  WHERE (  exhibitorCategoryTable.eventId = ?";
					query = "" ;
					// The query text and its arguments are rebuilt from scratch below, so
					// placeholders and arguments are added together and stay in the same order.
					queryArgs.clear();
					
					int iCountCategoryElements = 0;

					// Saco los datos del filtro


					for (String key : hmFilterIds.keySet()) {

						// One SELECT per filter key: exhibitors joined to their category rows for
						// the event, restricted to any of that key's category ids.
						String sQuery = "SELECT    DISTINCT "+ exhibitorColumns + "   FROM exhibitorTable INNER JOIN exhibitorCategoryTable ON (exhibitorTable.id=exhibitorCategoryTable.id AND exhibitorTable.eventId=exhibitorCategoryTable.eventId  )  WHERE (  exhibitorCategoryTable.eventId = ?";
						queryArgs.add(eventId);
						
						String sQueryCategories = "";
						ArrayList<String> alSubCat = (ArrayList<String>) hmFilterIds.get(key);
						// An empty list leaves that key's select limited to the event alone, so it
						// does not narrow the intersection.
						if (alSubCat.size() > 0) {
							String sQueryCategories2= "";
							for (String stringList : alSubCat) {
								sQueryCategories2	+= " exhibitorCategoryTable.categoryId = ? OR ";
								queryArgs.add(stringList);
							}
							
							// The closing term repeats the first id, so a list of n ids yields n+1
							// placeholders and n+1 arguments. Example: [c1, c2] gives categoryId =
							// ? OR categoryId = ? OR categoryId = ?, bound to c1, c2, c1.
							sQueryCategories2	+= " exhibitorCategoryTable.categoryId = ?";
							queryArgs.add(alSubCat.get(0));
							sQueryCategories += " AND ( " + sQueryCategories2 + ") ";
						}
						
						

						sQuery	+= sQueryCategories + ")";
						
						query += sQuery;

						// INTERSECT goes between the per-key selects but not after the last one,
						// so the result holds only exhibitors matching at least one category of
						// every key. Example: keys A:[c1] and B:[c2] keep only exhibitors linked
						// to both c1 and c2.
						if ( iCountCategoryElements != hmFilterIds.size() - 1){
							query += " INTERSECT ";
						}

						iCountCategoryElements++;
					}
				
					System.out.println("SQL DB " + query);
			}


			// The argument list matches the placeholders in the query text built above, in the
			// same order.
			mCur = db.rawQuery(query, queryArgs.toArray(new String[0]));

			if (mCur != null && mCur.moveToFirst()
					&& mCur.getCount() > 0) {

				do {
					// Columns are read by position into the constructor, so SELECT * relies on the
					// table's columns being in the same order as exhibitorColumns.
					list.add(new Exhibitor(mCur.getString(0), mCur.getString(1),
							mCur.getString(2), mCur.getString(3),
							mCur.getString(4), mCur.getString(5),
							mCur.getString(6), mCur.getString(7),
							mCur.getString(8), mCur.getString(9),
							mCur.getString(10), mCur.getString(11), mCur.getString(12),
							mCur.getString(13), mCur.getString(14), mCur.getString(15), mCur.getString(16),
							mCur.getString(17), mCur.getString(18), mCur.getString(19), mCur.getString(20)));
				} while (mCur.moveToNext());

			}
			else
			{
				System.out.println(" Cursor is null or empty");
				list = new ArrayList<Exhibitor>();
			}

		} catch (SQLiteException se) {
			Log.e( "ContentValues", "Could not open events in database");
			list = new ArrayList<Exhibitor>();
		} catch (SQLException e) {
			Log.e("ContentValues", "Could not getCategoryName data");
			Log.e("ContentValues", "Exception:" + e.getMessage());

			list = new ArrayList<Exhibitor>();
		}finally {
			if (db != null) db.close(); if (mCur != null) mCur.close();
		}


		return list;
	}

	/**
	 * Returns exhibitors whose stand, first_name or company contains the word. An empty word falls
	 * back to getExhibitorsList with no areas, which then always takes the unfiltered path, so
	 * hmFilterIds has no effect in that case.
	 */
	public ArrayList<Exhibitor> getExhibitorsListBySearchWord(String searchWord , String eventId , HashMap<String,ArrayList<String> > hmFilterIds) {
		ArrayList<Exhibitor> alExhibitor = new ArrayList<Exhibitor>();

		String searchquery = "";
		boolean onlyDefaultList = false;

		if(searchWord.equals("")){
			onlyDefaultList = true;
		}

		if(onlyDefaultList){

			alExhibitor = getExhibitorsList(eventId,hmFilterIds,"");

		}else
		{

			// Quotes are doubled so the word stays inside the SQL string literal
			String escapedWord = searchWord.replace("'", "''");
			Cursor mCur = null;
			try {
				db = dbHelper.getReadableDatabase();

				if (searchWord != null && !searchWord.equals("")) {
					// The word sits inside LIKE '%...%', so it matches anywhere in the value; only
					// eventId is a bound argument.
					searchquery = "SELECT   * FROM exhibitorTable  WHERE (exhibitorTable.eventId = ?" +
							" AND ( stand LIKE '%" + escapedWord + "%'  OR first_name LIKE '%" + escapedWord + "%' OR  company LIKE '%" + escapedWord + "%' ))";

				} else if (searchWord.equals("")) {
					searchquery = "SELECT   * FROM exhibitorTable  WHERE (exhibitorTable.eventId = ?)";

				} else {
					searchquery = "SELECT   * FROM exhibitorTable  WHERE (exhibitorTable.eventId = ?" +
							" AND ( stand LIKE '%" + escapedWord + "%'   OR   first_name LIKE '%" + escapedWord + "%' OR  company LIKE '%" + escapedWord + "%' ))";

				}

				// One argument for the single eventId placeholder that each query text above
				// contains.
				mCur = db.rawQuery(searchquery, new String[] { eventId });

				if (mCur != null && mCur.moveToFirst()
						&& mCur.getCount() > 0) {

					do {
						alExhibitor.add(new Exhibitor(mCur.getString(0), mCur.getString(1),
								mCur.getString(2), mCur.getString(3),
								mCur.getString(4), mCur.getString(5),
								mCur.getString(6), mCur.getString(7),
								mCur.getString(8), mCur.getString(9),
								mCur.getString(10), mCur.getString(11), mCur.getString(12),
								mCur.getString(13), mCur.getString(14), mCur.getString(15), mCur.getString(16),
								mCur.getString(17), mCur.getString(18), mCur.getString(19), mCur.getString(20)));
					} while (mCur.moveToNext());

				}
				else
				{
					System.out.println(" Cursor is null or empty");
					alExhibitor = new ArrayList<Exhibitor>();
				}

			} catch (SQLiteException se) {
				Log.e( "ContentValues", "Could not open events in database");
				alExhibitor = new ArrayList<Exhibitor>();
			} catch (SQLException e) {
				Log.e("ContentValues", "Could not getCategoryName data");
				Log.e("ContentValues", "Exception:" + e.getMessage());

				alExhibitor = new ArrayList<Exhibitor>();
			}finally {
				if (db != null) db.close(); if (mCur != null) mCur.close();
			}

		}
		return alExhibitor;
	}

	/**
	 * Combines the word search with the category filters. On the filtered path the word condition
	 * is added inside every per-key select before the INTERSECT; otherwise it is appended to the
	 * plain event query.
	 */
	public ArrayList<Exhibitor> getExhibitorsListBySearchWordWithExhibitorArea( String searchWord ,  String eventId , HashMap<String,ArrayList<String> > hmFilterIds , String areaOfInterestIds ) {
		ArrayList<Exhibitor> list = new ArrayList<Exhibitor>();
		Cursor mCur = null;

		// relacionado a Area of interest.
		
		ArrayList<String> alFC= getFilterCategoryList(eventId);
		
		int areaIDProblemNO= 0;
		
		if(areaOfInterestIds!=null&& !areaOfInterestIds.equals("")){
			
			// Computes the same area count as getExhibitorsList, which decides whether the
			// filtered path runs.
			String[] separated = areaOfInterestIds.replace(" ", "").split(",");
			if(separated.length > 0){
				List<String> areaList = new ArrayList<String>(Arrays.asList(separated));
				areaIDProblemNO = areaList.size();
			}
		
		}

		// Quotes are doubled so the word stays inside the SQL string literal
		String escapedWord = searchWord != null ? searchWord.replace("'", "''") : null;

		try {

			db = dbHelper.getReadableDatabase();
			List<String> queryArgs = new ArrayList<String>();
			String query = "SELECT " +
					" * " +
					" FROM exhibitorTable WHERE eventId = ?";
			queryArgs.add(eventId);


			
			if (hmFilterIds != null && !hmFilterIds.equals("") && alFC.size() != areaIDProblemNO && areaIDProblemNO > 0 ) {


				query = "SELECT    DISTINCT "+ exhibitorColumns + "   FROM exhibitorTable INNER JOIN exhibitorCategoryTable ON (exhibitorTable.id=exhibitorCategoryTable.id AND exhibitorTable.eventId=exhibitorCategoryTable.eventId  )  WHERE (  exhibitorCategoryTable.eventId = ?";
				
				
				if (searchWord!=null&& !searchWord.equals(""))
					query += " AND ( stand LIKE '%" + escapedWord + "%'  OR first_name LIKE '%" + escapedWord + "%' OR " + " company LIKE '%" + escapedWord + "%' )";
				
				
				
					// The query text built just above is discarded and the loop rebuilds it.
					// Clearing the arguments drops the eventId added earlier, so each per-key
					// select can add its own.
					query = "";
					queryArgs.clear();
					
					int iCountCategoryElements = 0;

					// Saco los datos del filtro


					for (String key : hmFilterIds.keySet()) {

						String sQuery = "SELECT    DISTINCT "+ exhibitorColumns + "   FROM exhibitorTable INNER JOIN exhibitorCategoryTable ON (exhibitorTable.id=exhibitorCategoryTable.id AND exhibitorTable.eventId=exhibitorCategoryTable.eventId  )  WHERE (  exhibitorCategoryTable.eventId = ?";
						queryArgs.add(eventId);
						
						// The search condition adds no placeholders, so the order of the eventId
						// and category id arguments is unchanged.
						if (searchWord!=null&& !searchWord.equals(""))
							sQuery += " AND ( stand LIKE '%" + escapedWord + "%'  OR first_name LIKE '%" + escapedWord + "%' OR " + " company LIKE '%" + escapedWord + "%' )";
						
						
						
						String sQueryCategories = "";
						ArrayList<String> alSubCat = (ArrayList<String>) hmFilterIds.get(key);
						if (alSubCat.size() > 0) {
							String sQueryCategories2= "";
							for (String stringList : alSubCat) {
								sQueryCategories2	+= " exhibitorCategoryTable.categoryId = ? OR ";
								queryArgs.add(stringList);
							}
							
							sQueryCategories2	+= " exhibitorCategoryTable.categoryId = ?";
							// As in getExhibitorsList, the first id is bound twice to close the OR
							// chain.
							queryArgs.add(alSubCat.get(0));
							sQueryCategories += " AND ( " + sQueryCategories2 + ") ";
						}
						
						

						sQuery	+= sQueryCategories + ")";
						
						query += sQuery;

						// Joins the per-key selects with INTERSECT, so a result must match the
						// word and at least one category from every key.
						if ( iCountCategoryElements != hmFilterIds.size() - 1){
							query += " INTERSECT ";
						}
										
						iCountCategoryElements++;
					}
				
					System.out.println("SQL DB " + query);
					
					
			}else
			{
				// The plain path keeps eventId as its only argument and appends the word
				// condition. With an empty word the patterns become '%%', which match any non-null
				// value in the three columns.
				String sQuery = query;				
				
				sQuery += " AND ( stand LIKE '%" + escapedWord + "%'  OR first_name LIKE '%" + escapedWord + "%' OR " + " company LIKE '%" + escapedWord + "%' )";
				query = sQuery;
				
			}

			// Placeholders and arguments line up on both paths: one eventId on the plain path, and
			// on the filtered path one eventId plus n+1 category ids for each key.
			mCur = db.rawQuery(query, queryArgs.toArray(new String[0]));

			if (mCur != null && mCur.moveToFirst()
					&& mCur.getCount() > 0) {

				do {
					list.add(new Exhibitor(mCur.getString(0), mCur.getString(1),
							mCur.getString(2), mCur.getString(3),
							mCur.getString(4), mCur.getString(5),
							mCur.getString(6), mCur.getString(7),
							mCur.getString(8), mCur.getString(9),
							mCur.getString(10), mCur.getString(11), mCur.getString(12),
							mCur.getString(13), mCur.getString(14), mCur.getString(15), mCur.getString(16),
							mCur.getString(17), mCur.getString(18), mCur.getString(19), mCur.getString(20)));
				} while (mCur.moveToNext());

			}
			else
			{
				System.out.println(" Cursor is null or empty");
				list = new ArrayList<Exhibitor>();
			}

		} catch (SQLiteException se) {
			Log.e( "ContentValues", "Could not open events in database");
			list = new ArrayList<Exhibitor>();
		} catch (SQLException e) {
			Log.e("ContentValues", "Could not getCategoryName data");
			Log.e("ContentValues", "Exception:" + e.getMessage());

			list = new ArrayList<Exhibitor>();
		}finally {
			if (db != null) db.close(); if (mCur != null) mCur.close();
		}


		return list;
	}
}
