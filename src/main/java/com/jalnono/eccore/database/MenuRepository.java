/*
 * Stores and reads each event's menu in two SQLite tables: menuTable holds one row per menu item
 * and menuconfigTable holds one styling row per event. insertMenu replaces an event's rows inside
 * one transaction and writes only the items the given user may see. getMenu rebuilds a Menu from
 * those rows in withorder order. The remaining methods look up a single title or check whether an
 * action appears for an event. getInstance must be called before any other method, because every
 * method opens the database through the helper it sets and closes it again in a finally block.
 */
package com.jalnono.eccore.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.jalnono.eccore.LocaleHelper;
import com.jalnono.eccore.model.Config;
import com.jalnono.eccore.model.Item;
import com.jalnono.eccore.model.Menu;
import com.jalnono.eccore.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * A single shared instance whose state lives in static fields, so every caller works through the
 * same helper and database reference.
 */
public class MenuRepository  extends BaseUserDatabase {

    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static MenuRepository instance = new MenuRepository();
    /**
     * Null until the first getInstance call, so calling any method before that throws
     * NullPointerException when the database is opened.
     */
    private static DatabaseHandler.DatabaseOpenHelper helper;
    /**
     * Shared by all methods: each one reassigns it from the helper and closes it in its finally
     * block, so a connection is never kept open between calls.
     */
    private static SQLiteDatabase database;
    private static Context context;

    private MenuRepository() {
    }

    /**
     * Builds a new DatabaseHandler from c on every call and replaces the static helper, so the
     * most recent caller's context decides which helper all later calls use.
     */
    public static MenuRepository getInstance(Context c) {
        helper = new DatabaseHandler(c).getHelper();
        context = c;
        return instance;
    }


    /**
     * Reads every item row for the event into an Item list, then attaches the event's config if
     * one exists. An event with no rows yields a Menu with an empty item list rather than null.
     */
    public Menu getMenu(String evenId) {
        String selectQuery = "SELECT  *  FROM menuTable WHERE menuTable.eventId = ? ORDER BY withorder ASC ";
        String selectQueryCount = "SELECT COUNT " + " (*) " + " FROM menuTable WHERE menuTable.eventId = " + evenId;
        Cursor cursor = null;
        Menu menu = new Menu();
        ArrayList<Item> itemList = new ArrayList<Item>();
        try {
            database = helper.getReadableDatabase();
            System.out.println(" Cursor is null or empty");
            // String.valueOf on a null String picks the Object overload and returns the text
            // "null", so a null evenId is bound as that literal and matches no ordinary event id.
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(evenId)});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {

                    // Items are built from fixed column positions, so these indexes depend on
                    // menuTable's column order. Column 1 fills both of the first two arguments and
                    // column 5 is not read. Column 8 gives true only for the exact text "1"; for
                    // example "true" or "0" both give false.
                    itemList.add(new Item(cursor.getString(1), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(6), cursor.getString(7), cursor.getString(8).equals("1"), cursor.getInt(9), cursor.getString(10), cursor.getString(11)));

                    String title = cursor.getString(1);
                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
                itemList = new ArrayList<Item>();
            }
            // The list is set before the config query runs, so a failure while reading the config
            // still leaves the items on the returned menu.
            menu.setItemList(itemList);

            String selectQueryConfig = "SELECT  *  FROM menuconfigTable WHERE eventId = ?";
            // Only the first config row is used; if none exists the menu keeps whatever config
            // Menu starts with.
            cursor = database.rawQuery(selectQueryConfig, new String[]{String.valueOf(evenId)});

            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                // Config arguments come from columns 2, an empty string, 1, 3 and 4, in that
                // order, so they depend on menuconfigTable's column layout.
                menu.setConfig(new Config(cursor.getString(2), "", cursor.getString(1), cursor.getString(3), cursor.getString(4)));
            } else
                System.out.println(" Cursor is null or empty");

        } catch (SQLiteException e) {
            // On a database error the exception is logged and the menu is still returned with
            // whatever was set before the failure. For example, if the config query fails, the
            // menu has its items but no config.
            Log.e("ContentValues", "Could not open menu in database");
            itemList = new ArrayList<Item>();
        } catch (SQLException sql) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sql.getMessage());
            itemList = new ArrayList<Item>();
        } finally {
            if (database != null) {
                database.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return menu;
    }

    /**
     * Replaces the stored menu for eventId with the items this user may see, plus the menu config.
     * A caught exception is printed and the method returns false.
     */
    public boolean insertMenu(Menu menu, String eventId, User user) {

        // Opening happens outside the try, so a failure to open the database propagates to the
        // caller instead of producing false.
        database = helper.getReadableDatabase();
        String delegetes = "";
        String tickets = "";
        // With no user both keys stay "", and the user-null branch below never consults them.
        if (user != null) {
            delegetes = user.getDelegateType();
            tickets = user.getTicketId();
        }
        database = helper.getReadableDatabase();

        try {
            // Deletes and inserts share one transaction, so the event's old and new rows are
            // swapped together or not at all.
            database.beginTransaction();

            // Old rows for the event are removed inside the transaction. These deletes are rolled
            // back if the inserts below fail.
            if (menu != null) {
                String where = "eventId = ?";
                // Both tables are cleared for this event only. Rows belonging to other events are
                // untouched.
                database.delete("menuTable", where, new String[]{eventId});
                database.delete("menuconfigTable", where, new String[]{eventId});
            }


            // A null menu skips the deletes, but getItemList then throws NullPointerException. The
            // catch below handles it, so the call returns false and nothing changes.
            for (int i = 0; i < menu.getItemList().size(); i++) {

                Item item = menu.getItemList().get(i);
                ContentValues values = new ContentValues();
                values.put("eventId", eventId);
                // These keys are menuTable column names and must match the schema exactly as
                // spelled; heigth is always stored as empty text.
                values.put("color", item.getTitleColor());
                values.put("title", item.getTitle());
                values.put("icon", item.getIcon());
                values.put("witdh", item.getWidth());
                values.put("heigth", "");
                values.put("action", item.getAction());
                values.put("object", item.getObject());
                values.put("is_private", item.isPrivate());
                values.put("withorder", item.getOrder());
                // Every item row copies the config's tint color, so a null config throws here and
                // aborts the whole insert, including the deletes.
                values.put("colortxt", menu.getConfig().getTintColor());

                // When there is no second status, secondTitle is left out of the row and the
                // column takes its default.
                if (item.getSecondStatus() != null){
                    values.put("secondTitle", item.getSecondStatus().getTitle());
                }



                // noRights is true only when both rights lists are null, meaning the item has no
                // access restrictions. hasRights is true when both lists exist and at least one of
                // them is non-empty.
                boolean noRights = item.getAlTicketRights() == null && item.getAlDelegateRights() == null;
                // hasRights requires both lists to be non-null. For example, a ticket list ["A"]
                // with a null delegate list gives noRights false and hasRights false, and the
                // branch below then treats the item as showable.
                boolean hasRights = item.getAlTicketRights() != null && item.getAlDelegateRights() != null && (item.getAlTicketRights().size() > 0 || item.getAlDelegateRights().size() > 0);
                // The non-short-circuit | evaluates both map lookups every time, so both maps must
                // be non-null for every item, or a NullPointerException rolls back the whole
                // insert.
                boolean userListed = item.getHmDelegateRights().containsKey(delegetes) | item.getHmTicketRights().containsKey(tickets);


                boolean isShowable = false;

                // Only an explicit false from isPrivate() skips the rights checks; any other value
                // goes through them.
                if (!Boolean.FALSE.equals(item.isPrivate())) {
                    if (user != null) {
                        // With a user and restrictions present, the item is kept only when the
                        // user's delegate type or ticket id is a key in the rights maps. For
                        // example, with delegate "VIP" in the delegate map, a "VIP" user gets
                        // the row. Empty rights lists restrict nobody.
                        if (noRights == false) {
                            isShowable = !hasRights || userListed;
                        } else {
                            isShowable = true;
                        }
                    } else {
                        // Without a user, a private item is dropped only when it has non-empty
                        // rights. For example, delegate rights ["Speaker"] with an empty ticket
                        // list gives hasRights true, so the row is not written.
                        if (hasRights == true)
                            isShowable = false;
                        else isShowable = true;
                    }
                } else {
                    isShowable = true;
                }


                // Items that fail the check are simply not written, so getMenu never returns them
                // for this event until the next insertMenu.
                if (Boolean.TRUE.equals(isShowable)) {
                    database.insertOrThrow("menuTable", null, values);
                }

            }

            // Exactly one config row is written per event, after all items, using the same
            // transaction.
            ContentValues values = new ContentValues();
            values.put("eventId", eventId);
            values.put("color", menu.getConfig().getBackgorundColor());
            values.put("header", menu.getConfig().getHeaderImage());
            values.put("backimage", menu.getConfig().getBackgroundImage());
            values.put("colortext", menu.getConfig().getTintColor());
            database.insertOrThrow("menuconfigTable", null, values);

            // Returning from inside the try still runs the finally block, whose endTransaction
            // commits because the transaction was just marked successful.
            database.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            // Every exception lands here, including a NullPointerException from a null menu,
            // config or rights map. The transaction is then ended without being marked successful.
            e.printStackTrace();
            System.out.println(e);
        } finally {


            // The transaction is marked successful only after all inserts, so rows inserted
            // before an exception are rolled back.
            database.endTransaction();
            if (database != null) {
                database.close();
            }
        }
        return false;
    }


    /**
     * Returns the title of the first menuTable row matching both the event and the action, or ""
     * when no row matches, the title is null, or the query fails.
     */
    public String getItemTitle(String eventID, String action) {
        Cursor cursor = null;
        String title = "";
        String selectQuery = "SELECT title FROM menuTable WHERE (menuTable.eventId = ? AND action = ?)";
        try {

            database = helper.getReadableDatabase();
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(eventID), String.valueOf(action)});


            // If several rows share the action, only the first one the cursor returns is used.
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {

                if (cursor.getString(0) != null) {
                    title = cursor.getString(0);

                }
            } else {
                System.out.println(" Cursor is null or empty");
            }
        } catch (SQLiteException e) {
            Log.e("ContentValues", "Could not open events in database");
            // A failure returns the same "" as a missing row, so callers cannot tell the two
            // apart.
            return "";
        } catch (SQLException sql) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sql.getMessage());
            return "";
        } finally {
            if (database != null) {
                database.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }

        return title;
    }

    /**
     * Looks up the title the same way as getItemTitle, then passes it through
     * LocaleHelper.getMenuStringFromAction together with the given context.
     */
    public String getItemTitleWithTraslation(String eventId, String action, Context context) {
        Cursor cursor = null;
        String title = "";
        String selectQuery = "SELECT title FROM menuTable WHERE (menuTable.eventId = ? AND action = ?)";
        try {

            database = helper.getReadableDatabase();
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(eventId), String.valueOf(action)});


            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {

                if (cursor.getString(0) != null) {
                    title = cursor.getString(0);

                }
            } else {
                System.out.println(" Cursor is null or empty");
            }
        } catch (SQLiteException e) {
            Log.e("ContentValues", "Could not open events in database");
            // Unlike getItemTitle, a failure does not return at once: the "" title still falls
            // through to the LocaleHelper call below.
            title = "";
        } catch (SQLException sql) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sql.getMessage());
            title = "";
        } finally {
            if (database != null) {
                database.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }

        // Uses the context parameter, which shadows the static context field.
        return LocaleHelper.getMenuStringFromAction(context, title);
    }

    /**
     * Like getItemTitle, but the row must also have its object column equal to type.
     */
    public String getItemTabTitle(String eventID, String action, String type) {
        Cursor cursor = null;
        String title = "";
        String selectQuery = "SELECT title FROM menuTable WHERE (object = ? AND menuTable.eventId = ? AND action = ?)";
        try {

            database = helper.getReadableDatabase();
            // Argument order follows the placeholders: object, then eventId, then action.
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(type), String.valueOf(eventID), String.valueOf(action)});


            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {

                if (cursor.getString(0) != null) {
                    title = cursor.getString(0);

                }
            } else {
                System.out.println(" Cursor is null or empty");
            }
        } catch (SQLiteException e) {
            Log.e("ContentValues", "Could not open events in database");
            return "";
        } catch (SQLException sql) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sql.getMessage());
            return "";
        } finally {
            if (database != null) {
                database.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }

        return title;
    }

    /**
     * Reports whether the event's menu has a row with this action, based only on the first
     * matching row.
     */
    public boolean isItemOnMenu(String eventID, String action) {
        Cursor cursor = null;
        boolean isShowing = false;
        String selectQuery = "SELECT  *  FROM menuTable WHERE (menuTable.eventId = ? AND action = ?)";
        try {

            database = helper.getReadableDatabase();
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(eventID), String.valueOf(action)});


            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {

                // The first matching row's first column decides: a null there gives false even
                // though a row exists.
                if (cursor.getString(0) != null) {
                    isShowing = true;


                }
            } else {
                System.out.println(" Cursor is null or empty");
            }
        } catch (SQLiteException e) {
            Log.e("ContentValues", "Could not open events in database");
            return false;
        } catch (SQLException sql) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sql.getMessage());
            return false;
        } finally {
            if (database != null) {
                database.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }

        return isShowing;
    }

    /**
     * Scans every action stored for the event and reports whether any equals "attendees" exactly;
     * case matters, so "Attendees" does not match.
     */
    public boolean isAttendeesTabIncluded(String evenId) {
        List<String> list = new ArrayList<String>();
        String selectQuery = "SELECT  action  FROM menuTable WHERE menuTable.eventId = ?";
        Cursor cursor = null;
        boolean isAttendee = false;
        try {
            database = helper.getReadableDatabase();
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(evenId)});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {

                    // The loop keeps going after a match, which only costs extra iterations; the
                    // flag cannot go back to false.
                    String action = cursor.getString(0);
                    if (action.equals("attendees"))
                        isAttendee = true;


                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
                list = new ArrayList<String>();
            }

        } catch (SQLiteException e) {
            Log.e("ContentValues", "Could not open events in database");
            list = new ArrayList<String>();
        } catch (SQLException sql) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sql.getMessage());
            list = new ArrayList<String>();
        } finally {
            if (database != null) {
                database.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        // False when the event has no rows or when the query fails.
        return isAttendee;
    }

    /**
     * Same scan as isAttendeesTabIncluded, matching the exact action "sponsors".
     */
    public boolean isSponsorsTabIncluded(String evenId) {
        List<String> list = new ArrayList<String>();
        String selectQuery = "SELECT  action  FROM menuTable WHERE menuTable.eventId = ?";
        Cursor cursor = null;
        boolean isAttendee = false;
        try {
            database = helper.getReadableDatabase();
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(evenId)});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {

                    String action = cursor.getString(0);
                    if (action.equals("sponsors"))
                        isAttendee = true;


                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
                list = new ArrayList<String>();
            }

        } catch (SQLiteException e) {
            Log.e("ContentValues", "Could not open events in database");
            list = new ArrayList<String>();
        } catch (SQLException sql) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sql.getMessage());
            list = new ArrayList<String>();
        } finally {
            if (database != null) {
                database.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return isAttendee;
    }

    /**
     * Same scan as isAttendeesTabIncluded, matching the exact action "exhibitors".
     */
    public boolean isExhibitorsTabIncluded(String evenId) {
        List<String> list = new ArrayList<String>();
        String selectQuery = "SELECT  action  FROM menuTable WHERE menuTable.eventId = ?";
        Cursor cursor = null;
        boolean isAttendee = false;
        try {
            database = helper.getReadableDatabase();
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(evenId)});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {

                    String action = cursor.getString(0);
                    if (action.equals("exhibitors"))
                        isAttendee = true;


                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
                list = new ArrayList<String>();
            }

        } catch (SQLiteException e) {
            Log.e("ContentValues", "Could not open events in database");
            list = new ArrayList<String>();
        } catch (SQLException sql) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sql.getMessage());
            list = new ArrayList<String>();
        } finally {
            if (database != null) {
                database.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return isAttendee;
    }

    /**
     * Same scan as isAttendeesTabIncluded, matching the exact action "speakers".
     */
    public boolean isSpeakerssTabIncluded(String evenId) {
        List<String> list = new ArrayList<String>();
        String selectQuery = "SELECT  action  FROM menuTable WHERE menuTable.eventId = ?";
        Cursor cursor = null;
        boolean isAttendee = false;
        try {
            database = helper.getReadableDatabase();
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(evenId)});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {

                    String action = cursor.getString(0);
                    if (action.equals("speakers"))
                        isAttendee = true;


                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
                list = new ArrayList<String>();
            }

        } catch (SQLiteException e) {
            Log.e("ContentValues", "Could not open events in database");
            list = new ArrayList<String>();
        } catch (SQLException sql) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sql.getMessage());
            list = new ArrayList<String>();
        } finally {
            if (database != null) {
                database.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return isAttendee;
    }

    /**
     * General form of the tab checks, with the action supplied by the caller.
     */
    public boolean isTabIncluded(String evenId, String tab) {
        List<String> list = new ArrayList<String>();
        // The query already filters on the action, so any returned row is a match and the result
        // is true when at least one row exists.
        String selectQuery = "SELECT  action  FROM menuTable WHERE (menuTable.eventId = ? AND menuTable.action=?)";
        Cursor cursor = null;
        boolean isAttendee = false;
        try {
            database = helper.getReadableDatabase();
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(evenId), String.valueOf(tab)});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {

                    String action = cursor.getString(0);
                    // The Java equals check repeats the SQL filter on each returned row.
                    if (action.equals(tab))
                        isAttendee = true;


                } while (cursor.moveToNext());
            } else {
                System.out.println(" Cursor is null or empty");
                list = new ArrayList<String>();
            }

        } catch (SQLiteException e) {
            Log.e("ContentValues", "Could not open events in database");
            list = new ArrayList<String>();
        } catch (SQLException sql) {
            Log.e("ContentValues", "Could not getCategoryName data");
            Log.e("ContentValues", "Exception:" + sql.getMessage());
            list = new ArrayList<String>();
        } finally {
            if (database != null) {
                database.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return isAttendee;
    }
}
