/*
 * Opens the speakers tile, checks the full list, filters it through the fragment's search view and
 * clears the filter again. It then opens the first speaker and checks the detail's name, role,
 * organisation, sessions and file. Last, it taps the favourite button in the detail's RecyclerView
 * and checks that FavouritesManager holds speaker "1".
 */
package com.jalnono.ponents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.view.SupportMenuInflater;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.model.Ponent;
import com.jalnono.exhibitors.SignedIn;
import com.jalnono.main.Resources2;
import com.jalnono.ponents.fragments.SpeakerListFragment;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 10 against the stand-in backend: the speakers list with search, and a speaker's detail. */
@RunWith(RobolectricTestRunner.class)
public class SpeakersJobTest {

    /**
     * Reads each adapter item as a Ponent in list order and joins the full names through
     * ArrayList.toString, so callers compare with a bracketed string such as "[A, B]".
     */
    private static String names(ListView list) {
        ArrayList<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(((Ponent) list.getAdapter().getItem(i)).getFullName());
        return out.toString();
    }

    @Test
    public void speakersAreListedAndSearchedAndADetailShowsSessionsFilesAndTakesAFavourite() {
        SignedIn app = new SignedIn("laura@attendee.example", "secret1", "1");
        Activity shown = app.tapTile(Resources2.Id.btn_menu_ponents);
        ListView list = shown.findViewById(Resources2.Id.ponent_list);
        assertEquals("[Ana Ruiz, Ben Carter, Chloe Martin]", names(list));

        SpeakerListFragment fragment = (SpeakerListFragment) ((FragmentActivity) shown).getSupportFragmentManager().findFragmentById(Resources2.Id.content_frame);
        // onCreateOptionsMenu is called by hand with a fresh MenuBuilder before searchView is
        // touched, because under Robolectric no menu is created for the fragment otherwise.
        fragment.onCreateOptionsMenu(new MenuBuilder(shown), new SupportMenuInflater(shown));
        // The query is not submitted, so the list is expected to filter as the text changes; the
        // lower-case query must still match the capitalised name.
        fragment.searchView.setQuery("chloe", false);
        assertEquals("[Chloe Martin]", names(list));
        // Clearing the query brings the full list back, so position 0 is the first speaker again
        // for the tap below.
        fragment.searchView.setQuery("", false);

        list.performItemClick(list.getChildAt(0), 0, 0);
        shown = app.driver.follow();
        assertEquals(PonentsDetailActivity.class, shown.getClass());
        assertTrue(app.driver.texts().toString(), app.driver.texts().containsAll(Arrays.asList(
                "Ana Ruiz", "Director", "Open Institute", "Opening keynote: why open data", "Closing panel", "Ana Ruiz CV")));

        RecyclerView buttons = shown.findViewById(Resources2.Id.ponents_detail_buttons);
        View fav = buttons.findViewById(Resources2.Id.detail_fav);
        View row = (View) fav.getParent();
        // The touch goes to the centre of the favourite icon's parent row, in the RecyclerView's
        // coordinates; for a row with left 0 and width 200, x is 100.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        buttons.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point, 10 ms apart, make the gesture a tap rather than a
        // scroll.
        buttons.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the click the touch posted, and settle then lets any request
        // it started finish before the favourite is read.
        shadowOf(Looper.getMainLooper()).idle();
        app.driver.settle();
        assertTrue(FavouritesManager.getInstance(app.context).isFavouritePonents("1"));
    }
}
