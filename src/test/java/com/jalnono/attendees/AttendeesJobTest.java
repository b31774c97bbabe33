/*
 * Signs in through SignedIn and taps the attendees tile. It checks the listed names, narrows the
 * list with the search view, and follows the only remaining attendee. It then opens that
 * attendee's detail and checks its texts, including a registration question and its answer. names
 * and search are shared with AttendeesRulesTest.
 */
package com.jalnono.attendees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.view.SupportMenuInflater;
import android.support.v7.view.menu.MenuBuilder;
import android.widget.ListView;
import android.widget.SearchView;

import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.model.Attendee;
import com.jalnono.exhibitors.SignedIn;
import com.jalnono.main.Resources2;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11 against the stand-in backend: the attendees list with search and follow, and a detail. */
@RunWith(RobolectricTestRunner.class)
public class AttendeesJobTest {

    /**
     * Reads the adapter rather than the laid-out rows, so every item counts, not just the visible
     * ones. Each item is cast to Attendee, so it only suits lists backed by Attendee items.
     */
    static String names(ListView list) {
        ArrayList<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(((Attendee) list.getAdapter().getItem(i)).getFullName());
        return out.toString();
    }

    /**
     * No action bar is drawn here, so the fragment's options menu is built by hand into a
     * MenuBuilder and the search item's action view is returned. The test expects a query set on
     * it to filter the list.
     */
    static SearchView search(Activity shown) {
        Fragment fragment = ((FragmentActivity) shown).getSupportFragmentManager().findFragmentById(Resources2.Id.content_frame);
        MenuBuilder menu = new MenuBuilder(shown);
        fragment.onCreateOptionsMenu(menu, new SupportMenuInflater(shown));
        return (SearchView) menu.findItem(Resources2.Id.s_action_search).getActionView();
    }

    @Test
    public void attendeesAreListedSearchedAndFollowedAndADetailShowsTheRegistrationAnswers() {
        SignedIn app = new SignedIn("laura@attendee.example", "secret1", "1");
        Activity shown = app.tapTile(Resources2.Id.btn_menu_attendees);
        ListView list = shown.findViewById(Resources2.Id.attendee_list);
        assertEquals("[Laura Gomez, Mark Brown, Nora Smith]", names(list));

        // With submit false the query acts as typed text, and the list is expected to narrow to a
        // single attendee.
        search(shown).setQuery("acme", false);
        assertEquals("[Mark Brown]", names(list));

        // Builds a fresh row view for item 0 and taps its follow button, then settle lets the
        // follow request finish. Attendee 12 is then a favourite and nothing is left for the post
        // sync, unlike the offline case in AttendeesRulesTest.
        list.getAdapter().getView(0, null, list).findViewById(Resources2.Id.item_favourite).performClick();
        app.driver.settle();
        FavouritesManager favourites = FavouritesManager.getInstance(app.context);
        assertTrue(favourites.isFavouriteAttendees("12"));
        assertTrue(favourites.getFavouriteAttendeesPostAsArrayToSincro().isEmpty());

        // Clicks the first row and follows the activity the app starts, which must be
        // AttendeesDetail.
        list.performItemClick(list.getChildAt(0), 0, 0);
        shown = app.driver.follow();
        assertEquals(AttendeesDetail.class, shown.getClass());
        assertTrue(app.driver.texts().toString(), app.driver.texts().containsAll(Arrays.asList(
                "Mark Brown", "Sales", "Acme Data", "Company size", "200+", "Chat")));
    }
}
