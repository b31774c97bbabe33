/*
 * Checks the agenda's rules on the seeded local data for event 1, without signing in through
 * screens. Before each test, seed fixes the locale and stores the event. Each test launches
 * MainActivity with the "fragmenttype" extra set to 6 and idles the main looper, so the schedule
 * pager and its day pages exist before they are read. Helpers jump to a day page and read its
 * session titles from the list adapter. pickStream drives the stream filter dialog through the
 * fragment's options menu. The tests cover day tabs in UTC, sessions that arrive after the days,
 * the stream filter, search, and pending favourites.
 */
package com.jalnono.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.view.SupportMenuInflater;
import android.support.v7.view.menu.MenuBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.model.Days;
import com.jalnono.eccore.model.LikePostSession;
import com.jalnono.eccore.model.Session;
import com.jalnono.main.MainActivity;
import com.jalnono.main.Resources2;
import com.jalnono.schedule.adapter.DayPagerAdapter;
import com.jalnono.schedule.agenda.AgendaFragment;
import com.jalnono.schedule.agenda.ScheduleFragment;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The agenda's rules, on event 1 of the stand-in data stored offline, opened as Navigator does. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleRulesTest {

    /**
     * Set by openAgenda; tests and pickStream read views and fragments from it, so openAgenda must
     * run before they use it.
     */
    private MainActivity activity;

    @Before
    public void seed() {
        // A US locale pins the month abbreviations both in the tab labels and in the
        // SimpleDateFormat used to build expected labels.
        Locale.setDefault(Locale.US);
        Seed.event1();
    }

    private ViewPager openAgenda() {
        // setup runs the activity through create, start and resume with the extra that selects the
        // schedule screen.
        activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Seed.app(), MainActivity.class).putExtra("fragmenttype", 6)).setup().get();
        // Idling runs posted work so the pager and its adapter exist before the lookup below.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(Resources2.Id.schedule_view_pager);
    }

    private AgendaFragment openAgendaDay(int index) {
        ViewPager pager = openAgenda();
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        // The day is taken from the adapter's getItem, so the test relies on getItem returning the
        // same fragment the pager shows, since titles reads its view.
        return (AgendaFragment) ((DayPagerAdapter) pager.getAdapter()).getItem(index);
    }

    private static ArrayList<String> titles(AgendaFragment day) {
        // getView is only non-null once the day page's view has been created, so callers open the
        // day first.
        ListView list = day.getView().findViewById(Resources2.Id.sessionList);
        ArrayList<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(((Session) list.getAdapter().getItem(i)).getTitle());
        return out;
    }

    @Test
    public void dayTabsAreTheEventDaysInUtcAndTodaysTabIsSelected() {
        // This is today's midnight in UTC as epoch seconds; for example, a moment 129600 seconds
        // after the epoch gives 86400.
        long today = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        ArrayList<Days> days = Seed.list("days", Days.class, "event_id", "1");
        // Day "8" starts one day (86400 seconds) before today and day "9" starts today, both for
        // event "1", and both are stored alongside the seeded days.
        days.add(new Days("8", "09:00", "18:00", "1", String.valueOf(today - 86400)));
        days.add(new Days("9", "09:00", "18:00", "1", String.valueOf(today)));
        new DatabaseHandler(Seed.app()).insertDaysList(days, "1");

        ViewPager pager = openAgenda();
        TabLayout tabs = activity.findViewById(Resources2.Id.tabs);
        // Formatting in UTC keeps the expected label independent of the JVM's zone; the seconds
        // are multiplied by 1000 because Date takes milliseconds.
        SimpleDateFormat utc = new SimpleDateFormat("MMM dd");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // With four tabs and indexes 1 to 3 pinned to today and the two seeded days, index 0 is
        // left for yesterday, so tabs follow start time.
        assertEquals(4, tabs.getTabCount());
        assertEquals(utc.format(new Date(today * 1000)), tabs.getTabAt(1).getText().toString());
        assertEquals("Mar 10", tabs.getTabAt(2).getText().toString());
        assertEquals("Mar 11", tabs.getTabAt(3).getText().toString());
        // The pager must open on today's tab, index 1.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void sessionsThatArriveAfterTheDaysAreShownOnTheirDay() {
        DatabaseHandler db = new DatabaseHandler(Seed.app());
        // Storing an empty session list first makes the agenda open with its days but no sessions.
        db.insertSessionList(new ArrayList<Session>(), "1");
        ViewPager pager = openAgenda();
        // The seeded sessions whose event_day_id is 1 or 2 are loaded for the late delivery.
        ArrayList<Session> sessions = Seed.list("sessions", Session.class, "event_day_id", "1", "2");
        db.insertSessionList(sessions, "1");
        ((ScheduleFragment) activity.getSupportFragmentManager().findFragmentById(Resources2.Id.content_frame)).onResponse(sessions, 13);
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Day 0 must then list three sessions, the same count the stream filter test sees on a
        // fully seeded day.
        assertEquals(3, titles((AgendaFragment) ((DayPagerAdapter) pager.getAdapter()).getItem(0)).size());
    }

    @Test
    public void streamFilterKeepsTheStreamsSessionsAndNamesItUntilNoneIsPicked() {
        AgendaFragment day = openAgendaDay(0);
        // This is the unfiltered baseline of three sessions.
        assertEquals(3, titles(day).size());

        pickStream(day, "Workshops");
        assertEquals("[Workshop: cleaning city data]", titles(day).toString());
        // While a stream is picked, the stream_filter bar is visible and names that stream.
        assertEquals(View.VISIBLE, activity.findViewById(Resources2.Id.stream_filter).getVisibility());
        assertEquals("Workshops", ((TextView) activity.findViewById(Resources2.Id.program_filter_stream)).getText().toString());

        // Picking the "none" entry clears the filter, restores all three sessions and hides the
        // bar.
        pickStream(day, activity.getString(Resources2.StringIds.filter_stream_none));
        assertEquals(3, titles(day).size());
        assertEquals(View.GONE, activity.findViewById(Resources2.Id.stream_filter).getVisibility());
    }

    private void pickStream(AgendaFragment day, String name) {
        MenuBuilder menu = new MenuBuilder(activity);
        // The fragment fills a fresh MenuBuilder itself, so the filter item exists to be fired as
        // if tapped.
        day.onCreateOptionsMenu(menu, new SupportMenuInflater(activity));
        menu.performIdentifierAction(Resources2.Id.s_action_filter, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The filter item must show a dialog fragment tagged "StreamFilterFragment"; its view
        // holds the radio buttons and the OK button.
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("StreamFilterFragment").getView();
        // radio returns null when no button has that text, so a wrong name fails here with a
        // NullPointerException.
        radio(dialog, name).performClick();
        dialog.findViewById(Resources2.Id.stream_filter_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the view tree depth first and returns the first RadioButton whose text equals the
     * given text exactly, or null when none matches.
     */
    private static RadioButton radio(View view, String text) {
        if (view instanceof RadioButton && ((RadioButton) view).getText().toString().equals(text)) return (RadioButton) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RadioButton found = radio(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void searchNarrowsTheDayByTitle() {
        AgendaFragment day = openAgendaDay(0);
        // onCreateOptionsMenu must run first so that searchView exists.
        day.onCreateOptionsMenu(new MenuBuilder(activity), new SupportMenuInflater(activity));
        // setQuery with submit false still fires the text-change callback, and that callback is
        // what narrows the list.
        day.searchView.setQuery("keynote", false);
        assertEquals("[Opening keynote: why open data]", titles(day).toString());
    }

    @Test
    public void aFavouriteMadeFromTheRowIsKeptAsPendingForTheSync() {
        Seed.login();
        AgendaFragment day = openAgendaDay(0);
        ListView list = day.getView().findViewById(Resources2.Id.sessionList);
        // The heart on row 0 is clicked; that row is session "1".
        list.getAdapter().getView(0, null, list).findViewById(Resources2.Id.session_favourite).performClick();

        FavouritesManager favourites = FavouritesManager.getInstance(Seed.app());
        assertTrue(favourites.isFavouriteSession("1"));
        // No sync runs in this test, so the like stays pending, and its first entry must hold
        // session "1".
        ArrayList<LikePostSession> pending = favourites.getFavouriteSessionPostAsArrayToSincro();
        assertEquals("1", pending.get(0).getEventSessionId());
    }
}
