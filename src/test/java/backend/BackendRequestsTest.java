/*
 * Runs the app's request classes end to end under Robolectric against a backend started once for
 * the class. Every request goes through BackendTestSupport.send, which queues it and runs the main
 * looper until the Reply listener is told. Each test first posts a token request. The assertions
 * check both the code handed to the listener and what the request left in the app's stores:
 * events, user, likes and leads. The tests therefore depend on the backend's default data and on
 * the order of calls inside a test, with the login before the attendee, like and lead requests.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.EventDatabase2;
import com.jalnono.eccore.database.LeadDao;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.model.Event;
import com.jalnono.eccore.model.LikeSession;
import com.jalnono.eccore.model.User;
import com.jalnono.eccore.request.AttendeeRequests;
import com.jalnono.eccore.request.EventRequests;
import com.jalnono.eccore.request.LeadRequests;
import com.jalnono.eccore.request.LikeRequests;
import com.jalnono.eccore.request.TokenRequests;
import com.jalnono.eccore.request.UserRequests;
import com.jalnono.resources.AppResources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import backend.BackendTestSupport.Reply;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's request classes against the stand-in backend and its default data. */
@RunWith(RobolectricTestRunner.class)
public class BackendRequestsTest {

    private Context ctx;

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Before
    public void signInTheApp() {
        // Fixes the default locale, so any locale-dependent formatting done while building
        // requests or parsing replies is the same on every machine.
        Locale.setDefault(Locale.US);
        ctx = RuntimeEnvironment.getApplication();
        Reply token = new Reply();
        // The token request is sent before every test. Passing token.error as the message means a
        // failed sign-in shows the listener's error, not only the code, which stays -1 if the 20 s
        // wait ran out.
        BackendTestSupport.send(ctx, TokenRequests.getPostRequest(ctx, token), token);
        assertEquals(token.error, 17, token.code);
    }

    /**
     * Binds the test's context, so each call passes only the request and the listener that
     * collects its answer.
     */
    private Reply send(com.android.volley.Request<?> request, Reply reply) {
        return BackendTestSupport.send(ctx, request, reply);
    }

    @Test
    public void theEventsAskedForAndTheCategoriesFillTheEventStore() {
        Reply events = new Reply();
        // Asks for two events at once as one comma-separated id string. The store must then hold
        // the titles of both, but not the title of another event in the data.
        send(EventRequests.getEventListByIdRequest(ctx, events, "1,2"), events);
        assertEquals(6, events.code);
        List<String> titles = new ArrayList<>();
        for (Event e : EventDatabase2.getInstance(ctx).getEventsList()) {
            titles.add(e.getTitle());
        }
        assertTrue(titles.toString(), titles.contains("Open Data Summit") && titles.contains("Data Workshop 2025"));
        assertTrue(titles.toString(), !titles.contains("City Tech Meetup"));

        Reply categories = new Reply();
        // The category request fills the category list of the same event store, and the default
        // data is expected to give two entries.
        send(EventRequests.getEventCategoryListRequest(ctx, categories), categories);
        assertEquals(2, EventDatabase2.getInstance(ctx).getEventCategoryList().size());
    }

    @Test
    public void aWrongPasswordIsRefusedAndWhatTheUserPostsComesBack() {
        Reply refused = new Reply();
        // With the wrong password, the listener gets the app's error_on_login string through
        // onError, and no user is written to the user store.
        send(UserRequests.getRequest(ctx, refused, "laura@attendee.example", "wrong", "1", "163"), refused);
        assertEquals(ctx.getString(AppResources.StringResources.error_on_login), refused.error);
        assertNull(UserDatabase.getInstance(ctx).getUser());

        Reply login = new Reply();
        // The same account with the right password leaves a stored user with id 11 and a non-empty
        // user token. The rest of this test runs signed in as that user.
        send(UserRequests.getRequest(ctx, login, "laura@attendee.example", "secret1", "1", "163"), login);
        assertEquals(18, login.code);
        User user = UserDatabase.getInstance(ctx).getUser();
        assertEquals("11", user.getId());
        assertTrue(user.getUser_token() != null && !user.getUser_token().isEmpty());

        Reply attendees = new Reply();
        send(AttendeeRequests.getAttRequest(ctx, attendees, "1"), attendees);
        assertEquals(0, attendees.code);

        // A like that the app posts comes back in the user's likes list and is stored confirmed.
        Reply like = new Reply();
        // Posts a like for session 2 of event 1. The URL is handed over as a format string with
        // two %s placeholders.
        send(LikeRequests.getPostLikeRequest("1", ctx, like, "2", "https://api.example/api/v1/users/%s/like_session/%s", 0, null), like);
        assertEquals(0, like.code);
        Reply likes = new Reply();
        // The likes list arrives in likes.response as LikeSession objects. The posted session must
        // be among them, and the local handler must report it as a favourite.
        send(LikeRequests.getSessionLikeRequest(ctx, likes, "1"), likes);
        assertEquals(3, likes.code);
        List<String> liked = new ArrayList<>();
        for (Object o : (List<?>) likes.response) {
            liked.add(((LikeSession) o).getEventSessionId());
        }
        assertTrue(liked.toString(), liked.contains("2"));
        assertTrue(new DatabaseHandler(ctx).isSessionFavourite("2"));

        // A lead posted for an attendee is in the leads list read afterwards.
        Reply posted = new Reply();
        // Posts a lead for attendee 302 in event 1 with a note and rate 4. The listener's response
        // is expected to be the note text itself.
        send(LeadRequests.getPostRequest(ctx, posted, "1", "302", "Wants a demo", "4", null), posted);
        assertEquals("Wants a demo", posted.response);
        Reply leads = new Reply();
        // Reads the leads back. The lead stored for attendee 302 in event 1 must carry the posted
        // rate.
        send(LeadRequests.getRequest(ctx, "1", leads), leads);
        assertEquals(29, leads.code);
        assertEquals("4", LeadDao.getInstance(ctx).getLeadByAttendeeIdEvetnId("302", "1").getRate());
    }
}
