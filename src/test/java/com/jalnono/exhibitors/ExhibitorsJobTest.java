/*
 * Exercises the exhibitors feature through the SignedIn helper. The first test opens the
 * exhibitors tile, filters the list with the fragment's search view, opens an exhibitor's detail,
 * shares its link and goes back, checking that the detail's banner receiver is unregistered. The
 * second opens the filter screen from the menu, picks a category and checks that only that
 * category's exhibitors remain in the list.
 */
package com.jalnono.exhibitors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.jalnono.eccore.base.EventBaseFragment;
import com.jalnono.main.Resources2;
import com.jalnono.schedule.Seed;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 12: the exhibitor list with search, its category filter, and an exhibitor's detail. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitorsJobTest {

    @Test
    public void listSearchAndDetailWithFilesAndButtons() {
        SignedIn app = new SignedIn("laura@attendee.example", "secret1", "1");
        Activity main = app.tapTile(Resources2.Id.btn_menu_exhibitors);
        List<String> texts = app.driver.texts();
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Geo Maps Ltd", "Cloud Store Inc", "Stats Tools SL")));

        ((EventBaseFragment) app.shownFragment()).searchView.setQuery("Cloud", false);
        ListView list = (ListView) main.findViewById(Resources2.Id.ponent_list);
        assertEquals(1, list.getAdapter().getCount());

        ((EventBaseFragment) app.shownFragment()).searchView.setQuery("", false);
        Intent banner = new Intent("com.jalnono.banner");
        // Receivers for the banner intent are counted before the detail opens, so leaving it can
        // be checked to restore the count.
        int bannerReceivers = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(banner).size();
        Activity detail = app.tapRow(list, "Geo Maps Ltd");
        assertEquals("ExhibitorDetailActivity", detail.getClass().getSimpleName());
        // Lets the detail's loading settle before its texts and buttons are read.
        app.driver.settle();
        texts = app.driver.texts();
        assertTrue(texts.toString(), texts.contains("Geo Maps") && texts.contains("Geo Maps catalogue"));
        assertTrue(detail.findViewById(Resources2.Id.detail_fav) != null && detail.findViewById(Resources2.Id.detail_note) != null);

        // The share link arrives, the Share button shows, and a tap hands the link over.
        Seed.tapButton((RecyclerView) detail.findViewById(Resources2.Id.exhibitors_detail_buttons), Resources2.Id.detail_share);
        app.driver.follow();
        // The last external intent is a chooser whose EXTRA_INTENT carries the share intent, with
        // the link in EXTRA_TEXT.
        Intent shared = app.driver.external.get(app.driver.external.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://portal.example/events/1/speakers/101", shared.getStringExtra(Intent.EXTRA_TEXT));

        // Back from the detail, its banner receiver is gone with it.
        detail.onBackPressed();
        app.driver.follow();
        assertTrue(detail.isDestroyed());
        assertEquals(bannerReceivers, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(banner).size());
    }

    @Test
    public void categoryFilterKeepsTheExhibitorsOfTheChosenCategory() {
        SignedIn app = new SignedIn("laura@attendee.example", "secret1", "1");
        app.main(8);
        Activity filter = app.menuAction(Resources2.Id.s_action_filter);
        assertEquals("ExhibitorFilterActivity", filter.getClass().getSimpleName());
        ExpandableListView groups = (ExpandableListView) filter.findViewById(Resources2.Id.expandableListView);
        // Row 0 is the group "Area", rows 1 and 2 its categories "Hall A" and "Hall B".
        groups.performItemClick(null, 2, 0);
        // This menu action applies the choice and returns to MainActivity with the filtered list.
        Activity main = app.menuAction(Resources2.Id.s_action_filterbytime);
        assertEquals("MainActivity", main.getClass().getSimpleName());
        List<String> texts = app.driver.texts();
        // Only the two exhibitors of the chosen category remain; the third is filtered out.
        assertTrue(texts.toString(), texts.contains("Cloud Store Inc") && texts.contains("Stats Tools SL"));
        assertFalse(texts.toString(), texts.contains("Geo Maps Ltd"));
    }
}
