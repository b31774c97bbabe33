/*
 * Covers the leads screen of event 1 for a signed-in attendee. The scan helper taps the scan
 * action, checks that the capture activity was requested, and answers that request with a QR
 * result. A known code opens LeadsDetail, where a rating and a note are entered and saved from the
 * action bar. The leads are then fetched again and read back from LeadDao, and the list's search
 * is checked. An unknown code leaves MainActivity shown with a message.
 */
package com.jalnono.myleads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;

import com.jalnono.eccore.base.AnyOrientationCaptureActivity;
import com.jalnono.eccore.customviews.SimpleRatingBar;
import com.jalnono.eccore.database.LeadDao;
import com.jalnono.eccore.model.Lead;
import com.jalnono.eccore.request.LeadRequests;
import com.jalnono.exhibitors.SignedIn;
import com.jalnono.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 16: a scanned attendee's code opens the lead, which is rated, noted and saved. */
@RunWith(RobolectricTestRunner.class)
public class MyLeadsJobTest {

    /** Taps the scan item and answers the scanner's request with that code, as the scanner does. */
    private static Activity scan(SignedIn app, String code) {
        // Taken before the tap, because the scanner's result has to be delivered to the activity
        // that asked for it.
        Activity main = app.driver.current;
        ((Toolbar) main.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu()
                .performIdentifierAction(R.id.s_action_filter, 0);
        // Robolectric records started activities instead of running them, so the scanner intent is
        // taken from that record and answered with receiveResult.
        Intent scanner = shadowOf(main).getNextStartedActivity();
        assertEquals(AnyOrientationCaptureActivity.class.getName(), scanner.getComponent().getClassName());
        // The reply carries the code and its format in the extras SCAN_RESULT and
        // SCAN_RESULT_FORMAT.
        Intent result = new Intent().putExtra("SCAN_RESULT", code).putExtra("SCAN_RESULT_FORMAT", "QR_CODE");
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, result);
        return app.driver.follow();
    }

    @Test
    public void scannedCodeOpensTheLeadWhichIsRatedNotedAndSaved() {
        SignedIn app = new SignedIn("laura@attendee.example", "secret1", "1");
        Activity main = app.tapTile(R.id.btn_menu_leads);
        // Mark's badge code.
        Activity detail = scan(app, "QR-302-MARK");
        assertEquals(app.driver.texts().toString(), "LeadsDetail", detail.getClass().getSimpleName());
        assertTrue(app.driver.texts().toString(), app.driver.texts().contains("Acme Data"));

        ((SimpleRatingBar) detail.findViewById(R.id.ratingBarLeads)).setRating(4);
        ((EditText) detail.findViewById(R.id.item_detail_lead_note)).setText("Wants the city data");
        // On the detail screen the same action item id saves the lead, and saving finishes the
        // activity.
        app.menuAction(R.id.s_action_filter);
        assertTrue(detail.isFinishing());

        // Event 1's leads are fetched and settled before LeadDao is read for attendee 302 of event
        // 1.
        app.send(LeadRequests.getRequest(app.context, "1", SignedIn.QUIET));
        Lead lead = LeadDao.getInstance(app.context).getLeadByAttendeeIdEvetnId("302", "1");
        assertEquals("Wants the city data", lead.getNote());
        // The rate is kept as a string, so 4 is parsed and compared within 0.01.
        assertEquals(4f, Float.parseFloat(lead.getRate()), 0.01f);

        // The list's search view shows and finds leads by name.
        SearchView search = (SearchView) ((Toolbar) main.findViewById(android.support.v7.appcompat.R.id.action_bar))
                .getMenu().findItem(R.id.s_action_search).getActionView();
        assertEquals(View.VISIBLE, search.getVisibility());
        // Mark matches one lead and Nobody matches none; the count is taken from the list's
        // adapter after each query.
        search.setQuery("Mark", false);
        ListView list = main.findViewById(R.id.attendee_list);
        assertEquals(1, list.getAdapter().getCount());
        search.setQuery("Nobody", false);
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void aCodeOfNoAttendeeIsTold() {
        SignedIn app = new SignedIn("laura@attendee.example", "secret1", "1");
        // MainActivity is opened directly with fragment type 17 instead of through a menu tile.
        app.main(17);
        Activity shown = scan(app, "QR-999-NOBODY");
        assertEquals("MainActivity", shown.getClass().getSimpleName());
        // The code matches no attendee, so no detail opens and the message shows on MainActivity.
        assertTrue(app.driver.texts().toString(), app.driver.texts().contains("No attendee matches this code"));
    }
}
