/*
 * Checks the profile screen against the backend. Fields come from the signed-in user, an edit and
 * a picked photo are saved and read back, and the second tab lists the registration answers. Each
 * test signs in through SignedIn and opens the profile from its menu tile. Saved values are
 * checked after a fresh user-info request, so they reflect what the backend returns, not just what
 * the screen shows.
 */
package com.jalnono.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.request.UserRequests;
import com.jalnono.exhibitors.SignedIn;
import com.jalnono.main.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Job 15: the profile is shown, edited and saved; a picked photo is uploaded; registration answers. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileJobTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the run command draws: the picked file is really decoded
    public void profileIsEditedAndSavedAndAPickedPhotoUploaded() throws Exception {
        // Signs in with this email and password for event "1".
        SignedIn app = new SignedIn("nora@attendee.example", "secret3", "1");
        // The person has allowed the camera and the storage before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity profile = app.tapTile(R.id.btn_menu_myprofile);
        assertEquals("MainProfileActivity", profile.getClass().getSimpleName());
        // Kept so the company field can be edited after the photo is picked.
        EditText company = (EditText) profile.findViewById(R.id.my_profile_company);
        assertEquals("Nora", ((EditText) profile.findViewById(R.id.my_profile_first_name)).getText().toString());

        // A photo is picked from the gallery (the picker's answer to the request it started).
        profile.findViewById(R.id.my_profile_change_pic_btn).performClick();
        // The gallery request the profile started; the result below is delivered against it.
        Intent gallery = shadowOf(profile).getNextStartedActivity();
        File picture = new File(app.context.getCacheDir(), "picked.png");
        // A real 40 by 30 PNG file, so that decoding the picked file succeeds under native
        // graphics.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the gallery request with the file's Uri, as a picker would.
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        company.setText("Nora Data Lab");
        // In this test, the toolbar item s_action_filter is what saves the profile.
        app.menuAction(R.id.s_action_filter);
        // Settles up to 50 times, stopping early once the stored photo address contains user 13's
        // upload path.
        for (int i = 0; i < 50 && !String.valueOf(UserDatabase.getInstance(app.context).getUser().getPhoto_url()).contains("/uploads/users/13/"); i++) {
            app.driver.settle();
        }

        // Fetches the user again so the assertions read what the backend returns.
        app.send(UserRequests.getUserInfoRequest(app.context, SignedIn.QUIET));
        assertEquals("Nora Data Lab", UserDatabase.getInstance(app.context).getUser().getCompany());
        String photo = String.valueOf(UserDatabase.getInstance(app.context).getUser().getPhoto_url());
        assertTrue(photo, photo.contains("/uploads/users/13/"));
    }

    @Test
    public void theProfilesSecondTabShowsTheRegistrationAnswers() {
        SignedIn app = new SignedIn("laura@attendee.example", "secret1", "1");
        // Login asks for the user's registration answers (LoginFragment).
        app.send(UserRequests.getMyRegistrationRequest(app.context, SignedIn.QUIET, "1", false));
        Activity profile = app.tapTile(R.id.btn_menu_myprofile);
        ViewPager pager = (ViewPager) profile.findViewById(R.id.my_profile_view_pager);
        // The pager has two pages, and the second one holds the answers.
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        app.driver.settle();
        // Each question and each answer is shown as its own text.
        assertTrue(app.driver.texts().toString(), app.driver.texts().containsAll(java.util.Arrays.asList("Dietary needs", "Vegetarian", "Company size", "10-50")));
    }

    @Test
    public void theAnswersTabOpensWhenTheProfileFetchesTheAnswersItself() {
        SignedIn app = new SignedIn("laura@attendee.example", "secret1", "1");
        // Even without the earlier registration request, the profile still has two pages.
        Activity profile = app.tapTile(R.id.btn_menu_myprofile);
        assertEquals(2, ((ViewPager) profile.findViewById(R.id.my_profile_view_pager)).getAdapter().getCount());
    }
}
