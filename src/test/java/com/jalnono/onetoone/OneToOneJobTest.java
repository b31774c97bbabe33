/*
 * Taps the one-to-one tile and reads the last URL and headers loaded into the WebView through
 * Robolectric's shadow. It checks that the page is the autologin page for event 1 and user 11, and
 * that the authorization header carries the stored token as a Bearer token.
 */
package com.jalnono.onetoone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.jalnono.eccore.database.TokenStore;
import com.jalnono.exhibitors.SignedIn;
import com.jalnono.main.Resources2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 18, "121": the one-to-one page of the menu item's id, signed in with the user's token. */
@RunWith(RobolectricTestRunner.class)
public class OneToOneJobTest {

    @Test
    public void opensTheAutologinPageOfTheMeetingsWithTheUsersToken() {
        SignedIn app = new SignedIn("laura@attendee.example", "secret1", "1");
        app.tapTile(Resources2.Id.btn_menu_onetwoone);
        WebView page = (WebView) app.driver.current.findViewById(Resources2.Id.onetwoone_webview);
        String url = shadowOf(page).getLastLoadedUrl();
        // Only the query up to user_token= is matched, so the token value in the URL itself is not
        // compared.
        assertTrue(url, url.contains("/onetoone/autologin/1/?user_id=11&user_token="));
        assertEquals("Bearer " + TokenStore.getInstance(app.context).getToken(),
                shadowOf(page).getLastAdditionalHttpHeaders().get("authorization"));
    }
}
