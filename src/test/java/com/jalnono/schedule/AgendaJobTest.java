/*
 * Exercises the agenda tile of the signed-in app for event "1" from end to end. The tests list a
 * day's sessions, toggle a session's heart, open its detail, and press each detail button. They
 * also deliver a days reply after the agenda has been left. Each test builds its own SignedIn,
 * moves between screens with tapTile and driver.follow, and reads what is shown through
 * driver.texts.
 */
package com.jalnono.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.model.Session;
import com.jalnono.exhibitors.SignedIn;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.MenuFragment;
import com.jalnono.schedule.agenda.ScheduleFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 7 and 8 from the menu against the stand-in backend: the agenda and a session's detail. */
@RunWith(RobolectricTestRunner.class)
public class AgendaJobTest {

    @Test
    public void agendaTileShowsTheDaysSessionsAndASessionsDetailWithItsSpeakers() {
        // A US locale fixes the month abbreviations in the day tab labels, which the text check
        // below compares literally.
        Locale.setDefault(Locale.US);
        SignedIn app = new SignedIn("laura@attendee.example", "secret1", "1");
        Activity shown = app.tapTile(Resources2.Id.btn_menu_schedule);
        assertTrue(app.driver.texts().toString(), app.driver.texts().containsAll(Arrays.asList("Mar 10", "Mar 11")));
        ListView list = shown.findViewById(Resources2.Id.sessionList);
        ArrayList<String> titles = new ArrayList<>();
        // Titles are read from the adapter's Session items, so the asserted order is the adapter's
        // order for the selected day.
        for (int i = 0; i < list.getAdapter().getCount(); i++) titles.add(((Session) list.getAdapter().getItem(i)).getTitle());
        assertEquals("[Opening keynote: why open data, Publishing data sets that last, Workshop: cleaning city data]", titles.toString());

        // The stand-in backend keeps likes that earlier tests made, so the heart toggles what is there.
        boolean liked = FavouritesManager.getInstance(app.context).isFavouriteSession("2");
        // The row at index 1 is expected to hold session "2", the id whose favourite state is
        // checked.
        list.getAdapter().getView(1, null, list).findViewById(Resources2.Id.session_favourite).performClick();
        app.driver.settle();
        assertEquals(!liked, FavouritesManager.getInstance(app.context).isFavouriteSession("2"));

        // Clicking position 0 opens that session's detail; follow returns the started activity,
        // which must be SessionDetailActivity.
        list.performItemClick(list.getChildAt(0), 0, 0);
        shown = app.driver.follow();
        assertEquals(SessionDetailActivity.class, shown.getClass());
        // The detail screen must show the session title, its room and a speaker's name.
        assertTrue(app.driver.texts().toString(), app.driver.texts().containsAll(Arrays.asList(
                "Opening keynote: why open data", "Auditorium", "Ana Ruiz")));
    }

    @Test
    public void aDaysReplyAfterGoingBackToTheMenuLeavesTheAgendaAlone() {
        SignedIn app = new SignedIn("laura@attendee.example", "secret1", "1");
        app.tapTile(Resources2.Id.btn_menu_schedule);
        ScheduleFragment agenda = (ScheduleFragment) app.shownFragment();
        // onMenuClicked leaves the agenda for the menu, and the fragment reference is kept so a
        // reply can reach it after it is gone.
        agenda.onMenuClicked();
        app.driver.follow();
        assertTrue(String.valueOf(app.shownFragment()), app.shownFragment() instanceof MenuFragment);

        // The event's days from the local database are handed in with code 0; with no assertion
        // after it, the test passes if the detached fragment does not throw.
        agenda.onResponse(new DatabaseHandler(app.context).getDaysbyEventId("1"), 0);
    }

    @Test
    public void sessionDetailButtonsFavouriteNoteShareAndAskForTheCalendar() {
        SignedIn app = new SignedIn("laura@attendee.example", "secret1", "1");
        Activity shown = app.tapTile(Resources2.Id.btn_menu_schedule);
        ListView list = shown.findViewById(Resources2.Id.sessionList);
        list.performItemClick(list.getChildAt(0), 0, 0);
        shown = app.driver.follow();
        RecyclerView buttons = shown.findViewById(Resources2.Id.detail_buttons_sesion);

        // The session opened at position 0 is "1", so the favourite button must mark that id.
        Seed.tapButton(buttons, Resources2.Id.detail_fav);
        assertTrue(FavouritesManager.getInstance(app.context).isFavouriteSession("1"));

        Seed.tapButton(buttons, Resources2.Id.detail_note);
        // The note button must show a dialog fragment tagged "NotesDialog".
        assertNotNull(((FragmentActivity) shown).getSupportFragmentManager().findFragmentByTag("NotesDialog"));

        Seed.tapButton(buttons, Resources2.Id.detail_share);
        app.driver.follow();
        // The first captured outgoing intent wraps the real share intent in EXTRA_INTENT, as a
        // chooser intent does; its text is the session's portal link.
        Intent shared = app.driver.external.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://portal.example/events/1/sessions/1", shared.getStringExtra(Intent.EXTRA_TEXT));

        Seed.tapButton(buttons, Resources2.Id.detail_calendar);
        // The calendar button must first request WRITE_CALENDAR, read from Robolectric's record of
        // the last permission request.
        assertEquals(Manifest.permission.WRITE_CALENDAR, shadowOf(shown).getLastRequestedPermission().requestedPermissions[0]);
    }
}
