/*
 * Reads and writes sponsor and sponsor-category rows in SQLite through a helper that getInstance
 * installs, so getInstance must be called before any query method. Each query method opens the
 * database from that static helper and runs a parameterized query. It maps result columns by
 * position into Sponsor or SponsorCategory objects and closes the connection in finally. SQLite
 * failures on reads are logged and turned into an empty list, an empty string or null rather than
 * thrown, while the category insert rethrows them as RuntimeException. The single instance, the
 * helper and the current connection are static and shared by every caller.
 */
package com.jalnono.eccore.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.jalnono.eccore.model.Sponsor;
import com.jalnono.eccore.model.SponsorCategory;

import java.util.ArrayList;

public class SponsorDao extends BaseUserDatabase
{    private static DatabaseHandler.DatabaseOpenHelper dbHelper;
    /**
     * Holds the connection of the most recent call; every query method assigns it before use and
     * closes it in its finally block.
     */
    private static SQLiteDatabase database;
    /**
     * Created once when the class loads; the private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static SponsorDao instance = new SponsorDao();
    /**
     * Constructor for database
     */
    private SponsorDao(){}

    /**
     * Builds a new DatabaseHandler on each call and replaces the static helper, so all later
     * queries use the helper from the most recently passed context.
     */
    public static SponsorDao getInstance(Context context)
    { dbHelper=new DatabaseHandler(context).getHelper();
        return instance;
    }

    /**
     * Returns every sponsor of eventId, or an empty list when none match or SQLite fails. Columns
     * 0 to 8 go by position into the Sponsor constructor, so sponsorTable's column order must
     * match that constructor's parameter order.
     */
    public ArrayList<Sponsor> getSponsors(String eventId) {
        ArrayList<Sponsor> sponsor = new ArrayList<Sponsor>();
        Cursor cursor = null;
        try {
            database = dbHelper.getReadableDatabase();
            String sql = " SELECT * FROM sponsorTable WHERE  eventId=?";
            cursor = database.rawQuery(sql, new String[]{eventId});
            // moveToFirst returns false on an empty result, which leads to the else branch. When
            // it succeeds the cursor already sits on row one, which is why a do-while is used
            // instead of a while.
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    Sponsor f = new Sponsor(cursor.getString(0),
                            cursor.getString(1), cursor.getString(2),
                            cursor.getString(3), cursor.getString(4),
                            cursor.getString(5), cursor.getString(6),
                            cursor.getString(7),cursor.getString(8));
                    sponsor.add(f);
                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
                sponsor = new ArrayList<Sponsor>();
            }
        } catch (final SQLiteException e)
        {
            // SQLiteException extends android.database.SQLException, so it must be caught first;
            // with the order reversed the second catch would be unreachable and would not compile.
            Log.e("ContentValues", "Could not open events in database");
            sponsor = new ArrayList<Sponsor>();
        } catch (final SQLException sqle)
        {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:"+sqle.getMessage());
            sponsor = new ArrayList<Sponsor>();
        } finally
        {
            // The database is closed before the cursor; both closes run on success and on failure.
            if (database != null)
                database.close();
            if (cursor != null)
                cursor.close();

        }

        return sponsor;
    }

    /**
     * Same mapping as getSponsors, but filtered by both event and category; the two bound values
     * fill the placeholders in order, eventId then categoryId.
     */
    public ArrayList<Sponsor> getSponsorsByCategory(String eventId, String categoryId) {
        ArrayList<Sponsor> sponsor = new ArrayList<Sponsor>();
        Cursor cursor = null;
        try {
            database = dbHelper.getReadableDatabase();
            String sql = "SELECT  *  FROM sponsorTable WHERE eventId= ?" +
                    " AND categoryId=?";
            cursor = database.rawQuery(sql, new String[]{eventId, categoryId});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    Sponsor f = new Sponsor(cursor.getString(0),
                            cursor.getString(1), cursor.getString(2),
                            cursor.getString(3), cursor.getString(4),
                            cursor.getString(5), cursor.getString(6),
                            cursor.getString(7),cursor.getString(8));
                    sponsor.add(f);
                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
                sponsor = new ArrayList<Sponsor>();
            }
        } catch (final SQLiteException e)
        {
            Log.e("ContentValues", "Could not open events in database");
            sponsor = new ArrayList<Sponsor>();
        } catch (final SQLException sqle)
        {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:"+sqle.getMessage());
            sponsor = new ArrayList<Sponsor>();
        } finally
        {
            if (database != null)
                database.close();
            if (cursor != null)
            {
                cursor.close();
            }
        }
        return sponsor;
    }

    /**
     * Looks up one sponsor by the id column. If several rows match, each overwrites the last, so
     * the final row wins; returns null when none match or on error.
     */
    public Sponsor getSponsor(String sponsorId) {
        Sponsor sponsor = null;
        Cursor cursor = null;
        try {
            database = dbHelper.getReadableDatabase();
            String sql = " SELECT * FROM sponsorTable WHERE id = ?";
            cursor = database.rawQuery(sql, new String[]{sponsorId});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    sponsor = new Sponsor(cursor.getString(0),
                            cursor.getString(1), cursor.getString(2),
                            cursor.getString(3), cursor.getString(4),
                            cursor.getString(5), cursor.getString(6),
                            cursor.getString(7),cursor.getString(8));
                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
            }
        } catch (final SQLiteException e)
        {
            Log.e("ContentValues", "Could not open events in database");
            sponsor = null;
        } catch (final SQLException sqle)
        {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:"+sqle.getMessage());
            sponsor = null;
        } finally
        {
            if (database != null)
                database.close();
            if (cursor != null)
            {
                cursor.close();
            }
        }

        return sponsor;
    }

    /**
     * Returns the categories of one event, mapping four columns by position into SponsorCategory.
     * This table's event column is event_id, while sponsorTable uses eventId.
     */
    public ArrayList<SponsorCategory> getSponsorCategories(String eventId) {
        ArrayList<SponsorCategory> sponsorCat = new ArrayList<SponsorCategory>();
        Cursor cursor = null;
        try {
            database = dbHelper.getReadableDatabase();
            String sql = "SELECT  *  FROM sponsorCatTable WHERE event_id= ?";
            cursor = database.rawQuery(sql, new String[]{eventId});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    SponsorCategory f = new SponsorCategory(cursor.getString(0),
                            cursor.getString(1),cursor.getString(2),
                            cursor.getString(3));
                    sponsorCat.add(f);
                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
                sponsorCat = new ArrayList<SponsorCategory>();
            }
        } catch (final SQLiteException e)
        {
            Log.e("ContentValues", "Could not open events in database");
            sponsorCat = new ArrayList<SponsorCategory>();
        } catch (final SQLException sqle)
        {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:"+sqle.getMessage());
            sponsorCat = new ArrayList<SponsorCategory>();
        } finally
        {
            if (database != null)
                database.close();
            if (cursor != null)
            {
                cursor.close();
            }
        }
        return sponsorCat;
    }

    /**
     * Returns the category name for id. It returns an empty string without touching the database
     * when id is null or empty, and also when no row matches or SQLite fails.
     */
    public String getSponsorCategoriesNameById(String id) {
        String categoryName = "";
        if (id != null && !id.equals("")) {

            Cursor cursor = null;

            try {
                database = dbHelper.getReadableDatabase();
                // Only the ame column is selected, so getString(0) reads it; insertSponsorCatList
                // writes the name into this same column.
                String sql = "SELECT  ame  FROM sponsorCatTable WHERE id= ?";
                cursor = database.rawQuery(sql, new String[]{id});
                if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                    do {
                        // If several rows share the id, each overwrites the last, so the final
                        // row's name is returned.
                        categoryName = cursor.getString(0);
                    } while (cursor.moveToNext());
                } else {
                    System.out.println(" Cursor is null or empty");
                    categoryName = "";
                }
            } catch (final SQLiteException e)
            {
                Log.e("ContentValues", "Could not open events in database");
                categoryName = "";
            } catch (final SQLException sqle)
            {
                Log.e("ContentValues", "Could not getCategoryName data");
                Log.e("ContentValues", "Exception:"+sqle.getMessage());
                categoryName = "";
            } finally
            {
                if (database != null)
                    database.close();
                if (cursor != null)
                {
                    cursor.close();
                }
            }

        }

        return categoryName;
    }

    /**
     * An empty search string falls through to getSponsors and returns all of the event's sponsors;
     * a null search string throws NullPointerException at equals.
     */
    public ArrayList<Sponsor> getSponsorListBySearchWord(String searchString, String eventId) {
        if (searchString.equals(""))
            return getSponsors(eventId);
        ArrayList<Sponsor> sponsor = new ArrayList<Sponsor>();
        Cursor cursor = null;
        try {
            database = dbHelper.getWritableDatabase();
            String sql = "SELECT  *  FROM sponsorTable WHERE eventId= ?" +
                    " AND title LIKE ? ORDER BY id";
            // Wrapping the text in percent signs makes a substring match: "abc" becomes "%abc%",
            // which matches a title like "xabcy". Any % or _ typed by the user also acts as a
            // wildcard. Unlike the other lists, results are ordered by id.
            cursor = database.rawQuery(sql, new String[]{eventId, "%" + searchString + "%"});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    Sponsor f = new Sponsor(cursor.getString(0),
                            cursor.getString(1), cursor.getString(2),
                            cursor.getString(3), cursor.getString(4),
                            cursor.getString(5), cursor.getString(6),
                            cursor.getString(7),cursor.getString(8));
                    sponsor.add(f);
                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
                sponsor = new ArrayList<Sponsor>();
            }
        } catch (final SQLiteException e)
        {
            Log.e("ContentValues", "Could not open events in database");
            sponsor = new ArrayList<Sponsor>();
        } catch (final SQLException sqle)
        {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:"+sqle.getMessage());
            sponsor = new ArrayList<Sponsor>();
        } finally
        {
            if (database != null)
                database.close();
            if (cursor != null)
            {
                cursor.close();
            }
        }
        return sponsor;
    }

    /**
     * Replaces stored categories with the given list inside one transaction. The delete clears
     * only eventId's rows, and it is skipped for an empty or null list, so old
     * rows stay in that case.
     */
    public void insertSponsorCatList(ArrayList<SponsorCategory> sponsorCat, String eventId) {
        // Opened outside the try, so a failure to open the database reaches the caller directly
        // and is not wrapped.
        database = dbHelper.getWritableDatabase();
            try {
                database.beginTransaction();
                if (sponsorCat != null && sponsorCat.size() > 0) {
                   // This delete runs inside the transaction, so it is rolled back if a later
                   // insert fails.
                   database.execSQL("DELETE FROM sponsorCatTable WHERE event_id = ?", new Object[]{eventId});
                }
                // A null list reaches this loop and throws, and the catch below passes it on.
                for (SponsorCategory sCategory :sponsorCat){
                    ContentValues values = new ContentValues();
                    values.put("id", sCategory.getId());
                    // event_id is taken from each category, not from the eventId argument, so a
                    // category carrying another event's id is stored under that event.
                    values.put("event_id", sCategory.getEventId());
                    values.put("ame", sCategory.getName());
                    // insertOrThrow raises SQLException when a row cannot be inserted, sending
                    // control to the catch before setTransactionSuccessful runs.
                    database.insertOrThrow("sponsorCatTable", null, values);
                }
                database.setTransactionSuccessful();
            }catch (Exception e)
            {e.printStackTrace();
                System.out.println(e);
                // Rethrown unchecked so callers see the failure; the finally block still ends the
                // transaction first.
                throw new RuntimeException(e);
            }
            finally
            {
                // The transaction is marked successful only after all inserts, so a failure
                // rolls back the delete and any rows inserted before it.
                database.endTransaction();
                if (database != null)
                    database.close();
            }
    }
}
