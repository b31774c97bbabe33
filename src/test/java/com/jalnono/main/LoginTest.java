/*
 * Covers login and logout from the menu of Open Data Summit through AppDriver taps. Before each
 * test, the app starts, the event is picked and the login tile opens LoginFragment. A good
 * password stores the user and shows the menu in MainActivity; tapping the same tile again clears
 * the user and returns to the event list. A wrong or empty password shows the login error text and
 * stores no user.
 */
package com.jalnono.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.jalnono.AppDriver;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.events.EventsFragment;
import com.jalnono.main.navigation.LoginFragment;
import com.jalnono.main.navigation.MenuFragment;
import com.jalnono.resources.AppResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: log in from the menu's login tile, log out from it; a refused login shows its message. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private AppDriver driver;

    @Before
    public void openTheLoginScreen() {
        AppDriver.startBackend();
        driver = new AppDriver();
        driver.start();
        driver.clickRow((ListView) driver.current.findViewById(Resources2.Id.events_list), "Open Data Summit");
        driver.click(driver.current.findViewById(Resources2.Id.btn_menu_login));
        driver.settle();
        assertTrue(driver.screen() instanceof LoginFragment);
    }

    /**
     * Fills the email and password fields and taps the login button; both tests use this step.
     */
    private void logIn(String email, String password) {
        ((EditText) driver.current.findViewById(R.id.input_email)).setText(email);
        ((EditText) driver.current.findViewById(R.id.input_password)).setText(password);
        driver.click(driver.current.findViewById(R.id.btn_login));
    }

    @Test
    public void aGoodPasswordOpensTheMenuAndLogoutForgetsTheUser() {
        logIn("laura@attendee.example", "secret1");
        assertNotNull(UserDatabase.getInstance(driver.current).getUser());
        assertEquals(MainActivity.class, driver.current.getClass());
        assertTrue(driver.screen() instanceof MenuFragment);

        // With a user signed in, the same login tile logs out.
        driver.click(driver.current.findViewById(Resources2.Id.btn_menu_login));
        assertNull(UserDatabase.getInstance(driver.current).getUser());
        assertTrue(driver.screen() instanceof EventsFragment);
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldIsRefusedWithItsMessage() {
        // The expected message is read from the app's string resource, so the check does not
        // depend on its wording.
        String refused = driver.current.getString(AppResources.StringResources.error_on_login);
        logIn("laura@attendee.example", "wrong");
        assertTrue(driver.texts().toString(), driver.texts().contains(refused));
        assertNull(UserDatabase.getInstance(driver.current).getUser());

        // An empty password gets the same message and leaves LoginFragment shown.
        logIn("laura@attendee.example", "");
        assertTrue(driver.texts().toString(), driver.texts().contains(refused));
        assertTrue(driver.screen() instanceof LoginFragment);
    }
}
