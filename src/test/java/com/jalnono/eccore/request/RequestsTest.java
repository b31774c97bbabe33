/*
 * Checks the Volley requests built by the eccore request classes. Their URL carries the language
 * in the languaje parameter, and their headers carry the app token and the signature kept in
 * Preferences. User requests need a stored user and send its token. A cached request is built only
 * when its table is due. setUp fixes the default locale to US so that the language in the URLs is
 * known.
 */
package com.jalnono.eccore.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.model.User;
import com.jalnono.eccore.util.Preferences;

import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestsTest {

    private Context ctx;

    @Before
    public void setUp() {
        // The language taken from the phone follows the default locale, so US yields languaje=en
        // in the URLs below.
        Locale.setDefault(Locale.US);
        ctx = RuntimeEnvironment.getApplication();
        // The value under s comes back as the Bearer authorization header and the value under aut
        // as the signature header.
        Preferences.put("s", "app-token", ctx);
        Preferences.put("aut", "the-verifier", ctx);
    }

    @Test
    public void requestsCarryTheLanguageAndTheAppHeaders() throws Exception {
        // The stream URL is events/5/streams, with en taken from the US locale.
        assertEquals("https://proactive.jalnono.com/api/v1/events/5/streams?languaje=en",
                StreamRequests.getRequest(ctx, null, "5").getUrl());
        Map<String, String> headers = RoomRequests.getRequest(ctx, null, "5").getHeaders();
        assertEquals("Bearer app-token", headers.get("authorization"));
        assertEquals("the-verifier", headers.get("signature"));
        assertTrue(headers.get("X-App-Details").contains("\"163\""));

        // A language chosen in the app wins over the phone's.
        ctx.getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("language", "ES").commit();
        // Once ES is saved as language in the default shared preferences file, the same room
        // request uses it in place of en.
        assertEquals("https://proactive.jalnono.com/api/v1/events/5/rooms?languaje=ES",
                RoomRequests.getRequest(ctx, null, "5").getUrl());
    }

    @Test
    public void userRequestsNameTheUserAndSendItsToken() throws Exception {
        // With no user stored yet, getPostRequest returns null instead of a request.
        assertNull("no note is sent without a user", NoteRequests.getPostRequest(ctx, null, "n", "session", "9", null));
        User user = new Gson().fromJson("{\"id\":\"42\",\"userToken\":\"user-token\"}", User.class);
        UserDatabase.getInstance(ctx).insertUser(user, "5");

        com.jalnono.eccore.network.EventStringRequest rate = RateRequests.getSessionRateRequest(ctx, null, "42", "9");
        // User id 42 appears both in the path and as the user_id parameter after languaje; the
        // stored user's token goes in the User-Token header.
        assertEquals("https://proactive.jalnono.com/api/v1/users/42/rate_session/9?languaje=en&user_id=42", rate.getUrl());
        assertEquals("user-token", rate.getHeaders().get("User-Token"));
        assertNotNull(NoteRequests.getPostRequest(ctx, null, "n", "session", "9", null));
    }

    @Test
    public void cachedRequestsAreBuiltOnlyWhenTheTableIsDue() {
        assertNotNull(RoomRequests.getCachedRequest(ctx, null, "5"));
        assertNull(RoomRequests.getCachedRequest(ctx, null, "5"));
    }
}
