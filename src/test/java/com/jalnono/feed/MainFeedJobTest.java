/*
 * Checks the feed screen opened from the feed tile of event 1's menu. Messages pushed under
 * feeds/1 in Firebase show newest first, and the hidden one is left out. Opening the feed marks it
 * read and saves the newest timestamp. After the screen is closed, a new post leaves the saved
 * timestamp alone and the feed counts as not read again.
 */
package com.jalnono.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.firebase.database.DatabaseReference;
import com.jalnono.eccore.database.FeedStatusStore;
import com.jalnono.eccore.manager.FirebaseManager;
import com.jalnono.eccore.model.FeedMessage;
import com.jalnono.eccore.util.Preferences;
import com.jalnono.exhibitors.SignedIn;
import com.jalnono.main.Resources2;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 22, "feeds": the event's feed messages, newest first, hidden ones left out; seen, it is read. */
@RunWith(RobolectricTestRunner.class)
public class MainFeedJobTest {

    @Test
    public void showsTheEventsMessagesAndMarksTheFeedRead() {
        SignedIn app = new SignedIn("laura@attendee.example", "secret1", "1");
        DatabaseReference feed = FirebaseManager.getInstance().getFirebaseReference().child("feeds").child("1");
        // Timestamps here are 1000, 2000 and 3000; Draft is the only message with true in the
        // sixth place, and it is the one that must not show.
        feed.push().setValue(new FeedMessage("Welcome", "11", "Doors open at 8:30", 1000L, null, false, null));
        feed.push().setValue(new FeedMessage("Draft", "11", "Not for now", 2000L, null, true, null));
        feed.push().setValue(new FeedMessage("Lunch", "12", "Lunch is served in Hall B", 3000L, null, false, null));
        // A feed status for event 1 is stored before the screen opens; after the screen has been
        // opened, isAnyFeedNotRead must return false.
        FeedStatusStore.getInstance(app.context).insertFeedStatus("1", "true");

        Activity shown = app.tapTile(Resources2.Id.btn_menu_feed);
        assertEquals("MainFeedActivity", shown.getClass().getSimpleName());
        List<String> texts = app.driver.texts();
        assertTrue(texts.toString(), texts.contains("Lunch is served in Hall B") && texts.contains("Doors open at 8:30"));
        // Lunch, at 3000, comes above Welcome, at 1000, because the feed is ordered newest first.
        assertTrue(texts.toString(), texts.indexOf("Lunch") < texts.indexOf("Welcome"));
        assertFalse(texts.toString(), texts.contains("Draft"));
        assertFalse(FeedStatusStore.getInstance(app.context).isAnyFeedNotRead("1"));
        // The newest shown timestamp, 3000, is the value saved under timeStamp1.
        assertEquals(3000L, Preferences.getLong("timeStamp1", 0, app.context));

        // Closed, the feed no longer marks new posts as seen.
        shown.onBackPressed();
        app.driver.settle();
        // Coffee, at 4000, arrives after the screen has closed, so the saved value stays 3000 and
        // the feed reads as not read.
        feed.push().setValue(new FeedMessage("Coffee", "12", "Coffee in the hall", 4000L, null, false, null));
        app.driver.settle();
        assertEquals(3000L, Preferences.getLong("timeStamp1", 0, app.context));
        assertTrue(FeedStatusStore.getInstance(app.context).isAnyFeedNotRead("1"));
    }
}
