/*
 * Starts the backend once per class, then logs in before each test with the token, login and
 * attendee requests. The tests then check that data kept while offline reaches the backend on the
 * next sync: a like through FavouritesManager.sincro, and a queued chat push through
 * SyncManager.sincro. Sending is asynchronous, so each test polls with a bounded loop, either
 * re-reading the backend up to 20 times or stepping idle up to 400 times, and then asserts on the
 * outcome.
 */
package com.jalnono.eccore.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.eccore.database.ChatDatabase;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.model.LikeSession;
import com.jalnono.eccore.network.EventStringRequest;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.AttendeeRequests;
import com.jalnono.eccore.request.LikeRequests;
import com.jalnono.eccore.request.TokenRequests;
import com.jalnono.eccore.request.UserRequests;
import com.jalnono.eccore.util.Preferences;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;
import backend.BackendTestSupport;
import backend.BackendTestSupport.Reply;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the app kept while offline reaches the stand-in backend on the next sync. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    private Context ctx;
    private ConnectivityManager cm;

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Before
    public void lauraLogsInToEvent1() {
        Locale.setDefault(Locale.US);
        ctx = RuntimeEnvironment.getApplication();
        cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        Reply token = new Reply();
        BackendTestSupport.send(ctx, TokenRequests.getPostRequest(ctx, token), token);
        assertEquals(17, token.code);
        Reply login = new Reply();
        BackendTestSupport.send(ctx, UserRequests.getRequest(ctx, login, "laura@attendee.example", "secret1", "1", "163"), login);
        assertEquals(18, login.code);
        Reply attendees = new Reply();
        // The attendee reply is not checked; the request only fills the local attendee data used
        // by the tests.
        BackendTestSupport.send(ctx, AttendeeRequests.getAttRequest(ctx, attendees, "1"), attendees);
    }

    @Test
    public void likesMadeOfflineAreSentBySincro() {
        NetworkInfo network = cm.getActiveNetworkInfo();
        // While offline the like cannot be sent, so it is kept in the pending list for sincro.
        shadowOf(cm).setActiveNetworkInfo(null);
        TaggedResponseListener quiet = new Reply();
        FavouritesManager.getInstance(ctx).manageFavourites("1", 0, "3", quiet, null, null);
        assertEquals("3", FavouritesManager.getInstance(ctx).getFavouriteSessionPostAsArrayToSincro().get(0).getEventSessionId());

        shadowOf(cm).setActiveNetworkInfo(network);
        FavouritesManager.getInstance(ctx).sincro(ctx);
        List<String> liked = new ArrayList<>();
        // Reads the likes up to 20 times, as sincro sends in the background; liked is cleared on
        // each pass so only the latest read counts.
        for (int i = 0; i < 20 && !liked.contains("3"); i++) {
            Reply likes = new Reply();
            BackendTestSupport.send(ctx, LikeRequests.getSessionLikeRequest(ctx, likes, "1"), likes);
            liked.clear();
            for (Object o : (List<?>) likes.response) {
                liked.add(((LikeSession) o).getEventSessionId());
            }
        }
        assertTrue(liked.toString(), liked.contains("3"));
        // The read-back stores the likes as confirmed: nothing is pending any more.
        assertTrue(FavouritesManager.getInstance(ctx).getFavouriteSessionPostAsArrayToSincro().isEmpty());
    }

    @Test
    public void chatMessagesKeptOfflineAreSentAsPushes() {
        ChatDatabase.getInstance(ctx).insertChatTOSEND("/topics/user_12", "{\"body\" : \"hello\",\"title\" : \"Laura\",\"icon\" : \"\"}", "1");
        assertTrue(ChatDatabase.getInstance(ctx).isAnyChatNotSent());

        // A push that the backend refuses (the app's token has run out) stays queued.
        String token = Preferences.getString("s", "", ctx);
        Preferences.put("s", "expired", ctx);
        final int[] finished = {0};
        // Counts only finished requests to the push endpoint, so the wait below ends when the push
        // attempt ends and not when another sync request ends.
        RequestQueueManager.getInstance(ctx).getRequestQueue().addRequestFinishedListener(request -> {
            if (request.getUrl().contains("/api/v1/push")) finished[0]++;
        });
        SyncManager.getInstance(ctx).sincro(ctx);
        for (int i = 0; i < 400 && finished[0] == 0; i++) {
            idle();
        }
        // The loop stops at the first finished push, so 1 means one attempt completed; 0 would
        // mean none finished within 400 idle steps.
        assertEquals(1, finished[0]);
        assertTrue(ChatDatabase.getInstance(ctx).isAnyChatNotSent());

        Preferences.put("s", token, ctx);
        // The second sincro uses the restored value, and the loop waits until the outbox is empty
        // or 400 steps have passed.
        SyncManager.getInstance(ctx).sincro(ctx);
        for (int i = 0; i < 400 && ChatDatabase.getInstance(ctx).isAnyChatNotSent(); i++) {
            idle();
        }
        assertFalse(ChatDatabase.getInstance(ctx).isAnyChatNotSent());

        String sent = "";
        // Reads back the pushes received for user 12's topic until one contains the queued body
        // text, with at most 20 reads.
        for (int i = 0; i < 20 && !sent.contains("hello"); i++) {
            final Reply pushes = new Reply();
            EventStringRequest read = new EventStringRequest(ctx, Request.Method.GET, "https://api.conference.example/api/v1/push",
                    new Response.Listener<String>() {
                        public void onResponse(String response) {
                            pushes.onResponse(response, 26);
                        }
                    }, new Response.ErrorListener() {
                        public void onErrorResponse(VolleyError error) {
                            pushes.onError(error.toString());
                        }
                    });
            read.setParams(Collections.singletonMap("topic", "/topics/user_12"));
            BackendTestSupport.send(ctx, read, pushes);
            sent = String.valueOf(pushes.response);
        }
        assertTrue(sent, sent.contains("hello"));
    }

    private static void idle() {
        // Advances the main looper by 50 ms so posted callbacks run, then sleeps 10 ms of real
        // time so background network threads can progress; an interrupt is restored rather than
        // swallowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
