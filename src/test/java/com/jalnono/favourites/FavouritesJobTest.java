/*
 * Drives the signed-in app through one favourites flow, switching the connection off and on around
 * each step. A sponsor's heart is tapped offline and checked in FavouritesManager's pending
 * sponsor posts. The favourites tile is then opened and the sponsor is looked for on a tab page.
 * After an online sync, the backend's likes for event "1" are fetched to prove the like was sent.
 * The same app and manager instance are used all the way through. The test ends by feeding an
 * empty reply to pages that are no longer shown, and it passes if nothing throws.
 */
package com.jalnono.favourites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.model.LikeSponsor;
import com.jalnono.eccore.request.LikeRequests;
import com.jalnono.exhibitors.SignedIn;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.MenuFragment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendTestSupport;
import backend.BackendTestSupport.Reply;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 14: a sponsor liked offline is kept as pending, shows in the favourites tabs, and reaches the
 * backend when the app syncs online.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesJobTest {

    @Test
    public void sponsorLikedOfflineShowsInMyFavouritesAndIsSentLater() {
        SignedIn app = new SignedIn("laura@attendee.example", "secret1", "1");
        app.main(9);
        // Going offline before the tap means the like is kept as a pending post rather than sent,
        // which is what the check on the pending list relies on.
        app.offline();
        ListView sponsors = (ListView) app.driver.current.findViewById(Resources2.Id.sponsor_list);
        // Each row is built through the adapter, so rows that are not laid out on screen are
        // reached too.
        for (int i = 0; i < sponsors.getAdapter().getCount(); i++) {
            View row = sponsors.getAdapter().getView(i, null, sponsors);
            // Only the row that shows the wanted sponsor name has its heart clicked.
            if (SignedIn.shows(row, "Acme Data")) row.findViewById(Resources2.Id.sponsor_favourite).performClick();
        }
        FavouritesManager favourites = FavouritesManager.getInstance(app.context);
        // Sponsor "201" must be at index 0 of the pending sponsor posts, so this assumes no
        // earlier pending sponsor like comes first.
        assertEquals("201", favourites.getFavouriteSponsorsPostAsArrayToSincro().get(0).getSponsorId());

        // The app is online only long enough to open the favourites tile, then offline again so
        // the tab pages are filled from local data.
        app.online();
        app.tapTile(Resources2.Id.btn_menu_myfavorites);
        app.offline();
        TabLayout tabs = (TabLayout) app.driver.current.findViewById(Resources2.Id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        // Four tabs are expected on the favourites screen.
        assertEquals(4, titles.size());
        ViewPager pager = (ViewPager) app.driver.current.findViewById(Resources2.Id.my_favorites_view_pager);
        // Page index 2 is the page expected to list favourite sponsors; settle lets the pager
        // build and fill it before its texts are read.
        pager.setCurrentItem(2);
        app.driver.settle();
        assertTrue(app.driver.texts().toString(), app.driver.texts().contains("Acme Data"));

        app.online();
        // sincro sends the pending likes, and the check below then asks the backend directly
        // instead of trusting local state.
        favourites.sincro(app.context);
        app.driver.settle();
        Reply likes = new Reply();
        BackendTestSupport.send(app.context, LikeRequests.getSponsorsLikeRequest(app.context, likes, "1"), likes);
        boolean sent = false;
        // The |= scan passes if any entry in the reply has sponsor id "201", whatever its position
        // or the other likes present.
        for (Object like : (List<?>) likes.response) sent |= ((LikeSponsor) like).getSponsorId().equals("201");
        assertTrue(sent);

        // The tabs' menu icon goes back to the event's menu.
        List<Fragment> pages = app.shownFragment().getChildFragmentManager().getFragments();
        // The pages were captured while the tabs fragment was still shown, so they can still be
        // reached after this navigation.
        app.driver.current.findViewById(Resources2.Id.action_bar_btn).performClick();
        app.driver.follow();
        assertTrue(String.valueOf(app.shownFragment()), app.shownFragment() instanceof MenuFragment);

        // A likes reply that arrives after the tabs have gone leaves the detached pages alone.
        for (Fragment page : pages) {
            // An empty list is passed with code 0, and no assertion follows, so the test passes as
            // long as the detached pages handle the reply without throwing.
            if (page instanceof ResponseListener) ((ResponseListener) page).onResponse(new ArrayList<>(), 0);
        }
    }
}
