/*
 * Exercises the app's local stores under Robolectric with rows parsed by Gson from JSON strings.
 * The tests cover sessions found by day, search word and stream, the favourites sync lists, the
 * attendee full-text search, logout, and round trips through the banner, sponsor and lead stores.
 * Each test writes and then reads through the stores, so it checks that every value comes back in
 * the field it went in. Event ids keep one event's rows apart from another's, as the search under
 * event 8 shows.
 */
package com.jalnono.eccore.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.model.Attendee;
import com.jalnono.eccore.model.Banner;
import com.jalnono.eccore.model.Days;
import com.jalnono.eccore.model.Lead;
import com.jalnono.eccore.model.Session;
import com.jalnono.eccore.model.Sponsor;
import com.jalnono.eccore.model.Stream;
import com.jalnono.eccore.model.User;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();

    /**
     * The anonymous TypeToken subclass keeps the element type, which a plain class literal would
     * lose to erasure, so Gson builds Days, Session and the other model objects rather than maps.
     */
    private <T> ArrayList<T> list(String json, TypeToken<ArrayList<T>> type) {
        return gson.fromJson(json, type.getType());
    }

    @Test
    public void sessionsOfAnEventAreFoundByDayBySearchWordAndByStream() {
        DatabaseHandler db = new DatabaseHandler(context);
        // Seeds event 7 with two days, one stream and three sessions. Only session 2 is in stream
        // s1, and only session 3 is on day d2.
        db.insertDaysList(list("[{\"id\":\"d1\",\"day\":\"1718755200\"},{\"id\":\"d2\",\"day\":\"1718841600\"}]",
                new TypeToken<ArrayList<Days>>() {}), "7");
        db.insertStreamList(list("[{\"id\":\"s1\",\"name\":\"Tech\",\"color\":\"#ff0000\"}]", new TypeToken<ArrayList<Stream>>() {}), "7");
        db.insertSessionList(list("[{\"id\":\"1\",\"event_day_id\":\"d1\",\"title\":\"Opening talk\",\"opening\":\"09:00\"},"
                + "{\"id\":\"2\",\"event_day_id\":\"d1\",\"title\":\"Cloud panel\",\"opening\":\"11:00\",\"event_stream_id\":\"s1\"},"
                + "{\"id\":\"3\",\"event_day_id\":\"d2\",\"title\":\"Closing\",\"opening\":\"10:00\"}]", new TypeToken<ArrayList<Session>>() {}), "7");

        // The hash maps each day's stored value string to its id, so looking up the second day's
        // value gives d2.
        assertEquals(2, db.getDaysbyEventId("7").size());
        assertEquals("d2", db.getHashDaysbyEventId("7").get("1718841600"));
        // An empty search word and a null stream select every session of day d1, expected as 1
        // then 2.
        ArrayList<Session> day1 = db.getSessionsbyEventDayBySearchWordByStream("", "d1", null);
        assertEquals(Arrays.asList("1", "2"), Arrays.asList(day1.get(0).getId(), day1.get(1).getId()));
        // The search word is lowercase while the title is not, so a match is expected regardless
        // of case.
        assertEquals("2", db.getSessionsbyEventDayBySearchWord("cloud", "d1").get(0).getId());
        // Filtering by s1 keeps one session, and its stream comes back joined with the stored
        // color.
        ArrayList<Session> inStream = db.getSessionsbyEventDayBySearchWordByStream("", "d1", "s1");
        assertEquals(1, inStream.size());
        assertEquals("#ff0000", inStream.get(0).getStream().getColor());
        assertEquals("Closing", db.getSessionsbyId("3").getTitle());
    }

    @Test
    public void aFavouriteAddedOfflineIsListedForTheSyncAndThenConfirmed() {
        FavouritesManager manager = FavouritesManager.getInstance(context);
        // The second argument is a state: with 1 the session is a favourite that is pending for
        // the post sync. Adding it again with 0 clears the pending state but keeps it as a
        // favourite.
        manager.addSessionToFavorites("1", "1");
        DatabaseHandler db = new DatabaseHandler(context);
        assertTrue(manager.isFavouriteSession("1"));
        assertTrue(db.isAnyFavoriteSessionPending());
        assertEquals("1", manager.getFavouriteSessionPostAsArrayToSincro().get(0).getEventSessionId());

        manager.addSessionToFavorites("1", "0");
        assertFalse(db.isAnyFavoriteSessionPending());
        assertEquals(Arrays.asList("1"), manager.getFavouriteSessionAsArray());

        // Removed offline: no longer a favourite, and listed for the delete sync.
        manager.removePonentFromFavorites("9", "2");
        assertFalse(manager.isFavouritePonents("9"));
        assertEquals("9", manager.getFavouritePonentsDeleteAsArrayToSincro().get(0).getEventSpeakerId());
        manager.addPonentToFavorites("9", "1");
        assertTrue(manager.isFavouritePonents("9"));
        assertEquals(1, manager.getFavouritePonentsPostAsArrayToSincro().size());
        assertTrue(manager.getFavouritePonentsDeleteAsArrayToSincro().isEmpty());
    }

    @Test
    public void attendeeSearchGoesThroughTheFullTextTable() {
        // Two attendees of event 7. The search fragment starts the first one's first name and the
        // second one's last name, and a company fragment matches only the first.
        ArrayList<Attendee> attendees = list("[{\"id\":\"a1\",\"user_id\":\"u1\",\"first_name\":\"Anna\",\"last_name\":\"Ruiz\",\"company\":\"Acme\","
                + "\"role\":\"CTO\",\"public_account\":\"1\"},{\"id\":\"a2\",\"user_id\":\"u2\",\"first_name\":\"Bob\",\"last_name\":\"Annett\","
                + "\"company\":\"Zeta\",\"role\":\"Dev\",\"public_account\":\"1\"}]", new TypeToken<ArrayList<Attendee>>() {});
        AttendeeDatabase.getInstance(context).insertAttendeesList(attendees, "7");

        // A word prefix matches both attendees, one through the first name and the other through
        // the last name.
        assertEquals(2, AttendeeDatabase.getInstance(context).getAttendeesListFTSBySearchWord("ann", "7", 1).size());
        ArrayList<Attendee> byCompany = AttendeeDatabase.getInstance(context).getAttendeesListFTSBySearchWord("acm", "7", 2);
        assertEquals(1, byCompany.size());
        assertEquals("Anna", byCompany.get(0).getFirst_name());
        // The same word under event 8 finds nothing, so results stay within the event they were
        // inserted for.
        assertTrue(AttendeeDatabase.getInstance(context).getAttendeesListFTSBySearchWord("ann", "8", 1).isEmpty());
        // The chat search with the second attendee's id as the last argument is expected to return
        // the first attendee's user first.
        assertEquals("u1", AttendeeDatabase.getInstance(context).getAttendeesChatListFTSBySearchWord("ann", "7", 0, "a2").get(0).getUser_id());
    }

    @Test
    public void logoutClearsTheUserAndTheirFavourites() {
        // The JSON carries the token under userToken. insertUser records the event id, which is
        // read back as the event the user is logged in to.
        User user = gson.fromJson("{\"id\":\"u1\",\"first_name\":\"Anna\",\"userToken\":\"tok\"}", User.class);
        UserDatabase.getInstance(context).insertUser(user, "7");
        DatabaseHandler db = new DatabaseHandler(context);
        assertEquals("7", db.getUser().getEventLoggedIn());
        FavouritesManager.getInstance(context).addSponsorToFavorites("s1", "0");

        // dologout gets an activity that is built but not created. Afterwards the user must be
        // gone from both the handler and the user store, and the sponsor favourite added before
        // must be cleared.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        db.dologout(activity, false);

        assertNull(db.getUser());
        assertNull(UserDatabase.getInstance(context).getUser());
        assertFalse(db.isSponsorFavourite("s1"));
    }

    @Test
    public void storesReadBackByPositionWhatTheyWrote() {
        // The Banner constructor takes its values by position, and the image path and event id
        // must come back from the getters that match those positions.
        BannerCache.getInstance(context).insertBannerList(Arrays.asList(new Banner("/b.png", "5", "3", "full", "b1", "7")), "7");
        Banner banner = BannerCache.getInstance(context).getBannerById("b1");
        assertEquals("/b.png", banner.getImagePath());
        assertEquals("7", banner.getEventId());

        // A sponsor inserted through DatabaseHandler must be readable through SponsorDao. A
        // fragment from inside its title, not a prefix, still finds it.
        new DatabaseHandler(context).insertSponsorList(list("[{\"id\":\"s1\",\"title\":\"Acme\",\"category_id\":\"c1\"}]",
                new TypeToken<ArrayList<Sponsor>>() {}), "7");
        Sponsor sponsor = SponsorDao.getInstance(context).getSponsor("s1");
        assertNotNull(sponsor);
        assertEquals("c1", sponsor.getCategoryId());
        assertEquals(1, SponsorDao.getInstance(context).getSponsorListBySearchWord("cm", "7").size());

        // The lead is found by its attendee id and the event id it was inserted under, and its
        // note and user id must survive the round trip.
        Lead lead = gson.fromJson("{\"id\":\"l1\",\"attendee_id\":\"a1\",\"rate\":\"4\",\"note\":\"call\",\"user_id\":\"u1\"}", Lead.class);
        LeadDao.getInstance(context).insertLeadsList(Arrays.asList(lead), "7");
        Lead read = LeadDao.getInstance(context).getLeadByAttendeeIdEvetnId(lead.getAttendeeId(), "7");
        assertEquals("call", read.getNote());
        assertEquals(lead.getUserId(), read.getUserId());
    }
}
