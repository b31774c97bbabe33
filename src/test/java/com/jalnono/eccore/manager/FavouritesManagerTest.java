/*
 * Checks how FavouritesManager keeps likes. A like or unlike made with no network is held in
 * pending post or delete lists for a later sync. A sponsor like added with status "0" counts as a
 * favourite but is not pending. Before each test, user 42 and that user's attendee a1 are stored
 * for event 5, and each test takes the manager from getInstance(ctx).
 */
package com.jalnono.eccore.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.TaggedResponseListener;
import com.jalnono.eccore.model.Attendee;
import com.jalnono.eccore.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavouritesManagerTest {

    private Context ctx;
    /**
     * Every message passed to onError is collected here, so a test can check which errors the
     * manager reported.
     */
    private final List<String> errors = new ArrayList<>();
    /**
     * Responses are ignored and only errors matter to these tests; this listener is the one passed
     * to each manageFavourites call.
     */
    private final TaggedResponseListener listener = new TaggedResponseListener() {
        public void onResponse(Object response, int type, String id) {
        }

        public void onError(String message) {
            errors.add(message);
        }
    };

    /**
     * Runs before each test so that event 5 has user 42 with token t and attendee a1 of that user;
     * Gson builds both models from JSON.
     */
    @Before
    public void attendeeOfEvent5() {
        ctx = RuntimeEnvironment.getApplication();
        User user = new Gson().fromJson("{\"id\":\"42\",\"userToken\":\"t\"}", User.class);
        UserDatabase.getInstance(ctx).insertUser(user, "5");
        Attendee me = new Gson().fromJson("{\"id\":\"a1\",\"user_id\":\"42\",\"event_id\":\"5\"}", Attendee.class);
        AttendeeDatabase.getInstance(ctx).insertAttendeesList(Collections.singletonList(me), "5");
    }

    @Test
    public void offlineLikeThenUnlikeIsKeptForTheSync() {
        // With the active network info cleared, ConnectivityManager reports no network, so the
        // like cannot be sent and has to be queued.
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FavouritesManager favs = FavouritesManager.getInstance(ctx);

        // With type 0 the id s1 is handled as a session, as the session checks below show; this
        // first call turns it on and queues a pending post.
        favs.manageFavourites("5", 0, "s1", listener, null, null);
        assertTrue(favs.isFavouriteSession("s1"));
        assertEquals("s1", favs.getFavouriteSessionPostAsArrayToSincro().get(0).getEventSessionId());

        // The same call again turns s1 off, so its pending post is dropped and a pending delete
        // for s1 takes its place.
        favs.manageFavourites("5", 0, "s1", listener, null, null);
        assertFalse(favs.isFavouriteSession("s1"));
        assertTrue(favs.getFavouriteSessionPostAsArrayToSincro().isEmpty());
        assertEquals("s1", favs.getFavouriteSessionDeleteAsArrayToSincro().get(0).getEventSessionId());

        // A speaker liked offline through the like request is stored as added offline ("1").
        favs.manageFavourites("5", 1, "p7", listener, null, null);
        assertEquals("p7", favs.getFavouritePonentsPostAsArrayToSincro().get(0).getEventSpeakerId());
        // Being offline is also reported through onError with this exact text.
        assertTrue(errors.contains("NOT CONNECTION ERROR"));
    }

    /**
     * Here the network is left as Robolectric sets it up, and the sponsor is added directly rather
     * than through manageFavourites.
     */
    @Test
    public void confirmedLikesAreNotPending() {
        FavouritesManager favs = FavouritesManager.getInstance(ctx);
        favs.addSponsorToFavorites("sp3", "0");
        assertTrue(favs.isFavouriteSponsor("sp3"));
        // Unlike the offline status "1" above, status "0" marks the like as confirmed, so the
        // sponsor is a favourite but stays out of the post list.
        assertTrue(favs.getFavouriteSponsorsPostAsArrayToSincro().isEmpty());
        favs.removeSponsorFromFavorites("sp3");
        assertFalse(favs.isFavouriteSponsor("sp3"));
    }
}
