/*
 * Runs the event menu under Robolectric against the backend that AppDriver starts. @Before starts
 * the backend, opens the app and picks the event from the list, so every test begins on that
 * event's menu. tap clicks a tile and settles. backToTheMenu returns through Navigator the way the
 * app does, which lets one test try several tiles in a row. The checks look at the fragment or
 * activity shown, at the intents sent outside the app, and at what each WebView was asked to load.
 */
package com.jalnono.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.jalnono.AppDriver;
import com.jalnono.main.navigation.LoginFragment;
import com.jalnono.main.navigation.Navigator;
import com.jalnono.ponents.fragments.SpeakerListFragment;
import com.jalnono.schedule.agenda.ScheduleFragment;
import com.jalnono.survey.SurveyActivity;
import com.jalnono.tabs.TabsActivity;
import com.jalnono.twitter.TwitterActivity;
import com.jalnono.webview.WebFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6 (the menu's tiles) and jobs 18 to 20 (web pages, survey, extra tabs, Twitter). */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private AppDriver driver;

    @Before
    public void openTheEventMenu() {
        AppDriver.startBackend();
        driver = new AppDriver();
        driver.start();
        // Picks the event by the text its row shows.
        driver.clickRow((ListView) driver.current.findViewById(Resources2.Id.events_list), "Open Data Summit");
    }

    private void tap(int tileId) {
        driver.click(driver.current.findViewById(tileId));
        // Lets the requests and fragment transactions started by the tap finish before the test
        // looks at the screen.
        driver.settle();
    }

    private void backToTheMenu() {
        // The same call and fragment type the feed screen uses on its menu click. follow moves the
        // driver to the activity this starts.
        Navigator.getInstance().openMainActivityAndMenu(driver.current, 2);
        driver.follow();
    }

    private WebView webView() {
        // The first WebView anywhere in the current window; throws if there is none.
        return AppDriver.find(driver.current.getWindow().getDecorView(), WebView.class).get(0);
    }

    @Test
    public void tilesOpenTheirScreensAndPrivateOnesAskForLogin() {
        tap(Resources2.Id.btn_menu_ponents);
        assertTrue(driver.screen() instanceof SpeakerListFragment);
        backToTheMenu();
        tap(Resources2.Id.btn_menu_schedule);
        assertTrue(driver.screen() instanceof ScheduleFragment);
        backToTheMenu();
        tap(Resources2.Id.btn_menu_extweb);
        // This tile leaves the app, and the last intent the driver recorded as external carries
        // the page address.
        assertEquals("https://portal.example/events/1", driver.external.get(driver.external.size() - 1).getDataString());
        tap(Resources2.Id.btn_menu_myschedule);
        // A private tile with no signed-in user shows the registration-required text instead of
        // its screen.
        String ask = driver.current.getString(Resources2.StringIds.user_registration_required);
        assertTrue(driver.texts().toString(), driver.texts().contains(ask));
    }

    @Test
    public void webPageTabsAndTweetsShowWhatTheBackendGives() {
        tap(Resources2.Id.btn_menu_web);
        // "embed_web" opens the page inside the app.
        assertTrue(driver.screen() instanceof WebFragment);
        assertEquals("https://portal.example/events/1/venue", shadowOf(webView()).getLastLoadedUrl());

        backToTheMenu();
        tap(Resources2.Id.btn_menu_tabs);
        assertEquals(TabsActivity.class, driver.current.getClass());
        // The tabs screen loads its HTML as data with a base URL, not by address.
        assertTrue(shadowOf(webView()).getLastLoadDataWithBaseURL().data.contains("Doors open at 8:30."));

        backToTheMenu();
        tap(Resources2.Id.btn_menu_twitter);
        assertEquals(TwitterActivity.class, driver.current.getClass());
        // Newest first, as a search timeline lists them.
        List<String> texts = driver.texts();
        // A smaller index means higher in the list, so the newer tweet must come first.
        assertTrue(texts.toString(), texts.indexOf("Our workshop at #opendata27 will use real city data") < texts.indexOf("Tickets for #opendata27 are out!"));
    }

    @Test
    public void thePostEventSurveyOpensForALoggedInAttendee() {
        tap(Resources2.Id.btn_menu_login);
        assertTrue(driver.screen() instanceof LoginFragment);
        ((EditText) driver.current.findViewById(R.id.input_email)).setText("laura@attendee.example");
        ((EditText) driver.current.findViewById(R.id.input_password)).setText("secret1");
        // Signs in with email and password, because the survey tile needs a logged-in user.
        driver.click(driver.current.findViewById(R.id.btn_login));
        tap(Resources2.Id.btn_menu_postsurvey);
        assertEquals(SurveyActivity.class, driver.current.getClass());
        // The survey address must begin with event 1's survey path for user 11 and end with the
        // user and language query parameters.
        assertTrue(shadowOf(webView()).getLastLoadedUrl(),
                shadowOf(webView()).getLastLoadedUrl().startsWith("https://proactive.jalnono.com/api/v1/events/1/webview_post_event_survey/11"));
        assertTrue(shadowOf(webView()).getLastLoadedUrl(), shadowOf(webView()).getLastLoadedUrl().endsWith("&user_id=11&languaje=EN"));
    }
}
