/*
 * Opens MainActivity straight on the attendee list, with data seeded locally through Seed and no
 * sign-in through the backend. It then follows an attendee and expects the follow to be shown and
 * kept pending for the post sync.
 */
package com.jalnono.attendees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.main.MainActivity;
import com.jalnono.main.Resources2;
import com.jalnono.schedule.Seed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Following from the attendee list with no connection: the follow is kept as added offline. */
@RunWith(RobolectricTestRunner.class)
public class AttendeesRulesTest {

    @Test
    public void aFollowMadeOfflineIsShownAndKeptAsPendingForTheSync() {
        Seed.event1();
        Seed.login();
        Context app = Seed.app();
        // The fragmenttype extra picks the fragment shown in content_frame; with 3 the test
        // expects the attendee list.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("fragmenttype", 3)).setup().get();
        // Runs the queued main-looper work, so the list is filled before its adapter is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(Resources2.Id.attendee_list);
        assertEquals("[Laura Gomez, Mark Brown, Nora Smith]", AttendeesJobTest.names(list));
        // Taps the follow button of the second row, index 1. Unlike AttendeesJobTest, the sync
        // list afterwards holds this attendee, id 12.
        list.getAdapter().getView(1, null, list).findViewById(Resources2.Id.item_favourite).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        FavouritesManager favourites = FavouritesManager.getInstance(app);
        assertTrue(favourites.isFavouriteAttendees("12"));
        assertEquals("12", favourites.getFavouriteAttendeesPostAsArrayToSincro().get(0).getEventAttendeeId());
    }
}
