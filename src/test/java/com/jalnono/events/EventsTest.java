/*
 * Drives the app's event list through AppDriver, tapping as a person would. Picking an event opens
 * its menu in MainActivity, and on a later pick the full banner shows first. The search box and
 * the past filter narrow the list, and a category screen lists only that category's events. Each
 * test starts the backend and a fresh driver, and calls settle or follow after actions that load
 * data or change screens. The checks look at the shown fragment and at the texts on screen.
 */
package com.jalnono.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.SearchView;

import com.jalnono.AppDriver;
import com.jalnono.banner.FullBannerActivity;
import com.jalnono.main.MainActivity;
import com.jalnono.main.MainApplication;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.MenuFragment;
import com.jalnono.main.navigation.Navigator;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 3 to 5: the event list, its search and time filter, categories, and the full banner. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    private AppDriver driver;

    @Before
    public void setUp() {
        // The backend is started before driver.start() opens the app's first screen.
        AppDriver.startBackend();
        driver = new AppDriver();
        driver.start();
    }

    /**
     * Looked up anew on each call, because the driver's current activity changes after navigation.
     */
    private ListView list() {
        return (ListView) driver.current.findViewById(Resources2.Id.events_list);
    }

    @Test
    public void pickingAnEventOpensItsMenuAndLaterItsFullBannerFirst() {
        driver.clickRow(list(), "Open Data Summit");
        assertEquals(MainActivity.class, driver.current.getClass());
        assertTrue(driver.screen() instanceof MenuFragment);
        // Picking the event also makes it the app's current event, with id 1.
        assertEquals("1", MainApplication.getCurrent().getEventId());
        assertTrue(driver.texts().toString(), driver.texts().contains("Speakers"));

        // The event's banners are cached now: the next pick shows the full banner, then the menu.
        driver.click(driver.current.findViewById(Resources2.Id.btn_menu_events));
        assertTrue(driver.screen() instanceof EventsFragment);
        // Cleared so that the check below sees only the activities opened by the second pick.
        driver.started.clear();
        driver.clickRow(list(), "Open Data Summit");
        assertTrue(driver.started.toString(), driver.started.contains(FullBannerActivity.class));
        assertTrue(driver.screen() instanceof MenuFragment);
    }

    @Test
    public void searchAndThePastFilterNarrowTheList() {
        SearchView search = AppDriver.find(driver.current.getWindow().getDecorView(), SearchView.class).get(0);
        // The search view is expanded before its query is set; setQuery with false changes the
        // text without submitting it, and settle lets the list catch up.
        search.setIconified(false);
        search.setQuery("city", false);
        driver.settle();
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("City Tech Meetup"));
        assertFalse(texts.toString(), texts.contains("Open Data Summit"));

        // The query is cleared first so that only the time filter narrows the list.
        search.setQuery("", false);
        driver.clickAction(Resources2.Id.s_action_filterbytime);
        // Once the action has opened the filter dialog, the dialog is found by its fragment tag.
        DialogFragment filter = (DialogFragment) ((FragmentActivity) driver.current).getSupportFragmentManager()
                .findFragmentByTag("EventFilterFragment");
        // Past is chosen and confirmed with OK; after that, Data Workshop 2025 is listed and City
        // Tech Meetup is not.
        filter.getView().findViewById(Resources2.Id.rb_past).performClick();
        filter.getView().findViewById(Resources2.Id.stream_filter_ok).performClick();
        driver.settle();
        texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("Data Workshop 2025"));
        assertFalse(texts.toString(), texts.contains("City Tech Meetup"));
    }

    @Test
    public void aCategoryListsItsEvents() {
        // Status 14: a public multi-event app with categories, no user.
        driver.current.getSharedPreferences("", 0).edit().putInt("globalstatus", 14).commit();
        // With status 14 stored, RouteByStatus opens the category screen EventsFragment2, and
        // driver.follow() moves on to what the routing opened.
        Navigator.getInstance().RouteByStatus(driver.current, null);
        driver.follow();
        assertTrue(driver.screen() instanceof EventsFragment2);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList("Conferences", "Workshops")));

        // Picking the Workshops category opens EventsFragment narrowed to it: the workshop is
        // listed and the summit is not.
        driver.clickRow(list(), "Workshops");
        driver.settle();
        List<String> texts = driver.texts();
        assertTrue(driver.screen() instanceof EventsFragment);
        assertTrue(texts.toString(), texts.contains("Data Workshop 2025"));
        assertFalse(texts.toString(), texts.contains("Open Data Summit"));
    }
}
