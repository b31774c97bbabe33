/*
 * Drives the my-schedule screen after the signed-in user's days, sessions and confirmed meetings
 * have been fetched and one session has been made a favourite. It checks that both day headers
 * show and that the list holds that session followed by the meeting. It then taps the meeting row
 * and expects MeetingDetailActivity with the meeting's title, person, department and company.
 */
package com.jalnono.myschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.model.Session;
import com.jalnono.eccore.request.DaysRequests;
import com.jalnono.eccore.request.MeetingRequests;
import com.jalnono.eccore.request.SessionRequests;
import com.jalnono.exhibitors.SignedIn;
import com.jalnono.main.Resources2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9 against the stand-in backend: my schedule shows the favourite sessions and meetings by day. */
@RunWith(RobolectricTestRunner.class)
public class MyScheduleJobTest {

    @Test
    public void myScheduleListsFavouriteSessionsAndMeetingsOfTheDayAndOpensAMeeting() {
        // Locale.setDefault is JVM-wide, so it is pinned to US here for the day headers to come
        // out in the English form the assertion expects.
        Locale.setDefault(Locale.US);
        SignedIn app = new SignedIn("laura@attendee.example", "secret1", "1");
        // What the agenda and the menu fetch: days, sessions and the user's confirmed meetings.
        app.send(DaysRequests.getRequest(app.context, null, "1"));
        app.send(SessionRequests.getRequest(app.context, null, "1"));
        // The meetings request takes the user read from UserDatabase, so it only has a user to
        // pass once SignedIn has signed in.
        app.send(MeetingRequests.getCachedRequest(app.context, null, "1", UserDatabase.getInstance(app.context).getUser()));
        // Only session "2" is favourited, so exactly one session is expected in the list beside
        // the meeting.
        FavouritesManager.getInstance(app.context).addSessionToFavorites("2", "0");

        Activity shown = app.tapTile(Resources2.Id.btn_menu_myschedule);
        assertTrue(app.driver.texts().toString(), app.driver.texts().containsAll(Arrays.asList("Mar 10", "Mar 11")));
        ListView list = shown.findViewById(Resources2.Id.sessionList);
        ArrayList<String> titles = new ArrayList<>();
        // Each adapter item is read as a Session, and the meeting row's title is read through
        // getTitle too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) titles.add(((Session) list.getAdapter().getItem(i)).getTitle());
        assertEquals("[Publishing data sets that last, Meeting - Mark Brown]", titles.toString());

        // Position 1 is the meeting, the second entry of the expected titles.
        list.performItemClick(list.getChildAt(1), 1, 0);
        shown = app.driver.follow();
        assertEquals(MeetingDetailActivity.class, shown.getClass());
        assertTrue(app.driver.texts().toString(), app.driver.texts().containsAll(Arrays.asList("Meeting - Mark Brown", "Mark Brown", "Sales", "Acme Data")));
    }
}
