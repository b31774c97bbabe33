/*
 * Checks where the app opens. With no stored user, MainActivity shows the event list and saves
 * globalstatus 3. With status 0 stored, routing shows the login screen. With a stored user whose
 * logged-in event is also the current event, a new start saves status 4 and shows that event's
 * menu.
 */
package com.jalnono.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.jalnono.AppDriver;
import com.jalnono.eccore.database.EventInfoStore;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.model.User;
import com.jalnono.events.EventsFragment;
import com.jalnono.main.navigation.LoginFragment;
import com.jalnono.main.navigation.MenuFragment;
import com.jalnono.main.navigation.Navigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the start routes by the user status that the app config and the stored user give. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private AppDriver driver;

    @Before
    public void setUp() {
        AppDriver.startBackend();
        driver = new AppDriver();
    }

    @Test
    public void aFirstStartOfThePublicMultiEventAppOpensTheEventList() {
        assertEquals(MainActivity.class, driver.start().getClass());
        assertTrue(driver.screen() instanceof EventsFragment);
        assertTrue(driver.texts().containsAll(java.util.Arrays.asList("Open Data Summit", "City Tech Meetup")));
        Context app = driver.current.getApplicationContext();
        // globalstatus is read from the default shared preferences file, where -1 means it was
        // never written.
        assertEquals(3, app.getSharedPreferences("", 0).getInt("globalstatus", -1));
    }

    @Test
    public void theStoredStatusPicksLoginOrMenu() {
        driver.start();
        Context app = driver.current.getApplicationContext();
        // Status 0 is written by hand, and RouteByStatus then routes on it without a restart.
        app.getSharedPreferences("", 0).edit().putInt("globalstatus", 0).commit();
        Navigator.getInstance().RouteByStatus(driver.current, null);
        driver.follow();
        assertTrue(driver.screen() instanceof LoginFragment);

        // A user who chose an event before starts again on that event's menu.
        User user = new Gson().fromJson("{\"id\":\"11\",\"userToken\":\"t\",\"eventLoggedIn\":\"1\"}", User.class);
        UserDatabase.getInstance(app).insertUser(user, "1");
        // Both the user's eventLoggedIn and the current event are set to 1 before the app starts
        // again.
        EventInfoStore.getInstance(app).inserEventActual("1");
        driver.start();
        assertEquals(4, app.getSharedPreferences("", 0).getInt("globalstatus", -1));
        assertTrue(driver.screen() instanceof MenuFragment);
    }
}
