/*
 * Adds an event session to a device calendar through the CalendarContract provider, depending on
 * the user's status for that event. addToCalendar resolves the event's time zone and picks a
 * target calendar with getCalendarForSession. It then builds start and end times from the
 * session's date and its open and close times. The entry is inserted unless sessionExistInCalendar
 * finds an instance with the same title in that span. A missing calendar permission triggers a
 * request and ends that attempt, so the user must repeat the action after granting it. Users who
 * are not attendees or not logged in get a dialog instead.
 */
package com.jalnono.eccore.manager;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.widget.Toast;

import com.jalnono.resources.AppResources;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.EventDatabase2;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.model.CalendarModel;
import com.jalnono.eccore.model.Session;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CalendarManager {

    public static void addToCalendar(Activity activity,final Session session, String eventId, UserRegistrationListener listener, Context context){
        // All times below use the event's stored zone id; TimeZone.getTimeZone falls back to GMT
        // for an id it does not recognise.
        TimeZone timeZone = TimeZone.getTimeZone(EventDatabase2.getInstance(context).getEventById(eventId).getTimezone());
        // The status codes handled below are 2, 1 and 0; any other value does nothing.
        int userStatus = UserStatusManager.getInstance((activity.getApplicationContext())).userStatus(eventId);

        // 2: logged in and attendee
        if(userStatus == 2){

            long calId;
            int toast;
            // A null name or id means no usable calendar, either because none was listed or
            // because permissions were missing; each call runs a fresh provider query.
            if(getCalendarForSession(activity).getName() != null && getCalendarForSession(activity).getId() != null){
                calId = Long.parseLong(getCalendarForSession(activity).getId());

                Calendar startCal = Calendar.getInstance();
                startCal.setTimeZone(timeZone);
                // Calendar.set takes a zero-based month, hence the minus-one getter (a March
                // session passes 2). Seconds and milliseconds keep the current clock values, since
                // this set call does not touch them.
                startCal.set(session.getSessionYear(),session.getSessionMonthMinusOne()
                        ,session.getSessionDay(),session.getSessionOpenHour(),session.getSessionOpenMinutes());
                long startTime = startCal.getTimeInMillis();

                Calendar endCal = Calendar.getInstance();
                endCal.setTimeZone(timeZone);
                endCal.set(session.getSessionYear(),session.getSessionMonthMinusOne()
                        ,session.getSessionDay(),session.getSessionCloseHour(),session.getSessionCloseMinutes());

                // The end time uses the close hour and minute on the same day as the start.
                long endTime = endCal.getTimeInMillis();


                ContentResolver cr = activity.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(CalendarContract.Events.DTSTART, startTime);
                values.put(CalendarContract.Events.DTEND, endTime);
                values.put(CalendarContract.Events.TITLE, session.getTitle());
                values.put(CalendarContract.Events.DESCRIPTION, session.getDescription());
                values.put(CalendarContract.Events.CALENDAR_ID,calId);
                // The provider needs a time zone for timed events; the event's own zone is used so
                // the entry appears at the session's local time.
                values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());

                // If write access is missing, the code 1 prompt is shown and the method returns
                // without inserting and without a toast.
                if (android.support.v4.app.ActivityCompat.checkSelfPermission(activity.getApplicationContext(), android.Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                    // Request missing calendar permission.
                    android.support.v4.app.ActivityCompat.requestPermissions(activity,
                            new String[]{android.Manifest.permission.WRITE_CALENDAR},
                            1);
                    return;
                } else {
                    // Calendar permission has been granted, continue as usual.
                    if(sessionExistInCalendar(activity,session,context,eventId)){
                        toast = AppResources.StringResources.session_already_exist_in_the_calendar;
                    }
                    else{
                        cr.insert(CalendarContract.Events.CONTENT_URI, values);
                        toast = AppResources.StringResources.session_added_to_cal;
                    }
                }

            }
            else {
                toast = AppResources.StringResources.null_calendar;
            }

            // One toast reports whichever of the three outcomes was chosen above.
            Toast.makeText(activity.getApplicationContext(),toast,Toast.LENGTH_SHORT).show();





        }
        // 1: logged in but not an attendee
        else if (userStatus == 1){

            DialogUtils.showAlertNotAttendee(context);

        }
        // 0: not logged in
        else if (userStatus == 0){
            String message =  context.getString(AppResources.StringResources.you_must_be_logged) ;

            DialogUtils.showAlertUserLogged(message, listener, context);
        }
    }

    //RETURN THE FIRST DEVICE CALENDAR, PREFERRING ONES NAMED LIKE AN E-MAIL ADDRESS
    private static CalendarModel getCalendarForSession(Activity activity){
        // Calendars are sorted into two lists so that one whose display name looks like an e-mail
        // address beats the rest. Only the first entry is used, so within a list the provider's
        // row order decides.
        ArrayList<CalendarModel> notEmailCalendars = new ArrayList<>();
        ArrayList<CalendarModel> emailCalendars = new ArrayList<>();

        // The permissions are requested when either is missing. The two requests are issued
        // back to back with codes 2 and 1.
        if (android.support.v4.app.ActivityCompat.checkSelfPermission(activity.getApplicationContext(), android.Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED || android.support.v4.app.ActivityCompat.checkSelfPermission(activity.getApplicationContext(), android.Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            // Request missing calendar permissions.
            android.support.v4.app.ActivityCompat.requestPermissions(activity,
                    new String[]{android.Manifest.permission.READ_CALENDAR},
                    2);

            // Both prompts are issued even when only one permission is missing; the method then
            // returns the empty model below.
            android.support.v4.app.ActivityCompat.requestPermissions(activity,
                    new String[]{android.Manifest.permission.WRITE_CALENDAR},
                    1);


        } else {
            // Calendar permission has been granted, continue as usual.
            String[] projection = { CalendarContract.Calendars._ID,
                    CalendarContract.Calendars.CALENDAR_DISPLAY_NAME };

            Uri calendars = Uri.parse("content://com.android.calendar/calendars");

            ContentResolver contentResolver = activity.getContentResolver();
            Cursor manageCursor = contentResolver.query(calendars, projection, null, null, null);

            // An empty result skips the loop and leaves both lists empty.
            if (manageCursor.moveToFirst()) {
                String calName;
                String calID;
                int nameCol = manageCursor.getColumnIndex(projection[1]);
                int idCol = manageCursor.getColumnIndex(projection[0]);
                do {
                    calID = manageCursor.getString(idCol);
                    calName = manageCursor.getString(nameCol);

                    if(calName != null && isEmail(calName)){
                        emailCalendars.add(new CalendarModel(calName,calID));
                    }
                    else{
                        notEmailCalendars.add(new CalendarModel(calName,calID));
                    }
                } while (manageCursor.moveToNext());
                manageCursor.close();

            }

        }

        if(emailCalendars.size() != 0){
            return emailCalendars.get(0);
        }
        else if (notEmailCalendars.size() != 0){
            return notEmailCalendars.get(0);
        }
        else {
            // Both fields null signals to addToCalendar that no calendar is available.
            return new CalendarModel(null ,null);
        }

    }

    //CHECK IF SESSION EXIST IN CALENDAR
    private static Boolean sessionExistInCalendar(Activity activity, Session session, Context context, String eventId){
        // Rebuilds the same start and end as addToCalendar, including the current seconds and
        // milliseconds, to form the query window.
        TimeZone timeZone = TimeZone.getTimeZone(EventDatabase2.getInstance(context).getEventById(eventId).getTimezone());

        Calendar beginTime = Calendar.getInstance();
        beginTime.setTimeZone(timeZone);
        beginTime.set(session.getSessionYear(),session.getSessionMonthMinusOne()
                ,session.getSessionDay(),session.getSessionOpenHour(),session.getSessionOpenMinutes());
        long start = beginTime.getTimeInMillis();

        Calendar endTime = Calendar.getInstance();
        endTime.setTimeZone(timeZone);
        endTime.set(session.getSessionYear(),session.getSessionMonthMinusOne()
                ,session.getSessionDay(),session.getSessionCloseHour(),session.getSessionCloseMinutes());
        long end = endTime.getTimeInMillis();

        String[] projection = new String[]{CalendarContract.Instances.TITLE};


        // Without read access, the method falls through to return true, so the caller treats the
        // session as already present and inserts nothing.
        if (android.support.v4.app.ActivityCompat.checkSelfPermission(activity.getApplicationContext(), android.Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            // Request missing calendar permission.
            android.support.v4.app.ActivityCompat.requestPermissions(activity,
                    new String[]{android.Manifest.permission.READ_CALENDAR},
                    2);

        }
        else{
            ContentResolver contentResolver = activity.getContentResolver();

            String selection = CalendarContract.Instances.TITLE +
                    " = ?";

            String [] selectionArgs = new String[]{session.getTitle()};

            // The Instances URI takes the window as two appended millisecond values, begin then
            // end, and returns instances in that range.
            Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
            ContentUris.appendId(builder, start);
            ContentUris.appendId(builder, end);


            // The title is bound as a selection argument, so its characters match literally.
            Cursor calendarCursor = contentResolver.query(builder.build(),projection,selection,selectionArgs,null);

            ArrayList<String> sessions = new ArrayList<>();

            if(calendarCursor != null){
                while (calendarCursor.moveToNext()){
                    String sessionTitle = calendarCursor.getString(0);
                    sessions.add(sessionTitle);

                }
                calendarCursor.close();
            }
            else {
                System.out.print("EMPTY CURSOR");
            }

            // Only an empty title list means absent; a null cursor also ends here with no titles
            // and returns false.
            if(sessions.size() == 0){
                return false;
            }

        }




        // Reached both when a matching instance exists and when read permission was missing.
        return true;
    }


    private static boolean isEmail(String string){
        Pattern pattern = Pattern.compile("^[(a-zA-Z-0-9-\\_\\+\\.)]+@[(a-z-A-z)]+\\.[(a-zA-z)]{2,3}$");

        Matcher matcher = pattern.matcher(string);
        return matcher.matches();
    }

}
