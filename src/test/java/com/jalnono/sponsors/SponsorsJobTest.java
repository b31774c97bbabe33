/*
 * The first test taps the sponsors tile and checks that each category header comes before its
 * sponsor. It then opens a sponsor's detail and checks the name, category, first file and the web
 * and favourite buttons. The second test opens the category filter dialog from the options menu,
 * picks one category and confirms it. It then expects only that category's sponsor to remain.
 */
package com.jalnono.sponsors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.jalnono.eccore.model.Files;
import com.jalnono.exhibitors.SignedIn;
import com.jalnono.main.Resources2;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 13: sponsors by category, the category filter, and a sponsor's detail. */
@RunWith(RobolectricTestRunner.class)
public class SponsorsJobTest {

    @Test
    public void sponsorsByCategoryAndDetailWithFiles() {
        SignedIn app = new SignedIn("laura@attendee.example", "secret1", "1");
        Activity main = app.tapTile(Resources2.Id.btn_menu_sponsors);
        List<String> texts = app.driver.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Gold", "Acme Data", "Silver", "Byte Bank")));
        // Compares positions in the screen's text list; indexOf would give -1 for a missing text,
        // but the containsAll check above rules that out.
        assertTrue(texts.indexOf("Gold") < texts.indexOf("Acme Data") && texts.indexOf("Silver") < texts.indexOf("Byte Bank"));

        Activity detail = app.tapRow((ListView) main.findViewById(Resources2.Id.sponsor_list), "Acme Data");
        assertEquals("SponsorsDetailActivity", detail.getClass().getSimpleName());
        // Lets the detail screen's own requests finish before its texts and files are read.
        app.driver.settle();
        assertTrue(app.driver.texts().toString(), app.driver.texts().contains("Acme Data") && app.driver.texts().contains("Gold"));
        ListView files = (ListView) detail.findViewById(Resources2.Id.sponsor_files);
        assertEquals("Acme brochure", ((Files) files.getAdapter().getItem(0)).getTitle());
        assertTrue(detail.findViewById(Resources2.Id.detail_web) != null && detail.findViewById(Resources2.Id.detail_fav) != null);
    }

    @Test
    public void categoryFilterShowsOnlyThatCategory() {
        SignedIn app = new SignedIn("laura@attendee.example", "secret1", "1");
        app.main(9);
        app.menuAction(Resources2.Id.s_action_filter);
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) app.driver.current).getSupportFragmentManager()
                .findFragmentByTag("CategpriesFilterFragment");
        View root = dialog.getDialog().getWindow().getDecorView();
        // Clicking the category's text selects it; the filter applies only when the OK button is
        // pressed.
        SignedIn.withText(root, "Silver").performClick();
        root.findViewById(Resources2.Id.stream_filter_ok).performClick();
        app.driver.settle();
        List<String> texts = app.driver.texts();
        // The Silver sponsor must stay and the Gold one must be gone, as in the first test's order
        // of categories and sponsors.
        assertTrue(texts.toString(), texts.contains("Byte Bank"));
        assertFalse(texts.toString(), texts.contains("Acme Data"));
    }
}
