/*
 * Opens the maps tile of event 1's menu as a signed-in attendee and checks that the pager holds
 * one page per map, with the no-result view hidden.
 */
package com.jalnono.floorplan;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.jalnono.exhibitors.SignedIn;
import com.jalnono.main.R;
import com.jalnono.main.Resources2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 21, "floor_map": the event's maps, one page each. */
@RunWith(RobolectricTestRunner.class)
public class FloorPlanJobTest {

    @Test
    public void showsEachMapOfTheEventAsAPage() {
        SignedIn app = new SignedIn("laura@attendee.example", "secret1", "1");
        app.tapTile(Resources2.Id.btn_menu_maps);
        ViewPager maps = (ViewPager) app.driver.current.findViewById(R.id.maps_view_pager);
        // Event 1 has two maps, so the pager has two pages, and maps_no_result stays GONE because
        // maps were found.
        assertEquals(2, maps.getAdapter().getCount());
        assertEquals(View.GONE, app.driver.current.findViewById(Resources2.Id.maps_no_result).getVisibility());
    }
}
